package com.selrarel.RetroFighters.engine;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;

public class BlockSensor {
  GameSketch game;
  
  public BlockSensor(GameSketch game) {
    super();
    this.game = game;
  }
  
  /**
   * Sums a small vector towards every solid block in the square -radius..radius-1 around
   * (centreX, centreY). More solids on one side give a longer result, each adding only 0.000001.
   */
  public k computeGradient(int centreX, int centreY, int radius) {
    k result = new k(0.0f, 0.0f, 0.0f);
    int rx;
    int ry;
    int bx;
    int by;
    for (ry = radius * -1; ry < radius; ry++) {
      for (rx = radius * -1; rx < radius; rx++) {
        bx = centreX + rx;
        by = centreY + ry;
        // Off-map offsets sample the clamped edge cell, so an edge solid can be counted more than
        // once.
        if (bx < 0) bx = 0;
        if (bx > game.map.width) bx = game.map.width;
        if (by < 0) by = 0;
        if (by > game.map.height) by = game.map.height;
        if (game.solidBlocks[bx][by]) {
          // Sum a tiny unit vector towards each solid block
          k thisVec = new k(rx, ry);
          thisVec.normalize();
          thisVec.mult(0.000001f);
          result.add(thisVec);
        }
      }
    }      
    return result;
  }
  
  /**
   * True if any solid block lies in the square. Only then, and only with queueBreak, a
   * BlockBreaker goes into the first free blockBreakerSlots slot for updateLogic to run. With no
   * free slot nothing is queued, but the result is still true.
   */
  public boolean tryBreakBlocks(int centreX, int centreY, int radius, 
      boolean queueBreak, float breakIntensity, int breakRadius) { 
    int cx;
    int cy;
    int bx;
    int by;
    boolean solidFound = false;
    for (cy = radius * -1; cy < radius; cy++) {
      for (cx = radius * -1; cx < radius; cx++) {
        bx = centreX + cx;
        by = centreY + cy;
        if (bx < 0) bx = 0;
        if (bx > game.map.width) bx = game.map.width;
        if (by < 0) by = 0;
        if (by > game.map.height) by = game.map.height;
        if (game.solidBlocks[bx][by]) {
          solidFound = true;
        }
      }
    }
    if (solidFound) {
      if (queueBreak) {
        for (cy = 0; cy < game.blockBreakerSlots.length; cy++) {
          if (game.blockBreakerSlots[cy] == null) {
            game.blockBreakerSlots[cy] = new BlockBreaker(centreX, centreY, breakIntensity, breakRadius, game);
            break;
          }
        }
      }
    }
    return solidFound;
  }
}
