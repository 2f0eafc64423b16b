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
   * Runs until frameLoopRunning is cleared, pacing each pass to a 20-unit budget measured with
   * millis().
   */
  public void runFrameLoop() {
    while (game.frameLoopRunning) {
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
      int framePeriod = 20;
      // The next deadline is 20 minus this frame's duration: a frame taking 6 schedules the next
      // one 14 later. A frame over 20 sets a deadline already past, so the wait is skipped.
      game.nextFrameTime = (framePeriod - frameDuration) + game.millis();
      // Update the efficiency metric
      game.avgFrameDuration = game.avgFrameDuration * 0.98f + game.lastFrameDuration * 0.02f;
      // countEntities runs at most once per 10000 after its deadline passes.
      if (game.millis() > game.nextEntityCountTime) {
        game.countEntities();
        game.nextEntityCountTime = game.millis() + 10000;
      }
      // Checked every frame, so the pause and reset repeat while getOutcome stays above zero.
      if (game.progress.getOutcome() > 0) {
        game.pause(3000);
        game.levelLoader.clearLevel();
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
    for (i=0;i < game.aircraftSlots.length; i++) {
      if (game.aircraftSlots[i] != null) {
        game.aircraftSlots[i].update(game);
        // An aircraft whose think() is running on the logic thread keeps its slot until a later
        // frame.
        if (game.aircraftSlots[i].isDead() && !game.aircraftSlots[i].thinking) {
          game.aircraftSlots[i] = null;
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
    for (i=0;i < game.projectileSlots.length; i++) {
      if (game.projectileSlots[i] != null) {
        game.projectileSlots[i].step(game);
        if (game.projectileSlots[i].isFinished()) {
          game.projectileSlots[i] = null;
        }
      }
    }
    for (i=0;i < game.mineSlots.length; i++) {
      if (game.mineSlots[i] != null) {
        game.mineSlots[i].update(game);
        if (game.mineSlots[i].isPlaced()) {
          game.mineSlots[i] = null;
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
    for (i=0;i < game.fighterSlots.length; i++) {
      if (game.fighterSlots[i] != null) {
        game.fighterSlots[i].update(game);
        if (game.fighterSlots[i].isDead()) {
          game.fighterSlots[i] = null;
        }
      }
    }
    // This runs after every slot has updated, so the level check sees this frame's final state.
    if (game.levelLoader.isLevelComplete(game.selectedLevel)) {
      game.progress.setOutcome(2);
      game.sound.playLevelWin(game.context);
    }
  }
  
  /**
   * Same 20-unit pacing as runFrameLoop, but running only updateLogic.
   */
  public void runLogicLoop() {
    while (game.logicLoopRunning) {
      while (game.millis() < game.nextLogicTime) {
        // Wait briefly before checking again
        game.pause(1);
      }
      game.logicStartTime = game.millis();
      updateLogic();
      // Measure how long the step took
      int logicDuration = game.millis() - game.logicStartTime;
      game.lastLogicDuration = logicDuration;
      // Set the next logic step time
      int stepPeriod = 20;
      game.nextLogicTime = (stepPeriod - logicDuration) + game.millis();
      // Update the efficiency metric
      game.avgLogicDuration = game.avgLogicDuration * 0.98f + game.lastLogicDuration * 0.02f;
    }
    game.pause(100);
  }
  
  public void updateLogic() {
    int i;
    for (i=0; i < game.blockBreakerSlots.length; i++) {
      if (game.blockBreakerSlots[i] != null) {
        game.blockBreakerSlots[i].breakBlocks();
        // Each queued BlockBreaker runs once and its slot is freed at once.
        game.blockBreakerSlots[i] = null;
      }
    }
    for (i=0; i < game.aircraftSlots.length; i++) {
      if (game.aircraftSlots[i] != null) {
        game.aircraftSlots[i].think(game);
      }
    }
  }
  
  public void handleInput() {
    float stickTouchX = 0.0f;
    float stickTouchY = 0.0f;
    float buttonTouchX = 0.0f;
    float buttonTouchY = 0.0f;
    float accelPerPixel;
    int stickGrowth = game.progress.getThrottleSize();
  
    // Size 1 gives 0.0003 and no stick growth, 3 gives 0.00015 and 10 percent growth. Any other
    // value leaves accelPerPixel at 0, so the stick has no effect.
    switch (stickGrowth) {
      case 1:
        accelPerPixel = 0.0003f;
        stickGrowth = 0;
        break;
      case 2:
        accelPerPixel = 0.000225f;
        stickGrowth = 5;
        break;
      case 3:
        accelPerPixel = 0.00015f;
        stickGrowth = 10;
        break;
      default:
        accelPerPixel = 0.0f;
        break;
    }
    int halfStickGrowth = stickGrowth / 2;
    // A later touch in a zone overwrites an earlier one.
    for (int i = 0; i < game.touches.length; i++) {
      if (game.touches[i].x > game.layout.percentToWidth(78 - stickGrowth)
          && game.touches[i].x < game.layout.percentToWidth(98)
          && game.touches[i].y > game.layout.percentToHeight(65 - stickGrowth * 3)
          && game.touches[i].y < game.layout.percentToHeight(95)) {
        stickTouchX = game.touches[i].x;
        stickTouchY = game.touches[i].y;
      }
      if (game.touches[i].x > game.layout.percentToWidth(0)
          && game.touches[i].x < game.layout.percentToWidth(70)
          && game.touches[i].y > game.layout.percentToHeight(0)
          && game.touches[i].y < game.layout.percentToHeight(100)) {
        buttonTouchX = game.touches[i].x;
        buttonTouchY = game.touches[i].y;
      }
    }
    // 0 means no touch in the stick zone, and playerAccel keeps its previous value.
    if (stickTouchX != 0.0f) {
      // Steer by the touch offset from the stick centre
      game.playerAccel = new k((stickTouchX - game.layout.percentToWidth(88 - halfStickGrowth)) * accelPerPixel,
          (stickTouchY - game.layout.percentToHeight(80 - stickGrowth)) * accelPerPixel);
    }
    
    
    // Left column: fire weapon slots 1-4
    if (game.player != null && buttonTouchX > game.layout.percentToWidth(0) 
        && buttonTouchX < game.layout.percentToWidth(12)
        && buttonTouchY > game.layout.percentToHeight(17)
        && buttonTouchY < game.layout.percentToHeight(100)) {
      // The slot falls as the touch moves down: 5 at 17% of screenHeight, 4 at 38%, 3 at 59%
      // (truncated, so each 21% box gives its slot).
      float rawWeaponSlot = 5f - (((buttonTouchY / game.screenHeight) * 100f - 17f) / 21f);
      int weaponSlot = GameSketch.toInt(rawWeaponSlot);
      game.player.requestFire(weaponSlot);
    }
    // Bottom row: fire cargo slots 1-5
    if (game.player != null && buttonTouchY > game.layout.percentToHeight(80)
        && buttonTouchY < game.layout.percentToHeight(100)
        && buttonTouchX > game.layout.percentToWidth(13)
        && buttonTouchX < game.layout.percentToWidth(70)) {
      // The cargo slot grows to the right: 1 at 13% of screenWidth, 2 at 26%, 5 at 65%.
      float rawCargoSlot = 1f + (((buttonTouchX / game.screenWidth) * 100f - 13f) / 13f);
      int cargoSlot = GameSketch.toInt(rawCargoSlot);
      game.player.requestAltFire(cargoSlot);
    }
  }
}
