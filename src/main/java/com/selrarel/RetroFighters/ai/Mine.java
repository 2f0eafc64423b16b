package com.selrarel.RetroFighters.ai;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;

/**
 * Drifts each update until it reaches the map edge band or, after its cooldown, touches terrain;
 * then it writes its colour into the map and marks its cell in solidBlocks.
 */
public class Mine {
    private k position, velocity;
    private boolean placed = false, nearTerrain = false;
    private int color;
    private int cooldown = 0;

    public Mine(k position, k velocity, int color) {
        this.position = position;
        this.velocity = velocity;
        this.color = color;
        // The first five trySettle calls only count down, so no terrain probe runs before the
        // sixth update.
        cooldown = 5;
    }
    
    private void trySettle(GameSketch game) {
        
        // Slow down near the edge of the map
        if (position.x > game.map.width - 30 || 
                position.x < 30 || 
                position.y > game.map.height - 30 || 
                position.y < 30) {
            velocity.setMag(0.5f);
        }
        
        // Both flags start false on every call, and placement happens in the same call that sets
        // either one.
        boolean touchedTerrain = false, atEdge = false;
        
        // Stop at the edge of the map
        if (position.x > game.map.width - 2 || 
                position.x < 2 || 
                position.y > game.map.height - 2 || 
                position.y < 2) {
            atEdge = true;
        }
        
        // Wait before probing terrain
        if (cooldown > 0) {
            cooldown--;
        }
        
        // Look for something nearby
        else {
            
            // Terrain already within reach
            if (nearTerrain) {
                
                // Stop when touching it
                if (game.terrain.tryBreakBlocks(GameSketch.toInt(position.x), GameSketch.toInt(position.y), 1, false, 1.0f, 1)) {
                    // Once near terrain it probes with radius 1 instead of 5.
                    touchedTerrain = true;
                }
            }
            
            else {
                
                // Cap the speed at 2 once terrain is within 5
                if (game.terrain.tryBreakBlocks(GameSketch.toInt(position.x), GameSketch.toInt(position.y), 5, false, 1.0f, 1)) {
                    velocity.limit(2.0f);
                    nearTerrain = true;
                }
            }
        }
        
            
        // Stop the mine and place it on the map
        if (atEdge || touchedTerrain) {
            velocity.setMag(0.0f);
            int cx = GameSketch.toInt(position.x);
            int cy = GameSketch.toInt(position.y);
            // Keeps cx in 1..width-1 and cy in 1..height-1; e.g. cx = width + 3 becomes width - 1
            // and cx = -2 becomes 1, so index 0 is never used.
            if (cx >= game.map.width) cx = game.map.width - 1;
            if (cx <= 0) cx = 1;
            if (cy >= game.map.height) cy = game.map.height - 1;
            if (cy <= 0) cy = 1;
            game.map.set(cx, cy, color);
            game.solidBlocks[cx][cy] = true;
            placed = true;
        }
    }
    
    public void draw(GameSketch game) {
        
        // Check if we're on the screen
        boolean visible = false;
        if (position.x - game.cameraX > game.layout.percentToWidth(-2.0f) && position.x - game.cameraX < game.layout.percentToWidth(102.0f)
                && position.y - game.cameraY > game.layout.percentToHeight(-2.0f) && position.y - game.cameraY < game.layout.percentToHeight(102.0f)) visible = true;
        
        // Don't draw mines off screen
        if (!visible) return;
                
        game.strokeWeight(1.0f);
        game.stroke(color);
        game.fill(color);
        game.tint(color);
        
        // Move to the mine's screen position
        game.pushMatrix();
        game.translate(position.x - game.cameraX, position.y - game.cameraY);
            
        game.beginShape(3);
        game.vertex(0.0f, 0.0f);
        game.endShape();
        
        // Restore state
        game.popMatrix();
    }
    
    // Check if it has been placed on the map
    public boolean isPlaced() {
        return placed;
    }
    
    // Update position
    public void update(GameSketch game) {
        // Moving first means the edge and probe checks in trySettle see the new position.
        position.add(velocity);
        trySettle(game);
    }
}
