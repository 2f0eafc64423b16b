/*
 * Moves a single weapon round each frame, optionally steering it and leaving a particle trail, and
 * resolves what it strikes. The constructor scales the given direction by the round speed for its
 * weapon type and plays that type's firing sound, passing the distance to the player. For types 10
 * and 11, each step first spawns a trail particle and steers toward the nearest aircraft; every
 * step then moves the round and runs update. update tests the map edges, terrain and whichever
 * targets the mode allows. On any hit, update sets finished, plays a hit sound and places a Shot
 * effect in the first free effect slot; draw renders the trail and the rotated sprite.
 */
package com.selrarel.RetroFighters.effects;

import a.c.a_2;
import a.c.k;
import com.selrarel.RetroFighters.GameSketch;
import com.selrarel.RetroFighters.ai.Shot;

/**
 * A weapon shot. mode picks the targets: 1 and 3 hit Aircraft, 2 and 4 hit the player, and only 1
 * and 2 also hit Fighters. Types 10 and 11 leave a particle trail and steer. Unlike Projectile, no
 * blast damage follows a hit.
 */
public class Emitter {
  private boolean finished = false;

  /**
   * Write position in the particles ring; it wraps back to 0 after the last slot.
   */
  int nextIndex = 0;

  /**
   * Holds up to 50 trail particles; once the ring is full, the oldest slot is overwritten.
   */
  private Particle[] particles = new Particle[50];
  /**
   * Calls left before steerTowardNearest searches again; at 0, the next call steers.
   */
  private int retargetCooldown = 0;

  private k position;
  private k velocity;

  private int weaponType;
  private int mode; // which targets this can hit
  /**
   * Added to each target's own radius in the box tests in update.
   */
  private int radius;

  public Emitter(k position, k direction, int weaponTypeIn, int targetTypeIn, GameSketch p) {
    this.position = position;
    // The velocity's length is the direction's length times the weapon's speed, so a unit
    // direction gives exactly that speed.
    velocity = k.mult(direction, p.progress.getRoundSpeed(weaponTypeIn));

    weaponType = weaponTypeIn;
    mode = targetTypeIn;
    radius = p.progress.getRoundHitRadius(weaponTypeIn);

    // Each weapon type plays its own firing sound at the distance to the player; types outside 1
    // to 11 fire silently.
    switch (weaponType) {
      case 1:
        p.sound.playLmGroundFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 2:
        p.sound.playHmGroundFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 3:
        p.sound.playScRoundFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 4:
        p.sound.playHcRoundFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 5:
        p.sound.playShcRoundFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 6:
        p.sound.playLaser10mwFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 7:
        p.sound.playLaser30mwFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 8:
        p.sound.playLaser50mwFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 9:
        p.sound.playRailgunFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 10:
        p.sound.playSb9Fire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 11:
        p.sound.playSb10Fire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
    }
  }

  /**
   * Once per cooldown, finds the nearest aircraft within maxRangeIn and pushes velocity toward it
   * by steeringMag. Only mode 1 searches aircraftSlots; in other modes no target is found and
   * velocity is left alone, though the cooldown still resets. With cooldown 10, one call steers
   * and the next 10 calls only count down, so it acts every 11th step.
   */
  private void steerTowardNearest(GameSketch p, int maxRangeIn, int cooldownIn, float steeringMag) {
    if (retargetCooldown <= 0) {
      k steerTarget = new k();

      // Starting at the range limit means only targets strictly closer than maxRangeIn can be
      // chosen.
      float minDistance = maxRangeIn;

      if (mode == 1) {
        for (int i = 0; i < p.aircraftSlots.length; i++) {
          if (p.aircraftSlots[i] != null) {
            float distance = position.dist(p.aircraftSlots[i].position);
            if (distance < minDistance) {
              steerTarget = p.aircraftSlots[i].position.copy();
              minDistance = distance;
            }
          }
        }
      }

      // Any chosen target lowers minDistance below the range, so an unchanged value means nothing
      // was in range and the empty steerTarget is not used.
      if (minDistance != maxRangeIn) {
        k correction = steerTarget.copy();
        correction.sub(position);
        // Normalizing makes the push exactly steeringMag long however far away the target is.
        correction.normalize();
        correction.mult(steeringMag);

        velocity.add(correction);

        // Afterwards, clamp to the max velocity
        // of our weapon
        velocity.limit(p.progress.getRoundSpeed(weaponType));
      }

      retargetCooldown = cooldownIn;
    } else {
      --retargetCooldown;
    }
  }

  private void drawParticles(GameSketch p) {
    for (int i = 0; i < particles.length; i++) {
      if (particles[i] != null) {
        particles[i].render(p);
      }
    }
  }

  private void spawnParticle(GameSketch p) {
    // Spawn a particle
    int lightness = a_2.toInt(p.random(120.0f, 180.0f));

    // Lightness is drawn from 120 to 180 and used for red, green and blue alike, giving a random
    // mid-grey. The particle starts from copies of the round's current position and velocity.
    particles[nextIndex] = new Particle(
        position.copy(),
        velocity.copy(),
        p.color(lightness, lightness, lightness));

    // Wraps the write index, so the 51st particle replaces the first.
    ++nextIndex;
    if (nextIndex > particles.length - 1) {
      nextIndex = 0;
    }

    // Update our other particles
    for (int i = 0; i < particles.length; i++) {
      if (particles[i] != null) {
        // The particle just added is updated too, so it has already moved once before it is first
        // drawn. Trail particles only age while spawnParticle runs, which happens only for
        // seekers.
        particles[i].update(p);

        if (particles[i].isFinished()) {
          particles[i] = null;
        }
      }
    }

  }

  public void draw(GameSketch p) {
    if (weaponType >= 10 && weaponType <= 11) {
      // Seekers also draw their particle trail
      drawParticles(p);
    }

    // Culls rounds far from view: the sprite is drawn only while within 10 percent of the screen
    // width beyond the left and right edges and 20 percent of the height beyond the top and
    // bottom.
    if (position.x - p.cameraX > p.layout.percentToWidth(-10)
        && position.x - p.cameraX < p.layout.percentToWidth(110)
        && position.y - p.cameraY > p.layout.percentToHeight(-20)
        && position.y - p.cameraY < p.layout.percentToHeight(120)) {

      float drawAngle = velocity.heading();
      // A quarter turn is added to the heading, so a sprite drawn nose-up points along the
      // direction of travel.
      drawAngle += p.radians(90.0f);

      p.pushMatrix();
      p.translate(position.x - p.cameraX, position.y - p.cameraY);
      p.rotate(drawAngle);
      p.beginShape(9);
      p.image(p.progress.getRoundSprite(weaponType), 0, 0);
      p.endShape();
      p.popMatrix();
    }
  }

  public boolean isFinished() {
    return this.finished;
  }

  public void step(GameSketch p) {
    // Particles are spawned before steering and moving, so each one starts from the round's
    // position before this step's move.
    if (weaponType >= 10 && weaponType <= 11) {
      spawnParticle(p);

      // We're a seeker, so let's pick the difference
      // to see where we should steer towards.

      switch (weaponType) {
        case 10:
          // Type 11 seeks farther (600 against 400) and turns harder (0.8 against 0.5) than type
          // 10; both search again every 11th step.
          steerTowardNearest(p, 400, 10, 0.5f);
          break;
        case 11:
          steerTowardNearest(p, 600, 10, 0.8f);
          break;
      }
    }

    // Moving before update means collisions are tested at the new position.
    position.add(velocity);
    update(p);
  }

  /**
   * Gathers every reason to end into one flag instead of returning early, so one round can damage
   * several targets in the same update before it finishes.
   */
  public void update(GameSketch p) {
    boolean shouldRemoveEmitter = false;

    // The bounds are exclusive: a round exactly on the edge, such as x equal to the map width,
    // stays alive.
    if (position.x < 0 ||
        position.x > p.map.width ||
        position.y < 0 ||
        position.y > p.map.height) {
      // We hit the edge of the world!
      shouldRemoveEmitter = true;
    }

    // Terrain contact breaks blocks using this weapon's break intensity and radius, and ends the
    // round.
    if (p.terrain.tryBreakBlocks(
        p.toInt(position.x),
        p.toInt(position.y),
        5,
        true,
        p.progress.getRoundBreakIntensity(weaponType),
        p.progress.getRoundBreakRadius(weaponType))) {
      shouldRemoveEmitter = true;
    }

    // Aircraft are hit only in modes 1 and 3.
    if (mode == 1 ||
        mode == 3) {
      for (int i = 0; i < p.aircraftSlots.length; i++) {
        if (p.aircraftSlots[i] != null) {
          // Axis-aligned box test: with radius 3 and a target radius of 10, the round hits when it
          // is strictly within 13 units on both x and y.
          if (position.x > p.aircraftSlots[i].position.x - radius - p.aircraftSlots[i].getRadius() &&
              position.x < p.aircraftSlots[i].position.x + radius + p.aircraftSlots[i].getRadius() &&
              position.y > p.aircraftSlots[i].position.y - radius - p.aircraftSlots[i].getRadius() &&
              position.y < p.aircraftSlots[i].position.y + radius + p.aircraftSlots[i].getRadius()) {

            // The loop does not stop at the first hit, so every overlapping aircraft takes full
            // damage in this step.
            p.aircraftSlots[i].takeDamage(
                p.progress.getRoundDamage(weaponType),
                mode,
                p,
                velocity.normalize());

            shouldRemoveEmitter = true;
          }
        }
      }
    }

    boolean hitPlayer = false;
    if (mode == 2 ||
        mode == 4) {
      if (position.x > p.player.position.x - radius - p.player.getRadius() &&
          position.x < p.player.position.x + radius + p.player.getRadius() &&
          position.y > p.player.position.y - radius - p.player.getRadius() &&
          position.y < p.player.position.y + radius + p.player.getRadius()) {

        p.player.takeDamage(
            p.progress.getRoundDamage(weaponType),
            mode,
            p,
            velocity.normalize());

        shouldRemoveEmitter = true;
        hitPlayer = true;
      }
    }

    // Fighters are hit only in modes 1 and 2.
    if (mode == 1 ||
        mode == 2) {
      for (int i = 0; i < p.fighterSlots.length; i++) {
        if (p.fighterSlots[i] != null) {
          if (position.x > p.fighterSlots[i].position.x - radius - p.fighterSlots[i].getRadius() &&
              position.x < p.fighterSlots[i].position.x + radius + p.fighterSlots[i].getRadius() &&
              position.y > p.fighterSlots[i].position.y - radius - p.fighterSlots[i].getRadius() &&
              position.y < p.fighterSlots[i].position.y + radius + p.fighterSlots[i].getRadius()) {

            p.fighterSlots[i].takeDamage(
                p.progress.getRoundDamage(weaponType),
                mode,
                p);

            shouldRemoveEmitter = true;
          }
        }
      }
    }

    if (shouldRemoveEmitter || hitPlayer) {
      this.finished = true;

      // Types 10 and 11 reuse the hit sounds of types 4 and 5.
      switch (weaponType) {
        case 1:
          p.sound.playLmGroundHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 2:
          p.sound.playHmGroundHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 3:
          p.sound.playScRoundHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 4:
          p.sound.playHcRoundHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 10:
          p.sound.playHcRoundHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 5:
          p.sound.playShcRoundHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 11:
          p.sound.playShcRoundHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 6:
          p.sound.playLaser10mwHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 7:
          p.sound.playLaser30mwHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 8:
          p.sound.playLaser50mwHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 9:
          p.sound.playRailgunHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
      }

      // The hit effect takes the first empty effect slot, with an id of weaponType + 100; if every
      // slot is taken, no effect appears.
      for (int i = 0; i < p.effectSlots.length; i++) {
        if (p.effectSlots[i] == null) {
          p.effectSlots[i] = new Shot(
              this.position, null, this.weaponType + 100, p);
          break;
        }
      }
    }
  }
}
