// Stand-in for the Processing-for-Android core's touch pointer (TouchEvent.Pointer), the element
// type of a_2.touches, which the game never names: GameLoop.handleInput reads touches[i].x and
// touches[i].y in sketch pixels. A slot at (0, 0) holds no finger.
package a.c;

public class Pointer {
    public final int id;
    public final float x;
    public final float y;

    public Pointer(int id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
