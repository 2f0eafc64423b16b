package com.selrarel.RetroFighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a.c.k;
import com.selrarel.RetroFighters.ai.Aircraft;
import com.selrarel.RetroFighters.ai.Ship;
import com.selrarel.RetroFighters.progress.ShipProgress;
import java.util.Arrays;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A level started from the level select, played through the touch controls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class InLevelTest {
    /** Presses the stick (centre 86 %, 75 %) towards the target for the given time. */
    static void steer(GameRun run, k target, long millis) {
        float dx = target.x - run.game.player.position.x, dy = target.y - run.game.player.position.y;
        float len = (float) Math.hypot(dx, dy);
        run.hold(86 + dx / len * 10, 75 + dy / len * 16, millis);
    }

    static long count(Object[] slots) {
        return Arrays.stream(slots).filter(Objects::nonNull).count();
    }

    static void loop(String what, long millis, java.util.function.BooleanSupplier done, Runnable step) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            step.run();
        }
    }

    @Test
    public void flyShootAndHeal() {
        GameRun run = new GameRun().toMainMenu();
        run.until("the progress loaded", 5000, () -> GameRun.logged("R_First_Open"));
        GameSketch g = run.game;
        g.progress.setHighestLevelWon(2);          // levels 1 to 3 open
        g.progress.setCargoOwned(1, true);  // a small health pack owned (cargo ownership)
        g.progress.setCargo(1, 1);             // and carried in cargo slot 1
        run.tap(20, 77);
        run.startLevel(33, 52);
        Ship ship = g.player;
        Aircraft enemy = g.aircraftSlots[0];
        float far = ship.position.dist(enemy.position), cameraY = g.cameraY, shield = ship.getShield();
        // The stick steers and thrusts towards the enemy until it turns and its rounds hit (shield).
        loop("the enemy to shoot back", 30000, () -> ship.getShield() < shield, () -> steer(run, enemy.position, 300));
        assertTrue(ship.position.dist(enemy.position) < far);
        assertTrue("the camera follows", g.cameraY > cameraY);
        float sx = ship.position.x - g.cameraX, sy = ship.position.y - g.cameraY;
        assertTrue(sx > 0 && sx < g.screenWidth && sy > 0 && sy < g.screenHeight);
        // The left column fires weapon slot 1: rounds fly and hit the enemy (each hit is credited).
        loop("a hit", 30000, () -> g.progress.getEnemyHits() > 0, () -> {
            steer(run, enemy.position, 40);
            run.hold(6, 90, 600);
        });
        assertTrue("slot 1's weapon fired (its rounds cost coins)", g.progress.getRoundsFiredPenalty() < 0);
        // The bottom row fires cargo slot 1: the health pack heals the hull.
        float hull = ship.getHealth();
        assertTrue(hull < 100);
        run.tap(19, 90);
        run.until("the health pack", 5000, () -> ship.getHealth() > hull);
        assertTrue(ship.getAltCooldown(1) > 0);
        // Rounds fired down into the ground break it into loose pixels (Mines).
        loop("broken terrain", 20000, () -> count(g.mineSlots) > 0, () -> {
            run.tap(86, 92);
            run.hold(6, 90, 800);
        });
        assertTrue(g.eventThread.isAlive() && g.renderThread.isAlive() && g.loaderThread.isAlive());
        run.tap(2.5f, 5); // leave the level, so its loops stop before the next test
        run.tap(65, 47);
        run.until("the level's end", 10000, () -> g.screenState == 7 && g.player == null);
        run.finish();
    }

    @Test
    public void accomplishedAbortedFailed() {
        GameRun run = new GameRun().toMainMenu();
        GameSketch g = run.game;
        run.tap(20, 77);
        // Level 1: both targets shot down through the touch controls.
        run.startLevel(11, 52);
        loop("all targets down", 60000, () -> g.progress.getOutcome() != 0, () -> {
            Aircraft target = Arrays.stream(g.aircraftSlots).filter(Objects::nonNull).findFirst().orElse(null);
            if (target != null) {
                steer(run, target.position, 40);
                run.hold(6, 90, 600);
            }
        });
        assertEquals(2, g.progress.getOutcome());
        long won = System.currentTimeMillis();
        run.until("the win sound", 5000, () -> run.clips.contains(R.raw.level_win));
        run.until("the result", 10000, () -> g.screenState == 7);
        assertTrue("shown for 3 s first", System.currentTimeMillis() - won >= 2000);
        assertTrue(g.menuScreen.showStats);
        run.until("the teardown", 10000, () -> g.player == null && g.loadProgress == 0);
        assertEquals(0, count(g.aircraftSlots) + count(g.bulletSlots) + count(g.effectSlots));
        float money = 500 + g.progress.getTotalScore();
        assertEquals(money, g.progress.getMoney(), 0.01);
        assertEquals(1, g.progress.getHighestLevelWon());
        ShipProgress saved = new ShipProgress(g);
        saved.loadProgress();
        assertEquals(1, saved.getHighestLevelWon());
        assertEquals((int) money, (int) saved.getMoney());
        run.run(3500);
        assertEquals("torn down once", 1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(l -> l.msg.startsWith("R_Level_Coins ")).count());
        assertEquals(money, g.progress.getMoney(), 0.01);

        // Pause: NO closes the dialog (YES's box then does nothing); pause again, YES aborts.
        run.startLevel(11, 52);
        run.tap(2.5f, 5);
        run.tap(35, 47);
        run.tap(65, 47);
        run.run(300);
        assertEquals(0, g.progress.getOutcome());
        run.tap(2.5f, 5);
        run.tap(65, 47);
        assertEquals(3, g.progress.getOutcome());
        run.until("the result", 10000, () -> g.screenState == 7 && g.menuScreen.showStats);
        run.until("the abort event", 5000, () -> GameRun.logged("R_Level_Aborted"));

        // Level 2 (above the best): the hull brought to 0 by the game's own damage call fails it.
        run.startLevel(22, 52);
        g.player.takeDamage(1000, 2, g, new k(0, 0));
        run.until("Mission Failed", 5000, () -> g.progress.getOutcome() == 1);
        run.until("the result", 10000, () -> g.screenState == 7 && GameRun.logged("R_Level_Failed"));
        assertEquals("a loss raises no progress", 1, g.progress.getHighestLevelWon());
        run.finish();
    }
}
