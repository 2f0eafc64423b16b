/*
 * Builds, checks and tears down the game's levels by writing straight into the shared GameSketch.
 * When a level is pending, loadLevel resets the session, reloads every sprite through loadImages
 * and hands off to one of twenty-two setup methods. Each setup method places the player Ship, the
 * Aircraft and, in most levels, Fighters into game's slot arrays, loads its banner and collision
 * mask, and centres the camera on the player. startLevel then switches the screen to play, and
 * isLevelComplete decides from slot occupancy whether a given level id is won. clearLevel banks
 * the score, logs the outcome and nulls every slot, so the cycle runs loadLevel, startLevel,
 * clearLevel.
 */
package com.selrarel.RetroFighters.levels;

import a.c.k;

import android.os.Bundle;

import com.selrarel.RetroFighters.GameSketch;
import com.selrarel.RetroFighters.ai.Aircraft;
import com.selrarel.RetroFighters.ai.Ship;
import com.selrarel.RetroFighters.ai.Fighter;

/**
 * Holds no state of its own beyond the sketch reference. Every method reads the screen scale from
 * game.layout and writes its results back into game's fields and arrays.
 */
public class LevelLoader {
  /**
   * These values are written into game.screenState, so they have to agree with every other reader
   * of that field. MODE_PLAY is also read back in clearLevel.
   */
  private static final int MODE_SPACEPORT = 7;
  /**
   * loadLevel sets this at the start of a pending load and never changes it again; only startLevel
   * moves the screen on to MODE_PLAY.
   */
  private static final int MODE_LOADING = 9;
  private static final int MODE_PLAY = 10;
  /**
   * Divided by 10, 6 and 4 to give 120, 200 and 300, the width percents of the three map families.
   * Each division is exact in integer arithmetic. Each quotient is also the percent that the
   * family's setup methods pass to loadBanner and loadMask.
   */
  private static final int LAYOUT_DESIGN = 1200;
  /**
   * These are the design-space widths of the three map families: 1200 for levels 1 to 3, 2000 for
   * levels 4 to 10, and 3000 for levels 11 to 22. Every coordinate literal in a setup method is in
   * the units of its family's size. A world position is
   * percentToWidth(design / n) / size * coordinate.
   */
  private static final int LEVEL1_SIZE = 1200;
  /**
   * Paired with LAYOUT_DESIGN / 6 = 200. In every family the percent is one tenth of the size: 120
   * / 1200, 200 / 2000 and 300 / 3000.
   */
  private static final int LEVEL4_SIZE = 2000;
  /**
   * Used by levels 11 to 22. Levels 18 to 22 load map id 18, but they keep this 3000-unit size and
   * the percent 300.
   */
  private static final int LEVEL11_SIZE = 3000;
  /**
   * The sketch that every method reads and mutates; nothing in this class reassigns it after the
   * constructor.
   */
  GameSketch game;
  /**
   * Stores the sketch only. No images, entities or maps exist until loadLevel runs with
   * game.levelSelected set.
   */
  public LevelLoader(GameSketch sketch) {
    game = sketch;
  }
  /**
   * Level 1 on map 1. The player starts at (550, 550) with speed (0, 0.2), and two type-1 Aircraft
   * sit at rest in slots 0 and 1. No Fighter is placed and no Aircraft field is set after
   * construction, so the constructor alone decides their settings. The default rule in
   * isLevelComplete wins the level once both Aircraft slots are null.
   */
  private void setupLevel1() {
    // Worked example: if percentToWidth(120) were 600, the factor is 600 / 1200 = 0.5, so
    // (550, 550) becomes (275, 275). The y coordinate also uses percentToWidth, so both axes share
    // one factor, as does the mask, which is resized from its width alone.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 550, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 550);
    // The player's speed vector is (0, 0.2) in levels 1 to 3, (0, 0.05) in levels 4 to 17 and (0,
    // 0) from level 18 on.
    k speed0 = new k(0, 0.2F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 810, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 1140);
    k speed1 = new k(0, 0);
    // isLevelComplete counts a slot as long as it is non-null, so every Aircraft placed here has
    // to leave its slot before the default rule can succeed.
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 1, game);
    // (340, 330) on the 1200 grid. With the worked factor 0.5 from above, this lands at (170, 165)
    // in world units.
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 340, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 330);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 1, game);
    // Both calls take map id 1 and percent 120, the same LAYOUT_DESIGN / 10 used in the positions.
    // The resized map width is therefore the numerator of the coordinate factor, and coordinate
    // 1200 falls on the map's right edge.
    loadBanner(1, 120);
    loadMask(1, 120);
    // The camera is set last because it reads game.player.position, which exists only after the
    // Ship above is built. Unlike the positions, it uses percentToHeight for y. Worked example:
    // with the player at x 900 and percentToWidth(50) equal to 540, cameraX becomes 360.
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * Same map, player start and speed as level 1. Only the two Aircraft change: they are type 2, at
   * (870, 550) and (100, 970). The first sits on the player's row, 320 units to the right.
   */
  private void setupLevel2() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 550, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 550);
    k speed0 = new k(0, 0.2F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 870, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 550);
    k speed1 = new k(0, 0);
    // The third constructor argument equals the level number in levels 1 to 3. From level 4 on it
    // takes the values 4 to 7, independent of the level number.
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 2, game);
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 100, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 970);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 2, game);
    // Map id 1 again, so levels 1 to 3 share one banner file and one mask file.
    loadBanner(1, 120);
    loadMask(1, 120);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The two Aircraft aim without lead (leadFactor 0), with attack range and burst settings set
   * after construction.
   */
  private void setupLevel3() {
    // The player moves to (170, 350), in the upper-left part of the 1200 grid. The Aircraft sit at
    // (400, 1100) and (940, 100), on opposite sides of the map.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 170, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 350);
    k speed0 = new k(0, 0.2F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 1100);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 3, game);
    // These fields are written after the constructor returns, so they replace whatever the
    // constructor set. Each Aircraft gets its own copy of the five values.
    game.aircraftSlots[0].leadFactor = 0;
    game.aircraftSlots[0].spread = 0.1F;
    // attackRange is 400 and burstSpacing 150 here, while level 4 uses 300 and 200. The same five
    // numbers are repeated for slot 1 below, so a change to one Aircraft has to be made in both
    // blocks.
    game.aircraftSlots[0].attackRange = 400;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 150;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 940, game.layout.percentToWidth(LAYOUT_DESIGN / 10) / LEVEL1_SIZE * 100);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 3, game);
    game.aircraftSlots[1].leadFactor = 0;
    game.aircraftSlots[1].spread = 0.1F;
    game.aircraftSlots[1].attackRange = 400;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 150;
    loadBanner(1, 120);
    loadMask(1, 120);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * This level switches to the 2000-unit map, with factor percentToWidth(200) / 2000. Worked
   * example: if percentToWidth(200) were 1000, the factor is 0.5 and the player's (170, 1650)
   * becomes (85, 825). The player starts slower here, at 0.05 instead of 0.2.
   */
  private void setupLevel4() {
    // LAYOUT_DESIGN / 6 is 200, which matches the percent passed to loadBanner and loadMask at the
    // end of this method.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 170, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1650);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 750, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1100);
    k speed1 = new k(0, 0);
    // A single type-4 Aircraft at (750, 1100) is all the default rule has to see removed. The
    // Fighter placed below is never counted.
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 4, game);
    game.aircraftSlots[0].leadFactor = 0;
    game.aircraftSlots[0].spread = 0.1F;
    // attackRange 300 is the smallest value in the file. Level 5 raises it to 400 and keeps the
    // burst values 20 and 200.
    game.aircraftSlots[0].attackRange = 300;
    game.aircraftSlots[0].burstLimit = 20;
    game.aircraftSlots[0].burstSpacing = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 165, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1770);
    // A Fighter takes a position but no speed vector, unlike Ship and Aircraft. This (1, 1)
    // Fighter in fighterSlots[0] sits at (165, 1770), just below the player's start, and levels 4
    // to 10 all place one there.
    game.fighterSlots[0] = new Fighter(position2, 1, 1, game);
    // Map id 4 is shared by levels 4 to 10, all at percent 200.
    loadBanner(4, 200);
    loadMask(4, 200);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * Three Aircraft start at rest in a row at y 1100, 100 units apart. Under the default rule,
   * all three must be gone for the level to be won.
   */
  private void setupLevel5() {
    // Same player start, speed and lower-left Fighter as level 4; only the row of Aircraft
    // differs.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 170, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1650);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1100);
    k speed1 = new k(0, 0);
    // Slots 0, 1 and 2 get identical settings. Only x changes, through 700, 800 and 900.
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 4, game);
    game.aircraftSlots[0].leadFactor = 0;
    game.aircraftSlots[0].spread = 0.1F;
    game.aircraftSlots[0].attackRange = 400;
    game.aircraftSlots[0].burstLimit = 20;
    game.aircraftSlots[0].burstSpacing = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 800, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1100);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 4, game);
    game.aircraftSlots[1].leadFactor = 0;
    game.aircraftSlots[1].spread = 0.1F;
    game.aircraftSlots[1].attackRange = 400;
    game.aircraftSlots[1].burstLimit = 20;
    game.aircraftSlots[1].burstSpacing = 200;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 900, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1100);
    k speed3 = new k(0, 0);
    // Index 2 is written, so aircraftSlots needs at least three entries for this level.
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 4, game);
    game.aircraftSlots[2].leadFactor = 0;
    game.aircraftSlots[2].spread = 0.1F;
    game.aircraftSlots[2].attackRange = 400;
    game.aircraftSlots[2].burstLimit = 20;
    game.aircraftSlots[2].burstSpacing = 200;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 165, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1770);
    // The Fighter goes into slot 0 again, at the same (165, 1770) as in level 4.
    game.fighterSlots[0] = new Fighter(position4, 1, 1, game);
    loadBanner(4, 200);
    loadMask(4, 200);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The Aircraft now lead their shots (leadFactor 0.2). The two Fighters in slots 0 and 1 do not
   * affect completion here.
   */
  private void setupLevel6() {
    // The player starts near the top of the 2000-unit map at (700, 200). Levels 7 to 10 reuse this
    // start.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 200);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1550, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 205);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 4, game);
    // From this level on, leadFactor rises from 0 to 0.2 and attackRange to 500. burstLimit 30 and
    // burstSpacing 200 stay the type-4 values through level 10 and again in level 18.
    game.aircraftSlots[0].leadFactor = 0.2F;
    game.aircraftSlots[0].spread = 0.1F;
    game.aircraftSlots[0].attackRange = 500;
    game.aircraftSlots[0].burstLimit = 30;
    game.aircraftSlots[0].burstSpacing = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 450);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 4, game);
    game.aircraftSlots[1].leadFactor = 0.2F;
    game.aircraftSlots[1].spread = 0.1F;
    game.aircraftSlots[1].attackRange = 500;
    game.aircraftSlots[1].burstLimit = 30;
    game.aircraftSlots[1].burstSpacing = 200;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1500, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 4, game);
    game.aircraftSlots[2].leadFactor = 0.2F;
    game.aircraftSlots[2].spread = 0.1F;
    game.aircraftSlots[2].attackRange = 500;
    game.aircraftSlots[2].burstLimit = 30;
    game.aircraftSlots[2].burstSpacing = 200;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1900, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1500);
    k speed4 = new k(0, 0);
    // Slot 3 at (1900, 1500) is 100 units from the right edge of the 2000-unit map.
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 4, game);
    game.aircraftSlots[3].leadFactor = 0.2F;
    game.aircraftSlots[3].spread = 0.1F;
    game.aircraftSlots[3].attackRange = 500;
    game.aircraftSlots[3].burstLimit = 30;
    game.aircraftSlots[3].burstSpacing = 200;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1000, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1200);
    k speed5 = new k(0, 0);
    // Index 4 is the highest Aircraft slot used on map 4, except in level 9, which also fills
    // index 5.
    game.aircraftSlots[4] = new Aircraft(position5, speed5, 4, game);
    game.aircraftSlots[4].leadFactor = 0.2F;
    game.aircraftSlots[4].spread = 0.1F;
    game.aircraftSlots[4].attackRange = 500;
    game.aircraftSlots[4].burstLimit = 30;
    game.aircraftSlots[4].burstSpacing = 200;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 165, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1770);
    game.fighterSlots[0] = new Fighter(position6, 1, 1, game);
    // The second Fighter sits at (700, 295), 95 units below the player's start. Levels 7 to 10
    // place it at the same point in fighterSlots[1].
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 295);
    game.fighterSlots[1] = new Fighter(position7, 1, 1, game);
    loadBanner(4, 200);
    loadMask(4, 200);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * aircraftSlots[1], of type 5 with leaderIndex 0, starts 200 units below aircraftSlots[0] on the
   * same x.
   */
  private void setupLevel7() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 200);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 900);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 4, game);
    game.aircraftSlots[0].leadFactor = 0.2F;
    game.aircraftSlots[0].spread = 0.1F;
    game.aircraftSlots[0].attackRange = 500;
    game.aircraftSlots[0].burstLimit = 30;
    game.aircraftSlots[0].burstSpacing = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1100);
    k speed2 = new k(0, 0);
    // A type-5 Aircraft gets leadFactor 0.5, spread 0.3, burstLimit 50 and burstSpacing 100. Every
    // later type-5 Aircraft in this file reuses these four values; only attackRange varies among
    // 500, 700 and 800.
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 5, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 500;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    // leaderIndex is the only link to the type-4 Aircraft in slot 0. The default rule still counts
    // both slots, so both have to be gone.
    game.aircraftSlots[1].leaderIndex = 0;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 165, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1770);
    game.fighterSlots[0] = new Fighter(position3, 1, 1, game);
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 295);
    game.fighterSlots[1] = new Fighter(position4, 1, 1, game);
    loadBanner(4, 200);
    loadMask(4, 200);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * Each type-5 Aircraft starts on the same x as the type-4 Aircraft in the slot its leaderIndex
   * names, 200 and 100 units lower.
   */
  private void setupLevel8() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 200);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 900);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 4, game);
    game.aircraftSlots[0].leadFactor = 0.2F;
    game.aircraftSlots[0].spread = 0.1F;
    game.aircraftSlots[0].attackRange = 500;
    game.aircraftSlots[0].burstLimit = 30;
    game.aircraftSlots[0].burstSpacing = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 550, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1100);
    k speed2 = new k(0, 0);
    // A second type-4 Aircraft at (550, 1100) gives the second type-5 Aircraft a slot to name in
    // its leaderIndex.
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 4, game);
    game.aircraftSlots[1].leadFactor = 0.2F;
    game.aircraftSlots[1].spread = 0.1F;
    game.aircraftSlots[1].attackRange = 500;
    game.aircraftSlots[1].burstLimit = 30;
    game.aircraftSlots[1].burstSpacing = 200;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1100);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 5, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 500;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 0;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 550, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1200);
    k speed4 = new k(0, 0);
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 5, game);
    game.aircraftSlots[3].leadFactor = 0.5F;
    game.aircraftSlots[3].spread = 0.3F;
    game.aircraftSlots[3].attackRange = 500;
    game.aircraftSlots[3].burstLimit = 50;
    game.aircraftSlots[3].burstSpacing = 100;
    // leaderIndex 1 ties this Aircraft to aircraftSlots[1] at (550, 1100), not to slot 0. Swapping
    // the two type-4 blocks above would swap the pairs.
    game.aircraftSlots[3].leaderIndex = 1;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 165, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1770);
    game.fighterSlots[0] = new Fighter(position5, 1, 1, game);
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 295);
    game.fighterSlots[1] = new Fighter(position6, 1, 1, game);
    loadBanner(4, 200);
    loadMask(4, 200);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * Six Aircraft on one row at y 1200: five type-4 Aircraft at x 450 to 650 in steps of 50, then a
   * type-5 Aircraft at x 700 in slot 5 with leaderIndex 0. That fills aircraftSlots 0 to 5, so the
   * array needs at least six entries. The default rule wins the level only when all six slots are
   * empty.
   */
  private void setupLevel9() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 200);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 450, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1200);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 4, game);
    game.aircraftSlots[0].leadFactor = 0.2F;
    game.aircraftSlots[0].spread = 0.1F;
    game.aircraftSlots[0].attackRange = 500;
    game.aircraftSlots[0].burstLimit = 30;
    game.aircraftSlots[0].burstSpacing = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 500, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1200);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 4, game);
    game.aircraftSlots[1].leadFactor = 0.2F;
    game.aircraftSlots[1].spread = 0.1F;
    game.aircraftSlots[1].attackRange = 500;
    game.aircraftSlots[1].burstLimit = 30;
    game.aircraftSlots[1].burstSpacing = 200;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 550, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1200);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 4, game);
    game.aircraftSlots[2].leadFactor = 0.2F;
    game.aircraftSlots[2].spread = 0.1F;
    game.aircraftSlots[2].attackRange = 500;
    game.aircraftSlots[2].burstLimit = 30;
    game.aircraftSlots[2].burstSpacing = 200;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 600, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1200);
    k speed4 = new k(0, 0);
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 4, game);
    game.aircraftSlots[3].leadFactor = 0.2F;
    game.aircraftSlots[3].spread = 0.1F;
    game.aircraftSlots[3].attackRange = 500;
    game.aircraftSlots[3].burstLimit = 30;
    game.aircraftSlots[3].burstSpacing = 200;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 650, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1200);
    k speed5 = new k(0, 0);
    game.aircraftSlots[4] = new Aircraft(position5, speed5, 4, game);
    game.aircraftSlots[4].leadFactor = 0.2F;
    game.aircraftSlots[4].spread = 0.1F;
    game.aircraftSlots[4].attackRange = 500;
    game.aircraftSlots[4].burstLimit = 30;
    game.aircraftSlots[4].burstSpacing = 200;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1200);
    k speed6 = new k(0, 0);
    // This type-5 Aircraft starts on its leader's row, 250 units to the right of slot 0 at x 450.
    // In levels 7 and 8 the type-5 Aircraft start below their leaders instead.
    game.aircraftSlots[5] = new Aircraft(position6, speed6, 5, game);
    game.aircraftSlots[5].leadFactor = 0.5F;
    game.aircraftSlots[5].spread = 0.3F;
    game.aircraftSlots[5].attackRange = 500;
    game.aircraftSlots[5].burstLimit = 50;
    game.aircraftSlots[5].burstSpacing = 100;
    game.aircraftSlots[5].leaderIndex = 0;
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 165, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1770);
    game.fighterSlots[0] = new Fighter(position7, 1, 1, game);
    k position8 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 295);
    game.fighterSlots[1] = new Fighter(position8, 1, 1, game);
    loadBanner(4, 200);
    loadMask(4, 200);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The last level on map 4. Two type-4 Aircraft sit at (150, 1600) and (1350, 1600), 1200 units
   * apart on one row, with the two usual Fighters and no type-5 Aircraft. The default rule needs
   * both Aircraft slots empty.
   */
  private void setupLevel10() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 200);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 150, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1600);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 4, game);
    game.aircraftSlots[0].leadFactor = 0.2F;
    game.aircraftSlots[0].spread = 0.1F;
    game.aircraftSlots[0].attackRange = 500;
    game.aircraftSlots[0].burstLimit = 30;
    game.aircraftSlots[0].burstSpacing = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1350, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1600);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 4, game);
    game.aircraftSlots[1].leadFactor = 0.2F;
    game.aircraftSlots[1].spread = 0.1F;
    game.aircraftSlots[1].attackRange = 500;
    game.aircraftSlots[1].burstLimit = 30;
    game.aircraftSlots[1].burstSpacing = 200;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 165, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 1770);
    game.fighterSlots[0] = new Fighter(position3, 1, 1, game);
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 700, game.layout.percentToWidth(LAYOUT_DESIGN / 6) / LEVEL4_SIZE * 295);
    game.fighterSlots[1] = new Fighter(position4, 1, 1, game);
    loadBanner(4, 200);
    loadMask(4, 200);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * This level uses the 3000-unit map, with factor percentToWidth(300) / 3000. Worked example: if
   * percentToWidth(300) were 1500, the factor is 0.5 and the player's (450, 2700) becomes
   * (225, 1350). isLevelComplete(11) also needs fighterSlots 1 to 3 empty, which are exactly the
   * Fighters placed here after slot 0.
   */
  private void setupLevel11() {
    // LAYOUT_DESIGN / 4 is 300, the percent passed to loadBanner and loadMask for map 11.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1450);
    k speed1 = new k(0, 0);
    // Levels 11 to 14 place only type-5 Aircraft, all with attackRange 700.
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 5, game);
    game.aircraftSlots[0].leadFactor = 0.5F;
    game.aircraftSlots[0].spread = 0.3F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    // leaderIndex 99 appears only together with homeRange in this file. Slots given
    // leaderIndex 0, 1 or 2 never set homeRange.
    game.aircraftSlots[0].leaderIndex = 99;
    // homeRange is 200 here and 300 for slot 1. Later levels use 500 (levels 14 and 15), 1000 and
    // 1500.
    game.aircraftSlots[0].homeRange = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1900, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 5, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].leaderIndex = 99;
    game.aircraftSlots[1].homeRange = 300;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800);
    // The Fighter built with (1, 1) sits at (400, 2800), 50 units left of the player's start and
    // 100 below it. Levels 12 to 17 put it at the same spot.
    game.fighterSlots[0] = new Fighter(position3, 1, 1, game);
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1625);
    // The (2, 1) Fighter sits 175 units below aircraftSlots[0] at (1450, 1450). It gets no fields
    // set afterwards, like every Fighter in this file whose last number argument is 1.
    game.fighterSlots[1] = new Fighter(position4, 2, 1, game);
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1300, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1590);
    // Every Fighter whose last number argument is 2 has burstLimit, fireRange, leadFactor, spread
    // and turnRange set after construction. homeAngle is optional: this slot keeps whatever the
    // constructor gave it, while slot 3 below sets it to 1.
    game.fighterSlots[2] = new Fighter(position5, 3, 2, game);
    // burstLimit 1000 and fireRange 800 go with the (3, 2) Fighters. The (5, 2) Fighters in levels
    // 16, 18 and 22 use 1600 and 1500.
    game.fighterSlots[2].burstLimit = 1000;
    game.fighterSlots[2].fireRange = 800;
    game.fighterSlots[2].leadFactor = 0.1F;
    game.fighterSlots[2].spread = 0.3F;
    game.fighterSlots[2].turnRange = 50;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1575, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1660);
    game.fighterSlots[3] = new Fighter(position6, 3, 2, game);
    game.fighterSlots[3].burstLimit = 1000;
    game.fighterSlots[3].fireRange = 800;
    game.fighterSlots[3].leadFactor = 0.1F;
    game.fighterSlots[3].spread = 0.3F;
    game.fighterSlots[3].turnRange = 50;
    game.fighterSlots[3].homeAngle = 1;
    // Map id 11 is shared by levels 11 to 17.
    loadBanner(11, 300);
    loadMask(11, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * Same start and first two Aircraft as level 11, plus a third Aircraft and a fifth Fighter.
   * isLevelComplete(12) checks fighterSlots 1 to 4, which are all the Fighters placed here except
   * slot 0.
   */
  private void setupLevel12() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1450);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 5, game);
    game.aircraftSlots[0].leadFactor = 0.5F;
    game.aircraftSlots[0].spread = 0.3F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    game.aircraftSlots[0].leaderIndex = 99;
    game.aircraftSlots[0].homeRange = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1900, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 5, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].leaderIndex = 99;
    game.aircraftSlots[1].homeRange = 300;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1100, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1500);
    k speed3 = new k(0, 0);
    // The third Aircraft at (1100, 1500) takes homeRange 300, like slot 1.
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 5, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 99;
    game.aircraftSlots[2].homeRange = 300;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800);
    game.fighterSlots[0] = new Fighter(position4, 1, 1, game);
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1625);
    game.fighterSlots[1] = new Fighter(position5, 2, 1, game);
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1300, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1590);
    game.fighterSlots[2] = new Fighter(position6, 3, 2, game);
    game.fighterSlots[2].burstLimit = 1000;
    game.fighterSlots[2].fireRange = 800;
    game.fighterSlots[2].leadFactor = 0.1F;
    game.fighterSlots[2].spread = 0.3F;
    game.fighterSlots[2].turnRange = 50;
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1575, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1660);
    game.fighterSlots[3] = new Fighter(position7, 3, 2, game);
    game.fighterSlots[3].burstLimit = 1000;
    game.fighterSlots[3].fireRange = 800;
    game.fighterSlots[3].leadFactor = 0.1F;
    game.fighterSlots[3].spread = 0.3F;
    game.fighterSlots[3].turnRange = 50;
    game.fighterSlots[3].homeAngle = 1;
    // The fifth Fighter sits at (1275, 1455), 175 units left of aircraftSlots[0] and nearly on its
    // row.
    k position8 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1275, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1455);
    game.fighterSlots[4] = new Fighter(position8, 3, 2, game);
    game.fighterSlots[4].burstLimit = 1000;
    game.fighterSlots[4].fireRange = 800;
    game.fighterSlots[4].leadFactor = 0.1F;
    game.fighterSlots[4].spread = 0.3F;
    game.fighterSlots[4].turnRange = 50;
    // homeAngle is a float, so Math.PI is narrowed with a cast, which gives about 3.1415927.
    game.fighterSlots[4].homeAngle = (float) Math.PI;
    loadBanner(11, 300);
    loadMask(11, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The Aircraft move to the upper right of the map. fighterSlots[3] is built with (4, 2) and uses
   * leadFactor 0.3 instead of 0.1. Completion checks fighterSlots 1 to 3.
   */
  private void setupLevel13() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    // The three Aircraft start on a diagonal at (1400, 700), (1700, 900) and (2100, 1100), all
    // with homeRange 200.
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 700);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 5, game);
    game.aircraftSlots[0].leadFactor = 0.5F;
    game.aircraftSlots[0].spread = 0.3F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    game.aircraftSlots[0].leaderIndex = 99;
    game.aircraftSlots[0].homeRange = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 900);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 5, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].leaderIndex = 99;
    game.aircraftSlots[1].homeRange = 200;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2100, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1100);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 5, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 99;
    game.aircraftSlots[2].homeRange = 200;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800);
    // Unlike levels 11 and 12, no (2, 1) Fighter is placed here, so fighterSlots 1 to 3 all hold
    // armed Fighters.
    game.fighterSlots[0] = new Fighter(position4, 1, 1, game);
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1930, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 725);
    game.fighterSlots[1] = new Fighter(position5, 3, 2, game);
    game.fighterSlots[1].burstLimit = 1000;
    game.fighterSlots[1].fireRange = 800;
    game.fighterSlots[1].leadFactor = 0.1F;
    game.fighterSlots[1].spread = 0.3F;
    game.fighterSlots[1].turnRange = 50;
    // All three Fighters in this level share homeAngle 4.
    game.fighterSlots[1].homeAngle = 4;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2419, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1110);
    game.fighterSlots[2] = new Fighter(position6, 3, 2, game);
    game.fighterSlots[2].burstLimit = 1000;
    game.fighterSlots[2].fireRange = 800;
    game.fighterSlots[2].leadFactor = 0.1F;
    game.fighterSlots[2].spread = 0.3F;
    game.fighterSlots[2].turnRange = 50;
    game.fighterSlots[2].homeAngle = 4;
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2175, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 891);
    game.fighterSlots[3] = new Fighter(position7, 4, 2, game);
    game.fighterSlots[3].burstLimit = 1000;
    game.fighterSlots[3].fireRange = 800;
    game.fighterSlots[3].leadFactor = 0.3F;
    game.fighterSlots[3].spread = 0.3F;
    game.fighterSlots[3].turnRange = 50;
    game.fighterSlots[3].homeAngle = 4;
    loadBanner(11, 300);
    loadMask(11, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The three Aircraft start 50 units apart in a row at y 570, all with homeRange 500.
   * Completion checks fighterSlots 1 to 4.
   */
  private void setupLevel14() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2250, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 570);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 5, game);
    game.aircraftSlots[0].leadFactor = 0.5F;
    game.aircraftSlots[0].spread = 0.3F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    game.aircraftSlots[0].leaderIndex = 99;
    game.aircraftSlots[0].homeRange = 500;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2300, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 570);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 5, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].leaderIndex = 99;
    game.aircraftSlots[1].homeRange = 500;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2350, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 570);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 5, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 99;
    game.aircraftSlots[2].homeRange = 500;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800);
    game.fighterSlots[0] = new Fighter(position4, 1, 1, game);
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2190, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 460);
    game.fighterSlots[1] = new Fighter(position5, 3, 2, game);
    game.fighterSlots[1].burstLimit = 1000;
    game.fighterSlots[1].fireRange = 800;
    game.fighterSlots[1].leadFactor = 0.1F;
    game.fighterSlots[1].spread = 0.3F;
    game.fighterSlots[1].turnRange = 50;
    // homeAngle values in these levels mix Math.PI forms with decimal literals. 4.71 and 2.35 are
    // close to 3π/2 (about 4.712) and 3π/4 (about 2.356).
    game.fighterSlots[1].homeAngle = (float) Math.PI;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2550, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 700);
    game.fighterSlots[2] = new Fighter(position6, 3, 2, game);
    game.fighterSlots[2].burstLimit = 1000;
    game.fighterSlots[2].fireRange = 800;
    game.fighterSlots[2].leadFactor = 0.1F;
    game.fighterSlots[2].spread = 0.3F;
    game.fighterSlots[2].turnRange = 50;
    game.fighterSlots[2].homeAngle = 4.71F;
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2350, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 360);
    // Slots 3 and 4 are built with (4, 2) and take leadFactor 0.3, as fighterSlots[3] does in
    // level 13.
    game.fighterSlots[3] = new Fighter(position7, 4, 2, game);
    game.fighterSlots[3].burstLimit = 1000;
    game.fighterSlots[3].fireRange = 800;
    game.fighterSlots[3].leadFactor = 0.3F;
    game.fighterSlots[3].spread = 0.3F;
    game.fighterSlots[3].turnRange = 50;
    game.fighterSlots[3].homeAngle = 2.35F;
    k position8 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2535, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 512);
    game.fighterSlots[4] = new Fighter(position8, 4, 2, game);
    game.fighterSlots[4].burstLimit = 1000;
    game.fighterSlots[4].fireRange = 800;
    game.fighterSlots[4].leadFactor = 0.3F;
    game.fighterSlots[4].spread = 0.3F;
    game.fighterSlots[4].turnRange = 50;
    game.fighterSlots[4].homeAngle = 4.71F;
    loadBanner(11, 300);
    loadMask(11, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The player starts mid-map at (1420, 1530), and an Aircraft of type 6 appears for the first
   * time. Seven Fighters fill fighterSlots 0 to 6, and isLevelComplete(15) checks slots 1 to 6.
   */
  private void setupLevel15() {
    // Level 16 reuses the player's start at (1420, 1530). The Fighter in slot 0 stays at (400,
    // 2800), far from the player here.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1420, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1530);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2270, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 490);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 5, game);
    game.aircraftSlots[0].leadFactor = 0.5F;
    game.aircraftSlots[0].spread = 0.3F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    game.aircraftSlots[0].leaderIndex = 99;
    game.aircraftSlots[0].homeRange = 500;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2445, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 630);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 5, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].leaderIndex = 99;
    game.aircraftSlots[1].homeRange = 500;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2630, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150);
    k speed3 = new k(0, 0);
    // The type-6 Aircraft at (2630, 150) gets exactly the same field values as the type-5 Aircraft
    // beside it; only the constructor argument differs.
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 6, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 99;
    game.aircraftSlots[2].homeRange = 500;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800);
    game.fighterSlots[0] = new Fighter(position4, 1, 1, game);
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2240, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450);
    game.fighterSlots[1] = new Fighter(position5, 3, 2, game);
    game.fighterSlots[1].burstLimit = 1000;
    game.fighterSlots[1].fireRange = 800;
    game.fighterSlots[1].leadFactor = 0.1F;
    game.fighterSlots[1].spread = 0.3F;
    game.fighterSlots[1].turnRange = 50;
    game.fighterSlots[1].homeAngle = 2.35F;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2535, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 500);
    game.fighterSlots[2] = new Fighter(position6, 3, 2, game);
    game.fighterSlots[2].burstLimit = 1000;
    game.fighterSlots[2].fireRange = 800;
    game.fighterSlots[2].leadFactor = 0.1F;
    game.fighterSlots[2].spread = 0.3F;
    game.fighterSlots[2].turnRange = 50;
    game.fighterSlots[2].homeAngle = 4.71F;
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2398, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 269);
    // This (3, 2) Fighter takes leadFactor 0.3. In levels 11 to 14 only the (4, 2) Fighters use
    // that value.
    game.fighterSlots[3] = new Fighter(position7, 3, 2, game);
    game.fighterSlots[3].burstLimit = 1000;
    game.fighterSlots[3].fireRange = 800;
    game.fighterSlots[3].leadFactor = 0.3F;
    game.fighterSlots[3].spread = 0.3F;
    game.fighterSlots[3].turnRange = 50;
    game.fighterSlots[3].homeAngle = 2;
    k position8 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2408, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 130);
    game.fighterSlots[4] = new Fighter(position8, 4, 2, game);
    game.fighterSlots[4].burstLimit = 1000;
    game.fighterSlots[4].fireRange = 800;
    game.fighterSlots[4].leadFactor = 0.3F;
    game.fighterSlots[4].spread = 0.3F;
    game.fighterSlots[4].turnRange = 50;
    // Math.PI / 2 is computed as a double and then cast, which is about 1.5707964 as a float.
    game.fighterSlots[4].homeAngle = (float) (Math.PI / 2);
    k position9 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2650, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 350);
    game.fighterSlots[5] = new Fighter(position9, 4, 2, game);
    game.fighterSlots[5].burstLimit = 1000;
    game.fighterSlots[5].fireRange = 800;
    game.fighterSlots[5].leadFactor = 0.3F;
    game.fighterSlots[5].spread = 0.3F;
    game.fighterSlots[5].turnRange = 50;
    game.fighterSlots[5].homeAngle = 0;
    k position10 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2785, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 360);
    // (2785, 360) is 215 units from the right edge of the 3000-unit map.
    game.fighterSlots[6] = new Fighter(position10, 2, 1, game);
    loadBanner(11, 300);
    loadMask(11, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * This level falls under the default completion rule, so only aircraftSlots matter. The two
   * Fighters built with (5, 2) in fighterSlots 1 and 2 can stay alive. All Aircraft here use
   * homeRange 1500.
   */
  private void setupLevel16() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1420, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1530);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    // Slots 0 and 1 are type 5 and slots 2 to 4 are type 6. Every one of the five gets leaderIndex
    // 99.
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 700);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 5, game);
    game.aircraftSlots[0].leadFactor = 0.5F;
    game.aircraftSlots[0].spread = 0.3F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    game.aircraftSlots[0].leaderIndex = 99;
    game.aircraftSlots[0].homeRange = 1500;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1500, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 850);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 5, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].leaderIndex = 99;
    game.aircraftSlots[1].homeRange = 1500;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1750, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 950);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 6, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 99;
    game.aircraftSlots[2].homeRange = 1500;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1800, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1100);
    k speed4 = new k(0, 0);
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 6, game);
    game.aircraftSlots[3].leadFactor = 0.5F;
    game.aircraftSlots[3].spread = 0.3F;
    game.aircraftSlots[3].attackRange = 700;
    game.aircraftSlots[3].burstLimit = 50;
    game.aircraftSlots[3].burstSpacing = 100;
    game.aircraftSlots[3].leaderIndex = 99;
    game.aircraftSlots[3].homeRange = 1500;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2000, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1100);
    k speed5 = new k(0, 0);
    game.aircraftSlots[4] = new Aircraft(position5, speed5, 6, game);
    game.aircraftSlots[4].leadFactor = 0.5F;
    game.aircraftSlots[4].spread = 0.3F;
    game.aircraftSlots[4].attackRange = 700;
    game.aircraftSlots[4].burstLimit = 50;
    game.aircraftSlots[4].burstSpacing = 100;
    game.aircraftSlots[4].leaderIndex = 99;
    game.aircraftSlots[4].homeRange = 1500;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800);
    game.fighterSlots[0] = new Fighter(position6, 1, 1, game);
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1840, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 705);
    // The (5, 2) settings are burstLimit 1600, fireRange 1500, leadFactor 0.7, spread 0.4 and
    // turnRange 100. Each is the largest value given to any Fighter in this file.
    game.fighterSlots[1] = new Fighter(position7, 5, 2, game);
    game.fighterSlots[1].burstLimit = 1600;
    game.fighterSlots[1].fireRange = 1500;
    game.fighterSlots[1].leadFactor = 0.7F;
    game.fighterSlots[1].spread = 0.4F;
    game.fighterSlots[1].turnRange = 100;
    game.fighterSlots[1].homeAngle = (float) Math.PI;
    k position8 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2265, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1000);
    game.fighterSlots[2] = new Fighter(position8, 5, 2, game);
    game.fighterSlots[2].burstLimit = 1600;
    game.fighterSlots[2].fireRange = 1500;
    game.fighterSlots[2].leadFactor = 0.7F;
    game.fighterSlots[2].spread = 0.4F;
    game.fighterSlots[2].turnRange = 100;
    game.fighterSlots[2].homeAngle = 4.72F;
    loadBanner(11, 300);
    loadMask(11, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * Completion depends only on fighterSlots[1], the Fighter built with (6, 1). Moving that Fighter
   * to another slot index breaks the level 17 case in isLevelComplete.
   */
  private void setupLevel17() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700);
    k speed0 = new k(0, 0.05F);
    game.player = new Ship(position0, speed0, game);
    // All four Aircraft are type 6. Slot 0 has homeRange 1500 and the other three have 1000.
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 900, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1500);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 6, game);
    game.aircraftSlots[0].leadFactor = 0.5F;
    game.aircraftSlots[0].spread = 0.3F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    game.aircraftSlots[0].leaderIndex = 99;
    game.aircraftSlots[0].homeRange = 1500;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1500);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 6, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].leaderIndex = 99;
    game.aircraftSlots[1].homeRange = 1000;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 6, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 99;
    game.aircraftSlots[2].homeRange = 1000;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1400);
    k speed4 = new k(0, 0);
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 6, game);
    game.aircraftSlots[3].leadFactor = 0.5F;
    game.aircraftSlots[3].spread = 0.3F;
    game.aircraftSlots[3].attackRange = 700;
    game.aircraftSlots[3].burstLimit = 50;
    game.aircraftSlots[3].burstSpacing = 100;
    game.aircraftSlots[3].leaderIndex = 99;
    game.aircraftSlots[3].homeRange = 1000;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800);
    game.fighterSlots[0] = new Fighter(position5, 1, 1, game);
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1310, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1550);
    game.fighterSlots[1] = new Fighter(position6, 6, 1, game);
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1180, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1585);
    // Four (4, 2) Fighters surround the (6, 1) Fighter at (1310, 1550). Slots 2 and 3 sit close to
    // its row, and slots 4 and 5 sit at smaller y. Their burstLimit 1200, fireRange 1000 and
    // turnRange 70 fall between the (3, 2) and (5, 2) values.
    game.fighterSlots[2] = new Fighter(position7, 4, 2, game);
    game.fighterSlots[2].burstLimit = 1200;
    game.fighterSlots[2].fireRange = 1000;
    game.fighterSlots[2].leadFactor = 0.1F;
    game.fighterSlots[2].spread = 0.3F;
    game.fighterSlots[2].turnRange = 70;
    game.fighterSlots[2].homeAngle = 5.5F;
    k position8 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1500, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1615);
    game.fighterSlots[3] = new Fighter(position8, 4, 2, game);
    game.fighterSlots[3].burstLimit = 1200;
    game.fighterSlots[3].fireRange = 1000;
    game.fighterSlots[3].leadFactor = 0.1F;
    game.fighterSlots[3].spread = 0.3F;
    game.fighterSlots[3].turnRange = 70;
    game.fighterSlots[3].homeAngle = 0;
    k position9 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1100, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1160);
    game.fighterSlots[4] = new Fighter(position9, 4, 2, game);
    game.fighterSlots[4].burstLimit = 1200;
    game.fighterSlots[4].fireRange = 1000;
    game.fighterSlots[4].leadFactor = 0.1F;
    game.fighterSlots[4].spread = 0.3F;
    game.fighterSlots[4].turnRange = 70;
    game.fighterSlots[4].homeAngle = (float) Math.PI;
    k position10 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1492, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1313);
    game.fighterSlots[5] = new Fighter(position10, 4, 2, game);
    game.fighterSlots[5].burstLimit = 1200;
    game.fighterSlots[5].fireRange = 1000;
    game.fighterSlots[5].leadFactor = 0.1F;
    game.fighterSlots[5].spread = 0.3F;
    game.fighterSlots[5].turnRange = 70;
    game.fighterSlots[5].homeAngle = 3.6F;
    loadBanner(11, 300);
    loadMask(11, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The first level on map 18, which levels 19 to 22 also load, still at the 3000-unit size. The
   * player starts at rest at (625, 400). A type-4 leader at (1500, 200) has a type-5 follower 100
   * units to its right, and two type-6 Aircraft have homeRange 1500. Both Fighters are armed, but
   * the default rule ignores them.
   */
  private void setupLevel18() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 625, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400);
    k speed0 = new k(0, 0);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1500, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 200);
    k speed1 = new k(0, 0);
    // This type-4 Aircraft gets the same settings as the type-4 Aircraft in levels 6 to 10.
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 4, game);
    game.aircraftSlots[0].leadFactor = 0.2F;
    game.aircraftSlots[0].spread = 0.1F;
    game.aircraftSlots[0].attackRange = 500;
    game.aircraftSlots[0].burstLimit = 30;
    game.aircraftSlots[0].burstSpacing = 200;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1600, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 200);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 5, game);
    game.aircraftSlots[1].leadFactor = 0.5F;
    game.aircraftSlots[1].spread = 0.3F;
    game.aircraftSlots[1].attackRange = 500;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].leaderIndex = 0;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 500);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 6, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 99;
    game.aircraftSlots[2].homeRange = 1500;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1300);
    k speed4 = new k(0, 0);
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 6, game);
    game.aircraftSlots[3].leadFactor = 0.5F;
    game.aircraftSlots[3].spread = 0.3F;
    game.aircraftSlots[3].attackRange = 700;
    game.aircraftSlots[3].burstLimit = 50;
    game.aircraftSlots[3].burstSpacing = 100;
    game.aircraftSlots[3].leaderIndex = 99;
    game.aircraftSlots[3].homeRange = 1500;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2133, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1035);
    // Slot 0 holds an armed (5, 2) Fighter here, not the (1, 1) Fighter that earlier levels place
    // near the player.
    game.fighterSlots[0] = new Fighter(position5, 5, 2, game);
    game.fighterSlots[0].burstLimit = 1600;
    game.fighterSlots[0].fireRange = 1500;
    game.fighterSlots[0].leadFactor = 0.7F;
    game.fighterSlots[0].spread = 0.4F;
    game.fighterSlots[0].turnRange = 100;
    game.fighterSlots[0].homeAngle = 0;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2660, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 370);
    game.fighterSlots[1] = new Fighter(position6, 4, 2, game);
    game.fighterSlots[1].burstLimit = 1000;
    game.fighterSlots[1].fireRange = 800;
    game.fighterSlots[1].leadFactor = 0.3F;
    game.fighterSlots[1].spread = 0.3F;
    game.fighterSlots[1].turnRange = 50;
    game.fighterSlots[1].homeAngle = 4.71F;
    // Map id 18 takes the place of 11, while the percent stays 300 and the positions keep
    // LEVEL11_SIZE.
    loadBanner(18, 300);
    loadMask(18, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The two type-7 Aircraft get six waypoints each, indices 0 to 5, so waypointX and waypointY
   * must hold at least six entries. missileWaypoint is not set here, unlike levels 20 to 22. No
   * Fighters are placed, so only aircraftSlots decide completion.
   */
  private void setupLevel19() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 625, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400);
    k speed0 = new k(0, 0);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 100);
    k speed1 = new k(0, 0);
    // Type 7 is the only Aircraft type given waypoints in this file. Here it uses attackRange
    // 1000, against 700 in levels 20 to 22.
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 7, game);
    game.aircraftSlots[0].leadFactor = 0.3F;
    game.aircraftSlots[0].spread = 0.5F;
    game.aircraftSlots[0].attackRange = 1000;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    // Waypoints use the same scale expression as positions, so they are stored in world units, not
    // design units. Worked example: with percentToWidth(300) at 1500 the factor is 0.5, and
    // waypoint 0 (2800, 150) is stored as 1400 and 75.
    game.aircraftSlots[0].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800;
    game.aircraftSlots[0].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150;
    game.aircraftSlots[0].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2500;
    game.aircraftSlots[0].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 250;
    game.aircraftSlots[0].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1830;
    game.aircraftSlots[0].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 600;
    game.aircraftSlots[0].waypointX[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2000;
    game.aircraftSlots[0].waypointY[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 900;
    game.aircraftSlots[0].waypointX[4] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2500;
    game.aircraftSlots[0].waypointY[4] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 700;
    game.aircraftSlots[0].waypointX[5] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900;
    game.aircraftSlots[0].waypointY[5] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 600;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400);
    k speed2 = new k(0, 0);
    // Slot 1 starts at (2900, 400) but gets the same six waypoints as slot 0, so both follow one
    // route from different starts.
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 7, game);
    game.aircraftSlots[1].leadFactor = 0.3F;
    game.aircraftSlots[1].spread = 0.5F;
    game.aircraftSlots[1].attackRange = 1000;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800;
    game.aircraftSlots[1].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150;
    game.aircraftSlots[1].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2500;
    game.aircraftSlots[1].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 250;
    game.aircraftSlots[1].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1830;
    game.aircraftSlots[1].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 600;
    game.aircraftSlots[1].waypointX[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2000;
    game.aircraftSlots[1].waypointY[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 900;
    game.aircraftSlots[1].waypointX[4] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2500;
    game.aircraftSlots[1].waypointY[4] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 700;
    game.aircraftSlots[1].waypointX[5] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900;
    game.aircraftSlots[1].waypointY[5] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 600;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150);
    k speed3 = new k(0, 0);
    // The type-5 follower of slot 0 starts exactly on slot 0's first waypoint, (2800, 150).
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 5, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    // aircraftSlots[2] and [3] start 50 units below aircraftSlots[0] and [1] and carry leaderIndex
    // 0 and 1. Renumbering the first two slots would break that pairing.
    game.aircraftSlots[2].leaderIndex = 0;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450);
    k speed4 = new k(0, 0);
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 5, game);
    game.aircraftSlots[3].leadFactor = 0.5F;
    game.aircraftSlots[3].spread = 0.3F;
    game.aircraftSlots[3].attackRange = 700;
    game.aircraftSlots[3].burstLimit = 50;
    game.aircraftSlots[3].burstSpacing = 100;
    game.aircraftSlots[3].leaderIndex = 1;
    loadBanner(18, 300);
    loadMask(18, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * The player starts beside the Fighter in fighterSlots[0], which sits 110 units below at (2130,
   * 1060).
   */
  private void setupLevel20() {
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2130, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 950);
    k speed0 = new k(0, 0);
    game.player = new Ship(position0, speed0, game);
    // Slot 0 repeats level 19's start and first two waypoints, then leaves that route at waypoint
    // 2, (2275, 715).
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 100);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 7, game);
    game.aircraftSlots[0].leadFactor = 0.3F;
    game.aircraftSlots[0].spread = 0.5F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    // Five waypoints are set here, indices 0 to 4, one fewer than in level 19.
    game.aircraftSlots[0].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800;
    game.aircraftSlots[0].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150;
    game.aircraftSlots[0].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2500;
    game.aircraftSlots[0].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 250;
    game.aircraftSlots[0].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2275;
    game.aircraftSlots[0].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 715;
    game.aircraftSlots[0].waypointX[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900;
    game.aircraftSlots[0].waypointY[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 600;
    game.aircraftSlots[0].waypointX[4] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900;
    game.aircraftSlots[0].waypointY[4] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1000;
    // missileWaypoint is a waypoint index, not a count: five are filled here, but it is 2. Across
    // levels 20 to 22 it is only ever 1 or 2, while 3 to 5 waypoints are set.
    game.aircraftSlots[0].missileWaypoint = 2;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1850, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 250);
    k speed2 = new k(0, 0);
    // Slot 1's route begins at (1900, 350), near its start at (1850, 250), and ends at (1300,
    // 150).
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 7, game);
    game.aircraftSlots[1].leadFactor = 0.3F;
    game.aircraftSlots[1].spread = 0.5F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1900;
    game.aircraftSlots[1].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 350;
    game.aircraftSlots[1].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2010;
    game.aircraftSlots[1].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 550;
    game.aircraftSlots[1].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2050;
    game.aircraftSlots[1].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 718;
    game.aircraftSlots[1].waypointX[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1840;
    game.aircraftSlots[1].waypointY[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150;
    game.aircraftSlots[1].waypointX[4] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1300;
    game.aircraftSlots[1].waypointY[4] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150;
    game.aircraftSlots[1].missileWaypoint = 2;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 5, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    // From this level on, the type-5 followers get attackRange 800, above the 700 of the type-7
    // Aircraft they follow.
    game.aircraftSlots[2].attackRange = 800;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 0;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450);
    k speed4 = new k(0, 0);
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 5, game);
    game.aircraftSlots[3].leadFactor = 0.5F;
    game.aircraftSlots[3].spread = 0.3F;
    game.aircraftSlots[3].attackRange = 800;
    game.aircraftSlots[3].burstLimit = 50;
    game.aircraftSlots[3].burstSpacing = 100;
    game.aircraftSlots[3].leaderIndex = 1;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2130, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1060);
    game.fighterSlots[0] = new Fighter(position5, 1, 1, game);
    loadBanner(18, 300);
    loadMask(18, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * Three patrolling type-7 Aircraft each get a type-5 Aircraft whose leaderIndex matches their
   * slot. aircraftSlots[5] starts exactly on aircraftSlots[2]'s spot, (1630, 1488). Eight Fighters
   * use fighterSlots 0 to 7, so that array needs at least eight entries. Completion follows the
   * default rule.
   */
  private void setupLevel21() {
    // The player starts at rest at (2500, 1700), at smaller y than the cluster of eight unarmed
    // Fighters placed at the end of this method.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2500, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700);
    k speed0 = new k(0, 0);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2910, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1220);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 7, game);
    game.aircraftSlots[0].leadFactor = 0.3F;
    game.aircraftSlots[0].spread = 0.5F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    // Each patrol's waypoint 0 equals its own start, and each patrol has four waypoints, indices 0
    // to 3.
    game.aircraftSlots[0].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2910;
    game.aircraftSlots[0].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1220;
    game.aircraftSlots[0].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2820;
    game.aircraftSlots[0].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1395;
    game.aircraftSlots[0].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2590;
    game.aircraftSlots[0].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1627;
    game.aircraftSlots[0].waypointX[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900;
    game.aircraftSlots[0].waypointY[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1600;
    game.aircraftSlots[0].missileWaypoint = 2;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2100);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 7, game);
    game.aircraftSlots[1].leadFactor = 0.3F;
    game.aircraftSlots[1].spread = 0.5F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900;
    game.aircraftSlots[1].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2100;
    game.aircraftSlots[1].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900;
    game.aircraftSlots[1].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700;
    game.aircraftSlots[1].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700;
    game.aircraftSlots[1].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1720;
    game.aircraftSlots[1].waypointX[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2850;
    game.aircraftSlots[1].waypointY[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2400;
    game.aircraftSlots[1].missileWaypoint = 2;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1630, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1488);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 7, game);
    game.aircraftSlots[2].leadFactor = 0.3F;
    game.aircraftSlots[2].spread = 0.5F;
    game.aircraftSlots[2].attackRange = 700;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1630;
    game.aircraftSlots[2].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1488;
    game.aircraftSlots[2].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2150;
    game.aircraftSlots[2].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1700;
    game.aircraftSlots[2].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2000;
    game.aircraftSlots[2].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1740;
    game.aircraftSlots[2].waypointX[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1900;
    game.aircraftSlots[2].waypointY[3] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1650;
    // This patrol uses missileWaypoint 1, while the other two in this level use 2.
    game.aircraftSlots[2].missileWaypoint = 1;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 150);
    k speed4 = new k(0, 0);
    // The followers of slots 0 and 1 keep the starts (2800, 150) and (2900, 450) used in levels 19
    // and 20, while their leaders start lower on the map here.
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 5, game);
    game.aircraftSlots[3].leadFactor = 0.5F;
    game.aircraftSlots[3].spread = 0.3F;
    game.aircraftSlots[3].attackRange = 800;
    game.aircraftSlots[3].burstLimit = 50;
    game.aircraftSlots[3].burstSpacing = 100;
    game.aircraftSlots[3].leaderIndex = 0;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2900, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 450);
    k speed5 = new k(0, 0);
    game.aircraftSlots[4] = new Aircraft(position5, speed5, 5, game);
    game.aircraftSlots[4].leadFactor = 0.5F;
    game.aircraftSlots[4].spread = 0.3F;
    game.aircraftSlots[4].attackRange = 800;
    game.aircraftSlots[4].burstLimit = 50;
    game.aircraftSlots[4].burstSpacing = 100;
    game.aircraftSlots[4].leaderIndex = 1;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1630, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1488);
    k speed6 = new k(0, 0);
    game.aircraftSlots[5] = new Aircraft(position6, speed6, 5, game);
    game.aircraftSlots[5].leadFactor = 0.5F;
    game.aircraftSlots[5].spread = 0.3F;
    game.aircraftSlots[5].attackRange = 800;
    game.aircraftSlots[5].burstLimit = 50;
    game.aircraftSlots[5].burstSpacing = 100;
    game.aircraftSlots[5].leaderIndex = 2;
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2330, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1800);
    // Eight unarmed Fighters with second arguments 7 to 11 (7, 9 and 10 are used twice) get no
    // fields set afterwards. They sit within 215 units in x and 29 in y of each other.
    game.fighterSlots[0] = new Fighter(position7, 7, 1, game);
    k position8 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2367, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1784);
    game.fighterSlots[1] = new Fighter(position8, 8, 1, game);
    k position9 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2413, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1774);
    game.fighterSlots[2] = new Fighter(position9, 9, 1, game);
    k position10 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2480, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1786);
    game.fighterSlots[3] = new Fighter(position10, 10, 1, game);
    k position11 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2347, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1793);
    game.fighterSlots[4] = new Fighter(position11, 11, 1, game);
    k position12 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2445, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1771);
    game.fighterSlots[5] = new Fighter(position12, 7, 1, game);
    k position13 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2515, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1783);
    game.fighterSlots[6] = new Fighter(position13, 9, 1, game);
    k position14 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2545, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1788);
    game.fighterSlots[7] = new Fighter(position14, 10, 1, game);
    loadBanner(18, 300);
    loadMask(18, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * aircraftSlots[0] and [1] follow identical waypoint lists from different starts.
   * aircraftSlots[3] and [4] both start on aircraftSlots[1]'s spot, (1200, 2700), so three Aircraft
   * begin on one point.
   */
  private void setupLevel22() {
    // The player starts at rest at (400, 1800), to the left of the Aircraft group and at smaller
    // y, since that group lies between y 2200 and 2928.
    k position0 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1800);
    k speed0 = new k(0, 0);
    game.player = new Ship(position0, speed0, game);
    k position1 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 850, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2600);
    k speed1 = new k(0, 0);
    game.aircraftSlots[0] = new Aircraft(position1, speed1, 7, game);
    game.aircraftSlots[0].leadFactor = 0.3F;
    game.aircraftSlots[0].spread = 0.5F;
    game.aircraftSlots[0].attackRange = 700;
    game.aircraftSlots[0].burstLimit = 50;
    game.aircraftSlots[0].burstSpacing = 100;
    game.aircraftSlots[0].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 850;
    game.aircraftSlots[0].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2600;
    game.aircraftSlots[0].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 670;
    game.aircraftSlots[0].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2278;
    // Only three waypoints are set, indices 0 to 2, the fewest in the file, and missileWaypoint is
    // 1.
    game.aircraftSlots[0].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1510;
    game.aircraftSlots[0].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800;
    game.aircraftSlots[0].missileWaypoint = 1;
    k position2 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1200, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700);
    k speed2 = new k(0, 0);
    game.aircraftSlots[1] = new Aircraft(position2, speed2, 7, game);
    game.aircraftSlots[1].leadFactor = 0.3F;
    game.aircraftSlots[1].spread = 0.5F;
    game.aircraftSlots[1].attackRange = 700;
    game.aircraftSlots[1].burstLimit = 50;
    game.aircraftSlots[1].burstSpacing = 100;
    game.aircraftSlots[1].waypointX[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 850;
    game.aircraftSlots[1].waypointY[0] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2600;
    game.aircraftSlots[1].waypointX[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 670;
    game.aircraftSlots[1].waypointY[1] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2278;
    game.aircraftSlots[1].waypointX[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1510;
    game.aircraftSlots[1].waypointY[2] = game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800;
    game.aircraftSlots[1].missileWaypoint = 1;
    k position3 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1000, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2600);
    k speed3 = new k(0, 0);
    game.aircraftSlots[2] = new Aircraft(position3, speed3, 5, game);
    game.aircraftSlots[2].leadFactor = 0.5F;
    game.aircraftSlots[2].spread = 0.3F;
    game.aircraftSlots[2].attackRange = 800;
    game.aircraftSlots[2].burstLimit = 50;
    game.aircraftSlots[2].burstSpacing = 100;
    game.aircraftSlots[2].leaderIndex = 0;
    k position4 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1200, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700);
    k speed4 = new k(0, 0);
    game.aircraftSlots[3] = new Aircraft(position4, speed4, 5, game);
    game.aircraftSlots[3].leadFactor = 0.5F;
    game.aircraftSlots[3].spread = 0.3F;
    game.aircraftSlots[3].attackRange = 800;
    game.aircraftSlots[3].burstLimit = 50;
    game.aircraftSlots[3].burstSpacing = 100;
    game.aircraftSlots[3].leaderIndex = 1;
    k position5 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1200, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2700);
    k speed5 = new k(0, 0);
    // This type-6 Aircraft starts on the same point as the type-5 Aircraft in slot 3, but has
    // leaderIndex 99 and homeRange 1500 instead of a leader slot.
    game.aircraftSlots[4] = new Aircraft(position5, speed5, 6, game);
    game.aircraftSlots[4].leadFactor = 0.5F;
    game.aircraftSlots[4].spread = 0.3F;
    game.aircraftSlots[4].attackRange = 700;
    game.aircraftSlots[4].burstLimit = 50;
    game.aircraftSlots[4].burstSpacing = 100;
    game.aircraftSlots[4].leaderIndex = 99;
    game.aircraftSlots[4].homeRange = 1500;
    k position6 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1400, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2800);
    k speed6 = new k(0, 0);
    game.aircraftSlots[5] = new Aircraft(position6, speed6, 6, game);
    game.aircraftSlots[5].leadFactor = 0.5F;
    game.aircraftSlots[5].spread = 0.3F;
    game.aircraftSlots[5].attackRange = 700;
    game.aircraftSlots[5].burstLimit = 50;
    game.aircraftSlots[5].burstSpacing = 100;
    game.aircraftSlots[5].leaderIndex = 99;
    game.aircraftSlots[5].homeRange = 1500;
    k position7 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1324, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2300);
    game.fighterSlots[0] = new Fighter(position7, 4, 2, game);
    game.fighterSlots[0].burstLimit = 1200;
    game.fighterSlots[0].fireRange = 1000;
    game.fighterSlots[0].leadFactor = 0.1F;
    game.fighterSlots[0].spread = 0.3F;
    game.fighterSlots[0].turnRange = 70;
    game.fighterSlots[0].homeAngle = 4.71F;
    k position8 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 800, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2710);
    game.fighterSlots[1] = new Fighter(position8, 4, 2, game);
    game.fighterSlots[1].burstLimit = 1200;
    game.fighterSlots[1].fireRange = 1000;
    game.fighterSlots[1].leadFactor = 0.1F;
    game.fighterSlots[1].spread = 0.3F;
    game.fighterSlots[1].turnRange = 70;
    game.fighterSlots[1].homeAngle = 0;
    // Slots 2 and 3 are (5, 2) Fighters at (1787, 2928) and (1948, 2200), both with homeAngle
    // 4.71.
    k position9 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1787, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2928);
    game.fighterSlots[2] = new Fighter(position9, 5, 2, game);
    game.fighterSlots[2].burstLimit = 1600;
    game.fighterSlots[2].fireRange = 1500;
    game.fighterSlots[2].leadFactor = 0.7F;
    game.fighterSlots[2].spread = 0.4F;
    game.fighterSlots[2].turnRange = 100;
    game.fighterSlots[2].homeAngle = 4.71F;
    k position10 = new k(game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 1948, game.layout.percentToWidth(LAYOUT_DESIGN / 4) / LEVEL11_SIZE * 2200);
    game.fighterSlots[3] = new Fighter(position10, 5, 2, game);
    game.fighterSlots[3].burstLimit = 1600;
    game.fighterSlots[3].fireRange = 1500;
    game.fighterSlots[3].leadFactor = 0.7F;
    game.fighterSlots[3].spread = 0.4F;
    game.fighterSlots[3].turnRange = 100;
    game.fighterSlots[3].homeAngle = 4.71F;
    loadBanner(18, 300);
    loadMask(18, 300);
    game.cameraX = game.player.position.x - game.layout.percentToWidth(50);
    game.cameraY = game.player.position.y - game.layout.percentToHeight(50);
  }
  /**
   * Builds the level named by game.selectedLevel when one is pending: screen state, score reset,
   * sprites, entities, map, then the start event.
   */
  public void loadLevel() {
    // When no level is pending, the whole block is skipped and only the pause at the end runs.
    if (game.levelSelected) {
      // This method never changes screenState again. The screen moves on only when startLevel sets
      // MODE_PLAY.
      game.screenState = MODE_LOADING;
      // Runs before any entity is built. clearLevel later reads getTotalScore and getOutcome from
      // game.progress.
      game.progress.resetSession();
      // Every sprite is reloaded and resized on each level load, before the setup method
      // constructs any entity, even when the same level is played again.
      loadImages();
      // The setup methods only assign slots and never clear them, so they rely on clearLevel having
      // run first. A selectedLevel of 0 or above 22 matches no case. Then no entity is created and
      // game.player keeps its old value, which is null after clearLevel. The start event is still
      // logged and levelSelected is still cleared, so the load is not retried.
      switch (game.selectedLevel) {
      case 1:
        setupLevel1();
        break;
      case 2:
        setupLevel2();
        break;
      case 3:
        setupLevel3();
        break;
      case 4:
        setupLevel4();
        break;
      case 5:
        setupLevel5();
        break;
      case 6:
        setupLevel6();
        break;
      case 7:
        setupLevel7();
        break;
      case 8:
        setupLevel8();
        break;
      case 9:
        setupLevel9();
        break;
      case 10:
        setupLevel10();
        break;
      case 11:
        setupLevel11();
        break;
      case 12:
        setupLevel12();
        break;
      case 13:
        setupLevel13();
        break;
      case 14:
        setupLevel14();
        break;
      case 15:
        setupLevel15();
        break;
      case 16:
        setupLevel16();
        break;
      case 17:
        setupLevel17();
        break;
      case 18:
        setupLevel18();
        break;
      case 19:
        setupLevel19();
        break;
      case 20:
        setupLevel20();
        break;
      case 21:
        setupLevel21();
        break;
      case 22:
        setupLevel22();
        break;
      }
      // When isTestLab is set, no analytics event is sent, here or in clearLevel. The event name
      // is eventPrefix followed by "Level_Start".
      if (!game.isTestLab) {
        // The Bundle carries one long, value 1, in the same shape as the outcome events in
        // clearLevel.
        Bundle param = new Bundle();
        param.putLong("value", 1);
        game.analytics.logEvent(game.eventPrefix + "Level_Start", param);
      }
      // Cleared only after the setup method and the event have run, so a second call before the
      // next selection goes straight to the pause.
      game.levelSelected = false;
    }
    // The pause of 100 runs on every call, with or without a pending level.
    game.pause(100);
  }
  /**
   * Replaces game.levelBackground with "<mapId>b.png", for example id 4 gives "4b.png". Width is
   * the rounded percentToWidth(widthPercent) and height is passed as 0. Setup methods pass the same
   * size to loadMask, so banner and mask get the same width.
   */
  public void loadBanner(int mapId, float widthPercent) {
    // Worked example: if percentToWidth(300) were 1500.2, width would be 1500, and the banner is
    // resized to 1500 across.
    int width = GameSketch.roundToInt(game.layout.percentToWidth(widthPercent));
    // The file name is built from the map id alone, so levels that share a map id (1 to 3, 4 to
    // 10, 11 to 17, 18 to 22) share one banner file.
    game.levelBackground = game.loadImage(mapId + "b.png");
    game.levelBackground.resize(width, 0);
  }
  // A level is won once no enemy slot is occupied; some levels also require specific Fighter slots
  // to be empty.
  public boolean isLevelComplete(int levelId) {
    // aircraftCount only counts occupied aircraftSlots and can never be negative, so "<= 0" below
    // means every Aircraft slot is empty.
    int aircraftCount = 0;
    // The loop covers the whole array, not only the slots a setup method filled, so any non-null
    // entry counts, whoever put it there.
    for (int s = 0; s < game.aircraftSlots.length; s++) {
      if (game.aircraftSlots[s] != null) {
        aircraftCount++;
      }
    }
    // The switch uses the levelId argument, not game.selectedLevel. After clearLevel sets it
    // to 0, passing that value falls through to the default rule. Levels 16 and 18 to 22 also use
    // the default rule, so their armed Fighters never need to be destroyed.
    switch (levelId) {
    case 11:
      // fighterSlots[0] is never checked for any level. In levels 11 to 15 that slot holds the
      // Fighter built with (1, 1) next to the player's start, so it never blocks completion. The
      // indices tested here must match the slots the matching setup method fills. Moving a Fighter
      // to another index in setup changes what has to be cleared.
      if (aircraftCount <= 0 && game.fighterSlots[1] == null && game.fighterSlots[2] == null && game.fighterSlots[3] == null) {
        return true;
      }
      break;
    // Level 12 adds fighterSlots[4], the fifth Fighter that setupLevel12 places at (1275, 1455).
    case 12:
      if (aircraftCount <= 0 && game.fighterSlots[1] == null && game.fighterSlots[2] == null && game.fighterSlots[3] == null && game.fighterSlots[4] == null) {
        return true;
      }
      break;
    // Same slots as level 11, because setupLevel13 fills fighterSlots 1 to 3 with armed Fighters.
    case 13:
      if (aircraftCount <= 0 && game.fighterSlots[1] == null && game.fighterSlots[2] == null && game.fighterSlots[3] == null) {
        return true;
      }
      break;
    // Worked example: every Aircraft slot is null, but fighterSlots[4] still holds its (4, 2)
    // Fighter. The condition fails, the break is taken and the method returns false.
    case 14:
      if (aircraftCount <= 0 && game.fighterSlots[1] == null && game.fighterSlots[2] == null && game.fighterSlots[3] == null && game.fighterSlots[4] == null) {
        return true;
      }
      break;
    case 15:
      // This is the only check that reads index 6, so fighterSlots needs at least seven entries.
      // Slot 6 in level 15 holds a Fighter built with (2, 1), and it has to be cleared like the
      // armed ones.
      if (aircraftCount <= 0 && game.fighterSlots[1] == null && game.fighterSlots[2] == null && game.fighterSlots[3] == null && game.fighterSlots[4] == null && game.fighterSlots[5] == null
          && game.fighterSlots[6] == null) {
        return true;
      }
      break;
    // Level 17 ignores aircraftCount altogether. The level is won as soon as fighterSlots[1], the
    // Fighter built with 6 as its second argument, is empty, even with Aircraft still alive.
    case 17:
      if (game.fighterSlots[1] == null) {
        return true;
      }
      break;
    // Worked example: in level 9, if one of its six Aircraft is left, aircraftCount is 1, so the
    // test fails, the break is taken and the method returns false.
    default:
      if (aircraftCount <= 0) {
        return true;
      }
      break;
    }
    // Every case that fails its test breaks to this line; the only other exits are the true
    // returns.
    return false;
  }
  /**
   * Starts play after START LEVEL. frameLoopRunning and logicLoopRunning keep GameLoop's frame and
   * logic loops running until clearLevel clears both. Setting MODE_PLAY is what lets clearLevel
   * apply its longer pause.
   */
  public void startLevel() {
    // Both ad banners are hidden for play. clearLevel shows only the bottom one again.
    game.adBanner.hideBottomAd();
    game.adBanner.hideTopAd();
    game.frameLoopRunning = true;
    game.logicLoopRunning = true;
    // stateChanged is raised together with the two loop flags, and nothing in this class lowers
    // it.
    game.stateChanged = true;
    game.screenState = MODE_PLAY;
  }
  // Loads the level map and marks every non-empty pixel as solid in the collision mask, updating load progress per row.
  public void loadMask(int mapId, float widthPercent) {
    // Worked example: if percentToWidth(120) were 600.2, width would be 600, and the map is
    // resized to that width.
    int width = GameSketch.roundToInt(game.layout.percentToWidth(widthPercent));
    // The map file is the map id followed by ".png", for example id 11 gives "11.png". Width is
    // fixed to the rounded percentToWidth(widthPercent) and height is passed as 0, so the same
    // width drives both the mask and the entity coordinates.
    game.map = game.loadImage(mapId + ".png");
    // The mask array below is sized from the width and height the map has after this resize, not
    // from the image file's own size.
    game.map.resize(width, 0);
    // Each dimension gets one spare entry: a 600 by 400 map gives a 601 by 401 array, indexed
    // [x][y]. The loops stop before width and height, so the last column and the last row stay
    // false.
    boolean[][] colMask = new boolean[game.map.width + 1][game.map.height + 1];
    // Rows form the outer loop, so loadProgress can be updated after each full row of pixels.
    for (int hi = 0; hi < game.map.height; hi++) {
      for (int wi = 0; wi < game.map.width; wi++) {
        // Any pixel value other than 0 marks the cell solid. A value of exactly 0 leaves the cell
        // false, since a new boolean array starts all false.
        if (game.map.get(wi, hi)!=0) {
          colMask[wi][hi] = true;
        }
      }
      // Progress is written once per finished row, so it advances in map.height steps. clearLevel
      // sets it back to 0.
      game.loadProgress = 1 + GameSketch.toFloat(hi) / game.map.height * 100;
    }
    // The new mask is published only after every row has been scanned, so game.solidBlocks never
    // holds a half-built array. Until this line runs, the previous level's mask is still in place.
    game.solidBlocks = colMask;
  }
  /**
   * Ends the current level and returns to the spaceport screen. It stops both loops and switches
   * the menu to the stats view. It then logs the coins, adds the session score to money, records a
   * new highest level won and logs the outcome event. It waits 2000 only if play had started, then
   * nulls the player, every slot array and the load progress. Outcomes 1, 2 and 3 log
   * Level_Failed, Level_Success and Level_Aborted.
   */
  public void clearLevel() {
    // Both loop flags set by startLevel are cleared first, so GameLoop's frame and logic loops end
    // with the level.
    game.frameLoopRunning = false;
    game.logicLoopRunning = false;
    // This has to be captured before screenState is overwritten on the next line. Otherwise the
    // test below would never see MODE_PLAY and the longer pause would never run.
    boolean wasPlaying = (game.screenState == MODE_PLAY);
    game.screenState = MODE_SPACEPORT;
    // On every clear the menu shows stats, with the ship and shop views turned off.
    game.menuScreen.showShip = false;
    game.menuScreen.showShop = false;
    game.menuScreen.showStats = true;
    // This undoes the adBanner.hideBottomAd issued in startLevel. It runs on every clear, whether
    // play had started or not.
    game.adBanner.showBottomAd();
    if (!game.isTestLab) {
      Bundle param = new Bundle();
      // The coins event carries the rounded session score. This method never resets that score;
      // the reset happens in loadLevel through resetSession.
      param.putLong("value", GameSketch.roundToInt(game.progress.getTotalScore()));
      game.analytics.logEvent(game.eventPrefix + "Level_Coins", param);
    }
    // Coins are saved for every outcome. The level number is saved as the highest level won only on
    // outcome 2, and only when it is strictly greater than the stored one, so a tie is not written.
    game.progress.addMoney(game.progress.getTotalScore());
    // Worked example: with a stored highest of 5, a win (outcome 2) on level 6 saves 6, while
    // winning level 3 again leaves 5. selectedLevel still names the played level here, because it
    // is reset only further down.
    if (game.progress.getOutcome() == 2 && game.selectedLevel > game.progress.getHighestLevelWon()) {
      game.progress.setHighestLevelWon(game.selectedLevel);
    }
    if (!game.isTestLab) {
      // An outcome other than 1, 2 or 3, such as 0, sends no outcome event, but the coins event
      // above is still sent.
      if (game.progress.getOutcome() == 1) {
        Bundle param = new Bundle();
        param.putLong("value", 1);
        game.analytics.logEvent(game.eventPrefix + "Level_Failed", param);
      }
      if (game.progress.getOutcome() == 2) {
        Bundle param = new Bundle();
        param.putLong("value", 1);
        game.analytics.logEvent(game.eventPrefix + "Level_Success", param);
      }
      if (game.progress.getOutcome() == 3) {
        Bundle param = new Bundle();
        param.putLong("value", 1);
        game.analytics.logEvent(game.eventPrefix + "Level_Aborted", param);
      }
    }
    // The 2000 pause applies only when startLevel had put the screen into MODE_PLAY before the
    // level was cleared.
    if (wasPlaying) {
      // The pause runs before any slot is cleared, so the entities and game.player stay in place
      // while it lasts.
      game.pause(2000);
    }
    // Teardown comes after the saves and analytics, which read only game.progress. A selectedLevel
    // of 0 matches no case in loadLevel, so nothing is rebuilt until a new id is set.
    game.selectedLevel = 0;
    game.player = null;
    // Every slot array is cleared over its full length. This includes bulletSlots,
    // projectileSlots, mineSlots, effectSlots and blockBreakerSlots, which no setup method in this
    // class fills.
    for (int s = 0; s < game.aircraftSlots.length; s++) {
      game.aircraftSlots[s] = null;
    }
    for (int s = 0; s < game.bulletSlots.length; s++) {
      game.bulletSlots[s] = null;
    }
    for (int s = 0; s < game.projectileSlots.length; s++) {
      game.projectileSlots[s] = null;
    }
    for (int s = 0; s < game.mineSlots.length; s++) {
      game.mineSlots[s] = null;
    }
    for (int s = 0; s < game.effectSlots.length; s++) {
      game.effectSlots[s] = null;
    }
    for (int s = 0; s < game.blockBreakerSlots.length; s++) {
      game.blockBreakerSlots[s] = null;
    }
    for (int s = 0; s < game.fighterSlots.length; s++) {
      game.fighterSlots[s] = null;
    }
    // Zeroed last. On the next load, loadMask's first finished row writes 1 again.
    game.loadProgress = 0;
  }
  /**
   * Each sprite is resized to a width derived from percentToWidth and a height of 0, so these
   * widths follow the screen scale on every load. The explosion frames are loaded at their file
   * size and never resized.
   */
  public void loadImages() {
    // BASE_SPRITE_SIZE, 10.1 percent of the width, is the largest size here. It is used only for
    // the two small bases and the outpost.
    final int BASE_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(10.1f));

    // These widths are recomputed from percentToWidth on each call, so a change of screen scale
    // between levels takes effect at the next load.
    final int MEDIUM_BOMBER_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(4));
    // Several sprites borrow another family's size. guHFighter uses LBOMBER_SPRITE_SIZE,
    // guEMediumFighter uses FBOMBER_SPRITE_SIZE, and the AA gun sprites and houses 1 to 3 use
    // FIGHTER_SPRITE_SIZE.
    final int LBOMBER_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(3.5f));
    final int FBOMBER_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(3));
    final int FIGHTER_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(2.5f));
    final int HOUSE5_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(2));
    final int HOUSE4_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(1.75f));
    final int BIG_MINE_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(1.5f));
    final int MINE_SPRITE_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(1));

    // Round sizes run from 0.75 down to 0.25 percent. sbbBomb shares SB_ROUND_SIZE with the two SB
    // rounds.
    final int SB_ROUND_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(0.75f));
    final int RAILGUN_ROUND_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(0.45f));
    final int LASER_ROUND_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(0.4f));
    final int HC_ROUND_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(0.35f));
    final int LIGHT_CANNON_ROUND_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(0.3f));
    final int MG_ROUND_SIZE = GameSketch.roundToInt(game.layout.percentToWidth(0.25f));

    // Worked example: if percentToWidth(2.5) were 27.3, FIGHTER_SPRITE_SIZE would be 27, and every
    // sprite sized with it would be 27 wide.
    game.guFighter = game.loadImage("GUFighter.png");
    game.guFighter.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guXFighter = game.loadImage("GUXFighter.png");
    game.guXFighter.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guFBomber = game.loadImage("GUFBomber.png");
    game.guFBomber.resize(FBOMBER_SPRITE_SIZE, 0);
    
    game.guLBomber = game.loadImage("GULBomber.png");
    game.guLBomber.resize(LBOMBER_SPRITE_SIZE, 0);

    // guHFighter is sized with LBOMBER_SPRITE_SIZE, 3.5 percent, not with FIGHTER_SPRITE_SIZE.
    game.guHFighter = game.loadImage("GUHFighter.png");
    game.guHFighter.resize(LBOMBER_SPRITE_SIZE, 0);

    game.guEDummy = game.loadImage("GUEDummy.png");
    game.guEDummy.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guEScout = game.loadImage("GUEScout.png");    
    game.guEScout.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guEFighter = game.loadImage("GUEFighter.png");    
    game.guEFighter.resize(FIGHTER_SPRITE_SIZE, 0);

    // guEMediumFighter takes the FBOMBER size of 3 percent, and guEMediumBomber takes the
    // MEDIUM_BOMBER size of 4 percent.
    game.guEMediumFighter = game.loadImage("GUEMediumFighter.png");    
    game.guEMediumFighter.resize(FBOMBER_SPRITE_SIZE, 0);

    game.guEMediumBomber = game.loadImage("GUEMediumBomber.png");    
    game.guEMediumBomber.resize(MEDIUM_BOMBER_SPRITE_SIZE, 0);

    // Both machine-gun rounds share MG_ROUND_SIZE, the smallest size at 0.25 percent.
    game.lmgRound = game.loadImage("LMGRound.png");
    game.lmgRound.resize(MG_ROUND_SIZE, 0);

    game.hmgRound = game.loadImage("HMGRound.png");
    game.hmgRound.resize(MG_ROUND_SIZE, 0);

    game.lcRound = game.loadImage("LCRound.png");
    game.lcRound.resize(LIGHT_CANNON_ROUND_SIZE, 0);

    game.hcRound = game.loadImage("HCRound.png");
    game.hcRound.resize(HC_ROUND_SIZE, 0);

    // shcRound is sized with LASER_ROUND_SIZE, like the three laser rounds below it.
    game.shcRound = game.loadImage("SHCRound.png");
    game.shcRound.resize(LASER_ROUND_SIZE, 0);

    game.laser10mwRound = game.loadImage("Laser10MWRound.png");
    game.laser10mwRound.resize(LASER_ROUND_SIZE, 0);

    game.laser30mwRound = game.loadImage("Laser30MWRound.png");
    game.laser30mwRound.resize(LASER_ROUND_SIZE, 0);

    game.laser50mwRound = game.loadImage("Laser50MWRound.png");
    game.laser50mwRound.resize(LASER_ROUND_SIZE, 0);

    game.railgunRound = game.loadImage("RailgunRound.png");
    game.railgunRound.resize(RAILGUN_ROUND_SIZE, 0);

    game.sb9rRound = game.loadImage("SB9RRound.png");
    game.sb9rRound.resize(SB_ROUND_SIZE, 0);

    game.sb10rRound = game.loadImage("SB10RRound.png");
    game.sb10rRound.resize(SB_ROUND_SIZE, 0);

    game.sbbBomb = game.loadImage("SBBBomb.png");
    game.sbbBomb.resize(SB_ROUND_SIZE, 0);

    // bbbBomb is sized as a mine at 1 percent, the same as smallFloatMine and miningBomb, not as
    // an SB round.
    game.bbbBomb = game.loadImage("BBBBomb.png");
    game.bbbBomb.resize(MINE_SPRITE_SIZE, 0);

    game.smallFloatMine = game.loadImage("SmallFloatMine.png");
    game.smallFloatMine.resize(MINE_SPRITE_SIZE, 0);
    
    game.bigFloatMine = game.loadImage("BigFloatMine.png");
    game.bigFloatMine.resize(BIG_MINE_SPRITE_SIZE, 0);

    game.miningBomb = game.loadImage("MiningBomb.png");
    game.miningBomb.resize(MINE_SPRITE_SIZE, 0);

    game.supSmallBase = game.loadImage("SUPSmallBase.png");
    game.supSmallBase.resize(BASE_SPRITE_SIZE, 0);

    game.sueSmallBase = game.loadImage("SUESmallBase.png");
    game.sueSmallBase.resize(BASE_SPRITE_SIZE, 0);

    // The six AA gun sprites, two per weapon with the second from a _2 file, all use
    // FIGHTER_SPRITE_SIZE.
    game.guaaLightMachineGun = game.loadImage("GUEAALightMachineGun.png");
    game.guaaLightMachineGun.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guaaLightMachineGun2 = game.loadImage("GUEAALightMachineGun_2.png");
    game.guaaLightMachineGun2.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guaaHeavyMachineGun = game.loadImage("GUEAAHeavyMachineGun.png");
    game.guaaHeavyMachineGun.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guaaHeavyMachineGun2 = game.loadImage("GUEAAHeavyMachineGun_2.png");
    game.guaaHeavyMachineGun2.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guaaLightCannon = game.loadImage("GUEAALightCannon.png");
    game.guaaLightCannon.resize(FIGHTER_SPRITE_SIZE, 0);

    game.guaaLightCannon2 = game.loadImage("GUEAALightCannon_2.png");
    game.guaaLightCannon2.resize(FIGHTER_SPRITE_SIZE, 0);

    game.sueOutpost = game.loadImage("SUEOutpost.png");
    game.sueOutpost.resize(BASE_SPRITE_SIZE, 0);

    // Houses 1 to 3 use FIGHTER_SPRITE_SIZE, while houses 4 and 5 use their own sizes of 1.75 and
    // 2 percent.
    game.supHouse1 = game.loadImage("SUPHouse1.png");
    game.supHouse1.resize(FIGHTER_SPRITE_SIZE, 0);

    game.supHouse2 = game.loadImage("SUPHouse2.png");
    game.supHouse2.resize(FIGHTER_SPRITE_SIZE, 0);

    game.supHouse3 = game.loadImage("SUPHouse3.png");
    game.supHouse3.resize(FIGHTER_SPRITE_SIZE, 0);

    game.supHouse4 = game.loadImage("SUPHouse4.png");
    game.supHouse4.resize(HOUSE4_SPRITE_SIZE, 0);

    game.supHouse5 = game.loadImage("SUPHouse5.png");
    game.supHouse5.resize(HOUSE5_SPRITE_SIZE, 0);

    // Each explosion set has ten frames, F1 to F10, each in its own field. The second set below
    // follows the same numbering.
    game.explosion1Frame1 = game.loadImage("Anim_Exp1_F1.png");
    game.explosion1Frame2 = game.loadImage("Anim_Exp1_F2.png");
    game.explosion1Frame3 = game.loadImage("Anim_Exp1_F3.png");
    game.explosion1Frame4 = game.loadImage("Anim_Exp1_F4.png");
    game.explosion1Frame5 = game.loadImage("Anim_Exp1_F5.png");   
    game.explosion1Frame6 = game.loadImage("Anim_Exp1_F6.png");
    game.explosion1Frame7 = game.loadImage("Anim_Exp1_F7.png");
    game.explosion1Frame8 = game.loadImage("Anim_Exp1_F8.png");
    game.explosion1Frame9 = game.loadImage("Anim_Exp1_F9.png");
    game.explosion1Frame10 = game.loadImage("Anim_Exp1_F10.png");
    
    game.explosion2Frame1 = game.loadImage("Anim_Exp2_F1.png");
    game.explosion2Frame2 = game.loadImage("Anim_Exp2_F2.png");
    game.explosion2Frame3 = game.loadImage("Anim_Exp2_F3.png");
    game.explosion2Frame4 = game.loadImage("Anim_Exp2_F4.png");
    game.explosion2Frame5 = game.loadImage("Anim_Exp2_F5.png");   
    game.explosion2Frame6 = game.loadImage("Anim_Exp2_F6.png");
    game.explosion2Frame7 = game.loadImage("Anim_Exp2_F7.png");
    game.explosion2Frame8 = game.loadImage("Anim_Exp2_F8.png");
    game.explosion2Frame9 = game.loadImage("Anim_Exp2_F9.png");
    game.explosion2Frame10 = game.loadImage("Anim_Exp2_F10.png");
  }
}
