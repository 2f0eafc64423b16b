package com.selrarel.RetroFighters.effects;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;

/**
 * Unlike Debris and Spark, this never tests terrain. It ends only when velocity.mag() drops below
 * 0.05.
 */
public class Particle {
  // ~~ state vars ~~
  boolean finished = false;

  k position;
  k velocity;
  int color;

  // ~~ constructors ~~
  public Particle(k position, k velocity, int particleColor) {
    this.position = position;
    this.velocity = velocity;
    this.color = particleColor;

    // The spread scale is 0.2, against Debris's 0.5.
    k randomSpread = k.mult(k.random2D(), 0.2f);
    this.velocity.add(randomSpread);
  }

  // ~~ modifiers ~~
  public void update(GameSketch p) {
    velocity = k.mult(velocity, 0.95f);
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
        2,
        2);
  }
}
