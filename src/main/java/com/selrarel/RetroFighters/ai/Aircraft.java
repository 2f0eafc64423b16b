package com.selrarel.RetroFighters.ai;

import a.c.a_2;
import a.c.k;
import com.selrarel.RetroFighters.GameSketch;
import com.selrarel.RetroFighters.effects.Debris;
import com.selrarel.RetroFighters.effects.Emitter;
import com.selrarel.RetroFighters.effects.Projectile;
import com.selrarel.RetroFighters.effects.Spark;

/**
 * think picks a tactic by type and ends in applyThrust; update handles collisions, damage, effects
 * and movement.
 */
public class Aircraft {
    
    // Position and velocity
    public k position;
    private k velocity;
    /**
     * Non-zero from the start, because drawBody takes its angle from this vector before any tactic
     * has set it.
     */
    private k desiredVelocity = new k(0.0f, -0.0001f);
    private boolean collided = false, dead = false;
    
    // Set while the behaviour runs
    public boolean thinking = false;
    // Name of the current tactic
    String tacticName = "";
    
    // Internal data
    private int radius = 0;
    private float pendingDamage = 0.0f;
    private int trailIndex = 0;
    /**
     * The sizes 50 and 200 must match the hard-coded loop bounds in the draw and update methods.
     */
    private Debris[] trails = new Debris[50];
    private int sparkIndex = 0;
    private Spark[] sparks = new Spark[200];
    private float maxHealth = 0, health = 0;
    private float maxShield = 0, shield = 0;
    private float maxSpeed = 0;
    private float bumpSoundSpeed = 0;
    private int type;
    /**
     * Eleven slots so indexes 1 to 10 are usable; tickCooldowns never touches index 0, and every
     * caller passes slot 1.
     */
    private int[] gunCooldowns = new int[11];
    private int[] missileCooldowns = new int[11];
    private int barTimer = 0;
    private int damageTimer = 0;
    private float lastDamage = 0;
    private float lastShieldDamage = 0;
    
    // Spare vectors
    k forward = new k(), right = new k(), up = new k();
    
    // Internal variables
    private float turnRate = 0;
    private float speedScale = 0;
    private float accelRate = 0.05f;
    private int idleTimer = 0;
    private int headingTimer = 0;
    private int burstCount = 0;
    private int burstPause = 0;
    private int wanderTimer = 0;
    private int waypointIndex = 0;
    
    // Settings
    public float leadFactor = 0;
    public float spread = 0;
    public int leaderIndex = 0;
    public int homeRange = 0;
    public int burstLimit = 0;
    public int attackRange = 0;
    public int burstSpacing = 0;
    public float[] waypointX = new float[10];
    public float[] waypointY = new float[10];
    public int missileWaypoint = 0;
    
    // Pull towards nearby solid blocks
    private k terrainPull = new k();
    
    // Starting position
    private k home;
    
    // Creates a new aircraft
    public Aircraft(k position, k velocity, int type, GameSketch game) {
        this.position = position;
        // updateIdle steers back toward home once the aircraft is farther than homeRange from it.
        this.home = position.copy();
        this.velocity = velocity;
        this.type = type;
        maxHealth = game.progress.getAircraftHealth(type);
        health = maxHealth;
        maxShield = game.progress.getAircraftShield(type);
        shield = maxShield;
        // Percent to factor: 150 gives a maxSpeed of 1.5 and a bumpSoundSpeed of 1.2.
        maxSpeed = game.progress.getAircraftMaxSpeed(type) / 100.0f;
        bumpSoundSpeed = maxSpeed * 0.8f;
        radius = game.progress.getAircraftRadius(type);
    }
    
    // Turn away from the player, but avoid obstacles
    private void wander(GameSketch game, int range) {
        speedScale = 1.0f;

        // Avoid obstacles first
        if (!tryTurnAway(game)) {

            // Now and then turn the bearing to the player by 180 radians
            if (wanderTimer <= 0) {
                k away = game.player.position.copy();
                away.sub(position);
                away.rotate(180.0f);
                desiredVelocity = away.copy();
                // The timer only counts down on calls where tryTurnAway found nothing, so a new
                // heading comes after 2000 such calls.
                wanderTimer = 2000;
            }
            else wanderTimer--;
        }
    }

    // Fire a missile along the current velocity
    private void launchMissile(GameSketch game, int slot, int missileType) {
        
        // Check if we can shoot
        if (missileCooldowns[slot] > 0) return;

        // Search for a free slot
        for (int i = 0; i < game.projectileSlots.length; i++) {
            
            // Skip occupied slots
            if (game.projectileSlots[i] != null) continue;

            // Add missile
            k direction = velocity.copy();
            direction.normalize();
            game.projectileSlots[i] = new Projectile(position.copy(), direction, missileType, 2, game);

            // Exit loop at the first free slot
            break;
        }
        
        // Reset cooldown
        missileCooldowns[slot] = game.progress.getCargoReloadTime(missileType);
    }    

    // Follow the leader aircraft, otherwise use the default tactic
    private void followOrFight(GameSketch game, int idleTime, int range, int burstSize, int burstSpacing, int weaponType) {
        speedScale = 1.0f;

        // Follow the leader while it is far and the player is not in range
        if (game.aircraftSlots[leaderIndex] != null && !tryTurnAway(game) && position.dist(game.aircraftSlots[leaderIndex].position) > 300.0f && position.dist(game.player.position) > attackRange) {

            // Move towards it
            k toTarget = game.aircraftSlots[leaderIndex].position.copy();
            toTarget.sub(position);
            desiredVelocity = toTarget.copy();
        }

        // Otherwise deal with the player
        else chooseTactic(game, idleTime, range, burstSize, burstSpacing, weaponType);
    }    
    
    // Patrol and open fire on enemies
    private void patrolAndShoot(GameSketch game, int aggroRange, int burstSize, int burstSpacing, int arrivalDistance, int gunType, int longRangeType, int missileType) {
        speedScale = 1.0f;

        // Get the next waypoint
        k waypoint = new k(waypointX[waypointIndex], waypointY[waypointIndex]);
        
        // Advance to the next waypoint if we're close to the current one
        if (position.dist(waypoint) <= arrivalDistance) {
            // The missile fires on arrival at index missileWaypoint, before the index moves on.
            if (missileWaypoint > 0 && waypointIndex == missileWaypoint) {
                launchMissile(game, 1, missileType);
            }
            waypointIndex++;
            // The bound test comes first so waypointX[10] is never read. An X of 0 ends the route,
            // so a waypoint at X 0 can't be used.
            if (waypointIndex > 9 || waypointX[waypointIndex] == 0) {
                waypointIndex = 0;
            }
        }
        
        // Count down to the next heading refresh
        if (headingTimer > 0) headingTimer--;

        // Avoid obstacles
        if (!tryTurnAway(game)) {

            // Move towards the waypoint to patrol
            if (headingTimer <= 0) {
                // headingTimer is reset to 200 at the end of the method, so the heading toward the
                // waypoint is refreshed only once every 200 calls.
                k toWaypoint = waypoint.copy();
                toWaypoint.sub(position);
                desiredVelocity = toWaypoint.copy();
            }

            // If the player comes close, fire a burst
            if (position.dist(game.player.position) < aggroRange && burstCount < burstSize) {

                // Pick the weapon by distance
                if (position.dist(game.player.position) < aggroRange * 0.5) {

                    // Close range
                    fireAtTarget(game, gunType, true);
                }
                else {

                    // Long range
                    fireAtTarget(game, longRangeType, true);
                }

                // Increase our burst counter
                burstCount++;
            }

            // Otherwise, pause fire
            else {
                // After a full burst, firing resumes once burstPause exceeds burstSpacing, i.e.
                // after burstSpacing + 1 idle calls. This never runs while tryTurnAway is turning.
                if (burstCount > 0) {
                    burstPause++;
                    if (burstPause > burstSpacing) {
                        burstCount = 0;
                        burstPause = 0;
                    }
                }
            }
        }
        
        // Refresh the heading again in 200 calls
        if (headingTimer == 0) headingTimer = 200;
    }
    
    // Fire the cannon in the given direction
    private void fireCannon(GameSketch game, int slot, int weaponType, k direction) {
        // slot must lie in 0..10 to index the cooldown array.
        if (gunCooldowns[slot] > 0) return;

        // Search for a free slot
        for (int i = 0; i < game.bulletSlots.length; i++) {
            
            // Skip occupied slots
            if (game.bulletSlots[i] != null) continue;

            // Add gun particles
            k aim = direction.copy();
            aim.normalize();
            game.bulletSlots[i] = new Emitter(position.copy(), aim, weaponType, 2, game);

            // Recoil pushes the aircraft backwards
            k kick = aim.copy();
            // The push factor is getRoundSpeed(weaponType) / 50; a speed of 100 gives 2.
            kick.mult(-1.0f);
            kick.mult(game.progress.getRoundSpeed(weaponType) / 50.0f);
            velocity.add(kick);

            // Exit loop at the first free slot
            break;
        }

        // Reset cooldown
        gunCooldowns[slot] = game.progress.getWeaponReloadTime(weaponType);
    }

    // Attack the player with the cannon
    private void fireAtTarget(GameSketch game, int weaponType, boolean keepCourse) {
        
        // Slow down when turning to fire
        if (!keepCourse) speedScale = 0.1f;

        // Adjust target position based on velocity
        k target = game.player.position.copy();
        k leadOffset = game.player.velocity.copy();
        k toTarget = target.copy();

        // Estimate a target ahead of the player to compensate for its movement
        toTarget.sub(position);
        // E.g. 300 / 10 * 1 gives 30. With leadFactor and spread at their default of 0, neither
        // lead nor spread is added.
        float travelTime = toTarget.mag() / game.progress.getRoundSpeed(weaponType) * leadFactor;
        leadOffset.mult(travelTime + game.random(-100.0f * spread, spread * 100.0f));
        target.add(leadOffset);

        // Only turn towards the estimate when not keeping course
        k newDirection = target.copy();
        newDirection.sub(position);
        k shot;
        // keepCourse fires along the estimate but leaves desiredVelocity unchanged.
        if (keepCourse) {
            shot = newDirection.copy();
        }
        else {
            desiredVelocity = newDirection.copy();
            shot = desiredVelocity.copy();
        }

        // Shoot at the estimate
        fireCannon(game, 1, weaponType, shot);
    }
    
    // Check for an obstacle ahead at the given angle
    private boolean isPathBlocked(GameSketch game, float angle) {

        // Check for obstacles
        k current = position.copy();
        k direction = velocity.copy();
        direction.rotate(angle);

        // Check for solid objects between the current position and direction
        int limit = GameSketch.toInt(velocity.mag() * 40.0f);
        for (int j = 1; j <= limit; j++) {
            // Three steps per probe spread the probes out three direction lengths apart.
            current.add(direction);
            current.add(direction);
            current.add(direction);
            
            // Put blockades around edges of map
            if (current.x > game.map.width - 5 || current.x < 5 || current.y > game.map.height - 5 || current.y < 5) {
                return true;
            }
            
            // Check for solid objects
            if (game.terrain.tryBreakBlocks(GameSketch.toInt(current.x), GameSketch.toInt(current.y), radius, false, 0.0f, 0)) return true;
        }
            
        // Nothing in the way
        return false;
    }
    
    // Sit around
    private void updateIdle(GameSketch game, int idleTime) {
        idleTimer++;
        speedScale = 1.0f;

        // Turn away from anything in the way
        if (tryTurnAway(game)) {
            idleTimer = 0;
        }

        // Still nothings around - choose a new direction to look in
        if (idleTimer > idleTime) {
            idleTimer = 0;
            turnRate = game.random(-1.0f, 1.0f);
        }

        // Go back to home position if we've wandered too far
        if (idleTimer > 150 && homeRange > 0 && position.dist(home) > homeRange) {
            k toHome = home.copy();
            toHome.sub(position);
            desiredVelocity = toHome.copy();
            idleTimer = 0;
        }
    }    
    
    // Turn to face the player and fire
    private void faceAndFire(GameSketch game, int range, int weaponType) {
        
        // Turn away from anything in the way first
        if (!tryTurnAway(game)) fireAtTarget(game, weaponType, false);
    }
    
    // Fire at the player when close, otherwise keep away from it
    private void combatStep(GameSketch game, int idleTime, int range, int burstSize, int burstSpacing, int weaponType) {

        boolean defensive = false;
        boolean backoff = false;
        
        // Fire a burst if the player is close
        if (position.dist(game.player.position) < range && burstCount < burstSize) {
            faceAndFire(game, range, weaponType);
            defensive = true;
            burstCount++;
            burstPause = 0;
            backoff = true;
        }

        // Otherwise fly away and pause fire
        else {
            wander(game, range);
            if (burstPause > burstSpacing) burstCount = 0;
            else burstPause++;
        }

        // Keep away while the player is near
        if (position.dist(game.player.position) < range * 1.5f && burstCount < burstSize) {
            wander(game, range);
            backoff = true;
        }

        // Idle if we're not doing anything
        if (!defensive && !backoff) updateIdle(game, idleTime);
    }    
    
    // Reduce cooldown counters
    private void tickCooldowns() {
        
        // Reduce cooldowns
        for (int i = 1; i <= 10; i++) {
            if (gunCooldowns[i] > 0) gunCooldowns[i]--;
            if (missileCooldowns[i] > 0) missileCooldowns[i]--;
        }
    }    
    
    // Default defence strategy
    private void chooseTactic(GameSketch game, int idleTime, int range, int burstSize, int burstSpacing, int weaponType) {

        boolean defensive = false;
        
        // If the player comes close, fire a burst
        if (position.dist(game.player.position) < range && burstCount < burstSize) {
            faceAndFire(game, range, weaponType);
            defensive = true;
            burstCount++;
            burstPause = 0;
        }

        // Otherwise, pause fire
        else {
            updateIdle(game, idleTime);
            // Any shot sets burstPause back to 0, so the burst resets only after burstSpacing + 1
            // calls without firing.
            if (burstPause > burstSpacing) burstCount = 0;
            else burstPause++;
        }

        // Record the tactic name (nothing reads it)
        if (defensive) tacticName = "Defence";
        else tacticName = "Fly around";
    }
    
    // Acceleration
    private void applyThrust() {

        // Speed controls
        desiredVelocity.normalize();
        desiredVelocity.mult(accelRate * speedScale);
        desiredVelocity.rotate(turnRate);
        // Cleared here so a turn requested during the tactic is applied in exactly one think.
        turnRate = 0.0f;
    }
    
    // Draw the body
    private void drawBody(GameSketch game) {
        
        // Internal data
        float angle = desiredVelocity.heading() + GameSketch.radians(90.0f);

        // Rotate to match direction of travel
        game.pushMatrix();
        game.translate(position.x - game.cameraX, position.y - game.cameraY);
        game.rotate(angle);

        game.beginShape(9);
        game.image(game.progress.getAircraftSprite(type), 0.0f, 0.0f);
        
        // Return to original state
        game.endShape();
        game.popMatrix();
    }
    
    // Draw trail particles
    private void drawTrails(GameSketch game) {

        // Draw the trails
        for (int i = 0; i < trails.length; i++) {
            if (trails[i] != null)
                trails[i].render(game);
        }
    }
    
    // Draw sparks
    private void drawSparks(GameSketch game) {
        
        // Draw sparks
        for (int i = 0; i < sparks.length; i++) {
            if (sparks[i] != null) {
                
                // Draw this spark
                sparks[i].render(game);
            }
        }
    }
    
    // Update movement
    private void updateMovement(GameSketch game) {

        // Accelerate and leave a trail of smoke behind the ship
        if (desiredVelocity != null) {

            velocity.add(desiredVelocity);

            // Calculate trail source position
            k source = position.copy().sub(desiredVelocity.copy());

            // Calculate particle velocity (fire backwards)
            k trailVelocity = k.mult(k.mult(desiredVelocity.copy(), game.random(-60.0f, -40.0f)), 5.0f);

            // Set random grey
            int g = a_2.toInt(game.random(120.0f, 180.0f));

            // Create a new particle
            trails[trailIndex] = new Debris(source, trailVelocity, game.color(g, g, g));
            // Ring buffer: the 51st trail overwrites the oldest.
            trailIndex++;
            if (trailIndex > trails.length - 1) trailIndex = 0;
        }

        // Update position
        velocity.limit(maxSpeed);
        position.add(velocity);

        // Add drift unless we just bounced
        if (!collided) velocity.add(terrainPull);
    }    
    
    // Show the health bar for a while after a hit
    private void drawHealthBar(GameSketch game) {
        if (barTimer > 0) {
            barTimer--;

            // Draw border
            game.stroke(200.0f, 200.0f, 200.0f);
            game.strokeWeight(1.0f);
            game.noFill();
            game.rect(position.x - game.cameraX - game.layout.percentToWidth(2.0f), position.y - game.cameraY - radius - 10.0f, game.layout.percentToWidth(4.0f), game.layout.percentToHeight(1.0f), 2.0f);
            game.noStroke();

            // Draw health bar
            float ratio = health / maxHealth;
            // ratio = 0.25 gives the colour (191.25, 63.75, 0) and a bar width of
            // percentToWidth(1.0).
            game.fill(game.color((1.0f - ratio) * 255.0f, 255.0f * ratio, 0.0f, 150.0f));
            game.rect(position.x - game.cameraX - game.layout.percentToWidth(2.0f), position.y - game.cameraY - radius - 10.0f, game.layout.percentToWidth(ratio * 4.0f), game.layout.percentToHeight(1.0f), 2.0f);
        }
    }
    
    // Floating numbers showing damage
    private void drawDamageNumbers(GameSketch game) {
        if (damageTimer > 0) {
            damageTimer--;
            game.fill(255.0f, 50.0f, 50.0f);
            game.textSize(game.layout.percentOfHeight(2.0f));
            game.textAlign(21);
            game.text("-" + GameSketch.formatNumber(lastDamage, 0, 0), 
                    position.x - game.cameraX - game.layout.percentToWidth(3.0f), 
                    position.y - game.cameraY - radius - 10.0f - (50 - damageTimer));
            game.fill(50.0f, 50.0f, 255.0f);
            
            // Draw shield damage
            if (lastShieldDamage > 0) {
                game.textAlign(22);
                game.text("-" + GameSketch.formatNumber(lastShieldDamage, 0, 0),
                        position.x - game.cameraX + game.layout.percentToWidth(3.0f), 
                        position.y - game.cameraY - radius - 10.0f - (50 - damageTimer));
            }
        }
    }
    
    // Bounce off the map edges, obstacles and the player
    private void bounceOffObstacles(GameSketch game) {
        
        boolean collision = false;
        // The sound check below uses this pre-bounce velocity.
        k originalVelocity = velocity.copy();
        boolean outsideX = (position.x > game.map.width - 5 || position.x < 5);
        boolean outsideY = (position.y > game.map.height - 5 || position.y < 5);

        // Check for obstacles
        boolean hitTerrain = game.terrain.tryBreakBlocks(a_2.toInt(position.x), a_2.toInt(position.y), radius, true, 2.0f, 3);

        // Check for player
        boolean playerHit = false;
        // A box test on both axes using the sum of both radii.
        if (position.x > game.player.position.x - game.player.getRadius() - radius && 
                position.x < game.player.position.x + game.player.getRadius() + radius && 
                position.y > game.player.position.y - game.player.getRadius() - radius && 
                position.y < game.player.position.y + game.player.getRadius() + radius) playerHit = true;

        // Hit something
        if (outsideX || outsideY || hitTerrain || playerHit) {
            collision = true;

            // Reverse velocity
            velocity = k.mult(velocity, -1.0f);

            // Bounce much harder off the player
            if (playerHit) velocity = k.mult(velocity, 10.0f);

            // Apply the bounce
            position.add(velocity);

            // Lower speed
            velocity = k.mult(velocity, 0.5f);

            // Play a sound if the collision was fast enough
            if (originalVelocity.mag() > bumpSoundSpeed) {
                game.sound.playDirtCollision(game.context, GameSketch.abs(position.dist(game.player.position)));
            }
        }

        // Update collision variables
        collided = collision;
    }  
    
    // Update sparks
    private void updateSparks(GameSketch game) {
        for (int i = 0; i < sparks.length; i++) {
            if (sparks[i] != null) {
                sparks[i].update(game);
                if (sparks[i].isFinished()) {
                    sparks[i] = null;
                }
            }
        }
    }
    
    // Update debris trail
    private void updateTrail(GameSketch game) {
        for (int j = 0; j < trails.length; j++) {
            if (trails[j] != null) {
                trails[j].update(game);
                if (trails[j].isFinished()) {
                    trails[j] = null;
                }
            }
        }
    }
    
    // Apply pending damage over time
    private void applyDamage(GameSketch game) {
        if (pendingDamage > 0) {

            // Apply damage to health
            if (pendingDamage < 1) {
                health -= pendingDamage;
                pendingDamage = 0;
            }
            else {
                // Decrement damage
                pendingDamage--;
                health--;

                // Add extra damage
                if (pendingDamage > 10) {
                    pendingDamage -= 10;
                    health -= 10;
                }
            }

            // Destroy the ship if we run out of health
            if (health <= 0) {
                health = 0;

                // Award player
                game.progress.recordEnemyKill(game.progress.getAircraftReward(type));

                // Destroy the ship
                dead = true;
                game.sound.playShipExplosion(game.context, GameSketch.abs(position.dist(game.player.position)));

                // Add wreck
                for (int j = 0; j < game.effectSlots.length; j++) {
                    if (game.effectSlots[j] == null) {
                        // If no effect slot is free, no wreck is added.
                        game.effectSlots[j] = new Shot(position, null, type + 1000, game);
                        break;
                    }
                }

                // Return immediately
                return;
            }
        }
    }
    
    // Steer away from obstacles ahead; true if something was in the way
    private boolean tryTurnAway(GameSketch game) {
        speedScale = 1.0f;

        // Check if the path is blocked
        boolean blockedAhead = isPathBlocked(game, 0.0f);
        boolean blockedLeft = isPathBlocked(game, -0.3f);
        boolean blockedRight = isPathBlocked(game, 0.3f);
        float turnStep = velocity.mag() / 40.0f;
        
        boolean turned = false;

        // Turn away if we're going to hit a wall from the left
        if (blockedAhead && blockedLeft && !blockedRight) {
            turnRate += turnStep;
            turned = true;
        }

        // Turn away if we're going to hit a wall from the right
        else if (blockedAhead && !blockedLeft && blockedRight) {
            turnRate -= turnStep;
            turned = true;
        }

        // Turn harder if we're going to hit a wall from all directions
        else if (blockedAhead && blockedLeft && blockedRight) {
            // Replaces the built-up turnRate instead of adding to it.
            turnRate = 2 * turnStep;
            turned = true;
        }

        // Avoid glancing blows
        else if (blockedLeft && !blockedRight) {
            turnRate += turnStep / 10;
            turned = true;
        }
        else if (!blockedLeft && blockedRight) {
            turnRate -= turnStep / 10;
            turned = true;
        }

        // Avoid getting stuck when moving slowly
        else if (velocity.mag() < 0.05 && desiredVelocity.mag() > 0.2) {

            // Turn sharply
            turnRate += 10;
            turned = true;
        }
        
        return turned;
    }
    
    // Take damage
    public void takeDamage(float damage, int source, GameSketch game, k force) {
        
        // Add the impact to the score keeper
        game.progress.recordEnemyHit(damage);
        
        // Apply recoil
        force.mult(damage / 10 / game.progress.getAircraftMass(type));
        velocity.add(force);
        // Exactly 10 damage plays neither sound.
        if (damage < 10) game.sound.playShipHitSmall(game.context, GameSketch.abs(position.dist(game.player.position)));

        // Heavier hits play another sound
        if (damage > 10) game.sound.playShipHitBig(game.context, GameSketch.abs(position.dist(game.player.position)));

        // Check if we have shields
        lastShieldDamage = 0;
        if (shield > 0) {

            // The shield absorbs up to a tenth of its full strength
            lastShieldDamage = maxShield * 0.1f;
            if (lastShieldDamage > damage) lastShieldDamage = damage;
            if (lastShieldDamage > shield) lastShieldDamage = shield;

            // Subtract shield from shot
            damage -= lastShieldDamage;

            // Reduce shield
            shield -= lastShieldDamage;
            if (shield < 0) shield = 0;
        }
        
        // Clamp damage to zero
        if (damage < 0) damage = 0;

        // Cannot take more than the remaining health
        if (damage > health) damage = health;

        lastDamage = damage;

        // Set damage timer
        damageTimer = 50;

        // Queue the damage
        pendingDamage += damage;

        // Show the health bar
        barTimer = 500;
    }
    
    // Draw the aircraft if it is on screen
    public void render(GameSketch game) {
        
        // Check if we're on the screen
        boolean visible = false;
        if (position.x - game.cameraX > game.layout.percentToWidth(-10.0f) && position.x - game.cameraX < game.layout.percentToWidth(110.0f)
                && position.y - game.cameraY > game.layout.percentToHeight(-20.0f) && position.y - game.cameraY < game.layout.percentToHeight(120.0f)) visible = true;

        if (visible) {
            drawTrails(game);
            drawSparks(game);
            drawBody(game);
            drawHealthBar(game);
            drawDamageNumbers(game);
        }
    }
    
    public boolean isDead() {
        return dead;
    }
    
    public int getRadius() {
        return radius;
    }

    // Update information about this aircraft
    public void update(GameSketch game) {        
        // Pick up drift from the surroundings
        terrainPull.set(game.terrain.computeGradient(GameSketch.toInt(position.x), GameSketch.toInt(position.y), 50));
        bounceOffObstacles(game);
        spawnSpark(game);
        updateSparks(game);
        updateTrail(game);
        applyDamage(game);
        updateMovement(game);
        tickCooldowns();
    }

    // Run this type's tactic (logic thread)
    public void think(GameSketch game) {
        
        // Enter AI mode
        thinking = true;
        runBehaviour(game);
        thinking = false;
    }

    private void runBehaviour(GameSketch game) {
        // Types outside 2..7 run no tactic and only applyThrust.
        switch (type) {
            case 2 :
                updateIdle(game, 500);
                break;
            case 3 :
                chooseTactic(game, 500, attackRange, burstLimit, burstSpacing, 1);
                break;
            case 4 :
                combatStep(game, 500, attackRange, burstLimit, burstSpacing, 1);
                break;
            case 5 :
                followOrFight(game, 400, attackRange, burstLimit, burstSpacing, 1);
                break;
            case 6 :
                followOrFight(game, 400, attackRange, burstLimit, burstSpacing, 2);
                break;
            case 7:
                // 20 is the waypoint arrival distance; weapons 2 and 3 are for close and long
                // range, and 4 is the missile.
                patrolAndShoot(game, attackRange, burstLimit, burstSpacing, 20, 2, 3, 4);
                break;
        }
        applyThrust();
    }

    // Sparks crackle around damaged ships, more often at low health
    private void spawnSpark(GameSketch game) {
        // Full health spawns no sparks. Below that, the upper bound of the random draw falls with
        // health, e.g. 0 to 50 at half health.
        if (health < maxHealth && 1 == a_2.toInt(game.random(0.0f, health / maxHealth * 100.0f))) {
            k source = position.copy();
            int grey = a_2.toInt(game.random(30.0f, 100.0f));
            int life = a_2.toInt(game.random(300.0f, 600.0f));
            sparks[sparkIndex] = new Spark(source, grey, life);
            // Ring buffer: wraps at 200 and overwrites the oldest spark.
            if (++sparkIndex > sparks.length - 1) sparkIndex = 0;
        }
    }
}
