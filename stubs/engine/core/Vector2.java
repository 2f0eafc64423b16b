// Stand-in for the vector type LevelLoader names engine.core.Vector2 (its 257 `new Vector2(x, y)`
// are all handed to code that expects the engine vector a.c.k, so it is that vector, unchanged).
package engine.core;

public class Vector2 extends a.c.k {
    public Vector2(float x, float y) {
        super(x, y);
    }
}
