package com.selrarel.RetroFighters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the game from MainActivity as a player would, with the steps given in the
 * system property play.taps, each "x,y" in percent of the screen (a tap), "x,y>x,y" (a drag) or
 * "x,y@ms" (a press held for ms). It waits for the main menu or the ad-blocker warning (screen
 * 99), then after each step writes the sketch's frame to target/play/NN.png. Not part of the
 * plain test run:
 *   mvn -q test -Dtest=Play -Dplay.taps="20,77 ..." [-Drobolectric.graphicsMode=NATIVE]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Play {
    @Test
    public void play() throws IOException {
        ShadowLog.stream = System.out;
        GameRun run = new GameRun();
        run.until("the main menu or the ad-blocker warning", 30000,
                () -> run.game.screenState == 1 || run.game.screenState == 99);
        run.run(1500);
        File dir = new File("target/play");
        dir.mkdirs();
        int frame = 0;
        save(run.view(), new File(dir, String.format("%02d.png", frame++)));
        for (String step : System.getProperty("play.taps", "").trim().split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.contains(">")) {
                float[] from = point(step.split(">")[0]);
                float[] to = point(step.split(">")[1]);
                run.drag(from[0], from[1], to[0], to[1]);
            } else if (step.contains("@")) {
                float[] at = point(step.split("@")[0]);
                run.touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
                run.run(Long.parseLong(step.split("@")[1]));
                run.touch(MotionEvent.ACTION_UP, at[0], at[1]);
            } else {
                float[] at = point(step);
                run.tap(at[0], at[1]);
            }
            run.run(1500);
            save(run.view(), new File(dir, String.format("%02d.png", frame++)));
            System.out.println("step " + step + " -> screen " + run.game.screenState);
        }
        run.finish();
    }

    private static float[] point(String xy) {
        String[] parts = xy.split(",");
        return new float[] {Float.parseFloat(parts[0]), Float.parseFloat(parts[1])};
    }

    private static void save(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
