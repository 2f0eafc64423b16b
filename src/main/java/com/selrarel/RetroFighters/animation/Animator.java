/*
 * Advances shared animation values on the GameSketch each time updateAll runs. Three pulses bounce
 * between 0 and 100 with step sizes 1, 2 and 5, and a frame index wraps around. The direction
 * flags live here, while the values themselves live on game.
 */
package com.selrarel.RetroFighters.animation;

import com.selrarel.RetroFighters.GameSketch;

// This class handles repetitive animation steps.
public class Animator {
  GameSketch game;
  public int counter = 0;
  
  private boolean slowFalling = false;
  private boolean mediumFalling = false;
  private boolean fastFalling = false;
  
  public Animator(GameSketch game) {
    super();
    this.game = game;
  }
  
  public void updateAll() {
    stepSlowPulse();
    stepMediumPulse();
    stepFastPulse();
    advanceFrame();
  }
  
  public void stepSlowPulse() {
    if (!slowFalling) {
      game.pulseSlow += 1;
    } else {
      game.pulseSlow -= 1;
    }
    // The turn is checked after the step, so the value touches each end before reversing. For
    // example, pulseSlow at 99 rises to 100 and sets slowFalling, and the next step gives 99.
    if (game.pulseSlow >= 100) {
      slowFalling = true;
    }
    if (game.pulseSlow <= 0) {
      slowFalling = false;
    }
  }
  
  public void stepMediumPulse() {
    if (!mediumFalling) {
      game.pulseMedium += 2;
    } else {
      game.pulseMedium -= 2;
    }
    if (game.pulseMedium >= 100) {
      mediumFalling = true;
    }
    if (game.pulseMedium <= 0) {
      mediumFalling = false;
    }
  }
  
  public void stepFastPulse() {
    if (!fastFalling) {
      game.pulseFast += 5;
    } else {
      game.pulseFast -= 5;
    }
    if (game.pulseFast >= 100) {
      fastFalling = true;
    }
    if (game.pulseFast <= 0) {
      fastFalling = false;
    }
  }
  
  public void advanceFrame() {
    game.frameIndex++;
    // frameIndex cycles through 0..18, 19 values in all.
    if (game.frameIndex >= 19) {
      game.frameIndex = 0;
    }
  }
}
