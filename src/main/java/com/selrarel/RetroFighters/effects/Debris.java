/*
 * A small drifting fleck: the constructor jitters its velocity by a random offset, each update
 * slows and moves it, and it marks itself finished once nearly still; render draws three tiny
 * ovals around its position in camera space.
 */
package com.selrarel.RetroFighters.effects;

import a.c.a_2;
import a.c.k;
import com.selrarel.RetroFighters.GameSketch;

// This class represents a puff of exhaust smoke trailing a ship or aircraft
public class Debris {
  // ~~ state vars ~~
  boolean finished = false;

  k position;
  k velocity;
  int color;

  // ~~ constructors ~~
  public Debris(k position, k velocity, int debrisColor) {
    this.position = position;
    this.velocity = velocity;
    this.color = debrisColor;

    k randomSpread = k.mult(k.random2D(), 0.5f);
    this.velocity.add(randomSpread);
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
      // Touching terrain stops it dead, so the speed check below finishes it in this same update.
      velocity.set(0.0f, 0.0f);
    }

    // Speed shrinks by 0.8 per call, so from speed 1 it takes 14 calls to fall under 0.05.
    velocity = k.mult(velocity, 0.8f);
    position.add(velocity);

    if (velocity.mag() < 0.05f) {
      this.finished = true;
    }
  }

  // ~~ accessors ~~
  public boolean isFinished() {
    return this.finished;
  }

  public void render(GameSketch p) {
    p.fill(this.color);

    p.stroke(this.color);

    p.ellipse(
        position.x - p.cameraX,
        position.y - p.cameraY,
        1,
        1);

    p.ellipse(
        position.x + 2 - p.cameraX,
        position.y + 2 - p.cameraY,
        1,
        2);

    p.ellipse(
        position.x - 2 - p.cameraX,
        position.y + 2 - p.cameraY,
        2,
        1);
  }
}
