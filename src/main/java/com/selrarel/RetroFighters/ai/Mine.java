package com.selrarel.RetroFighters.ai;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;

/**
 * Drifts each update until it reaches the map edge band or, after its cooldown, touches terrain;
 * then it writes its type into the map and marks its cell in solidBlocks.
 */
public class Mine {
    private k position, velocity;
    private boolean placed = false, locked = false;
    private int type;
    private int cooldown = 0;

    public Mine(k position, k velocity, int type) {
        this.position = position;
        this.velocity = velocity;
        this.type = type;
        // The first five seekTarget calls only count down, so no terrain probe runs before the
        // sixth update.
        cooldown = 5;
    }
    
    private void seekTarget(GameSketch game) {
        
        // Slow down near the edge of the map
        if (position.a_5 > game.map.cols - 30 || 
                position.a_5 < 30 || 
                position.b > game.map.rows - 30 || 
                position.b < 30) {
            velocity.d(0.5f);
        }
        
        // Both flags start false on every call, and placement happens in the same call that sets
        // either one.
        boolean stopTarget = false, stopMap = false;
        
        // Stop at the edge of the map
        if (position.a_5 > game.map.cols - 2 || 
                position.a_5 < 2 || 
                position.b > game.map.rows - 2 || 
                position.b < 2) {
            stopMap = true;
        }
        
        // Wait before targeting
        if (cooldown > 0) {
            cooldown--;
        }
        
        // Look for something nearby
        else {
            
            // Already speeding towards something
            if (locked) {
                
                // Stop when touching it
                if (game.terrain.probe(GameSketch.l(position.a_5), GameSketch.l(position.b), 1, false, 1.0f, 1)) {
                    // A locked mine probes with 1 where the acquiring probe uses 5.
                    stopTarget = true;
                }
            }
            
            else {
                
                // Speed up when something comes within range
                if (game.terrain.probe(GameSketch.l(position.a_5), GameSketch.l(position.b), 5, false, 1.0f, 1)) {
                    velocity.c(2.0f);
                    locked = true;
                }
            }
        }
        
            
        // Stop the mine and place it on the map
        if (stopMap || stopTarget) {
            velocity.d(0.0f);
            int cx = GameSketch.l(position.a_5);
            int cy = GameSketch.l(position.b);
            // Keeps cx in 1..cols-1 and cy in 1..rows-1; e.g. cx = cols + 3 becomes cols - 1 and
            // cx = -2 becomes 1, so index 0 is never used.
            if (cx >= game.map.cols) cx = game.map.cols - 1;
            if (cx <= 0) cx = 1;
            if (cy >= game.map.rows) cy = game.map.rows - 1;
            if (cy <= 0) cy = 1;
            game.map.place(cx, cy, type);
            game.solidBlocks[cx][cy] = true;
            placed = true;
        }
    }
    
    public void draw(GameSketch game) {
        
        // Check if we're on the screen
        boolean visible = false;
        if (position.a_5 - game.cameraX > game.hudLayout.toX(-2.0f) && position.a_5 - game.cameraX < game.hudLayout.toX(102.0f)
                && position.b - game.cameraY > game.hudLayout.toY(-2.0f) && position.b - game.cameraY < game.hudLayout.toY(102.0f)) visible = true;
        
        // Don't draw mines off screen
        if (!visible) return;
                
        game.setAlpha(1.0f);
        game.selectImage(type);
        game.setFrame(type);
        game.selectOverlay(type);
        
        // Move to the mine's screen position
        game.pushState();
        game.translate(position.a_5 - game.cameraX, position.b - game.cameraY);
            
        game.beginShape(3);
        game.vertex(0.0f, 0.0f);
        game.endShape();
        
        // Restore state
        game.popState();
    }
    
    // Check if it has been placed on the map
    public boolean isPlaced() {
        return placed;
    }
    
    // Update position
    public void update(GameSketch game) {
        // Moving first means the edge and probe checks in seekTarget see the new position.
        position.b(velocity);
        seekTarget(game);
    }
}
