// Stand-in for the Processing-for-Android core's image class (PImage), obfuscated as a.c.d in the
// build this game was written against. Written from the game's call sites. It wraps a mutable
// ARGB_8888 android.graphics.Bitmap; cd is the pixel array (index y*width+x) that p()/q() copy
// from/to the bitmap. ce/cf are width/height, mirrored in width/height and cols/rows, which only
// this class writes.
package a.c;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class d {
    public int[] cd;
    public int ce;
    public int cf;
    public int width;
    public int height;
    public int cols;
    public int rows;

    private volatile Bitmap bitmap;

    /** Wraps a bitmap, converting it to a mutable ARGB_8888 copy when it is not one already. */
    public d(Bitmap source) {
        setBitmap(source);
    }

    /** createImage(w, h): w*h transparent pixels, cd allocated (zeroed) at once. */
    public d(int w, int h) {
        setBitmap(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        cd = new int[w * h];
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    private void setBitmap(Bitmap source) {
        Bitmap bm = source;
        if (bm.getConfig() != Bitmap.Config.ARGB_8888 || !bm.isMutable()) {
            bm = bm.copy(Bitmap.Config.ARGB_8888, true);
        }
        bitmap = bm;
        ce = cols = width = bm.getWidth();
        cf = rows = height = bm.getHeight();
    }

    /** loadPixels(): bitmap -> cd. */
    public void p() {
        if (cd == null || cd.length != ce * cf) {
            cd = new int[ce * cf];
        }
        bitmap.getPixels(cd, 0, ce, 0, 0, ce, cf);
    }

    /** updatePixels(): cd -> bitmap. */
    public void q() {
        bitmap.setPixels(cd, 0, ce, 0, 0, ce, cf);
    }

    /** save(path): lossless PNG at the given absolute path. */
    public boolean h(String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("a.c.d", "could not save " + path, e);
            return false;
        }
    }

    /** resize(w, h): 0 for one side keeps the aspect ratio; filtered scaling. */
    public void b(int w, int h) {
        if (w <= 0 && h <= 0) {
            return;
        }
        if (h <= 0) {
            h = (int) ((long) cf * w / ce);
        } else if (w <= 0) {
            w = (int) ((long) ce * h / cf);
        }
        boolean hadPixels = cd != null;
        setBitmap(Bitmap.createScaledBitmap(bitmap, Math.max(1, w), Math.max(1, h), true));
        if (hadPixels) {
            p();
        }
    }
    public void resize(int w, int h) { b(w, h); }

    /** get(x, y): ARGB (unpremultiplied), 0 outside the image or where fully transparent. */
    public int c(int x, int y) {
        if (x < 0 || y < 0 || x >= ce || y >= cf) {
            return 0;
        }
        int px = bitmap.getPixel(x, y);
        return (px >>> 24) == 0 ? 0 : px;
    }
    public int getPixel(int x, int y) { return c(x, y); }

    /** set(x, y, argb); ignored outside the image. */
    public void a(int x, int y, int argb) {
        if (x < 0 || y < 0 || x >= ce || y >= cf) {
            return;
        }
        bitmap.setPixel(x, y, argb);
        if (cd != null && cd.length == ce * cf) {
            cd[y * ce + x] = argb;
        }
    }
    public void place(int x, int y, int argb) { a(x, y, argb); }
}
