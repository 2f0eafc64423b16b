/*
 * Models one ground unit whose health, shield, radius and sprites come from the game's progress
 * data for its type. Each frame, update drains queued damage into health, runs the type's behavior
 * and counts down weapon cooldowns. Hits arrive through takeDamage, which splits them between
 * shield and a pending pool that applyDamage later moves into health; on death it records the
 * kill, plays a sound, breaks terrain and spawns an effect. Shooting types turn toward the player,
 * probe for walls and fire bursts into free bullet slots, while type 1 heals the player nearby.
 */
package com.selrarel.RetroFighters.ai;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;
import com.selrarel.RetroFighters.effects.Emitter;

public class Fighter {
    /**
     * Rotation of the body sprite; aimAndFire points it at the player or resets it to homeAngle,
     * and firing needs the two to differ.
     */
    public float angle = 0.0f;
    public float homeAngle = 0.0f;
    private float maxHealth = 0.0f;
    private float health = 0.0f;
    private float maxShield = 0.0f;
    private float shield = 0.0f;
    private float idleTimer = 0.0f;
    private boolean dead = false;
    private int radius = 0;
    /**
     * Damage accepted by takeDamage but not yet subtracted from health; applyDamage drains it a
     * little each frame.
     */
    private float pendingDamage = 0.0f;
    /**
     * Frames left before each weapon index may fire; tickCooldowns counts down only indices 1 to
     * 10, and this class fires only index 1.
     */
    private int[] cooldowns = new int[11];
    private int[] reloads = new int[11];
    /**
     * Frames the health bar stays visible (500 after a hit); popupTimer below does the same for
     * damage text (50).
     */
    private int barTimer = 0;
    private int popupTimer = 0;
    private float lastDamage = 0.0f;
    private float lastAbsorbed = 0.0f;
    boolean inRange = false;
    public float leadFactor = 0.0f;
    public float spread = 0.0f;
    public float turnRange = 0.0f;
    public float fireRange = 0.0f;
    public float burstLimit = 0.0f;
    private float burstCount = 0.0f;
    private float pauseCount = 0.0f;
    public k position;
    private int type;
    private int spriteLayers;
    /**
     * Shot direction, null until aimAndFire first fires, so fireWeapon must only be called after
     * aim is set.
     */
    private k aim;

    /**
     * Health and shield start full at the type's maximums.
     */
    public Fighter(k position, int type, int spriteLayers, GameSketch game) {
        this.position = position;
        this.type = type;
        this.spriteLayers = spriteLayers;
        this.maxHealth = game.progress.getGroundUnitHealth(type);
        this.health = this.maxHealth;
        this.maxShield = game.progress.getGroundUnitShield(type);
        this.shield = this.maxShield;
        this.radius = game.progress.getGroundUnitRadius(type);
    }

    /**
     * On cooldown nothing happens; otherwise the first null bullet slot gets a new Emitter at this
     * position along the normalized aim. The cooldown is set whether or not a free slot was found.
     */
    private void fireWeapon(GameSketch game, int w, int weaponType) {
        int v = 0;
        if (this.cooldowns[w] > 0) {
            return;
        }
        while (v < game.bulletSlots.length) {
            if (game.bulletSlots[v] == null) {
                k origin = this.position.copy();
                k direction = this.aim.copy();
                direction.normalize();
                game.bulletSlots[v] = new Emitter(origin, direction, weaponType, 4, game);
                break;
            }
            v++;
        }
        this.cooldowns[w] = game.progress.getWeaponReloadTime(weaponType);
    }

    /**
     * Runs after the frame's behavior, so a cooldown set this frame already drops by one before
     * the next.
     */
    private void tickCooldowns() {
        for (int i = 1; i <= 10; i++) {
            if (this.cooldowns[i] > 0) {
                this.cooldowns[i]--;
            }
            if (this.reloads[i] > 0) {
                this.reloads[i]--;
            }
        }
    }

    private void drawBody(GameSketch game) {
        // Fighters with spriteLayers above 1 get a base sprite at homeAngle, drawn before the body
        // sprite, which follows angle.
        if (this.spriteLayers > 1) {
            game.pushMatrix();
            game.translate(this.position.x - game.cameraX, this.position.y - game.cameraY);
            game.rotate(this.homeAngle);
            game.beginShape(9);
            game.image(game.progress.getGroundUnitBaseSprite(this.type), 0.0f, 0.0f);
            game.endShape();
            game.popMatrix();
        }
        game.pushMatrix();
        game.translate(this.position.x - game.cameraX, this.position.y - game.cameraY);
        game.rotate(this.angle);
        game.beginShape(9);
        game.image(game.progress.getGroundUnitSprite(this.type), 0.0f, 0.0f);
        game.endShape();
        game.popMatrix();
    }

    /**
     * Drawn only while healPlayerInRange found the player near; both size arguments use width, so
     * the icon is square.
     */
    private void drawHealIcon(GameSketch game) {
        if (this.inRange) {
            game.image(game.healIcon, this.position.x - game.cameraX
                    - game.layout.percentToWidth(4.0f),
                    this.position.y - game.cameraY
                            - game.layout.percentToHeight(11.0f),
                    game.layout.percentToWidth(2.0f), game.layout.percentToWidth(2.0f));
        }
    }

    /**
     * Counts barTimer down while drawing, so the bar shows for 500 rendered frames after the last
     * hit; an outlined frame is drawn first, then the fill.
     */
    private void drawHealthBar(GameSketch game) {
        float ratio;
        if (this.barTimer > 0) {
            this.barTimer--;
            game.stroke(200.0f, 200.0f, 200.0f);
            game.strokeWeight(1.0f);
            game.noFill();
            game.rect(this.position.x - game.cameraX - game.layout.percentToWidth(2.0f),
                    this.position.y - game.cameraY
                            - this.radius - 10.0f,
                    game.layout.percentToWidth(4.0f),
                    game.layout.percentToHeight(1.0f), 2.0f);
            game.noStroke();
            // Ratio 0.25 gives colour (191.25, 63.75, 0) at alpha 150 and a fill 1% of screen
            // width wide, shading from green toward red as health falls.
            ratio = this.health / this.maxHealth;
            game.fill(
                    game.color(255.0f * (1.0f - ratio), 255.0f * ratio,
                            0.0f, 150.0f));
            game.rect(this.position.x - game.cameraX -
                            game.layout.percentToWidth(2.0f),
                    this.position.y - game.cameraY
                            - this.radius - 10.0f,
                    game.layout.percentToWidth(4.0f * ratio),
                    game.layout.percentToHeight(1.0f), 2.0f);
        }
    }

    private void drawDamageText(GameSketch game) {
        if (this.popupTimer > 0) {
            this.popupTimer--;
            game.fill(255.0f, 50.0f, 50.0f);
            game.textSize(game.layout.percentOfHeight(2.0f));
            game.textAlign(21);
            // The offset 50 - popupTimer lifts the text 1 pixel on the first frame and 50 on the
            // last, so it drifts upward; damage sits 3% of width left of the unit.
            game.text("-" + GameSketch.formatNumber(this.lastDamage, 0,
                    0),
                    this.position.x - game.cameraX
                            - game.layout.percentToWidth(3.0f),
                    this.position.y - game.cameraY
                            - this.radius - 10.0f
                            - (50 - this.popupTimer));
            game.fill(50.0f, 50.0f, 255.0f);
            // Shield loss is shown to the right only when the shield took part of the hit.
            if (this.lastAbsorbed > 0.0f) {
                game.textAlign(22);
                game.text("-" + GameSketch.formatNumber(this.lastAbsorbed, 0,
                        0),
                        this.position.x - game.cameraX
                                + game.layout.percentToWidth(3.0f),
                        this.position.y - game.cameraY
                                - this.radius - 10.0f
                                - (50 - this.popupTimer));
            }
        }
    }

    /**
     * With 25 pending, frames take 11, 11, 1, 1, 1 from health, ending at zero pending.
     */
    private void applyDamage(GameSketch game) {
        if (this.pendingDamage > 0.0f) {
            // Pending damage drains into health gradually: 1 point per frame, 11 while more than 10 remain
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
            // Health is clamped to zero, then the reward is recorded, an explosion sound uses the
            // distance to the player, and blocks within radius + 10 break with the type's
            // intensity and radius.
            if (this.health <= 0.0f) {
                this.health = 0.0f;
                game.progress.recordEnemyKill(
                        game.progress.getGroundUnitReward(this
                                .type));
                this.dead = true;
                game.sound.playShipExplosion(game.context,
                        GameSketch.abs(this.position
                                .dist(game.player.position)));
                game.terrain.tryBreakBlocks(GameSketch.toInt(this.position.x),
                        GameSketch.toInt(this.position.y),
                        this.radius + 10, true, game.progress
                                .getGroundUnitBreakIntensity(this.type),
                        game.progress.getGroundUnitBreakRadius(
                                this.type));
                // The death effect takes the first null effect slot, with code 2000 plus type; if
                // every slot is full, no effect appears.
                int i = 0;
                while (i < game.effectSlots.length) {
                    if (game.effectSlots[i] == null) {
                        game.effectSlots[i] =
                                new Shot(this.position, null, 2000 +
                                        this.type, game);
                        break;
                    }
                    i++;
                }
            }
        }
    }

    public void takeDamage(float amount, int source, GameSketch game) {
        // Source 1 hits are recorded only for types whose reward is above 1.
        if (source == 1) {
            if (game.progress.getGroundUnitReward(this.type) > 1.0f) {
                game.progress.recordEnemyHit(amount);
            }
        }
        this.lastAbsorbed = 0.0f;
        // The shield takes up to 10% of maxShield per hit, never more than the hit. With maxShield
        // 50, a hit of 8 loses 5 to shield and 3 to health. A nearly empty shield absorbs only
        // what it has left.
        if (this.shield > 0.0f) {
            this.lastAbsorbed = this.maxShield * 0.1f;
            if (this.lastAbsorbed > amount) {
                this.lastAbsorbed = amount;
            }
            if (this.lastAbsorbed > this.shield) {
                this.lastAbsorbed = this.shield;
            }
            amount -= this.lastAbsorbed;
            this.shield -= this.lastAbsorbed;
            if (this.shield < 0.0f) {
                this.shield = 0.0f;
            }
        }
        // Amount is kept between zero and current health, so queued damage from a single hit never
        // exceeds what is left; several hits in one frame still add up in pendingDamage.
        if (amount < 0.0f) {
            amount = 0.0f;
        }
        if (amount > this.health) {
            amount = this.health;
        }
        this.lastDamage = amount;
        // Each hit restarts the popup (50 frames) and health bar (500 frames).
        this.popupTimer = 50;
        this.pendingDamage += amount;
        this.barTimer = 500;
    }

    /**
     * Draws only when the unit lies within -10% to 110% of screen width and -20% to 120% of height
     * relative to the camera; the heal icon goes last, on top.
     */
    public void render(GameSketch game) {
        if (this.position.x - game.cameraX > game.layout
                .percentToWidth(-10.0f) &&
                this.position.x - game.cameraX < game.layout
                        .percentToWidth(110.0f) &&
                this.position.y - game.cameraY > game.layout
                        .percentToHeight(-20.0f) &&
                this.position.y - game.cameraY < game.layout
                        .percentToHeight(120.0f)) {
            drawBody(game);
            drawHealthBar(game);
            drawDamageText(game);
            drawHealIcon(game);
        }
    }

    public void aimAndFire(GameSketch game, int weaponType) {
        float lead;
        float ang;
        k newDirection;
        k scan;
        boolean hitWall1;
        boolean hitWall2;
        k leadOffset;
        k target;
        k toPlayer;
        k toTarget;
        if (this.position.dist(game.player.position) < this.turnRange) {
            toPlayer = game.player.position.copy();
            toPlayer.sub(this.position);
            ang = toPlayer.heading();
            // Adding 1.5707964, a quarter turn, aligns the sprite's facing with the heading toward
            // the player.
            this.angle = ang + 1.5707964f;
            // Probe two points ahead along the line of sight; a wall there makes the fighter turn back
            scan = this.position.copy();
            toPlayer.normalize();
            toPlayer.mult(5.0f);
            scan.add(toPlayer);
            hitWall1 = game.terrain.tryBreakBlocks(GameSketch.toInt(scan.x), GameSketch.toInt(scan.y), 3, false, 0.0f, 0);
            // Scaling the 5-unit step by 5 again makes it 25, so the second probe lands 30 units
            // out.
            toPlayer.mult(5.0f);
            scan.add(toPlayer);
            hitWall2 = game.terrain.tryBreakBlocks(GameSketch.toInt(scan.x), GameSketch.toInt(scan.y), 3, false, 0.0f, 0);
            if (hitWall1 || hitWall2) {
                this.angle = this.homeAngle;
            }
        }
        // Fires only inside fireRange, before the burst is used up, and while angle differs from
        // homeAngle, that is, after turning toward the player without a wall blocking.
        if (this.position.dist(game.player.position) < this.fireRange && this.burstCount < this.burstLimit
                && this.angle != this.homeAngle) {
            target = game.player.position.copy();
            leadOffset = game.player.velocity.copy();
            toTarget = target.copy();
            toTarget.sub(this.position);
            // Lead the target by its velocity, scaled by travel distance, with random spread
            lead = toTarget.mag() / game.progress.getRoundSpeed(1);
            lead = lead * this.leadFactor;
            leadOffset.mult(lead + game.random(-100.0f *
                    this.spread, this.spread * 100.0f));
            target.add(leadOffset);
            newDirection = target.copy();
            newDirection.sub(this.position);
            this.aim = newDirection.copy();
            // burstCount rises on every firing call, even when the weapon's cooldown blocks the
            // shot.
            fireWeapon(game, 1, weaponType);
            this.burstCount += 1.0f;
        } else {
            // Pause frames count only after a burst has started; with burstLimit 3, three firing
            // calls are followed by four idle calls before both counters reset.
            if (this.burstCount > 0.0f) {
                this.pauseCount += 1.0f;
            }
            if (this.pauseCount > this.burstLimit) {
                this.burstCount = 0.0f;
                this.pauseCount = 0.0f;
            }
        }
    }

    public boolean isDead() {
        return this.dead;
    }

    public int getRadius() {
        return this.radius;
    }

    /**
     * Damage is applied before behavior, so a unit killed this frame still acts once.
     */
    public void update(GameSketch game) {
        applyDamage(game);
        // Type 2 and any unlisted type do nothing; types 3 to 5 fire weapon types 1 to 3.
        switch (this.type) {
            case 1:
                healPlayerInRange(game);
                break;
            case 2:
                break;
            case 3:
                aimAndFire(game, 1);
                break;
            case 4:
                aimAndFire(game, 2);
                break;
            case 5:
                aimAndFire(game, 3);
                break;
        }
        tickCooldowns();
    }

    public void healPlayerInRange(GameSketch game) {
        boolean near = false;
        // Heal range is 1.5 times radius: radius 20 gives 30. The player gains 0.1 health per
        // frame inside it, and inRange drives the heal icon.
        if (this.position.dist(game.player.position) <
                this.radius * 1.5f) {
            game.player.heal(game, 0.1f);
            near = true;
        }
        this.inRange = near;
    }
}
