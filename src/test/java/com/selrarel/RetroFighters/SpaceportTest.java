package com.selrarel.RetroFighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.selrarel.RetroFighters.level.MenuScreen;
import com.selrarel.RetroFighters.progress.ShipProgress;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The spaceport, its Ship (loadout), Shop and Stats (mission summary) tabs, and their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SpaceportTest {
    // Spaceport (percent of the screen): tabs and buttons of 05-screens.md §1.
    static final float TAB_X = 10, SHIP_TAB = 37, SHOP_TAB = 53, STATS_TAB = 70, BATTLE = 92;
    // Loadout: picker openers, the panel's close box, its grid (column c at 30 + 10c) and Change.
    static final float SHIP_PICKER_X = 32, SLOT_X = 50, WEAPON_ROW = 35, ARMOR_ROW = 55, CARGO_ROW = 75;
    // Shop: category tabs at y 30; item n of an unscrolled strip at x 20 + 12n, y 47.
    static final float STRIP_Y = 47, ACTION_X = 82, ACTION_Y = 87, CONFIRM_Y = 81, YES_X = 42, CANCEL_X = 77;

    GameRun run;

    GameRun toMenu() {
        run = new GameRun().toMainMenu();
        return run;
    }

    GameRun toSpaceport() {
        toMenu();
        run.tap(20, 77);
        run.until("the spaceport", 20000, () -> run.game.screenState == 7);
        return run;
    }

    /** Ends every run, also a failed one, so that its draw thread can't log into the next test. */
    @After
    public void finish() {
        if (run != null) {
            run.finish();
        }
    }

    boolean played(int clip) {
        return run.clips.contains(clip);
    }

    /** The sketch's draw thread logs an error and stops if a frame threw. */
    static void assertStillDrawing() {
        assertTrue("the draw thread stopped",
                ShadowLog.getLogsForTag("a.c.a_2").stream().noneMatch(item -> item.type == Log.ERROR));
    }

    /** Waits for a tap's saved effect, so that the slow frame that saves can't merge two taps. */
    void await(BooleanSupplier effect) {
        run.until("the tap's effect", 20000, effect);
    }

    /** In the open loadout panel: picks the cell at column col, row 0, and taps Change. */
    void pickAndChange(int col) {
        run.tap(30 + 10 * col, 45);
        run.tap(84, 89);
    }

    void closePanel() {
        run.tap(90, 29);
    }

    /** In the shop: the action button (BUY or SELL), then the dialog's confirm, then its effect. */
    void confirm(BooleanSupplier effect) {
        run.tap(ACTION_X, ACTION_Y);
        run.tap(YES_X, CONFIRM_Y);
        await(effect);
    }

    /** What the save file holds, read back by a new ShipProgress. */
    ShipProgress saved() {
        ShipProgress progress = new ShipProgress(run.game);
        progress.loadProgress();
        return progress;
    }

    @Test
    public void spaceportTabsSwitchPanelsBackLeavesAndBattleOpensLevelSelect() {
        toSpaceport();
        MenuScreen spaceport = run.game.menuScreen;
        assertTrue(spaceport.showShip);
        run.tap(TAB_X, SHOP_TAB);
        await(() -> spaceport.showShop && !spaceport.showShip && !spaceport.showStats);
        run.tap(TAB_X, STATS_TAB);
        await(() -> spaceport.showStats && !spaceport.showShop);
        run.tap(TAB_X, SHIP_TAB);
        await(() -> spaceport.showShip && !spaceport.showStats);
        await(() -> played(R.raw.menuclick));
        run.tap(5, 7);
        await(() -> run.game.screenState == 1);
        run.tap(20, 77);
        await(() -> run.game.screenState == 7);
        run.tap(TAB_X, BATTLE);
        await(() -> run.game.screenState == 8);
        assertStillDrawing();
    }

    @Test
    public void loadoutEquipsOnlyOwnedItemsSavesAndOverweightStopsBattle() {
        toSpaceport();
        ShipProgress progress = run.game.progress;
        // Owned: ship 2 (two weapon slots), weapon 4 (2 t), armor 1 and cargo 1; ship 3 is not.
        progress.setShipOwned(2, true);
        progress.setWeaponOwned(4, true);
        progress.setArmorOwned(1, true);
        progress.setCargoOwned(1, true);

        run.tap(SHIP_PICKER_X, WEAPON_ROW);
        pickAndChange(3);
        assertEquals("ship 3 is not owned", 1, progress.getSelectedShip());
        pickAndChange(2);
        await(() -> progress.getSelectedShip() == 2);
        closePanel();

        run.tap(SLOT_X + 10, WEAPON_ROW); // weapon slot 2, which only ship 2 has
        pickAndChange(3);
        assertEquals("weapon 3 is not owned", 0, progress.getWeapon(2));
        pickAndChange(4);
        await(() -> progress.getWeapon(2) == 4);
        closePanel();
        run.tap(SLOT_X, ARMOR_ROW);
        pickAndChange(1);
        await(() -> progress.getArmor(1) == 1);
        closePanel();
        run.tap(SLOT_X, CARGO_ROW);
        pickAndChange(1);
        await(() -> progress.getCargo(1) == 1);
        closePanel();

        ShipProgress saved = saved();
        assertEquals(2, saved.getSelectedShip());
        assertEquals(4, saved.getWeapon(2));
        assertEquals(1, saved.getArmor(1));
        assertEquals(1, saved.getCargo(1));

        // 2.2 + 0.5 + 2 + 0.2 + 0.2 = 5.1 t on a 4.4 t hull: BATTLE is refused.
        assertTrue(progress.getTotalWeight() > progress.getHullCapacity(2));
        run.tap(TAB_X, BATTLE);
        run.run(300);
        assertEquals(7, run.game.screenState);

        run.tap(SLOT_X + 10, WEAPON_ROW);
        pickAndChange(0); // Empty
        await(() -> progress.getWeapon(2) == 0);
        closePanel();
        run.tap(TAB_X, BATTLE);
        await(() -> run.game.screenState == 8);
        assertStillDrawing();
    }

    @Test
    public void shopBuysOnlyWhatCoinsCoverAfterConfirmAndSellsForThreeQuarters() throws Exception {
        toSpaceport();
        ShipProgress progress = run.game.progress;
        run.tap(TAB_X, SHOP_TAB);
        run.tap(44, STRIP_Y); // ship 2, 4000 coins
        run.tap(ACTION_X, ACTION_Y);
        run.tap(YES_X, CONFIRM_Y);
        run.run(300);
        assertFalse("500 coins open no confirm", progress.isShipOwned(2));
        assertEquals(500, progress.getMoney(), 0);

        progress.addMoney(20000);
        run.tap(ACTION_X, ACTION_Y);
        run.tap(52, 30); // the Weapons tab answers no tap while the dialog is open
        Field ships = run.game.shopController.getClass().getDeclaredField("shipsSelected");
        ships.setAccessible(true);
        assertTrue(ships.getBoolean(run.game.shopController));
        run.tap(CANCEL_X, CONFIRM_Y);
        run.tap(YES_X, CONFIRM_Y);
        run.run(300);
        assertFalse("cancelled", progress.isShipOwned(2));
        confirm(() -> progress.isShipOwned(2));
        assertEquals(16500, progress.getMoney(), 0);
        await(() -> played(R.raw.buy_item));
        assertTrue(GameRun.logged("R_Item_Bought"));

        run.tap(52, 30); // weapons: item 2, 1000 coins
        run.tap(44, STRIP_Y);
        confirm(() -> progress.isWeaponOwned(2));
        run.tap(71, 30); // armors: item 1, 1000 coins
        run.tap(32, STRIP_Y);
        confirm(() -> progress.isArmorOwned(1));
        run.tap(90, 30); // cargo: item 1, 1000 coins
        run.tap(32, STRIP_Y);
        confirm(() -> progress.isCargoOwned(1));
        assertEquals(13500, progress.getMoney(), 0);

        // Selling the equipped weapon 2 refunds 750 and takes it off the ship.
        progress.setWeapon(1, 2);
        run.tap(52, 30);
        confirm(() -> !progress.isWeaponOwned(2));
        assertEquals(14250, progress.getMoney(), 0);
        assertEquals(0, progress.getWeapon(1));
        await(() -> played(R.raw.sell_item));
        assertTrue(GameRun.logged("R_Item_Sold"));

        ShipProgress saved = saved();
        assertEquals(14250, saved.getMoney(), 0);
        assertTrue(saved.isShipOwned(2) && saved.isArmorOwned(1) && saved.isCargoOwned(1));
        assertFalse(saved.isWeaponOwned(2));

        // A drag along the strip scrolls it and is no tap: nothing is bought or sold.
        run.drag(90, STRIP_Y, 30, STRIP_Y);
        Field scroll = run.game.shopController.getClass().getDeclaredField("weaponScroll");
        scroll.setAccessible(true);
        assertTrue(scroll.getFloat(run.game.shopController) < 0);
        assertEquals(14250, progress.getMoney(), 0);
        assertStillDrawing();
    }

    @Test
    public void statsTabSummarisesAnAbortedMission() {
        toSpaceport();
        ShipProgress progress = run.game.progress;
        run.startLevel(11, 52); // level 1
        run.hold(6, 95, 1500); // fire weapon slot 1
        run.tap(2.5f, 5); // pause
        run.tap(65, 47); // YES: abort
        run.until("the spaceport", 30000, () -> run.game.screenState == 7);
        run.run(500);

        assertTrue(run.game.menuScreen.showStats && !run.game.menuScreen.showShip);
        assertEquals("Aborted", 3, progress.getOutcome());
        assertTrue("rounds fired", progress.getRoundsFired() > 0);
        assertTrue("their penalty", progress.getRoundsFiredPenalty() < 0);
        assertEquals(progress.getRoundsFiredPenalty() + progress.getCargoesUsedPenalty() + progress.getEnemyHitsBonus()
                + progress.getEnemyKillsBonus(), progress.getTotalScore(), 2f);
        assertEquals(500 + progress.getTotalScore(), progress.getMoney(), 0.01f);
        assertTrue(GameRun.logged("R_Level_Aborted"));
        assertStillDrawing();
    }

    @Test
    public void lockingAnItemUnequipsItAndLoadoutMassCountsTheHullsSlots() {
        toMenu();
        ShipProgress progress = run.game.progress;
        // Ownership follows the data: ship = weapon flags, weapon = armor flags, armor = item flags,
        // cargo = ship flags; hull 1 and weapon 1 are owned and equipped at the start.
        assertTrue(progress.isShipOwned(1) && progress.isWeaponOwned(1) && !progress.isArmorOwned(1));
        assertEquals(1, progress.getWeapon(1));
        assertFalse(progress.isShipOwned(-1) || progress.isWeaponOwned(-1)
                || progress.isArmorOwned(-1) || progress.isCargoOwned(-1));

        progress.setArmorOwned(2, true);
        progress.setCargoOwned(3, true);
        progress.setArmor(1, 2);
        progress.setCargo(1, 3);
        progress.setArmorOwned(2, false);
        assertEquals(0, progress.getArmor(1));
        assertEquals(3, progress.getCargo(1));
        progress.setCargoOwned(3, false);
        assertEquals(0, progress.getCargo(1));
        progress.setWeaponOwned(1, false);
        assertEquals(0, progress.getWeapon(1));
        progress.setShipOwned(1, false);
        assertEquals(0, progress.getSelectedShip());

        // Hull 2 has two weapon slots: 2.2 + 0.5 + 2 = 4.7 t > 4.4 t. Back on hull 1 the second
        // slot is cleared and 1.2 + 0.5 = 1.7 t fits its 2.9 t.
        progress.setSelectedShip(2);
        progress.setWeapon(1, 1);
        progress.setWeapon(2, 4);
        assertEquals(4.7f, progress.getTotalWeight(), 0.01f);
        assertTrue(progress.getTotalWeight() > progress.getHullCapacity(2));
        progress.setSelectedShip(1);
        assertEquals(0, progress.getWeapon(2));
        assertEquals(1.7f, progress.getTotalWeight(), 0.01f);
        assertFalse(progress.getTotalWeight() > progress.getHullCapacity(1));

        // The summary's recorders: counts, penalties, bonuses and their total.
        progress.resetSession();
        progress.recordRoundFired(4);
        progress.recordRoundFired(4);
        progress.recordCargoUsed(10);
        progress.recordEnemyHit(30);
        progress.recordEnemyKill(100);
        assertEquals(2, progress.getRoundsFired());
        assertEquals(-8, progress.getRoundsFiredPenalty());
        assertEquals(1, progress.getCargoesUsed());
        assertEquals(-10, progress.getCargoesUsedPenalty());
        assertEquals(1, progress.getEnemyHits());
        assertEquals(30, progress.getEnemyHitsBonus());
        assertEquals(1, progress.getEnemyKills());
        assertEquals(100, progress.getEnemyKillsBonus());
        assertEquals(112, progress.getTotalScore(), 0);
        progress.setOutcome(3);
        progress.resetSession();
        assertEquals(0, progress.getOutcome());
        assertEquals(0, progress.getRoundsFired());
        assertEquals(0, progress.getTotalScore(), 0);
        assertStillDrawing();
    }
}
