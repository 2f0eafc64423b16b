// Stand-in for the Processing-for-Android core's touch pointer (TouchEvent.Pointer), the element
// type of a_2.de, which the game never names: GameLoop.handleInput reads de[i].b (x) and de[i].c (y)
// in sketch pixels. A slot at (0, 0) holds no finger.
package a.c;

public class Pointer {
    public final int a;
    public final float b;
    public final float c;

    public Pointer(int id, float x, float y) {
        this.a = id;
        this.b = x;
        this.c = y;
    }
}
