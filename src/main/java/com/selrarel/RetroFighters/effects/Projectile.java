/*
 * Moves a single bomb or mine each frame and, when it ends, deals blast damage that falls off with
 * distance from the point where it stopped. The constructor scales the direction by the projectile
 * speed for its kind and plays a firing sound for kinds 4 to 8. step moves it and calls update,
 * which ends it at the map edges, on terrain, or on a direct hit. Direct hits strike the aircraft
 * for targetType 1, the player for targetType 2, and fighters for any value. Ending plays a hit
 * sound, adds a Shot effect and applies the blast.
 */
package com.selrarel.RetroFighters.effects;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;
import com.selrarel.RetroFighters.ai.Shot;

public class Projectile {
  private boolean finished = false;

  private k position;
  private k velocity;

  /**
   * Selects speed, hit radius, sprite, damage, break intensity, blast radius and sounds through
   * p.progress.
   */
  private int kind;
  private int targetType;
  private int hitRadius;

  public Projectile(k position, k direction, int kind, int targetType, GameSketch p) {
    this.position = position;
    velocity = k.mult(direction, p.progress.getProjectileSpeed(kind));

    this.kind = kind;
    this.targetType = targetType;
    hitRadius = p.progress.getProjectileHitRadius(kind);

    // Only kinds 4 to 8 have a firing sound; kinds 5 and 8 share one, as do kinds 6 and 7.
    switch (kind) {
      case 4:
        p.sound.playSbBombFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 5:
      case 8:
        p.sound.playBigBombFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
      case 6:
      case 7:
        p.sound.playFloatMineFire(p.context,
            p.abs(position.dist(p.player.position)));
        break;
    }
  }

  public void draw(GameSketch p) {
    // Uses the same view window as Emitter.draw: within 10 percent of the width and 20 percent of
    // the height beyond the screen edges.
    if (position.x - p.cameraX > p.layout.percentToWidth(-10)
        && position.x - p.cameraX < p.layout.percentToWidth(110)
        && position.y - p.cameraY > p.layout.percentToHeight(-20)
        && position.y - p.cameraY < p.layout.percentToHeight(120)) {

      float drawAngle = velocity.heading();
      drawAngle += p.radians(90.0f);

      p.pushMatrix();
      p.translate(position.x - p.cameraX, position.y - p.cameraY);
      p.rotate(drawAngle);
      p.beginShape(9);
      p.image(p.progress.getProjectileSprite(kind), 0, 0);
      p.endShape();
      p.popMatrix();
    }
  }

  public boolean isFinished() {
    return this.finished;
  }

  public void step(GameSketch p) {
    // Moving before update means edges, terrain and targets are tested at the new position.
    position.add(this.velocity);
    update(p);
  }

  public void update(GameSketch p) {
    boolean shouldRemoveBullet = false;

    // Leaving the map still counts as ending, so the sound, effect and blast below follow it too.
    if (position.x < 0 ||
        position.x > p.map.width ||
        position.y < 0 ||
        position.y > p.map.height) {
      // We hit the edge of the world!
      shouldRemoveBullet = true;
    }

    // The blast radius is also handed to the terrain here, so it sets how widely blocks break as
    // well as the splash damage.
    if (p.terrain.tryBreakBlocks(
        p.toInt(position.x),
        p.toInt(position.y),
        5,
        true,
        p.progress.getProjectileBreakIntensity(kind),
        p.progress.getProjectileBlastRadius(kind))) {
      shouldRemoveBullet = true;
    }

    // targetType 1 tests aircraftSlots and targetType 2 tests the player. Fighters are tested for
    // every targetType.
    if (targetType == 1) {
      for (int i = 0; i < p.aircraftSlots.length; i++) {
        if (p.aircraftSlots[i] != null) {
          // Box test on both axes: with hitRadius 4 and an aircraft radius of 12, it hits when
          // strictly within 16 units on x and on y.
          if (position.x > p.aircraftSlots[i].position.x - hitRadius - p.aircraftSlots[i].getRadius() &&
              position.x < p.aircraftSlots[i].position.x + hitRadius + p.aircraftSlots[i].getRadius() &&
              position.y > p.aircraftSlots[i].position.y - hitRadius - p.aircraftSlots[i].getRadius() &&
              position.y < p.aircraftSlots[i].position.y + hitRadius + p.aircraftSlots[i].getRadius()) {

            // There is no break, so every overlapping aircraft is struck in the same update.
            p.aircraftSlots[i].takeDamage(
                p.progress.getProjectileDamage(kind),
                targetType,
                p,
                velocity.normalize());

            shouldRemoveBullet = true;
          }
        }
      }
    }

    boolean hitPlayer = false;
    if (targetType == 2) {
      if (position.x > p.player.position.x - hitRadius - p.player.getRadius() &&
          position.x < p.player.position.x + hitRadius + p.player.getRadius() &&
          position.y > p.player.position.y - hitRadius - p.player.getRadius() &&
          position.y < p.player.position.y + hitRadius + p.player.getRadius()) {

        p.player.takeDamage(
            p.progress.getProjectileDamage(kind),
            targetType,
            p,
            velocity.normalize());

        shouldRemoveBullet = true;
        hitPlayer = true;
      }
    }

    // Fighters are tested for every targetType, so any projectile can strike them directly.
    for (int i = 0; i < p.fighterSlots.length; i++) {
      if (p.fighterSlots[i] != null) {
        if (position.x > p.fighterSlots[i].position.x - hitRadius - p.fighterSlots[i].getRadius() &&
            position.x < p.fighterSlots[i].position.x + hitRadius + p.fighterSlots[i].getRadius() &&
            position.y > p.fighterSlots[i].position.y - hitRadius - p.fighterSlots[i].getRadius() &&
            position.y < p.fighterSlots[i].position.y + hitRadius + p.fighterSlots[i].getRadius()) {

          p.fighterSlots[i].takeDamage(
              p.progress.getProjectileDamage(kind),
              targetType,
              p);

          shouldRemoveBullet = true;
        }
      }
    }

    if (shouldRemoveBullet || hitPlayer) {
      this.finished = true;

      switch (kind) {
        case 4:
          p.sound.playSbBombHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 5:
        case 8:
          p.sound.playBigBombHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
        case 6:
        case 7:
          p.sound.playFloatMineHit(p.context,
              p.abs(position.dist(p.player.position)));
          break;
      }

      // The effect id is kind + 200, placed in the first empty effect slot; none is added if all
      // slots are full.
      for (int i = 0; i < p.effectSlots.length; i++) {
        if (p.effectSlots[i] == null) {
          p.effectSlots[i] = new Shot(
              this.position,
              null,
              this.kind + 200,
              p);
          break;
        }
      }

      // Blast damage comes on top of any direct hit, so a target struck directly and inside the
      // blast radius is damaged twice.
      if (targetType == 1) {
        // We were a damaging projectile, so let's check to
        // see if we're inside our effect radius of anything.
        for (int i = 0; i < p.aircraftSlots.length; i++) {
          if (p.aircraftSlots[i] != null) {
            // Damage falls from full at the centre to 0 at the blast radius. Radius 50, damage 20
            // and distance 25 give 10, and distance 0 gives 20.
            if (position.dist(p.aircraftSlots[i].position) <= p.progress.getProjectileBlastRadius(kind)) {
              // HIT!
              float adjustedDamage = (1 - position.dist(p.aircraftSlots[i].position) /
                  p.progress.getProjectileBlastRadius(kind)) * p.progress.getProjectileDamage(kind);

              p.aircraftSlots[i].takeDamage(
                  adjustedDamage,
                  targetType,
                  p,
                  velocity.normalize());
            }
          }
        }
      }

      if (targetType == 2) {
        // The player takes blast damage only for targetType 2, measured by true distance rather
        // than the box test used for direct hits.
        if (position.dist(p.player.position) <= p.progress.getProjectileBlastRadius(kind)) {
          // HIT!
          float adjustedDamage = (1 - position.dist(p.player.position) /
              p.progress.getProjectileBlastRadius(kind)) * p.progress.getProjectileDamage(kind);

          p.player.takeDamage(
              adjustedDamage,
              targetType,
              p,
              velocity.normalize());
        }
      }

      // Fighters take blast damage whatever the targetType, matching the direct-hit test above.
      for (int i = 0; i < p.fighterSlots.length; i++) {
        if (p.fighterSlots[i] != null) {
          if (position.dist(p.fighterSlots[i].position) <= p.progress.getProjectileBlastRadius(kind)) {
            // HIT!
            float adjustedDamage = (1 - position.dist(p.fighterSlots[i].position) /
                p.progress.getProjectileBlastRadius(kind)) * p.progress.getProjectileDamage(kind);

            p.fighterSlots[i].takeDamage(
                adjustedDamage,
                targetType,
                p);
          }
        }
      }

    }
  }
}
