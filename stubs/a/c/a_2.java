// Stand-in for the Processing-for-Android core (PApplet), obfuscated as a.c.a_2 in the build this
// game was written against. GameSketch extends it. Written from the game's call sites, not from
// Processing's source: the lifecycle hooks the sketch overrides, the fields it reads (cO/cP display
// size, cS/cT = screenWidth/screenHeight sketch size, dx frame rate, de touches, pointerX/pointerY
// = mouse position), the logic helpers (millis, delay, random, round, abs, constrain, map, nf,
// str/int, sketchPath, color, loadImage, createImage) and plain drawing onto an
// android.graphics.Canvas over a Bitmap of the sketch's size. Every name the project calls a member
// by is here: one body per member and one-line aliases next to it. a.c.Runner (started by the host
// a.b.c) drives the lifecycle, the draw thread and the touches.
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
    public int cO;
    public int cP;
    /** Sketch width / height, set by size a(int,int,String); screenWidth/screenHeight mirror them. */
    public int cS;
    public int cT;
    public int screenWidth;
    public int screenHeight;
    /** Measured frame rate, smoothed. */
    public float dx;
    /** Fingers down; never shrinks while running, lifted slots are parked at (0, 0). */
    public volatile Pointer[] de = new Pointer[0];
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
    public Context m() {
        return hostActivity;
    }

    /** getActivity(). */
    public Activity n() {
        return hostActivity;
    }

    /** The activity's window. */
    public Window q() {
        return hostActivity.getWindow();
    }

    /** runOnUiThread(r). */
    public void runOnUi(Runnable r) {
        hostActivity.runOnUiThread(r);
    }

    /** size(w, h, renderer): sets the sketch size and allocates the frame; the renderer is ignored. */
    public void a(int w, int h, String renderer) {
        int fw = Math.max(1, w);
        int fh = Math.max(1, h);
        Bitmap bm = Bitmap.createBitmap(fw, fh, Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xFF000000);
        frame = bm;
        canvas = new Canvas(bm);
        cS = w;
        cT = h;
        screenWidth = w;
        screenHeight = h;
    }

    /** orientation(1 = PORTRAIT, 2 = LANDSCAPE). */
    public void a(int which) {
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
    public void a(float fps) {
        if (fps > 0) {
            targetFrameRate = fps;
        }
    }

    /** colorMode(mode, max): only RGB 255 is ever set, which the colour functions assume. */
    public void c(int mode, float max) { }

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
    public int W() {
        return (int) ((System.nanoTime() - startNanos) / 1000000L);
    }

    /** delay(ms). */
    public void b(int ms) {
        try {
            Thread.sleep(Math.max(0, ms));
        } catch (InterruptedException e) {
            // delay() ignores interruptions
        }
    }
    public void pause(int ms) { b(ms); }

    /** random(lo, hi): uniform in [lo, hi); lo when lo >= hi. */
    public float b(float lo, float hi) {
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
    public float random(float lo, float hi) { return b(lo, hi); }
    public float randomRange(float lo, float hi) { return b(lo, hi); }
    public float offscreen(float lo, float hi) { return b(lo, hi); }

    /**
     * int(f): truncation toward 0, like toInt (GameLoop's touch-to-slot arithmetic needs it: a
     * touch anywhere in a weapon box gives that box's slot); NaN gives 0, infinities the int limits.
     */
    public static int l(float f) { return toInt(f); }

    /** round(f): Math.round (half up), the name LevelLoader sizes its images with. */
    public static int roundToInt(float f) {
        return Math.round(f);
    }

    /** abs(float). */
    public static float b(float v) {
        return Math.abs(v);
    }
    public static float shadeFor(float v) { return b(v); }
    public static float pixelOf(float v) { return b(v); }
    public float scrollCurve(float v) { return b(v); }

    /** abs(int). */
    public static int c(int v) {
        return Math.abs(v);
    }

    /** float(int). */
    public static float d(int v) {
        return (float) v;
    }
    public static float scaleRow(int v) { return d(v); }
    public static float toFloat(int v) { return d(v); }

    /** int(float): truncation toward 0. */
    public static int toInt(float v) {
        return (int) v;
    }
    public static int toIndex(float v) { return toInt(v); }
    public int toSlotIndex(float v) { return toInt(v); }

    /** radians(deg). */
    public static float g(float degrees) {
        return degrees * (float) Math.PI / 180.0f;
    }
    public static float radians(float degrees) { return g(degrees); }
    public static float toRadians(float degrees) { return g(degrees); }

    /** constrain(v, lo, hi). */
    public float clamp(float v, float lo, float hi) {
        return v < lo ? lo : v > hi ? hi : v;
    }

    /** map(v, a1, b1, a2, b2), unclamped. */
    public float mapRange(float v, float a1, float b1, float a2, float b2) {
        return a2 + (b2 - a2) * ((v - a1) / (b1 - a1));
    }

    /** nf(num, left, right). */
    public static String a(float num, int left, int right) {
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
    public static String formatNumber(float num, int left, int right) { return a(num, left, right); }
    public String formatCoins(float num, int left, int right) { return a(num, left, right); }

    /** nf(num): whole values as integer digits, others as Float.toString. */
    public static String formatNumber(float num) {
        if (num == (int) num) {
            return Integer.toString((int) num);
        }
        return Float.toString(num);
    }
    public static String formatMoney(float num) { return formatNumber(num); }
    public static String formatPercent(float num) { return formatNumber(num); }

    /** str(int). */
    public String e(int v) {
        return String.valueOf(v);
    }

    /** int(String): the part before '.', 0 when it does not parse. */
    public int h(String s) {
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
    public String f(String where) {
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
    public int d(int r, int g, int b) {
        return 0xFF000000 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }
    public int color(int r, int g, int b) { return d(r, g, b); }
    public int rgb(float r, float g, float b) { return d(channel(r), channel(g), channel(b)); }
    public int rgbColor(float r, float g, float b) { return rgb(r, g, b); }
    public int rgbFloat(float r, float g, float b) { return rgb(r, g, b); }
    public int colorFromFloats(float r, float g, float b) { return rgb(r, g, b); }

    /** color(r, g, b, a). */
    public int b(float r, float g, float b, float a) {
        return channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }
    public int colorWithAlpha(float r, float g, float b, float a) { return b(r, g, b, a); }
    public int rgba(float r, float g, float b, float a) { return b(r, g, b, a); }
    public int offscreenArgb(float r, float g, float b, float a) { return b(r, g, b, a); }
    public int gradient(int r, int g, int b, int a) { return b(r, g, b, a); }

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
    public d b(String name) {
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
    public d loadBitmap(String name) { return b(name); }
    public d loadSprite(String name) { return b(name); }

    /** createImage(w, h, format): zeroed pixels. */
    public d a(int w, int h, int format) {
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
    public void m(int c) {
        frame.eraseColor(argb(c));
    }

    // ---- text ----
    /** text(s, x, y), with the fill colour. */
    public void a(String s, float x, float y) {
        String[] lines = String.valueOf(s).split("\n", -1);
        float leading = textPaint.getTextSize() * 1.2f;
        for (int n = 0; n < lines.length; n++) {
            canvas.drawText(lines[n], x, y + n * leading, textPaint);
        }
    }
    public void text(String s, float x, float y) { a(s, x, y); }
    public void drawText(String s, float x, float y) { a(s, x, y); }
    public void drawText(float num, float x, float y) { a(formatNumber(num), x, y); }
    public void drawIcon(String s, float x, float y) { a(s, x, y); }

    /** textSize(size). */
    public void n(float size) {
        if (size > 0) {
            textPaint.setTextSize(size);
        }
    }
    public void textSize(float size) { n(size); }
    public void setTextSize(float size) { n(size); }
    public void setTextScale(float size) { n(size); }
    public void setPadding(float size) { n(size); }
    public void setStrokeWidth(float size) { n(size); }

    /** textAlign(3 = centre, 21 = left, 22 = right). */
    public void j(int align) {
        textPaint.setTextAlign(align == 3 ? Paint.Align.CENTER
                : align == 22 ? Paint.Align.RIGHT : Paint.Align.LEFT);
    }
    public void textAlign(int align) { j(align); }
    public void setTextAlign(int align) { j(align); }
    public void setTextStyle(int align) { j(align); }
    public void setFont(int align) { j(align); }
    public void setTextSize(int align) { j(align); }

    /** createFont(name, size, smooth) from the assets. */
    public Font a(String name, float size, boolean smooth) {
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
    public void a(Font font) {
        textPaint.setTypeface(font.typeface);
        n(font.size);
    }

    // ---- fill and stroke ----
    /** fill(argb). */
    public void l(int c) {
        doFill = true;
        fillPaint.setColor(argb(c));
        textPaint.setColor(argb(c));
    }
    public void fill(int c) { l(c); }
    public void fillColor(int c) { l(c); }
    public void setFrame(int c) { l(c); }
    public void setFillColor(int c) { l(c); }
    public void setColor(int c) { l(c); }

    /** fill(r, g, b). */
    public void f(float r, float g, float b) { l(rgb(r, g, b)); }
    public void fillRgb(float r, float g, float b) { f(r, g, b); }
    public void setTextColor(float r, float g, float b) { f(r, g, b); }
    public void setColor(float r, float g, float b) { f(r, g, b); }
    public void setPenColor(float r, float g, float b) { f(r, g, b); }

    /** fill(argb, alpha). */
    public void b(int c, float alpha) { l(withAlpha(c, alpha)); }
    public void fillWithAlpha(int c, float alpha) { b(c, alpha); }
    public void drawGlow(int c, float alpha) { b(c, alpha); }
    public void setBackdrop(int c, float alpha) { b(c, alpha); }
    public void drawTopBar(int c, float alpha) { b(c, alpha); }

    /** stroke(argb). */
    public void k(int c) {
        doStroke = true;
        strokePaint.setColor(argb(c));
    }
    public void stroke(int c) { k(c); }
    public void setStrokeColor(int c) { k(c); }
    public void setTextColor(int c) { k(c); }
    public void selectImage(int c) { k(c); }

    /** stroke(r, g, b). */
    public void e(float r, float g, float b) { k(rgb(r, g, b)); }
    public void strokeRgb(float r, float g, float b) { e(r, g, b); }
    public void setFill(float r, float g, float b) { e(r, g, b); }
    public void setStrokeColor(float r, float g, float b) { e(r, g, b); }
    public void setShadow(float r, float g, float b) { e(r, g, b); }

    /** stroke(argb, alpha). */
    public void strokeWithAlpha(int c, float alpha) { k(withAlpha(c, alpha)); }
    public void drawOverlay(int c, float alpha) { strokeWithAlpha(c, alpha); }
    public void setBorder(int c, float alpha) { strokeWithAlpha(c, alpha); }
    public void drawTopBarShade(int c, float alpha) { strokeWithAlpha(c, alpha); }

    /** strokeWeight(w). */
    public void p(float w) {
        strokePaint.setStrokeWidth(w);
    }
    public void strokeWeight(float w) { p(w); }
    public void strokeWidth(float w) { p(w); }
    public void setAlpha(float w) { p(w); }
    public void setLineWidth(float w) { p(w); }
    public void setCornerRadius(float w) { p(w); }

    /** noFill(). */
    public void af() { doFill = false; }
    public void noFill() { af(); }
    public void beginGlow() { af(); }
    public void beginGuide() { af(); }
    public void beginStyle() { af(); }
    public void resetPaint() { af(); }

    /** noStroke(). */
    public void ad() { doStroke = false; }
    public void noStroke() { ad(); }
    public void endGlow() { ad(); }
    public void saveState() { ad(); }

    /** tint(r, g, b, a) / noTint() / tint(argb): no-ops here. */
    public void setShadow(int r, int g, int b, int a) { }
    public void restoreState() { }
    public void selectOverlay(int c) { }

    // ---- shapes ----
    /** rect(x, y, w, h). */
    public void d(float x, float y, float w, float h) {
        RectF r = new RectF(x, y, x + w, y + h);
        if (doFill) canvas.drawRect(r, fillPaint);
        if (doStroke) canvas.drawRect(r, strokePaint);
    }
    public void drawRect(float x, float y, float w, float h) { d(x, y, w, h); }
    public void fillRect(float x, float y, float w, float h) { d(x, y, w, h); }
    public void drawMask(float x, float y, float w, float h) { d(x, y, w, h); }

    /** rect(x, y, w, h, radius). */
    public void b(float x, float y, float w, float h, float radius) {
        RectF r = new RectF(x, y, x + w, y + h);
        if (doFill) canvas.drawRoundRect(r, radius, radius, fillPaint);
        if (doStroke) canvas.drawRoundRect(r, radius, radius, strokePaint);
    }
    public void rect(float x, float y, float w, float h, float radius) { b(x, y, w, h, radius); }
    public void drawRect(float x, float y, float w, float h, float radius) { b(x, y, w, h, radius); }
    public void drawRoundRect(float x, float y, float w, float h, float radius) { b(x, y, w, h, radius); }
    public void fillRoundRect(float x, float y, float w, float h, float radius) { b(x, y, w, h, radius); }

    /** ellipse(x, y, w, h); centred in mode 3 (the default), from the corner otherwise. */
    public void e(float x, float y, float w, float h) {
        RectF r = ellipseMode == 3 ? new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2)
                : new RectF(x, y, x + w, y + h);
        if (doFill) canvas.drawOval(r, fillPaint);
        if (doStroke) canvas.drawOval(r, strokePaint);
    }
    public void ellipse(float x, float y, float w, float h) { e(x, y, w, h); }
    public void drawOval(float x, float y, float w, float h) { e(x, y, w, h); }

    /** ellipseMode(mode). */
    public void ellipseMode(int mode) { ellipseMode = mode; }
    public void setAlphaMode(int mode) { ellipseMode(mode); }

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
    public void g(int kind) { shapeKind = kind; }
    public void beginShape(int kind) { g(kind); }
    public void setBlend(int kind) { g(kind); }

    /** vertex(x, y). */
    public void vertex(float x, float y) {
        if (shapeKind == 3 && doStroke) canvas.drawPoint(x, y, strokePaint);
    }

    /** endShape(). */
    public void aa() { shapeKind = -1; }
    public void endShape() { aa(); }

    // ---- images ----
    /** imageMode(mode): 3 = centred, anything else from the corner. */
    public void imageMode(int mode) { imageMode = mode; }

    /** image(img, x, y) at its own size. */
    public void a(d img, float x, float y) {
        a(img, x, y, img.ce, img.cf);
    }
    public void drawImage(d img, float x, float y) { a(img, x, y); }
    public void drawBitmap(d img, float x, float y) { a(img, x, y); }
    public void drawIcon(d img, float x, float y) { a(img, x, y); }

    /** image(img, x, y, w, h). */
    public void a(d img, float x, float y, float w, float h) {
        RectF r = imageMode == 3 ? new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2)
                : new RectF(x, y, x + w, y + h);
        canvas.drawBitmap(img.getBitmap(), null, r, imagePaint);
    }
    public void image(d img, float x, float y, float w, float h) { a(img, x, y, w, h); }
    public void drawImage(d img, float x, float y, float w, float h) { a(img, x, y, w, h); }
    public void drawBitmap(d img, float x, float y, float w, float h) { a(img, x, y, w, h); }
    public void drawBitmapScaled(d img, float x, float y, float w, float h) { a(img, x, y, w, h); }
    public void drawIcon(d img, float x, float y, float w, float h) { a(img, x, y, w, h); }

    // ---- matrix ----
    /** pushMatrix(). */
    public void ab() { matrixStack.push(canvas.getMatrix()); }
    public void pushMatrix() { ab(); }
    public void pushState() { ab(); }

    /** popMatrix(); an unbalanced pop does nothing. */
    public void ac() {
        if (!matrixStack.isEmpty()) canvas.setMatrix(matrixStack.pop());
    }
    public void popMatrix() { ac(); }
    public void popState() { ac(); }

    /** resetMatrix(). */
    public void resetMatrix() { canvas.setMatrix(null); }

    /** translate(x, y). */
    public void d(float x, float y) { canvas.translate(x, y); }
    public void translate(float x, float y) { d(x, y); }

    /** rotate(radians). */
    public void o(float angle) { canvas.rotate((float) Math.toDegrees(angle)); }
    public void rotate(float angle) { o(angle); }
}
