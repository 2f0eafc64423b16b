package com.selrarel.RetroFighters.engine;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;

public class GameLoop {
  GameSketch game;
  
  public GameLoop(GameSketch game) {
    super();
    this.game = game;
  }
  
  /**
   * Runs until cleanupPending is cleared, pacing each pass to a 20-unit budget measured with
   * millis().
   */
  public void runFrameLoop() {
    while (game.cleanupPending) {
      // Time to make frame?
      while (game.millis() < game.nextFrameTime) {
        // Wait briefly before checking again
        game.pause(1);
      }
      game.frameStartTime = game.millis();
      // Read the touch controls
      handleInput();
      // Do every frame
      updateEntities();
      
      // Measure how long the frame took
      int frameDuration = game.millis() - game.frameStartTime;
      game.lastFrameDuration = frameDuration;
      // Set the next frame output time
      int reqFrPr = 20;
      // The next deadline is 20 minus this frame's duration: a frame taking 6 schedules the next
      // one 14 later. A frame over 20 sets a deadline already past, so the wait is skipped.
      game.nextFrameTime = (reqFrPr - frameDuration) + game.millis();
      // Update the efficiency metric
      game.physics1 = game.physics1 * 0.98f + game.lastFrameDuration * 0.02f;
      // countEntities runs at most once per 10000 after its deadline passes.
      if (game.millis() > game.nextEntityCountTime) {
        game.countEntities();
        game.nextEntityCountTime = game.millis() + 10000;
      }
      // Checked every frame, so the pause and reset repeat while getSessionKills stays above zero.
      if (game.scoreKeeper.getSessionKills() > 0) {
        game.pause(3000);
        game.assetStore.clearLevel();
      }
    }
    game.pause(100);    
  }
  
  public void updateEntities() {
    int i;
    if (game.player != null) {
      game.player.update(game);
      // player becomes null once finished, so later readers of it must allow for null.
      if (game.player.isDead()) {
        game.player = null;
      }
    }
    for (i=0;i < game.decorSlots.length; i++) {
      if (game.decorSlots[i] != null) {
        game.decorSlots[i].update(game);
        // Persistent decor keeps its slot even when finished.
        if (game.decorSlots[i].isDead() && !game.decorSlots[i].active) {
          game.decorSlots[i] = null;
        }
      }
    }
    for (i=0;i < game.bulletSlots.length; i++) {
      if (game.bulletSlots[i] != null) {
        game.bulletSlots[i].step(game);
        if (game.bulletSlots[i].isFinished()) {
          game.bulletSlots[i] = null;
        }
      }
    }
    for (i=0;i < game.explosionSlots.length; i++) {
      if (game.explosionSlots[i] != null) {
        game.explosionSlots[i].step(game);
        if (game.explosionSlots[i].isFinished()) {
          game.explosionSlots[i] = null;
        }
      }
    }
    for (i=0;i < game.entitySlots.length; i++) {
      if (game.entitySlots[i] != null) {
        game.entitySlots[i].update(game);
        if (game.entitySlots[i].isPlaced()) {
          game.entitySlots[i] = null;
        }
      }
    }
    for (i=0;i < game.effectSlots.length; i++) {
      if (game.effectSlots[i] != null) {
        game.effectSlots[i].update(game);
        if (game.effectSlots[i].isExpired()) {
          game.effectSlots[i] = null;
        }
      }
    }
    for (i=0;i < game.pickupSlots.length; i++) {
      if (game.pickupSlots[i] != null) {
        game.pickupSlots[i].update(game);
        if (game.pickupSlots[i].isDead()) {
          game.pickupSlots[i] = null;
        }
      }
    }
    // This runs after every slot has updated, so the level check sees this frame's final state.
    if (game.assetStore.isLevelComplete(game.selectedLevel)) {
      game.scoreKeeper.setSessionKills(2);
      game.sound.playLevelWin(game.context);
    }
  }
  
  /**
   * Same 20-unit pacing as runFrameLoop, but running only updateEffects.
   */
  public void runLogicLoop() {
    while (game.reloadPending) {
      while (game.millis() < game.nextLogicTime) {
        // Wait briefly before checking again
        game.pause(1);
      }
      game.logicStartTime = game.millis();
      updateEffects();
      // Measure how long the step took
      int logicDuration = game.millis() - game.logicStartTime;
      game.lastLogicDuration = logicDuration;
      // Set the next frame output time
      int reqFrPr = 20;
      game.nextLogicTime = (reqFrPr - logicDuration) + game.millis();
      // Update the efficiency metric
      game.physics2 = game.physics2 * 0.98f + game.lastLogicDuration * 0.02f;
    }
    game.pause(100);
  }
  
  public void updateEffects() {
    int i;
    for (i=0; i < game.hudSlots.length; i++) {
      if (game.hudSlots[i] != null) {
        game.hudSlots[i].breakBlocks();
        // Each queued BlockBreaker runs once and its slot is freed at once.
        game.hudSlots[i] = null;
      }
    }
    for (i=0; i < game.decorSlots.length; i++) {
      if (game.decorSlots[i] != null) {
        game.decorSlots[i].think(game);
      }
    }
  }
  
  public void handleInput() {
    float oldX = 0.0f;
    float oldY = 0.0f;
    float topoldX = 0.0f;
    float topoldY = 0.0f;
    float maximumAccel;
    int xSize = game.scoreKeeper.getPilotRank();
  
    // Size 1 gives 0.0003 and no stick growth, 3 gives 0.00015 and 10 percent growth. Any other
    // value leaves maximumAccel at 0, so the stick has no effect.
    switch (xSize) {
      case 1:
        maximumAccel = 0.0003f;
        xSize = 0;
        break;
      case 2:
        maximumAccel = 0.000225f;
        xSize = 5;
        break;
      case 3:
        maximumAccel = 0.00015f;
        xSize = 10;
        break;
      default:
        maximumAccel = 0.0f;
        break;
    }
    int halfXSize = xSize / 2;
    // A later touch in a zone overwrites an earlier one.
    for (int i = 0; i < game.touches.length; i++) {
      if (game.touches[i].x > game.layout.percentToWidth(78 - xSize)
          && game.touches[i].x < game.layout.percentToWidth(98)
          && game.touches[i].y > game.layout.percentToHeight(65 - xSize * 3)
          && game.touches[i].y < game.layout.percentToHeight(95)) {
        oldX = game.touches[i].x;
        oldY = game.touches[i].y;
      }
      if (game.touches[i].x > game.layout.percentToWidth(0)
          && game.touches[i].x < game.layout.percentToWidth(70)
          && game.touches[i].y > game.layout.percentToHeight(0)
          && game.touches[i].y < game.layout.percentToHeight(100)) {
        topoldX = game.touches[i].x;
        topoldY = game.touches[i].y;
      }
    }
    // 0 means no touch in the stick zone, and pendingSpawn keeps its previous value.
    if (oldX != 0.0f) {
      // Steer by the touch offset from the stick centre
      int oldYr = 80 - xSize;
      game.pendingSpawn = new k((oldX - game.layout.percentToWidth(88 - halfXSize)) * maximumAccel,
          (oldY - game.layout.percentToHeight(oldYr)) * maximumAccel);
    }
    
    
    // Relative throttle control
    if (game.player != null && topoldX > game.layout.percentToWidth(0) 
        && topoldX < game.layout.percentToWidth(12)
        && topoldY > game.layout.percentToHeight(17)
        && topoldY < game.layout.percentToHeight(100)) {
      // Throttle falls as the touch moves down: 5 at 17% of screenHeight, 4 at 38%, 3 at 59%.
      float throttle = 5f - (((topoldY / (float)game.screenHeight) * 100f - 17f) / 21f);
      int newThrottle = GameSketch.toInt(throttle);
      game.player.requestFire(newThrottle);
    }
    // Relative sidestep control
    if (game.player != null && topoldY > game.layout.percentToHeight(80)
        && topoldY < game.layout.percentToHeight(100)
        && topoldX > game.layout.percentToWidth(13)
        && topoldX < game.layout.percentToWidth(70)) {
      // Sidestep grows to the right: 1 at 13% of screenWidth, 2 at 26%, 5 at 65%.
      float sidestepSpeed = 1f + (((topoldX / (float)game.screenWidth) * 100f - 13f) / 13f);
      int newSidestepSpeed = GameSketch.toInt(sidestepSpeed);
      game.player.requestAltFire(newSidestepSpeed);
    }
  }
}
