// Stand-in for the Processing-for-Android core's image class (PImage), obfuscated as a.c.d in the
// build this game was written against. Written from the game's call sites. It wraps a mutable
// ARGB_8888 android.graphics.Bitmap; pixels is the pixel array (index y*width+x) that loadPixels()
// and updatePixels() copy from/to the bitmap. width/height are written only by this class.
package a.c;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class d {
    public int[] pixels;
    public int width;
    public int height;

    private volatile Bitmap bitmap;

    /** Wraps a bitmap, converting it to a mutable ARGB_8888 copy when it is not one already. */
    public d(Bitmap source) {
        setBitmap(source);
    }

    /** createImage(w, h): w*h transparent pixels, pixels allocated (zeroed) at once. */
    public d(int w, int h) {
        setBitmap(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        pixels = new int[w * h];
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
        width = bm.getWidth();
        height = bm.getHeight();
    }

    /** loadPixels(): bitmap -> pixels. */
    public void loadPixels() {
        if (pixels == null || pixels.length != width * height) {
            pixels = new int[width * height];
        }
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** updatePixels(): pixels -> bitmap. */
    public void updatePixels() {
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** save(path): lossless PNG at the given absolute path. */
    public boolean save(String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("a.c.d", "could not save " + path, e);
            return false;
        }
    }

    /** resize(w, h): 0 for one side keeps the aspect ratio; filtered scaling. */
    public void resize(int w, int h) {
        if (w <= 0 && h <= 0) {
            return;
        }
        if (h <= 0) {
            h = (int) ((long) height * w / width);
        } else if (w <= 0) {
            w = (int) ((long) width * h / height);
        }
        boolean hadPixels = pixels != null;
        setBitmap(Bitmap.createScaledBitmap(bitmap, Math.max(1, w), Math.max(1, h), true));
        if (hadPixels) {
            loadPixels();
        }
    }

    /** get(x, y): ARGB (unpremultiplied), 0 outside the image or where fully transparent. */
    public int get(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return 0;
        }
        int px = bitmap.getPixel(x, y);
        return (px >>> 24) == 0 ? 0 : px;
    }

    /** set(x, y, argb); ignored outside the image. */
    public void set(int x, int y, int argb) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        bitmap.setPixel(x, y, argb);
        if (pixels != null && pixels.length == width * height) {
            pixels[y * width + x] = argb;
        }
    }
}
