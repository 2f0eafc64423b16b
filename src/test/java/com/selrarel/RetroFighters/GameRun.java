package com.selrarel.RetroFighters;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts MainActivity the way a player does, lets the sketch's threads run in real time while the
 * main looper is idled, and delivers taps and drags to the sketch's view as touch events.
 */
public class GameRun {
    /** Every MediaPlayer created, in order. */
    public final List<ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
    /**
     * Raw resource ids of every clip a MediaPlayer was created for, in order. Read from the players
     * when asked: MediaPlayer.create sets the id only after the create listener has run.
     */
    public final List<Integer> clips = new AbstractList<Integer>() {
        @Override public Integer get(int i) { return players.get(i).getSourceResId(); }
        @Override public Integer remove(int i) { return players.remove(i).getSourceResId(); }
        @Override public int size() { return players.size(); }
    };
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final GameSketch game;

    public GameRun() {
        // The device's media player: every raw clip is a known 300 ms sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        try {
            Field field = MainActivity.class.getDeclaredField("sketch");
            field.setAccessible(true);
            game = (GameSketch) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view the sketch draws on: the first child of the activity's frame layout. */
    public View view() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Runs the game for the given real time, idling the main looper. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the game until the condition holds, failing after the given real time. */
    public void until(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            run(20);
        }
    }

    /** Taps at x, y in percent of the screen's width and height, then lets a few frames pass. */
    public void tap(float xPercent, float yPercent) {
        touch(MotionEvent.ACTION_DOWN, xPercent, yPercent);
        run(60);
        touch(MotionEvent.ACTION_UP, xPercent, yPercent);
        run(200);
    }

    /** Presses at one point, moves to another in steps, and lifts there. */
    public void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        run(60);
        for (int step = 1; step <= 10; step++) {
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10);
            run(60);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
        run(200);
    }

    /** Presses at x, y and holds for the given real time before lifting. */
    public void hold(float xPercent, float yPercent, long millis) {
        touch(MotionEvent.ACTION_DOWN, xPercent, yPercent);
        run(millis);
        touch(MotionEvent.ACTION_UP, xPercent, yPercent);
        run(100);
    }

    /** True once the analytics stand-in has logged the event (its name, then a space, then the bundle). */
    public static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(item -> item.msg.startsWith(event + " "));
    }

    /** The texts drawn so far in the frame being drawn, on the Processing stand-in's canvas. */
    public List<ShadowCanvas.TextHistoryEvent> drawn() {
        ShadowLegacyCanvas canvas;
        try {
            Field field = a.c.a_2.class.getDeclaredField("canvas");
            field.setAccessible(true);
            canvas = Shadow.extract((Canvas) field.get(this.game));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        List<ShadowCanvas.TextHistoryEvent> texts = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent event = canvas.getDrawnTextEvent(i);
            if (event != null) texts.add(event);
        }
        return texts;
    }

    public void touch(int action, float xPercent, float yPercent) {
        View view = view();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                view.getWidth() * xPercent / 100f, view.getHeight() * yPercent / 100f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Waits for the intro to hand over to the main menu and for its frame to load the progress. */
    public GameRun toMainMenu() {
        until("the main menu", 30000, () -> game.screenState == 1);
        run(500);
        return this;
    }

    /** From the spaceport (once the last level is torn down): BATTLE, the level's box, START. */
    public void startLevel(float x, float y) {
        until("the spaceport", 30000, () -> game.screenState == 7 && game.player == null && game.loadProgress == 0);
        tap(10, 92);
        until("the level select", 5000, () -> game.screenState == 8);
        tap(x, y);
        until("the briefing", 30000, () -> game.screenState == 9 && game.loadProgress >= 100);
        tap(50, 92);
        until("the level", 5000, () -> game.screenState == 10);
    }

    public void finish() {
        controller.pause().stop().destroy();
    }
}
