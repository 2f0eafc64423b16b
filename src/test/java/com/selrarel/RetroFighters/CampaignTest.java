/*
 * Walks the campaign from the spaceport (screen 7) through the level select (8) and the briefing
 * (9) to play (10), using GameRun taps. Drawn text is found through the shadow canvas history, and
 * the state the loader leaves on GameSketch is checked. The third test sets selectedLevel and
 * levelSelected directly and compares every one of the 22 levels with SETUPS: entity counts, map
 * sizes, the solid mask and that no entity starts inside ground. toSpaceport must come before
 * toLevelSelect and pickLevel1, because each waits for the screen the previous step reached.
 */
package com.selrarel.RetroFighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import a.c.k;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

/** The level select, loading and the briefing, and the level setups the loader builds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CampaignTest {
    /**
     * Per level 1-22: Aircraft in aircraftSlots, Fighters in fighterSlots, the map size the setup
     * passes.
     */
    private static final int[][] SETUPS = {
        {2, 0, 120}, {2, 0, 120}, {2, 0, 120}, {1, 1, 200}, {3, 1, 200}, {5, 2, 200}, {2, 2, 200},
        {4, 2, 200}, {6, 2, 200}, {2, 2, 200}, {2, 4, 300}, {3, 5, 300}, {3, 4, 300}, {3, 5, 300},
        {3, 7, 300}, {5, 3, 300}, {4, 6, 300}, {4, 2, 300}, {4, 0, 300}, {4, 1, 300}, {6, 8, 300},
        {6, 4, 300}};

    @Test
    public void levelSelectShowsUnlockedLevelsScrollsAndHandsThePickToTheLoader() {
        GameRun run = toSpaceport();
        GameSketch game = run.game;
        toLevelSelect(run);
        // New progress: only level 1 shows; level 2's box neither shows nor answers.
        assertNotNull(drawnAt(run, "1", 2000));
        // drawnAt polls for the full second, so level 2's absence is checked over many frames, not
        // just one.
        assertNull(drawnAt(run, "2", 1000));
        // A tap on level 2's box changes nothing: the screen stays 8, nothing is selected and
        // selectedLevel stays 0.
        run.tap(22, 60);
        assertEquals(8, game.screenState);
        assertFalse(game.levelSelected);
        assertEquals(0, game.selectedLevel);
        run.tap(5, 7);
        run.until("back to the spaceport", 5000, () -> game.screenState == 7);

        // With 17 won, levels up to 18 show and 19 is drawn nowhere.
        game.progress.setHighestLevelWon(17);
        toLevelSelect(run);
        assertNull(drawnAt(run, "19", 1000));
        float height = run.view().getHeight();
        ShadowCanvas.TextHistoryEvent level18 = drawnAt(run, "18", 2000);
        assertTrue("row 4 starts below the screen", level18.y > height);
        // Each drag from 90 % to 60 % of the height scrolls the grid up; the loop stops once the
        // label lies in the top 80 % and fails after 12 drags.
        for (int drags = 0; level18.y > height * 0.8f; drags++) {
            assertTrue("the drags scroll row 4 into view", drags < 12);
            run.drag(50, 90, 50, 60);
            level18 = drawnAt(run, "18", 2000);
        }
        // tap takes percentages, so the drawn pixel position is converted back; for example, a
        // label at 88 px in an 800 px view gives 11 %.
        float x = level18.x * 100 / run.view().getWidth();
        float y = level18.y * 100 / height;
        // Boxes in a row sit 11 % apart (level 1 at 11, level 2 at 22), so this taps the locked
        // level 19 beside 18.
        run.tap(x + 11, y);
        assertFalse("locked level 19 answers no tap", game.levelSelected);
        run.tap(x, y);
        // The loader clears levelSelected once it has taken the pick.
        run.until("the loader takes level 18", 10000,
                () -> game.screenState == 9 && game.selectedLevel == 18 && !game.levelSelected);
        run.finish();
    }

    @Test
    public void loaderBuildsTheLevelBriefingBacksOutOrStartsPlay() {
        GameRun run = toSpaceport();
        GameSketch game = run.game;
        pickLevel1(run);
        assertNotNull(drawnAt(run, "START LEVEL 1", 2000));
        assertNotNull(drawnAt(run, game.progress.getMissionText(1).split("\n")[0], 2000));
        assertTrue(GameRun.logged("R_Level_Start"));

        // Back from the briefing records outcome 3, logs the abort event, shows the stats and
        // tears the player down to null.
        run.tap(5, 7);
        run.until("the spaceport", 5000, () -> game.screenState == 7);
        assertTrue(game.menuScreen.showStats);
        assertEquals(3, game.progress.getOutcome());
        assertTrue(GameRun.logged("R_Level_Aborted"));
        assertNull(game.player);

        pickLevel1(run);
        run.tap(50, 92);
        run.until("play", 5000, () -> game.screenState == 10);
        assertTrue(game.frameLoopRunning && game.logicLoopRunning);
        // No touch follows START, yet y must still grow by more than 1, which shows the logic loop
        // is moving the ship.
        float startY = game.player.position.y;
        run.until("the ship moves", 20000, () -> game.player.position.y > startY + 1);
        run.finish();
    }

    @Test
    public void everyLevelLoadsThroughTheLoaderWithItsEntitiesAndMask() {
        GameRun run = toSpaceport();
        GameSketch game = run.game;
        // A one-element array, so the lambda can set it.
        boolean[] loadingShown = {false};
        for (int level = 1; level <= 22; level++) {
            toLevelSelect(run);
            // What a level tap does (CampaignScreen), for every id.
            game.selectedLevel = level;
            game.levelSelected = true;
            List<Float> progress = new ArrayList<>();
            run.until("level " + level + " loaded", 30000, () -> {
                progress.add(game.loadProgress);
                // Checked once, after all levels, so it is enough that some load showed the
                // loading text.
                loadingShown[0] |= run.drawn().stream().anyMatch(t -> t.text.startsWith("Loading map ... "));
                return !game.levelSelected && game.loadProgress >= 100;
            });
            for (int i = 1; i < progress.size(); i++) {
                assertTrue("progress counts up", progress.get(i) >= progress.get(i - 1));
            }
            assertEquals(9, game.screenState);

            int[] setup = SETUPS[level - 1];
            List<k> spots = new ArrayList<>();
            assertNotNull(game.player);
            // The player goes in first, so size minus 1 counts aircraft; after the fighters, minus
            // 1 and the aircraft count gives the ground units. Level 5 {3, 1, 200}: 4 spots, then
            // 5, so 5 - 1 - 3 = 1.
            spots.add(game.player.position);
            for (com.selrarel.RetroFighters.ai.Aircraft a : game.aircraftSlots) {
                if (a != null) spots.add(a.position);
            }
            assertEquals("aircraft of level " + level, setup[0], spots.size() - 1);
            for (com.selrarel.RetroFighters.ai.Fighter f : game.fighterSlots) {
                if (f != null) spots.add(f.position);
            }
            assertEquals("ground units of level " + level, setup[1], spots.size() - 1 - setup[0]);

            // On this 800 px wide screen, a setup size of 120 gives a 960 px map.
            int width = Math.round(game.layout.percentToWidth(setup[2]));
            assertEquals(width, game.map.width);
            assertEquals(width, game.levelBackground.width);
            assertEquals(game.map.height, game.levelBackground.height);
            // The mask is one cell larger than the map in each dimension.
            assertEquals(width + 1, game.solidBlocks.length);
            assertEquals(game.map.height + 1, game.solidBlocks[0].length);
            boolean ground = false;
            // Only the middle column is compared with the map, where any nonzero pixel counts as
            // solid.
            for (int y = 0; y < game.map.height; y++) {
                boolean solid = game.map.get(width / 2, y) != 0;
                assertEquals(solid, game.solidBlocks[width / 2][y]);
                ground |= solid;
            }
            assertTrue("level " + level + " has ground", ground);
            // Positions are rounded to the nearest cell, so an entity whose centre rounds into
            // solid ground fails.
            for (k spot : spots) {
                assertFalse("level " + level + " places an entity in the ground at " + spot.x + "," + spot.y,
                        game.solidBlocks[Math.round(spot.x)][Math.round(spot.y)]);
            }

            run.tap(5, 7);
            // Waiting for loadProgress 0 makes sure the previous level is torn down before the
            // next one loads.
            run.until("back from level " + level, 5000, () -> game.screenState == 7 && game.loadProgress == 0);
        }
        assertTrue(loadingShown[0]);
        run.finish();
    }

    private static GameRun toSpaceport() {
        // This does not wait for screen 7 itself; toLevelSelect's wait for screen 8 covers that.
        GameRun run = new GameRun().toMainMenu();
        run.tap(20, 77);
        return run;
    }

    private static void toLevelSelect(GameRun run) {
        run.tap(10, 92);
        run.until("the level select", 5000, () -> run.game.screenState == 8);
    }

    private static void pickLevel1(GameRun run) {
        toLevelSelect(run);
        run.tap(11, 58);
        run.until("level 1 loaded", 20000,
                () -> run.game.screenState == 9 && !run.game.levelSelected && run.game.loadProgress >= 100);
        assertNotNull(run.game.player);
    }

    /** Where the sketch draws the text in a frame within the given time; null if it never does. */
    private static ShadowCanvas.TextHistoryEvent drawnAt(GameRun run, String text, long millis) {
        // The current frame is checked before the first run, so text already drawn returns at
        // once, with the position of its first match.
        long end = System.currentTimeMillis() + millis;
        do {
            for (ShadowCanvas.TextHistoryEvent event : run.drawn()) {
                if (text.equals(event.text)) {
                    return event;
                }
            }
            run.run(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }
}
