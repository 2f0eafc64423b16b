package com.selrarel.RetroFighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MainActivity builds the sketch, setup loads its art, the intro hands over to the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {
    @Test
    public void launchShowsIntroThenMenuWithProgressLoaded() {
        GameRun run = new GameRun();
        run.until("setup", 10000, () -> run.game.threadsStarted);
        assertNotNull(run.game.logoSprite);
        assertEquals(1000, run.game.logoSprite.width);
        assertTrue(run.game.eventThread.isAlive() && run.game.renderThread.isAlive()
                && run.game.loaderThread.isAlive() && run.game.startupThread.isAlive());
        assertTrue(GameRun.logged("app_open"));
        assertEquals(0, run.game.screenState);
        run.toMainMenu();
        // The intro ends by loading the saved progress; on a first start there is none.
        run.until("the first-open event", 5000, () -> GameRun.logged("R_First_Open"));
        run.finish();
    }
}
