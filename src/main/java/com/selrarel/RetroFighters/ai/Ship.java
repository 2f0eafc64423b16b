/*
 * Simulates and draws the ship that game.playerAccel steers. The constructor reads hull, shield,
 * speed, radius and the per-slot weapon, armor and cargo ids once from game.progress. Each update
 * runs in a fixed order: it refreshes a terrain pull, resolves contact with the map border,
 * terrain and other craft, drains queued damage into health, applies playerAccel, ticks the weapon
 * timers, and then serves the fire requests that requestFire and requestAltFire queued. takeDamage
 * lets the shield soak part of each hit and queues the rest for applyPendingDamage. render draws
 * the trail and spark ring buffers, then the sprite, then the floating damage numbers.
 */
package com.selrarel.RetroFighters.ai;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;
import com.selrarel.RetroFighters.effects.Debris;
import com.selrarel.RetroFighters.effects.Emitter;
import com.selrarel.RetroFighters.effects.Projectile;
import com.selrarel.RetroFighters.effects.Spark;

/**
 * Weapon slots are numbered 1 to 10, and index 0 of each per-slot array is never filled by the
 * constructor. facing is the last playerAccel: shots and the trail leave along it, and drawBody
 * rotates by it.
 */
public class Ship
{
    /**
     * The default of 10 is replaced by getHullRadius in the constructor. The value serves as the
     * collision half-width and also shifts the damage text.
     */
    private int radius = 10;
    private float shield;
    private float maxShield;
    /**
     * Filled for slots 1 to 10 from game.progress. processRequests reads only weaponIds 1–4 and
     * cargoIds 1–5, and armorIds is filled the same way.
     */
    private int[] weaponIds = new int[11];
    private int[] armorIds = new int[11];
    private int[] cargoIds = new int[11];
    /**
     * Set by requestFire or requestAltFire. processRequests clears each flag after one attempt,
     * whether or not anything was spawned.
     */
    private boolean[] fireRequests = new boolean[11];
    private boolean[] altFireRequests = new boolean[11];
    /**
     * Counts in updates. tickCooldowns lowers each value by one per update, and a weapon may fire
     * only when its value is 0.
     */
    private int[] weaponCooldowns = new int[11];
    private int[] altCooldowns = new int[11];

    /**
     * Starts with a tiny nonzero second component, so it is not all zero before the first
     * playerAccel arrives.
     */
    private k facing = new k(0.0f, -0.0001f);
    /**
     * Written by moveAndCollide and read by updateMovement in the same update, where it suppresses
     * terrainPull.
     */
    private boolean collided = false;
    private boolean dead = false;
    public k position;
    public k velocity;
    /**
     * Fed by takeDamage and by crash impacts. applyPendingDamage moves it into health a little at
     * a time.
     */
    private float pendingDamage = 0.0f;
    private boolean ready = false;
    private int ticks = 0;
    /**
     * Next trails slot to write. It wraps back to 0 after slot 49.
     */
    private int trailCursor = 0;
    private Debris[] trails = new Debris[50];
    /**
     * Recomputed at the start of each update from terrain.computeGradient at the ship's position,
     * with 50 as the last argument.
     */
    private k terrainPull;
    private int sparkCursor = 0;
    private Spark[] sparks = new Spark[200];
    /**
     * Set to 50 by takeDamage. drawDamageText counts it down once per rendered frame, not once per
     * update.
     */
    private int hitTimer = 0;
    private float lastDamage = 0.0f;
    private float lastShieldDamage = 0.0f;
    /**
     * Velocity cap applied in updateMovement. It is getShipMaxSpeed divided by 100.
     */
    private float maxSpeed = 0.0f;
    private float crashSpeed = 0.0f;
    private int type = 0;
    private float maxHealth = 0.0f;
    private float health = 0.0f;

    /**
     * startPos and startVel are stored by reference, not copied.
     */
    public Ship(k startPos, k startVel, GameSketch game) {
        this.position = startPos;
        this.velocity = startVel;
        this.terrainPull = new k();
        this.type = game.progress.getSelectedShip();
        this.maxHealth = game.progress.getHullHealth(type);
        this.health = maxHealth;
        this.maxShield = game.progress.getShipArmor(type);
        this.shield = maxShield;
        this.maxSpeed = game.progress.getShipMaxSpeed(type) / 100.0f;
        // crashSpeed is 80% of maxSpeed. getShipMaxSpeed 50 gives maxSpeed 0.5 and crashSpeed 0.4.
        this.crashSpeed = maxSpeed * 0.8f;
        this.radius = game.progress.getHullRadius(type);
        for (int i = 1; i <= 10; ++i) {
            this.weaponIds[i] = game.progress.getWeapon(i);
            this.armorIds[i] = game.progress.getArmor(i);
            this.cargoIds[i] = game.progress.getCargo(i);
        }
    }

    /**
     * Takes the first null entry in game.bulletSlots, spawns an Emitter there at a copy of
     * position aimed along the normalized facing, charges the round cost, and pushes the ship
     * backwards. The cooldown is set after the loop, so it starts even when every bullet slot is
     * taken and nothing was fired.
     */
    private void fireWeapon(GameSketch game, int slot, int weaponId) {
        if (this.weaponCooldowns[slot] > 0) {
            return;
        }
        for (int i = 0; i < game.bulletSlots.length; ++i) {
            if (game.bulletSlots[i] != null) continue;
            k spawnPos = this.position.copy();
            k direction = this.facing.copy();
            direction.normalize();
            game.bulletSlots[i] = new Emitter(spawnPos, direction, weaponId, 1, game);
            game.progress.recordRoundFired(game.progress.getRoundCost(weaponId));
            // The recoil points opposite to the shot, so firing slows or reverses motion along
            // facing.
            k recoil = direction.copy();
            recoil.mult(-1.0f);
            // The factor passed is getRoundSpeed / 10 / getTotalWeight. With round speed 20 and
            // total weight 2, that gives 1.0.
            recoil.mult(game.progress.getRoundSpeed(weaponId) / 10.0f / game.progress.getTotalWeight());
            this.velocity.add(recoil);
            break;
        }
        this.weaponCooldowns[slot] = game.progress.getWeaponReloadTime(weaponId);
    }

    /**
     * Works like fireWeapon, but it uses game.projectileSlots, spawns the Projectile one facing
     * length ahead of the ship and adds no recoil. Here too the cooldown is set even when no slot
     * is free.
     */
    private void fireAltWeapon(GameSketch game, int slot, int cargoId) {
        if (this.altCooldowns[slot] > 0) {
            return;
        }
        for (int i = 0; i < game.projectileSlots.length; ++i) {
            if (game.projectileSlots[i] != null) continue;
            k spawnPos = this.position.copy().add(this.facing.copy());
            k direction = this.facing.copy();
            direction.normalize();
            game.projectileSlots[i] = new Projectile(spawnPos, direction, cargoId, 1, game);
            game.progress.recordCargoUsed(game.progress.getCargoUseCost(cargoId));
            break;
        }
        // Alt fire and health packs share altCooldowns, so one slot's cooldown blocks both.
        this.altCooldowns[slot] = game.progress.getCargoReloadTime(cargoId);
    }

    private void drawBody(GameSketch game) {
        // The sprite's rotation is facing's heading plus a quarter turn. translate subtracts the
        // camera offset to turn world coordinates into screen coordinates.
        float angle = this.facing.heading() + GameSketch.radians(90.0f);
        game.pushMatrix();
        game.translate(this.position.x - game.cameraX, this.position.y - game.cameraY);
        game.rotate(angle);
        game.beginShape(9);
        game.image(game.progress.getShipSprite(type), 0.0f, 0.0f);
        // popMatrix followed by resetMatrix leaves no transform behind for whatever is drawn after
        // the ship.
        game.popMatrix();
        game.resetMatrix();
    }

    /**
     * Places a Shot of the cargo's kind, with null position and velocity, in the first free
     * game.effectSlots entry. That Shot then heals game.player on each of its updates.
     */
    private void useHealthPack(GameSketch game, int slot, int cargoId) {
        if (this.altCooldowns[slot] > 0) {
            return;
        }
        for (int i = 0; i < game.effectSlots.length; ++i) {
            if (game.effectSlots[i] != null) continue;
            game.effectSlots[i] = new Shot(null, null, cargoId, game);
            game.progress.recordCargoUsed(game.progress.getCargoUseCost(cargoId));
            break;
        }
        this.altCooldowns[slot] = game.progress.getCargoReloadTime(cargoId);
    }

    private void drawTrails(GameSketch game) {
        for (int i = 0; i < this.trails.length; ++i) {
            if (this.trails[i] == null) continue;
            this.trails[i].render(game);
        }
    }

    /**
     * Index 0 is skipped. Both timers stop at 0 rather than going negative.
     */
    private void tickCooldowns() {
        for (int i = 1; i <= 10; ++i) {
            if (this.weaponCooldowns[i] > 0) {
                --this.weaponCooldowns[i];
            }
            if (this.altCooldowns[i] <= 0) continue;
            --this.altCooldowns[i];
        }
    }

    private void drawSparks(GameSketch game) {
        for (int i = 0; i < this.sparks.length; ++i) {
            if (this.sparks[i] == null) continue;
            this.sparks[i].render(game);
        }
    }

    /**
     * Because render calls this, the floating numbers rise by 50 - hitTimer. That moves them
     * upward one unit per frame for 50 frames after a hit. The red hull number sits
     * percentToWidth(3) to the left, and the blue shield number sits the same distance to the
     * right only when the shield absorbed part of the hit.
     */
    private void drawDamageText(GameSketch game) {
        if (this.hitTimer > 0) {
            --this.hitTimer;
            game.fill(255.0f, 50.0f, 50.0f);
            game.textSize(game.layout.percentOfHeight(2.0f));
            game.textAlign(21);
            game.text("-" + GameSketch.formatNumber(this.lastDamage, 0, 0), this.position.x - game.cameraX - game.layout.percentToWidth(3.0f), this.position.y - game.cameraY - game.layout.percentToHeight(this.radius - 11) - (50 - this.hitTimer));
            game.fill(50.0f, 50.0f, 255.0f);
            if (this.lastShieldDamage > 0.0f) {
                game.textAlign(22);
                game.text("-" + GameSketch.formatNumber(this.lastShieldDamage, 0, 0), this.position.x - game.cameraX + game.layout.percentToWidth(3.0f), this.position.y - game.cameraY - game.layout.percentToHeight(this.radius - 11) - (50 - this.hitTimer));
            }
        }
    }

    /**
     * Only weapon slots 1–4 and alt slots 1–5 are served, so flags set on higher slots are never
     * cleared here. A request that meets a running cooldown is still cleared, so it is dropped
     * rather than retried on the next update.
     */
    private void processRequests(GameSketch game) {
        for (int i = 1; i <= 4; ++i) {
            if (this.fireRequests[i]) {
                this.fireWeapon(game, i, this.weaponIds[i]);
                this.fireRequests[i] = false;
            }
        }
        for (int i = 1; i <= 5; ++i) {
            if (!this.altFireRequests[i]) continue;
            // The alt action depends on cargoIds, and the id itself is passed as cargoId. Ids 1–3
            // spawn a Shot, 4–8 a Projectile, and any other id is cleared with no effect.
            switch (this.cargoIds[i]) {
                case 4: 
                case 5: {
                    this.fireAltWeapon(game, i, this.cargoIds[i]);
                    break;
                }
                case 1: 
                case 2: 
                case 3: {
                    this.useHealthPack(game, i, this.cargoIds[i]);
                    break;
                }
                case 6: 
                case 7: {
                    this.fireAltWeapon(game, i, this.cargoIds[i]);
                    break;
                }
                case 8: {
                    this.fireAltWeapon(game, i, this.cargoIds[i]);
                }
            }
            this.altFireRequests[i] = false;
        }
    }

    /**
     * Tests contact at the position left by the previous update, before updateMovement moves the
     * ship this time. The border test uses a 5-unit margin on all four edges. The terrain result
     * is whatever tryBreakBlocks returns for the ship's position and radius.
     */
    private void moveAndCollide(GameSketch game) {
        boolean hitAircraft;
        boolean hitTerrain;
        // Kept so that the crash check measures the speed before the bounce reverses and rescales
        // velocity.
        k originalVelocity = this.velocity.copy();
        boolean hitBorder = this.position.x > game.map.width - 5 || this.position.x < 5.0f || this.position.y > game.map.height - 5 || this.position.y < 5.0f;
        hitTerrain = game.terrain.tryBreakBlocks(a.c.a_2.toInt(this.position.x), a.c.a_2.toInt(this.position.y), this.radius, true, 2.0f, 3);
        hitAircraft = false;
        for (int i = 0; i < game.aircraftSlots.length; ++i) {
            // A craft counts only when both axis distances between centres are strictly below the
            // sum of the radii. For radii 10 and 12, a gap of 22 on either axis is not a hit.
            if (game.aircraftSlots[i] == null || this.position.x <= game.aircraftSlots[i].position.x - game.aircraftSlots[i].getRadius() - this.radius || this.position.x >= game.aircraftSlots[i].position.x + game.aircraftSlots[i].getRadius() + this.radius || this.position.y <= game.aircraftSlots[i].position.y - game.aircraftSlots[i].getRadius() - this.radius || this.position.y >= game.aircraftSlots[i].position.y + game.aircraftSlots[i].getRadius() + this.radius) continue;
            hitAircraft = true;
        }
        for (int i = 0; i < game.fighterSlots.length; ++i) {
            if (game.fighterSlots[i] == null || this.position.x <= game.fighterSlots[i].position.x - game.fighterSlots[i].getRadius() - this.radius || this.position.x >= game.fighterSlots[i].position.x + game.fighterSlots[i].getRadius() + this.radius || this.position.y <= game.fighterSlots[i].position.y - game.fighterSlots[i].getRadius() - this.radius || this.position.y >= game.fighterSlots[i].position.y + game.fighterSlots[i].getRadius() + this.radius) continue;
            // Overlapping a Fighter counts as a terrain hit.
            hitTerrain = true;
        }
        // The position is moved with the velocity after the -1 factor (and the 10 factor for an
        // Aircraft), but before the 0.5 factor. Pending damage is added only when the pre-impact
        // speed exceeds crashSpeed.
        if (hitBorder || hitTerrain || hitAircraft) {
            if (originalVelocity.mag() > this.crashSpeed) {
                // Crash damage grows with the impact speed divided by toInt(maxSpeed) and with a
                // tenth of maxHealth. It is queued, not applied at once.
                this.pendingDamage += a.c.a_2.toInt(originalVelocity.mag() / a.c.a_2.toInt(this.maxSpeed) * (this.maxHealth / 10.0f));
                game.sound.playDirtCollision(game.context, GameSketch.abs(this.position.dist(game.player.position)));
            }
            // On an Aircraft hit the position moves by the velocity times -10, and the velocity
            // kept for the next update is -5 times the original.
            this.velocity = k.mult(this.velocity, -1.0f);
            if (hitAircraft) {
                this.velocity = k.mult(this.velocity, 10.0f);
            }
            this.position.add(this.velocity);
            this.velocity = k.mult(this.velocity, 0.5f);
            this.collided = true;
        } else {
            this.collided = false;
        }
    }

    private void spawnSpark(GameSketch game) {
        // A ship at full health never sparks. Otherwise toInt of a random value between 0 and the
        // health percentage must equal 1, so the narrower range at low health makes a spark
        // likelier. At 0 health the range collapses to 0 and no spark is spawned.
        if (this.health < this.maxHealth && 1 == a.c.a_2.toInt(game.random(0.0f, this.health / this.maxHealth * 100.0f))) {
            k pos = this.position.copy();
            int grey = a.c.a_2.toInt(game.random(30.0f, 100.0f));
            int lifetime = a.c.a_2.toInt(game.random(300.0f, 600.0f));
            this.sparks[this.sparkCursor] = new Spark(pos, grey, lifetime);
            ++this.sparkCursor;
            // The 200 sparks form a ring buffer, so a new spark overwrites the oldest slot even
            // if that spark is still live.
            if (this.sparkCursor > this.sparks.length - 1) {
                this.sparkCursor = 0;
            }
        }
    }

    /**
     * Nulls each spark once isFinished reports true, so drawSparks skips it. The ring buffer still
     * overwrites slots regardless.
     */
    private void updateSparks(GameSketch game) {
        for (int i = 0; i < this.sparks.length; ++i) {
            if (this.sparks[i] == null) continue;
            this.sparks[i].update(game);
            if (!this.sparks[i].isFinished()) continue;
            this.sparks[i] = null;
        }
    }

    /**
     * Same lifecycle as updateSparks, applied to the 50 trail puffs.
     */
    private void updateTrail(GameSketch game) {
        for (int i = 0; i < this.trails.length; ++i) {
            if (this.trails[i] == null) continue;
            this.trails[i].update(game);
            if (!this.trails[i].isFinished()) continue;
            this.trails[i] = null;
        }
    }

    /**
     * Pending damage drains into health over several updates, not all at once. Pending damage of
     * 25 costs 11, 11, 1, 1, then 1 health. The alarm sound plays only on the update where
     * pendingDamage reaches exactly 0.
     */
    private void applyPendingDamage(GameSketch game) {
        if (this.pendingDamage > 0.0f) {
            if (this.pendingDamage < 1.0f) {
                this.health -= this.pendingDamage;
                this.pendingDamage = 0.0f;
            } else {
                this.pendingDamage -= 1.0f;
                this.health -= 1.0f;
                if (this.pendingDamage > 10.0f) {
                    this.pendingDamage -= 10.0f;
                    this.health -= 10.0f;
                }
            }
            // This test runs on every update that still has pending damage. If pending damage
            // remains once health is 0, the explosion sound, outcome 1 and the lose sound repeat
            // on later updates.
            if (this.health <= 0.0f) {
                this.health = 0.0f;
                game.sound.playShipExplosion(game.context, GameSketch.abs(this.position.dist(game.player.position)));
                game.progress.setOutcome(1);
                game.sound.playLevelLose(game.context);
            }
            if (this.pendingDamage == 0.0f) {
                game.sound.playShipAlarm(game.context, this.health);
            }
        }
    }

    /**
     * Skipped entirely when playerAccel is null, so the facing stays unchanged and no trail is
     * left.
     */
    private void updateMovement(GameSketch game) {
        if (game.playerAccel != null) {
            game.sound.startEngine(game.context, game.playerAccel.mag());
            // playerAccel becomes the new facing, which later aims weapons and rotates the body.
            this.facing = game.playerAccel.copy();
            this.velocity.add(game.playerAccel);
            // The puff starts one facing length behind the ship and moves opposite to facing at
            // 200 to 300 times facing's length, which is random(-60, -40) times 5. Its grey level
            // is between 120 and 180.
            k trailPos = this.position.copy();
            trailPos = trailPos.sub(this.facing.copy());
            k trailVel = this.facing.copy();
            trailVel = k.mult(trailVel, game.random(-60.0f, -40.0f));
            trailVel = k.mult(trailVel, 5.0f);
            int v = a.c.a_2.toInt(game.random(120.0f, 180.0f));
            this.trails[this.trailCursor] = new Debris(trailPos, trailVel, game.color(v, v, v));
            ++this.trailCursor;
            // The 50 trail puffs form a ring buffer that overwrites the oldest slot.
            if (this.trailCursor > this.trails.length - 1) {
                this.trailCursor = 0;
            }
        }
        // The cap applies after playerAccel is added and before the move, so recoil and knockback
        // cannot push this step past maxSpeed. The bounce moves in moveAndCollide are not capped.
        this.velocity.limit(this.maxSpeed);
        this.position.add(this.velocity);
        // terrainPull is added only while not collided. Any contact in moveAndCollide sets
        // collided.
        if (!this.collided) {
            // The pull is added after moving, so it takes effect and is capped on the next update.
            this.velocity.add(this.terrainPull);
        }
    }

    public float getHealth() {
        return this.health;
    }

    public float getShield() {
        return this.shield;
    }

    public boolean isDead() {
        return this.dead;
    }

    /**
     * This only marks the slot. The shot is attempted at the end of the next update, and slots
     * above 4 are never served.
     */
    public void requestFire(int weaponSlot) {
        this.fireRequests[weaponSlot] = true;
    }

    /**
     * Alt slots above 5 are never served by processRequests.
     */
    public void requestAltFire(int weaponSlot) {
        this.altFireRequests[weaponSlot] = true;
    }

    public int getCooldown(int weaponSlot) {
        return this.weaponCooldowns[weaponSlot];
    }

    public int getAltCooldown(int weaponSlot) {
        return this.altCooldowns[weaponSlot];
    }

    /**
     * The knockback is scaled by rawDamage / 10 / getTotalWeight before it is added to velocity.
     * 20 damage at total weight 2 gives a factor of 1.
     */
    public void takeDamage(float rawDamage, int sourceType, GameSketch game, k knockback) {
        float remaining = rawDamage;
        knockback.mult(rawDamage / 10.0f / game.progress.getTotalWeight());
        this.velocity.add(knockback);
        // A raw damage of exactly 10 plays neither hit sound.
        if (rawDamage < 10.0f) {
            game.sound.playShipHitSmall(game.context, GameSketch.abs(this.position.dist(game.player.position)));
        }
        if (rawDamage > 10.0f) {
            game.sound.playShipHitBig(game.context, GameSketch.abs(this.position.dist(game.player.position)));
        }
        this.lastShieldDamage = 0.0f;
        // The shield soaks at most 10% of maxShield per hit, and never more than the hit or the
        // shield left. With maxShield 50, shield 3 and a hit of 20, the soak is min(5, 20) = 5,
        // then min(5, 3) = 3, which leaves 17 for the hull and shield 0.
        if (this.shield > 0.0f) {
            this.lastShieldDamage = this.maxShield * 0.1f;
            if (this.lastShieldDamage > remaining) {
                this.lastShieldDamage = remaining;
            }
            if (this.lastShieldDamage > this.shield) {
                this.lastShieldDamage = this.shield;
            }
            remaining -= this.lastShieldDamage;
            this.shield -= this.lastShieldDamage;
            if (this.shield < 0.0f) {
                this.shield = 0.0f;
            }
        }
        if (remaining < 0.0f) {
            remaining = 0.0f;
        }
        // Damage is capped at current health and queued as pendingDamage. applyPendingDamage
        // removes it over the following updates.
        if (remaining > this.health) {
            remaining = this.health;
        }
        this.lastDamage = remaining;
        this.hitTimer = 50;
        // Each hit is capped at the health at the time of the hit, not at health minus what is
        // already queued. Several quick hits can therefore queue more than the current health.
        this.pendingDamage += remaining;
    }

    public int getRadius() {
        return this.radius;
    }

    public void heal(GameSketch game, float amount) {
        this.health += amount;
        // The heal sound plays only if health is still below maxHealth after adding. A negative
        // amount is not floored here.
        if (this.health >= this.maxHealth) {
            this.health = this.maxHealth;
        } else {
            game.sound.playGetLife(game.context, GameSketch.abs(this.position.dist(game.player.position)));
        }
    }

    /**
     * Order matters. terrainPull is refreshed before moving, collision uses the position left by
     * the previous updateMovement, and cooldowns tick before requests are served. With
     * getWeaponReloadTime equal to 3, a held request fires every third update.
     */
    public void update(GameSketch game) {
        this.terrainPull.set(game.terrain.computeGradient(GameSketch.toInt(this.position.x), GameSketch.toInt(this.position.y), 50));
        // moveAndCollide must run before updateMovement, because the collided flag it sets decides
        // whether terrainPull is added this update.
        this.moveAndCollide(game);
        this.spawnSpark(game);
        this.updateSparks(game);
        this.updateTrail(game);
        this.applyPendingDamage(game);
        this.updateMovement(game);
        this.tickCooldowns();
        this.processRequests(game);
    }

    /**
     * The sprite is drawn over trails and sparks, and the damage text over the sprite.
     * drawDamageText also advances hitTimer, so extra render calls make the text fade faster.
     */
    public void render(GameSketch game) {
        this.drawTrails(game);
        this.drawSparks(game);
        this.drawBody(game);
        this.drawDamageText(game);
    }
}
