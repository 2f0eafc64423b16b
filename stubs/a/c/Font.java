// Stand-in for the Processing-for-Android core's font type (PFont), which the game never names: it
// only passes the result of createFont(String, float, boolean) to textFont(Font) (GameSketch.f).
package a.c;

import android.graphics.Typeface;

public class Font {
    public final Typeface typeface;
    public final float size;

    public Font(Typeface typeface, float size) {
        this.typeface = typeface;
        this.size = size;
    }
}
