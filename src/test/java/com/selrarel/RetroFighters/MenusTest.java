/*
 * Drives the main menu and the settings screen through taps, then checks what the progress object
 * stores and what it writes to its save file. Each UI test starts a GameRun at the main menu and
 * taps at points given in percent of the screen. Helpers wait on the screen state, the count of
 * menu click clips and the text last drawn. The last test bypasses the UI and calls the
 * ShipProgress setters directly, then reads them back through a second ShipProgress.
 */
package com.selrarel.RetroFighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrarel.RetroFighters.progress.ShipProgress;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

/** The main menu, the settings, and the progress rules they rest on: setting ranges, save and load. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MenusTest {
    /**
     * Timeout in milliseconds for every wait in this file.
     */
    private static final long WAIT = 30000;

    private static long clicks(GameRun run) {
        return run.clips.stream().filter(id -> id == R.raw.menuclick).count();
    }

    /**
     * The clicks argument is the running total since the run began, not the clicks added by this
     * tap: the third menu tap expects 3.
     */
    private static void tapTo(GameRun run, float x, float y, int state, long clicks) {
        run.tap(x, y);
        run.until("screen " + state, WAIT, () -> run.game.screenState == state);
        run.until(clicks + " clicks", WAIT, () -> clicks(run) == clicks);
    }

    /** The red channel of the save file's pixel at index i (the file is 100 pixels wide). */
    private static int saved(GameRun run, int i) {
        Bitmap file = BitmapFactory.decodeFile(new File(run.activity.getFilesDir(), "BG.png").getPath());
        // Index i maps to x = i % 100 and y = i / 100, so 1101 is pixel (1, 11); the shift and
        // mask take the red byte of the ARGB int.
        return (file.getPixel(i % 100, i / 100) >> 16) & 0xFF;
    }

    /** Waits until the last line drawn that starts with the label ends with the value. */
    private static void shows(GameRun run, String label, String value) {
        run.until(label + " " + value, WAIT, () -> {
            List<ShadowCanvas.TextHistoryEvent> texts = run.drawn();
            // Scanning from the end lets the newest matching line decide, so text left from an
            // earlier frame can't satisfy the wait; with no matching line yet it keeps waiting.
            for (int i = texts.size() - 1; i >= 0; i--) {
                if (texts.get(i).text.startsWith(label)) {
                    return texts.get(i).text.endsWith(value);
                }
            }
            return false;
        });
    }

    @Test
    public void mainMenuButtonsClickAndQuit() {
        GameRun run = new GameRun().toMainMenu();
        tapTo(run, 50, 77, 3, 1); // Settings
        tapTo(run, 5, 7, 1, 2); // its Back
        tapTo(run, 20, 77, 7, 3); // Play
        tapTo(run, 5, 7, 1, 4); // the spaceport's Back
        // Quit leaves the screen state alone, so the test waits for the activity to finish and
        // then for the fifth click.
        run.tap(80, 77); // Quit
        run.until("the activity to finish", WAIT, () -> run.activity.isFinishing());
        run.until("the quit click", WAIT, () -> clicks(run) == 5);
        run.finish();
    }

    @Test
    public void settingsStepSaveAtOnceAndSurviveRestart() {
        GameRun run = new GameRun().toMainMenu();
        tapTo(run, 50, 77, 3, 1);
        shows(run, "Throttle size", "< Normal >");
        shows(run, "Sounds", "< ON >");
        run.tap(75, 35); // throttle >
        shows(run, "Throttle size", "< Big >");
        // The new value is already in the save file right after the tap, with no Back or explicit
        // save.
        assertEquals(3, saved(run, 1101));
        // A further > at Big leaves it at Big, so two < taps are needed to go from Big to Small.
        run.tap(75, 35); // already Big
        run.tap(45, 35); // throttle <
        shows(run, "Throttle size", "< Normal >");
        run.tap(45, 35);
        shows(run, "Throttle size", "< Small >");
        assertEquals(1, saved(run, 1101));
        run.tap(45, 45); // sounds <
        shows(run, "Sounds", "< OFF >");
        assertEquals(1, saved(run, 1102));
        long clicksBefore = clicks(run);
        // Passing clicksBefore makes the wait expect no new click, and the extra second of running
        // lets a late click show up in the next assertion.
        tapTo(run, 5, 7, 1, clicksBefore); // Back, without a click now that sound is OFF
        run.run(1000);
        assertEquals(clicksBefore, clicks(run));
        run.finish();

        GameRun again = new GameRun().toMainMenu();
        // Waits for the saved OFF to be loaded before Settings is opened.
        again.until("the saved settings", WAIT, () -> again.game.progress.getSoundSetting() == 1);
        tapTo(again, 50, 77, 3, 0);
        shows(again, "Throttle size", "< Small >");
        shows(again, "Sounds", "< OFF >");
        again.tap(75, 45); // sounds >
        shows(again, "Sounds", "< ON >");
        // Two clicks in this run: the sounds > tap, which turned sound back ON, and Back.
        tapTo(again, 5, 7, 1, 2);
        again.finish();
    }

    @Test
    public void settingRangesAndSaveLoadRoundTrip() {
        GameRun run = new GameRun().toMainMenu();
        ShipProgress progress = run.game.progress;
        // Out-of-range values are clamped: throttle 0 and 4 become 1 and 3, sound 0 and 3 become 1
        // and 2.
        progress.setThrottleSize(0);
        assertEquals(1, progress.getThrottleSize());
        progress.setThrottleSize(4);
        assertEquals(3, progress.getThrottleSize());
        progress.setSoundSetting(0);
        assertEquals(1, progress.getSoundSetting());
        progress.setSoundSetting(3);
        assertEquals(2, progress.getSoundSetting());

        progress.setThrottleSize(1);
        // Adding the difference sets the balance to exactly 10007, whatever it was before.
        progress.addMoney(10007 - progress.getMoney());
        progress.setShipOwned(2, true);
        progress.setWeaponOwned(11, true);
        progress.setArmorOwned(4, true);
        progress.setCargoOwned(21, true);
        progress.setSelectedShip(2);
        progress.setWeapon(2, 11);
        progress.setArmor(1, 4);
        progress.setCargo(1, 21);
        progress.setHighestLevelWon(13);

        // A fresh ShipProgress that loads from the file shows that every setter above saved at
        // once.
        ShipProgress loaded = new ShipProgress(run.game);
        loaded.loadProgress();
        assertEquals(1, loaded.getThrottleSize());
        assertEquals(2, loaded.getSoundSetting());
        assertEquals(10007f, loaded.getMoney(), 0f);
        assertTrue(loaded.isShipOwned(2) && loaded.isWeaponOwned(11) && loaded.isArmorOwned(4)
                && loaded.isCargoOwned(21));
        assertTrue(!loaded.isShipOwned(3) && !loaded.isWeaponOwned(2) && !loaded.isCargoOwned(1));
        assertEquals(2, loaded.getSelectedShip());
        // Slot 1 keeps its starting weapon 1, because only slot 2 was set.
        assertEquals(1, loaded.getWeapon(1));
        assertEquals(11, loaded.getWeapon(2));
        assertEquals(4, loaded.getArmor(1));
        assertEquals(21, loaded.getCargo(1));
        assertEquals(13, loaded.getHighestLevelWon());
        run.finish();
    }
}
