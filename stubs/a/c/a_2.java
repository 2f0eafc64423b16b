// Stand-in for the Processing-for-Android core (PApplet), obfuscated as a.c.a_2 in the build this
// game was written against. GameSketch extends it. Written from the game's call sites, not from
// Processing's source: the lifecycle hooks the sketch overrides (under their obfuscated names,
// which the host calls), the fields it reads (display and sketch size, frame rate, touches,
// pointerX/pointerY = mouse position), the logic helpers (millis, pause, random, round, abs,
// clamp, mapRange, formatNumber, str/toInt, sketchPath, color, loadImage, createImage) and plain
// drawing onto an android.graphics.Canvas over a Bitmap of the sketch's size. The game calls each
// member by one name. a.c.Runner (started by the host a.b.c) drives the lifecycle, the draw
// thread and the touches.
package a.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.Random;

public class a_2 {
    static final String TAG = "a.c.a_2";
    private static final Random RANDOM = new Random();

    // ---- fields the game reads (only the stand-in writes them) ----
    /** displayWidth / displayHeight in px, set before e(). */
    public int displayWidth;
    public int displayHeight;
    /** Sketch width / height, set by size(). */
    public int screenWidth;
    public int screenHeight;
    /** Measured frame rate, smoothed. */
    public float frameRate;
    /** Fingers down; never shrinks while running, lifted slots are parked at (0, 0). */
    public volatile Pointer[] touches = new Pointer[0];
    /** mouseX / mouseY: the primary pointer, kept after release. */
    public float pointerX;
    public float pointerY;

    // ---- stand-in state ----
    volatile Activity hostActivity;
    volatile long startNanos = System.nanoTime();
    volatile float targetFrameRate = 60.0f;
    Bitmap frame;
    private Canvas canvas;
    // pushMatrix/popMatrix keep their own stack of matrices instead of Canvas.save/restore: under
    // Robolectric's legacy graphics those look the canvas up in a registry that is not thread-safe
    // and that other threads' canvases change too; a lookup that missed killed the draw thread.
    private final ArrayDeque<Matrix> matrixStack = new ArrayDeque<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean doFill = true;
    private boolean doStroke = true;
    private int ellipseMode = 3;
    // Every image the game draws is placed by its centre (HudRenderer sets 3 in a level; the menus
    // and the shop draw icons at their boxes' centres before any level), so the mode starts there.
    private int imageMode = 3;
    private int shapeKind = -1;

    public a_2() {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFF000000);
        strokePaint.setStrokeWidth(1.0f);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(12.0f);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    // =========================================================================
    // Lifecycle hooks (driven by a.c.Runner); the bases hold nothing the engine needs
    // =========================================================================
    /** onResume. */
    public void a() { }
    /** onStart. */
    public void b() { }
    /** onPause. */
    public void c() { }
    /** onStop. */
    public void d() { }
    /** onCreate(Bundle); called once with null by the host, on the UI thread. */
    public void a(Bundle savedInstanceState) { }
    /** settings(): called once before setup, on the UI thread. */
    public void e() { }
    /** setup(): once, on the draw thread. */
    public void f() { }
    /** draw(): every frame, on the draw thread. */
    public void g() { }
    /** mousePressed / mouseDragged / mouseReleased (primary pointer), on the draw thread. */
    public void h() { }
    public void i() { }
    public void j() { }
    /** onNewIntent, onActivityResult, onRequestPermissionsResult: nothing to do. */
    public void a(Intent intent) { }
    public void a(int requestCode, int resultCode, Intent data) { }
    public void a(int requestCode, String[] permissions, int[] grantResults) { }

    /** onBackPressed: exit, as the default sketch does. */
    public void p() {
        quit();
    }

    /** exit(): finish the activity. */
    public void quit() {
        final Activity activity = hostActivity;
        activity.runOnUiThread(activity::finish);
    }

    // =========================================================================
    // Android plumbing
    // =========================================================================
    /** getContext(). */
    public Context getContext() {
        return hostActivity;
    }

    /** getActivity(). */
    public Activity getActivity() {
        return hostActivity;
    }

    /** The activity's window. */
    public Window getWindow() {
        return hostActivity.getWindow();
    }

    /** runOnUiThread(r). */
    public void runOnUi(Runnable r) {
        hostActivity.runOnUiThread(r);
    }

    /** size(w, h, renderer): sets the sketch size and allocates the frame; the renderer is ignored. */
    public void size(int w, int h, String renderer) {
        int fw = Math.max(1, w);
        int fh = Math.max(1, h);
        Bitmap bm = Bitmap.createBitmap(fw, fh, Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xFF000000);
        frame = bm;
        canvas = new Canvas(bm);
        screenWidth = w;
        screenHeight = h;
    }

    /** orientation(1 = PORTRAIT, 2 = LANDSCAPE). */
    public void orientation(int which) {
        final int requested = which == 1 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        final Activity activity = hostActivity;
        activity.runOnUiThread(() -> {
            if (activity.getRequestedOrientation() != requested) {
                activity.setRequestedOrientation(requested);
            }
        });
    }

    /** frameRate(fps): target rate of g(). */
    public void frameRate(float fps) {
        if (fps > 0) {
            targetFrameRate = fps;
        }
    }

    /** colorMode(mode, max): only RGB 255 is ever set, which the colour functions assume. */
    public void colorMode(int mode, float max) { }

    /**
     * Called by the runner before each g(): a fresh bitmap holding the last frame's pixels, so an
     * identity matrix and no saved states. Fresh, because Robolectric's legacy Canvas keeps a text
     * record of every draw on its bitmap, which on one bitmap grows without end and slows each frame.
     */
    void beginFrame() {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.setPixels(pixels, 0, w, 0, 0, w, h);
        canvas = new Canvas(frame);
        matrixStack.clear();
        shapeKind = -1;
    }

    // =========================================================================
    // Logic helpers
    // =========================================================================
    /** millis(): ms since the sketch started. */
    public int millis() {
        return (int) ((System.nanoTime() - startNanos) / 1000000L);
    }

    /** delay(ms). */
    public void pause(int ms) {
        try {
            Thread.sleep(Math.max(0, ms));
        } catch (InterruptedException e) {
            // delay() ignores interruptions
        }
    }

    /** random(lo, hi): uniform in [lo, hi); lo when lo >= hi. */
    public float random(float lo, float hi) {
        if (!(lo < hi)) {
            return lo;
        }
        float r;
        synchronized (RANDOM) {
            r = RANDOM.nextFloat();
        }
        float v = lo + r * (hi - lo);
        return v < hi ? v : lo;
    }

    /** round(f): Math.round (half up), the name LevelLoader sizes its images with. */
    public static int roundToInt(float f) {
        return Math.round(f);
    }

    /** abs(float). */
    public static float abs(float v) {
        return Math.abs(v);
    }

    /** abs(int). */
    public static int abs(int v) {
        return Math.abs(v);
    }

    /** float(int). */
    public static float toFloat(int v) {
        return (float) v;
    }

    /**
     * int(f): truncation toward 0 (GameLoop's touch-to-slot arithmetic needs it: a touch anywhere
     * in a weapon box gives that box's slot); NaN gives 0, infinities the int limits.
     */
    public static int toInt(float v) {
        return (int) v;
    }

    /** radians(deg). */
    public static float radians(float degrees) {
        return degrees * (float) Math.PI / 180.0f;
    }

    /** constrain(v, lo, hi). */
    public float clamp(float v, float lo, float hi) {
        return v < lo ? lo : v > hi ? hi : v;
    }

    /** map(v, a1, b1, a2, b2), unclamped. */
    public float mapRange(float v, float a1, float b1, float a2, float b2) {
        return a2 + (b2 - a2) * ((v - a1) / (b1 - a1));
    }

    /** nf(num, left, right). */
    public static String formatNumber(float num, int left, int right) {
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        if (left > 0) {
            format.setMinimumIntegerDigits(left);
        }
        if (right > 0) {
            format.setMinimumFractionDigits(right);
            format.setMaximumFractionDigits(right);
        }
        return format.format(num);
    }

    /** nf(num): whole values as integer digits, others as Float.toString. */
    public static String formatNumber(float num) {
        if (num == (int) num) {
            return Integer.toString((int) num);
        }
        return Float.toString(num);
    }

    /** str(int). */
    public String str(int v) {
        return String.valueOf(v);
    }

    /** int(String): the part before '.', 0 when it does not parse. */
    public int toInt(String s) {
        if (s == null) {
            return 0;
        }
        String t = s.trim();
        int dot = t.indexOf('.');
        if (dot >= 0) {
            t = t.substring(0, dot);
        }
        try {
            return Integer.parseInt(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** sketchPath(where): absolute paths as they are, others under the app's files dir. */
    public String sketchPath(String where) {
        if (new File(where).isAbsolute()) {
            return where;
        }
        return new File(hostActivity.getFilesDir(), where).getAbsolutePath();
    }

    // ---- colours (RGB, 0..255 per channel, clamped) ----
    private static int channel(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    /** color(r, g, b). */
    public int color(int r, int g, int b) {
        return 0xFF000000 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }
    public int color(float r, float g, float b) { return color(channel(r), channel(g), channel(b)); }

    /** color(r, g, b, a). */
    public int color(float r, float g, float b, float a) {
        return channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }

    /** An int passed as a colour: 0..255 without alpha bits is a grey level, anything else ARGB. */
    private static int argb(int c) {
        if ((c & 0xFF000000) == 0 && c >= 0 && c <= 255) {
            return 0xFF000000 | c << 16 | c << 8 | c;
        }
        return c;
    }

    private static int withAlpha(int c, float alpha) {
        return (argb(c) & 0x00FFFFFF) | channel(alpha) << 24;
    }

    // ---- images ----
    /** loadImage(name): relative names from the APK assets, absolute paths from files. */
    public d loadImage(String name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bm;
        try (InputStream in = new File(name).isAbsolute()
                ? new FileInputStream(name) : hostActivity.getAssets().open(name)) {
            bm = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Log.w(TAG, "loadImage: cannot open " + name + ": " + e);
            return null;
        }
        if (bm == null) {
            Log.w(TAG, "loadImage: cannot decode " + name);
            return null;
        }
        return new d(bm);
    }

    /** createImage(w, h, format): zeroed pixels. */
    public d createImage(int w, int h, int format) {
        return new d(w, h);
    }

    // =========================================================================
    // Drawing (style only; on the draw thread)
    // =========================================================================
    /**
     * background(c): clears the frame. eraseColor rather than a canvas fill: under Robolectric's
     * legacy graphics it also resets the text the bitmap's shadow gathers for every draw call, which
     * otherwise grows each frame until drawing crawls.
     */
    public void background(int c) {
        frame.eraseColor(argb(c));
    }

    // ---- text ----
    /** text(s, x, y), with the fill colour. */
    public void text(String s, float x, float y) {
        String[] lines = String.valueOf(s).split("\n", -1);
        float leading = textPaint.getTextSize() * 1.2f;
        for (int n = 0; n < lines.length; n++) {
            canvas.drawText(lines[n], x, y + n * leading, textPaint);
        }
    }
    public void text(float num, float x, float y) { text(formatNumber(num), x, y); }

    /** textSize(size). */
    public void textSize(float size) {
        if (size > 0) {
            textPaint.setTextSize(size);
        }
    }

    /** textAlign(3 = centre, 21 = left, 22 = right). */
    public void textAlign(int align) {
        textPaint.setTextAlign(align == 3 ? Paint.Align.CENTER
                : align == 22 ? Paint.Align.RIGHT : Paint.Align.LEFT);
    }

    /** createFont(name, size, smooth) from the assets. */
    public Font createFont(String name, float size, boolean smooth) {
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(hostActivity.getAssets(), name);
        } catch (RuntimeException e) {
            Log.w(TAG, "createFont: cannot load " + name + ": " + e);
            typeface = Typeface.DEFAULT;
        }
        return new Font(typeface, size);
    }

    /** textFont(font). */
    public void textFont(Font font) {
        textPaint.setTypeface(font.typeface);
        textSize(font.size);
    }

    // ---- fill and stroke ----
    /** fill(argb). */
    public void fill(int c) {
        doFill = true;
        fillPaint.setColor(argb(c));
        textPaint.setColor(argb(c));
    }

    /** fill(r, g, b). */
    public void fill(float r, float g, float b) { fill(color(r, g, b)); }

    /** fill(argb, alpha). */
    public void fill(int c, float alpha) { fill(withAlpha(c, alpha)); }

    /** stroke(argb). */
    public void stroke(int c) {
        doStroke = true;
        strokePaint.setColor(argb(c));
    }

    /** stroke(r, g, b). */
    public void stroke(float r, float g, float b) { stroke(color(r, g, b)); }

    /** stroke(argb, alpha). */
    public void stroke(int c, float alpha) { stroke(withAlpha(c, alpha)); }

    /** strokeWeight(w). */
    public void strokeWeight(float w) {
        strokePaint.setStrokeWidth(w);
    }

    /** noFill(). */
    public void noFill() { doFill = false; }

    /** noStroke(). */
    public void noStroke() { doStroke = false; }

    /** tint(r, g, b, a) / noTint() / tint(argb): no-ops here. */
    public void tint(int r, int g, int b, int a) { }
    public void noTint() { }
    public void tint(int c) { }

    // ---- shapes ----
    /** rect(x, y, w, h). */
    public void rect(float x, float y, float w, float h) {
        RectF r = new RectF(x, y, x + w, y + h);
        if (doFill) canvas.drawRect(r, fillPaint);
        if (doStroke) canvas.drawRect(r, strokePaint);
    }

    /** rect(x, y, w, h, radius). */
    public void rect(float x, float y, float w, float h, float radius) {
        RectF r = new RectF(x, y, x + w, y + h);
        if (doFill) canvas.drawRoundRect(r, radius, radius, fillPaint);
        if (doStroke) canvas.drawRoundRect(r, radius, radius, strokePaint);
    }

    /** ellipse(x, y, w, h); centred in mode 3 (the default), from the corner otherwise. */
    public void ellipse(float x, float y, float w, float h) {
        RectF r = ellipseMode == 3 ? new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2)
                : new RectF(x, y, x + w, y + h);
        if (doFill) canvas.drawOval(r, fillPaint);
        if (doStroke) canvas.drawOval(r, strokePaint);
    }

    /** ellipseMode(mode). */
    public void ellipseMode(int mode) { ellipseMode = mode; }

    /** line(x1, y1, x2, y2). */
    public void drawLine(float x1, float y1, float x2, float y2) {
        if (doStroke) canvas.drawLine(x1, y1, x2, y2, strokePaint);
    }

    /** triangle(x1, y1, x2, y2, x3, y3). */
    public void drawTriangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();
        if (doFill) canvas.drawPath(path, fillPaint);
        if (doStroke) canvas.drawPath(path, strokePaint);
    }

    /** beginShape(kind): only POINTS (3) draws anything, a point per vertex. */
    public void beginShape(int kind) { shapeKind = kind; }

    /** vertex(x, y). */
    public void vertex(float x, float y) {
        if (shapeKind == 3 && doStroke) canvas.drawPoint(x, y, strokePaint);
    }

    /** endShape(). */
    public void endShape() { shapeKind = -1; }

    // ---- images ----
    /** imageMode(mode): 3 = centred, anything else from the corner. */
    public void imageMode(int mode) { imageMode = mode; }

    /** image(img, x, y) at its own size. */
    public void image(d img, float x, float y) {
        image(img, x, y, img.width, img.height);
    }

    /** image(img, x, y, w, h). */
    public void image(d img, float x, float y, float w, float h) {
        RectF r = imageMode == 3 ? new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2)
                : new RectF(x, y, x + w, y + h);
        canvas.drawBitmap(img.getBitmap(), null, r, imagePaint);
    }

    // ---- matrix ----
    /** pushMatrix(). */
    public void pushMatrix() { matrixStack.push(canvas.getMatrix()); }

    /** popMatrix(); an unbalanced pop does nothing. */
    public void popMatrix() {
        if (!matrixStack.isEmpty()) canvas.setMatrix(matrixStack.pop());
    }

    /** resetMatrix(). */
    public void resetMatrix() { canvas.setMatrix(null); }

    /** translate(x, y). */
    public void translate(float x, float y) { canvas.translate(x, y); }

    /** rotate(radians). */
    public void rotate(float angle) { canvas.rotate((float) Math.toDegrees(angle)); }
}
