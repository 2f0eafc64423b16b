// Stand-in for the Processing-for-Android surface and event plumbing that its fragment host (a.b.c,
// PFragment) sets going. It binds the sketch to the activity, calls onCreate a(Bundle) and settings
// e(), adds a drawing View to the given layout, forwards the activity's lifecycle (started b(),
// resumed a(), paused c(), stopped d()) and runs one daemon draw thread: setup f() once, then per
// frame the queued touches (h()/i()/j(), touches, pointerX/pointerY), draw g(), the frame handed
// to the view, frameRate, and a sleep to the rate frameRate(float) set.
package a.c;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.ConcurrentLinkedQueue;

public class Runner implements Application.ActivityLifecycleCallbacks {
    private final a_2 sketch;
    private final ConcurrentLinkedQueue<Touch> touchQueue = new ConcurrentLinkedQueue<>();
    private final Object frameLock = new Object();
    private Bitmap shown;
    private volatile boolean running;
    private Activity activity;
    private FrameView view;
    private Thread thread;

    public Runner(a_2 sketch) {
        this.sketch = sketch;
    }

    /** Hosts the sketch in parent; call on the UI thread. */
    public void start(View parent, Activity activity) {
        this.activity = activity;
        sketch.hostActivity = activity;
        sketch.startNanos = System.nanoTime();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        sketch.displayWidth = metrics.widthPixels;
        sketch.displayHeight = metrics.heightPixels;

        sketch.a((Bundle) null);
        sketch.e();
        if (sketch.frame == null) {
            sketch.size(sketch.displayWidth, sketch.displayHeight, (String) null);
        }

        view = new FrameView(activity, this);
        view.setOnTouchListener((v, event) -> {
            touchQueue.add(new Touch(event, v.getWidth() > 0 ? sketch.screenWidth / (float) v.getWidth() : 1.0f,
                    v.getHeight() > 0 ? sketch.screenHeight / (float) v.getHeight() : 1.0f));
            return true;
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).addView(view, params);
        } else {
            activity.addContentView(view, params);
        }
        activity.getApplication().registerActivityLifecycleCallbacks(this);

        running = true;
        thread = new Thread(this::run, "Animation Thread");
        thread.setDaemon(true);
        thread.start();
    }

    /** The drawing view (the sketch's surface). */
    public View getView() {
        return view;
    }

    private void run() {
        try {
            sketch.f();
            while (running) {
                long frameStart = System.nanoTime();
                Touch t;
                while ((t = touchQueue.poll()) != null) {
                    deliver(t);
                }
                sketch.beginFrame();
                sketch.g();
                present();
                long period = (long) (1.0e9f / sketch.targetFrameRate);
                long wait = frameStart + period - System.nanoTime();
                if (wait > 0) {
                    try {
                        Thread.sleep(wait / 1000000L, (int) (wait % 1000000L));
                    } catch (InterruptedException e) {
                        // woken by the activity's destruction; the loop condition decides
                    }
                }
                float fps = 1.0e9f / Math.max(1L, System.nanoTime() - frameStart);
                sketch.frameRate = sketch.frameRate == 0 ? fps : sketch.frameRate * 0.9f + fps * 0.1f;
            }
        } catch (RuntimeException | Error e) {
            Log.e(a_2.TAG, "the sketch's draw thread stopped", e);
            throw e;
        }
    }

    /** Hands the finished frame to the view (the next frame draws on a fresh bitmap) and asks it to redraw. */
    private void present() {
        synchronized (frameLock) {
            shown = sketch.frame;
        }
        view.postInvalidate();
    }

    /** Applies one touch event on the draw thread. */
    private void deliver(Touch t) {
        switch (t.action) {
            case MotionEvent.ACTION_DOWN:
                setPointers(t, -1, false);
                sketch.pointerX = t.xs[0];
                sketch.pointerY = t.ys[0];
                sketch.h();
                break;
            case MotionEvent.ACTION_MOVE:
                setPointers(t, -1, false);
                sketch.pointerX = t.xs[0];
                sketch.pointerY = t.ys[0];
                sketch.i();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPointers(t, -1, true);
                sketch.pointerX = t.xs[0];
                sketch.pointerY = t.ys[0];
                sketch.j();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                setPointers(t, -1, false);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                setPointers(t, t.index, false);
                break;
            default:
                break;
        }
    }

    /** A new touches array: the fingers still down first, then parked (0, 0) slots; never shorter. */
    private void setPointers(Touch t, int lifted, boolean allLifted) {
        Pointer[] old = sketch.touches;
        Pointer[] next = new Pointer[Math.max(old.length, t.xs.length)];
        int n = 0;
        if (!allLifted) {
            for (int p = 0; p < t.xs.length; p++) {
                if (p != lifted) {
                    next[n++] = new Pointer(t.ids[p], t.xs[p], t.ys[p]);
                }
            }
        }
        while (n < next.length) {
            next[n++] = new Pointer(-1, 0.0f, 0.0f);
        }
        sketch.touches = next;
    }

    // ---- activity lifecycle, filtered on the hosting activity ----
    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) sketch.b();
    }

    @Override
    public void onActivityResumed(Activity a) {
        if (a == activity) sketch.a();
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (a == activity) sketch.c();
    }

    @Override
    public void onActivityStopped(Activity a) {
        if (a == activity) sketch.d();
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            running = false;
            thread.interrupt();
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    /** One MotionEvent, copied on the UI thread, positions scaled to sketch pixels. */
    private static final class Touch {
        final int action;
        final int index;
        final int[] ids;
        final float[] xs;
        final float[] ys;

        Touch(MotionEvent event, float sx, float sy) {
            action = event.getActionMasked();
            index = event.getActionIndex();
            int count = event.getPointerCount();
            ids = new int[count];
            xs = new float[count];
            ys = new float[count];
            for (int p = 0; p < count; p++) {
                ids[p] = event.getPointerId(p);
                xs[p] = event.getX(p) * sx;
                ys[p] = event.getY(p) * sy;
            }
        }
    }

    /** A plain View that shows the latest frame, scaled to its size. */
    private static final class FrameView extends View {
        private final Runner runner;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Rect dst = new Rect();

        FrameView(Context context, Runner runner) {
            super(context);
            this.runner = runner;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            synchronized (runner.frameLock) {
                Bitmap b = runner.shown;
                if (b == null) {
                    return;
                }
                if (getWidth() > 0 && getHeight() > 0) {
                    dst.set(0, 0, getWidth(), getHeight());
                } else {
                    dst.set(0, 0, b.getWidth(), b.getHeight());
                }
                canvas.drawBitmap(b, null, dst, paint);
            }
        }
    }
}
