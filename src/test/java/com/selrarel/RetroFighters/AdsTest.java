/*
 * Drives MainActivity through GameRun under Robolectric and checks the ad behaviour from outside
 * the game. A hosts entry naming the ad network leads to an event and to a warning screen that
 * ignores the Play tap. The top and bottom banners follow each screen a player walks through, and
 * analytics events are read back from the log tag. The helpers event and banners only poll and
 * read state, and each test ends with finish so the activity is torn down.
 */
package com.selrarel.RetroFighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The adblock warning, banners per screen, analytics events and the back key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AdsTest {
    /**
     * Timeout in real milliseconds for each wait, since the game runs on its own threads against
     * the wall clock.
     */
    private static final long WAIT = 30000;

    /** The last analytics message logged for the event, or "" when none was. */
    private static String event(String name) {
        // The space after the name keeps a longer event name sharing the prefix from matching, and
        // reduce keeps the newest match so a repeated event compares its latest bundle.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(name + " ")).reduce((first, last) -> last).orElse("");
    }

    /**
     * Two separate waits, so a timeout names whether the screen or its banners lagged; top and
     * bottom are View.VISIBLE or View.GONE.
     */
    private static void banners(GameRun run, int state, int top, int bottom) {
        run.until("screen " + state, WAIT, () -> run.game.screenState == state);
        run.until("the banners of screen " + state, WAIT, () -> run.game.topBannerAd.getVisibility() == top
                && run.game.bottomBannerAd.getVisibility() == bottom);
    }

    @Test
    public void hostsFileNamingTheAdNetworkShowsTheWarning() throws Exception {
        // The test edits the real hosts file of the machine running it, so it needs write access
        // there; the original bytes are kept for the restore.
        Path hosts = Paths.get("/etc/hosts");
        byte[] original = Files.readAllBytes(hosts);
        GameRun run;
        // The finally restores the file even when setup or the wait fails, right after the hosts
        // check is logged and before any assertion.
        try {
            // The leading newline puts the entry on its own line even if the file lacks a trailing
            // newline.
            Files.write(hosts, "\n0.0.0.0 admob.com\n".getBytes(StandardCharsets.US_ASCII),
                    StandardOpenOption.APPEND);
            run = new GameRun();
            run.until("the hosts check", WAIT, () -> GameRun.logged("R_ABD2"));
        } finally {
            Files.write(hosts, original);
        }
        assertEquals("R_ABD2 Bundle[{value=1}]", event("R_ABD2"));
        run.until("the warning screen", WAIT, () -> run.game.screenState == 99);
        assertTrue(run.game.licenseDenied);
        // After 2 s the state is still 99, so the warning screen swallows a tap where the menu's
        // Play sits.
        run.tap(20, 77); // where Play would be
        run.run(2000);
        assertEquals(99, run.game.screenState);
        run.finish();
    }

    @Test
    public void bannersFollowTheScreensEventsAreLoggedBackKeyFinishes() {
        GameRun run = new GameRun();
        // Waiting for the threads first lets screen 0 be observed with both banners gone before
        // the menu appears.
        run.until("setup", WAIT, () -> run.game.threadsStarted);
        banners(run, 0, View.GONE, View.GONE);
        assertEquals("app_open Bundle[{}]", event("app_open"));
        run.toMainMenu();
        banners(run, 1, View.VISIBLE, View.GONE);
        run.tap(50, 77); // Settings
        banners(run, 3, View.GONE, View.VISIBLE);
        run.tap(5, 7); // Back
        banners(run, 1, View.VISIBLE, View.GONE);
        run.tap(20, 77); // Play
        banners(run, 7, View.GONE, View.VISIBLE);
        run.tap(10, 92); // BATTLE
        banners(run, 8, View.GONE, View.VISIBLE);
        run.tap(11, 52); // level 1
        banners(run, 9, View.GONE, View.VISIBLE);
        run.until("the level loaded", WAIT, () -> run.game.loadProgress >= 100);
        assertEquals("R_Level_Start Bundle[{value=1}]", event("R_Level_Start"));
        run.tap(50, 92); // START LEVEL
        banners(run, 10, View.GONE, View.GONE);
        run.tap(3, 5); // pause
        run.tap(65, 47); // YES, abort
        banners(run, 7, View.GONE, View.VISIBLE);
        assertEquals("R_Level_Aborted Bundle[{value=1}]", event("R_Level_Aborted"));
        // Back is sent as a down and up pair from screen 7, and only after both is the activity
        // expected to finish.
        run.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run.until("the activity to finish", WAIT, () -> run.activity.isFinishing());
        run.finish();
    }
}
