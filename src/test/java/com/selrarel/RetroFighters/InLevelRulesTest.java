package com.selrarel.RetroFighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import a.c.k;
import android.view.MotionEvent;
import com.selrarel.RetroFighters.ai.Aircraft;
import com.selrarel.RetroFighters.ai.Fighter;
import com.selrarel.RetroFighters.ai.Mine;
import com.selrarel.RetroFighters.ai.Ship;
import com.selrarel.RetroFighters.effects.Projectile;
import com.selrarel.RetroFighters.engine.BlockBreaker;
import com.selrarel.RetroFighters.levels.LevelLoader;
import com.selrarel.RetroFighters.progress.ShipProgress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules of play in a level, run on the game's own objects while it idles in the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class InLevelRulesTest {
    private static void update(GameSketch g, Ship ship, Aircraft enemy) {
        for (int i = 0; i < 30; i++, enemy.update(g)) {
            ship.update(g);
        }
    }

    private static int solid(GameSketch g) {
        int n = 0;
        for (boolean[] column : g.solidBlocks) {
            for (boolean cell : column) {
                n += cell ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void damageShieldAndTerrainBreaking() {
        GameRun run = new GameRun().toMainMenu();
        GameSketch g = run.game;
        g.levelLoader.loadMask(1, 120); // level 1's terrain: ground at the bottom of a 960 x 1072 map
        Ship ship = new Ship(new k(300, 300), new k(0, 0), g);
        g.player = ship;
        Aircraft enemy = new Aircraft(new k(600, 300), new k(0, 0), 1, g); // a target: health 20, shield 1
        // Ship: the shield takes a tenth of its maximum per hit, the rest drains from the hull.
        float shield = ship.getShield();
        ship.takeDamage(12, 2, g, new k(0, 0));
        update(g, ship, enemy);
        assertEquals(shield * 0.9f, ship.getShield(), 0.001);
        assertEquals(100 - (12 - shield * 0.1f), ship.getHealth(), 0.001);
        ship.takeDamage(shield * 0.05f, 2, g, new k(0, 0));
        update(g, ship, enemy);
        assertEquals(shield * 0.85f, ship.getShield(), 0.001);
        assertEquals(100 - (12 - shield * 0.1f), ship.getHealth(), 0.001);
        // A repair base heals 0.1 per frame within 1.5 times its size (100).
        Fighter base = new Fighter(new k(300, 420), 1, 1, g);
        for (int i = 0; i < 10; i++) {
            base.update(g);
        }
        assertEquals(100 - (12 - shield * 0.1f) + 1, ship.getHealth(), 0.01);
        // Aircraft: 20 damage leaves it alive (its shield took 0.1); a hit the shield can't hold kills it.
        float score = g.progress.getTotalScore();
        enemy.takeDamage(20, 1, g, new k(1, 0));
        update(g, ship, enemy);
        assertFalse(enemy.isDead());
        enemy.takeDamage(0.1f, 1, g, new k(1, 0));
        update(g, ship, enemy);
        assertFalse(enemy.isDead());
        enemy.takeDamage(1, 1, g, new k(1, 0));
        update(g, ship, enemy);
        assertTrue(enemy.isDead());
        assertEquals("hits and the kill's reward", score + 21.1f + 30, g.progress.getTotalScore(), 0.01);
        // A hit beyond the hull empties it and fails the mission.
        ship.takeDamage(1000, 2, g, new k(0, 0));
        update(g, ship, enemy);
        assertEquals(0, ship.getHealth(), 0);
        assertEquals(1, g.progress.getOutcome());

        // Terrain: only a solid area with doAltEffect queues a BlockBreaker.
        int x = 480, y = 1040;
        assertTrue(g.solidBlocks[x][y]);
        assertFalse(g.terrain.tryBreakBlocks(x, 300, 3, true, 2, 3));
        assertTrue(g.terrain.tryBreakBlocks(x, y, 3, false, 2, 3));
        assertNull(g.blockBreakerSlots[0]);
        assertTrue(g.terrain.tryBreakBlocks(x, y, 3, true, 2, 3));
        BlockBreaker breaker = g.blockBreakerSlots[0];
        g.blockBreakerSlots[0] = null;
        int before = solid(g);
        breaker.breakBlocks();
        int broken = before - solid(g);
        assertTrue(broken > 0);
        assertFalse(g.solidBlocks[x][y]);
        assertEquals(0, g.map.get(x, y));
        assertEquals("one Mine per broken pixel", broken, InLevelTest.count(g.mineSlots));
        // The loose pixels move until they touch ground or reach the map's edge, and settle there.
        for (int step = 0; step < 5000 && InLevelTest.count(g.mineSlots) > 0; step++) {
            for (int i = 0; i < g.mineSlots.length; i++) {
                Mine mine = g.mineSlots[i];
                if (mine != null) {
                    mine.update(g);
                    g.mineSlots[i] = mine.isPlaced() ? null : mine;
                }
            }
        }
        assertEquals(0, InLevelTest.count(g.mineSlots));
        Mine up = new Mine(new k(x, 10), new k(0, -1), 0xFF00FF00);
        assertFalse(g.solidBlocks[x][1]);
        for (int step = 0; step < 100 && !up.isPlaced(); step++) {
            up.update(g);
        }
        assertTrue(g.solidBlocks[x][1]);
        assertEquals(0xFF00FF00, g.map.get(x, 1));

        // A floating mine (50 damage) bursting on the ship: its blast is full at the centre.
        Ship hit = new Ship(new k(300, 300), new k(0, 0), g);
        g.player = hit;
        float share = hit.getShield() * 0.1f;
        Projectile mine = new Projectile(new k(300, 300), new k(0, 0), 6, 2, g);
        mine.step(g);
        assertTrue(mine.isFinished());
        update(g, hit, enemy);
        assertEquals("direct hit and blast", 100 - 2 * (50 - share), hit.getHealth(), 0.01);
        // The camera stops where the map's edge meets the screen's.
        hit.position = new k(g.map.width - 1, g.map.height - 1);
        for (int i = 0; i < 1000; i++) {
            g.hudRenderer.followCamera();
        }
        assertEquals(g.map.width - g.screenWidth, g.cameraX, 0);
        assertEquals(g.map.height - g.screenHeight, g.cameraY, 0);
        // Once the ship is gone, a finger on the weapon column or the cargo row fires nothing.
        g.player = null;
        for (float[] at : new float[][] {{6, 90}, {40, 90}}) {
            run.touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
            run.until("the touch", 2000, () -> g.touches.length > 0 && Math.abs(g.touches[0].x - g.screenWidth * at[0] / 100) < 2);
            g.gameLoop.handleInput();
            run.touch(MotionEvent.ACTION_UP, at[0], at[1]);
            run.run(100);
        }
        run.finish();
    }

    @Test
    public void levelCompletionAndReward() {
        GameRun run = new GameRun().toMainMenu();
        run.until("the progress loaded", 5000, () -> GameRun.logged("R_First_Open"));
        GameSketch g = run.game;
        LevelLoader loader = g.levelLoader;
        Aircraft enemy = new Aircraft(new k(1, 1), new k(0, 0), 1, g);
        Fighter gun = new Fighter(new k(1, 1), 3, 2, g);
        // Default rule: every aircraft down, ground units don't count.
        assertTrue(loader.isLevelComplete(1));
        g.aircraftSlots[5] = enemy;
        assertFalse(loader.isLevelComplete(1));
        assertFalse(loader.isLevelComplete(11));
        g.aircraftSlots[5] = null;
        g.fighterSlots[1] = gun;
        assertTrue(loader.isLevelComplete(16));
        // Levels 11 to 15: also the listed ground slots (never slot 0, the repair base's).
        assertFalse(loader.isLevelComplete(11));
        g.fighterSlots[1] = null;
        g.fighterSlots[0] = gun;
        assertTrue(loader.isLevelComplete(11));
        g.fighterSlots[6] = gun;
        assertTrue(loader.isLevelComplete(14));
        assertFalse(loader.isLevelComplete(15));
        // Level 17: only ground slot 1 matters, aircraft or not.
        g.aircraftSlots[5] = enemy;
        assertTrue(loader.isLevelComplete(17));
        g.fighterSlots[1] = gun;
        assertFalse(loader.isLevelComplete(17));
        java.util.Arrays.fill(g.aircraftSlots, null);
        java.util.Arrays.fill(g.fighterSlots, null);

        // clearLevel: the session's coins are added on every outcome, the progress only on a win
        // above the stored best.
        ShipProgress p = g.progress;
        int[][] missions = {{1, 2, 40}, {1, 2, 40}, {3, 1, 40}, {3, 3, -10}, {3, 2, 40}};
        int[] best = {1, 1, 1, 1, 3};
        float money = p.getMoney();
        for (int i = 0; i < missions.length; i++) {
            p.resetSession();
            p.recordEnemyKill(missions[i][2]);
            p.setOutcome(missions[i][1]);
            g.selectedLevel = missions[i][0];
            loader.clearLevel();
            money += missions[i][2];
            assertEquals(money, p.getMoney(), 0.01);
            assertEquals(best[i], p.getHighestLevelWon());
        }
        run.finish();
    }
}
