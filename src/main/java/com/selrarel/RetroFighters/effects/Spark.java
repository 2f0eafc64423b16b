/*
 * A short-lived, stationary spark: update counts its timer down and ends it early on terrain
 * contact, and render draws three small circles whose fill depends on the time left.
 */
package com.selrarel.RetroFighters.effects;

import a.c.a_2;
import a.c.k;
import com.selrarel.RetroFighters.GameSketch;

public class Spark {
  // ~~ state vars ~~
  boolean finished = false;

  k position;
  int color;
  /**
   * Updates left: a timer of 3 finishes on the third update, when it reaches 0.
   */
  int timer;

  // ~~ constructors ~~
  public Spark(k position, int particleColor, int timer) {
    this.position = position;
    this.color = particleColor;
    this.timer = timer;
  }

  // ~~ modifiers ~~
  public void update(GameSketch p) {
    // ground collision
    if (p.terrain.tryBreakBlocks(
        a_2.toInt(position.x),
        a_2.toInt(position.y),
        3,
        false,
        0.0f,
        0)) {
      // Terrain contact finishes it at once, though the timer still counts down in this call.
      this.finished = true;
    }

    --timer;
    if (timer < 1) {
      this.finished = true;
    }
  }

  // ~~ accessors ~~
  public boolean isFinished() {
    return this.finished;
  }

  public void render(GameSketch p) {
    // The remaining timer is fill's second argument, so the fill changes as the spark counts down.
    p.fill(color, timer);

    p.stroke(this.color);

    p.ellipse(
        position.x - p.cameraX,
        position.y - p.cameraY,
        3,
        3);

    p.ellipse(
        position.x + 2 - p.cameraX,
        position.y + 2 - p.cameraY,
        4,
        4);

    p.ellipse(
        position.x - 2 - p.cameraX,
        position.y + 2 - p.cameraY,
        5,
        5);
  }
}
