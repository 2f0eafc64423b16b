/*
 * Models one timed effect held in the game's effect slots. The constructor picks a lifetime in
 * updates and a draw size from the kind code. update counts the life down and runs that kind's
 * per-update action, and draw shows either a heal ring or one of two ten-frame explosion
 * animations. Health-pack kinds 1–3 heal game.player on every update and draw a ring around the
 * player that shrinks with the remaining life. Explosion kinds show frames only during their last
 * ten updates. Expiry is only a flag, and update keeps running the kind's action if it is called
 * again.
 */
package com.selrarel.RetroFighters.ai;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;

/**
 * Short-lived effect whose behaviour depends on kind. life counts update calls, and drawing picks
 * a frame from what remains. Kinds 1–3 never read position or velocity, so they can be built with
 * null for both, as Ship.useHealthPack does.
 */
public class Shot
{
    /**
     * The draw helpers use this stored game rather than the parameter passed to draw.
     */
    GameSketch game;
    /**
     * Counts down by one per update. It is also the frame index for the explosions and the
     * diameter of the heal ring.
     */
    private int life;
    private k position;
    private k velocity;
    private int kind;
    /**
     * A percentage passed to percentToWidth for both the width and the height of the explosion
     * image.
     */
    private float size;
    private boolean expired=false;

    /**
     * An unlisted kind leaves life and size at 0. The first update then takes life to -1 and
     * expires the shot.
     */
    public Shot(k position, k velocity, int kind, GameSketch game){
        this.position = position;
        this.velocity = velocity;
        this.kind = kind;
        this.game = game;
        switch (kind)
        {
        	// Health-pack kinds set only life. size stays 0 because drawHealRing sizes the ring
        	// from life alone.
        	case 1:
            {
                this.life = 40;
                return;
            }
            case 2:
            {
                this.life = 100;
                return;
            }
            case 3:
            {
                this.life = 200;
                return;
            }
            // Kinds 1001–1006 all last 25 updates, with sizes from 4 to 4.8, and 1007 lasts 30 at
            // size 5.5. break and return behave the same here because nothing follows the switch.
            case 1001:
                life = 25;
                size = 4;
                break;
            case 1002:
                life = 25;
                size = 4;
                break;
            case 1003:
                life = 25;
                size = 4.0f;
                break;
            case 1004:
                life = 25;
                size = 4.2f;
                break;
            case 1005:
                life = 25;
                size = 4.5f;
                break;
            case 1006:
                life = 25;
                size = 4.8f;
                break;
            case 1007:
                life = 30;
                size = 5.5f;
                break;
            // Kinds 101–111 last 15 to 25 updates, with sizes from 0.3 to 4.0.
            case 101:
                this.life = 15;
                this.size = 0.3f;
                return;
            case 102:
                this.life = 15;
                this.size = 0.5f;
                return;
            case 103:
                this.life = 15;
                this.size = 0.8f;
                return;
            case 104:
                this.life = 15;
                this.size = 1.2f;
                return;
            case 105:
                this.life = 15;
                this.size = 2.0f;
                return;
            case 107:
                this.life = 15;
                this.size = 2.0f;
                return;
            case 109:
                this.life = 20;
                this.size = 2.5f;
                return;
            case 110:
                this.life = 25;
                this.size = 3.0f;
                return;
            case 108:
                this.life = 15;
                this.size = 2.5f;
                return;
            case 111:
                this.life = 25;
                this.size = 4.0f;
                return;
            case 106:
                this.life = 15;
                this.size = 1.5f;
                return;
            // The 2xx and 20xx kinds last 25 or 30 updates, with sizes from 3.0 to 8.0.
            case 208:
                this.life = 30;
                this.size = 4.5f;
                return;
            case 2004:
            case 2011:
                this.life = 30;
                this.size = 3.5f;
                return;
            case 2002:
            case 2001:
            case 2006:
                this.life = 30;
                this.size = 8.0f;
                return;
            case 2005:
            case 2008:
            case 2009:
            case 2007:
                this.life = 30;
                this.size = 4.0f;
                return;
            case 204:
                this.life = 25;
                this.size = 4.0f;
                return;
            case 205:
                this.life = 25;
                this.size = 6.0f;
                return;
            case 2010:
            case 2003:
                this.life = 30;
                this.size = 3.0f;
                return;
        }
    }
    /**
     * Kinds 1–3 call this on every update, so the player is healed by 1.0 per update for the
     * whole life of the ring.
     */
    private void healPlayer(GameSketch game)
    {
        game.player.heal(game, 1.0f);
    }


    public void update(GameSketch game)
    {
        // life drops before the switch, so the update that takes life to 0 still runs the kind's
        // action. If updates stop once the shot expires, kind 1 heals 40 in total, kind 2 heals
        // 100 and kind 3 heals 200, each capped by heal at maxHealth.
        this.life -= 1;
        if (this.life <= 0)
            this.expired = true;
        // onExpire and onHit have no body, so update does nothing for these kinds except count
        // life down.
        switch (this.kind)
        {
            case 1:
            case 2:
            case 3:
                this.healPlayer(game);
                break;
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 109:
            case 110:
            case 111:
            case 2004:
            case 2011:
            case 2001:
            case 2006:
            case 2002:
            case 2005:
            case 2008:
            case 2009:
            case 2007:
            case 204:
            case 205:
            case 2010:
            case 2003:
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1007:
            case 208:
                this.onExpire();
                break;
            case 106:
            case 107:
            case 108:
                this.onHit();
                break;
            // An unlisted kind expires on its first update whatever its life.
            default:
                this.expired = true;
                break;
        }
    }


    /**
     * Becomes true on the update that takes life to 0 or below, or on the first update of an
     * unlisted kind.
     */
    public boolean isExpired() {
        return this.expired;
    }


    /**
     * This uses the stored game rather than a parameter, and centres on the player's position
     * rather than the shot's own. The ring's width and height equal the remaining life, so it
     * shrinks by one per update. Kind 2 starts 100 across and is 1 across on its last update.
     */
    public void drawHealRing() {
        this.game.noFill();
        this.game.stroke(0.0f, 255.0f, 255.0f);
        this.game.textSize(3.0f);
        this.game.ellipseMode(3);
        this.game.ellipse(this.game.player.position.x - this.game.cameraX, this.game.player.position.y - this.game.cameraY, this.life, this.life);
    }


    public void draw(GameSketch game)
    {
        // Unlisted kinds draw nothing, and kinds 1–3 never touch position.
        switch (this.kind)
        {
            case 1:
            case 2:
            case 3:
            {
                this.drawHealRing();
                break;
            }
            // Every explosion kind except 106–108 uses the first animation.
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 109:
            case 110:
            case 111:
            case 2011:
            case 2004:
            case 2006:
            case 2001:
            case 2002:
            case 2008:
            case 2009:
            case 2005:
            case 2007:
            case 204:
            case 205:
            case 2010:
            case 2003:
            {
                this.drawExplosion1();
                break;
            }
            // Kinds 1001–1007 use the same first animation as the group above.
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1007:
            {
                this.drawExplosion1();
                break;
            }
            case 108:
            case 106:
            case 107:
            {
                this.drawExplosion2();
                break;
            }
        }
        // Kind 208 is missing from the switch, so this separate check is what gives it the first
        // animation.
        if(this.kind==208) {
            this.drawExplosion1();
        }
    }


    /**
     * update calls this on every update for its kinds, not only when life runs out.
     */
    public void onExpire()
    {

    }


    /**
     * update calls this on every update for kinds 106–108.
     */
    public void onHit()
    {

    }

    // The animation frame follows the remaining life.
    public void drawExplosion1() {
        // Only life 1 to 10 has a frame, so a shot shows nothing until life falls to 10. A kind
        // 1001 shot (life 25) is invisible for its first 15 updates, then runs from
        // explosion1Frame1 at life 10 down to explosion1Frame10 at life 1. size sets the draw
        // scale, and percentToWidth is used for both axes, so the bitmap is scaled evenly.
        switch (life) {
            case 1: {
                this.game.image(
                        this.game.explosion1Frame10, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 2: {
                this.game.image(
                        this.game.explosion1Frame9, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 3: {
                this.game.image(
                        this.game.explosion1Frame8, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 4: {
                this.game.image(
                        this.game.explosion1Frame7, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 5: {
                this.game.image(
                        this.game.explosion1Frame6, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 6: {
                this.game.image(
                        this.game.explosion1Frame5, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 7: {
                this.game.image(
                        this.game.explosion1Frame4, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 8: {
                this.game.image(
                        this.game.explosion1Frame3, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 9: {
                this.game.image(
                        this.game.explosion1Frame2, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 10: {
                this.game.image(
                        this.game.explosion1Frame1, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
        }
    }


    /**
     * This uses the same life-to-frame mapping as drawExplosion1, but with the explosion2 frames.
     * Only kinds 106–108 reach it, and each starts at life 15, so nothing is drawn for the first 5
     * updates.
     */
    public void drawExplosion2() {
        // These kinds have size 1.5 (106), 2.0 (107) or 2.5 (108), which percentToWidth turns into
        // a square image.
        switch (life) {
            case 1: {
                this.game.image(
                        this.game.explosion2Frame10, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 2: {
                this.game.image(
                        this.game.explosion2Frame9, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 3: {
                this.game.image(
                        this.game.explosion2Frame8, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 4: {
                this.game.image(
                        this.game.explosion2Frame7, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 5: {
                this.game.image(
                        this.game.explosion2Frame6, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 6: {
                this.game.image(
                        this.game.explosion2Frame5, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 7: {
                this.game.image(
                        this.game.explosion2Frame4, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 8: {
                this.game.image(
                        this.game.explosion2Frame3, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 9: {
                this.game.image(
                        this.game.explosion2Frame2, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
            case 10: {
                this.game.image(
                        this.game.explosion2Frame1, this.position.x - this.game.cameraX,
                        this.position.y - this.game.cameraY, this.game.layout.percentToWidth(this.size),
                        this.game.layout.percentToWidth(this.size));
                break;
            }
        }
    }
}
