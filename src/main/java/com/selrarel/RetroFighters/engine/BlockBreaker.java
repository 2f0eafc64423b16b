package com.selrarel.RetroFighters.engine;

import a.c.k;
import com.selrarel.RetroFighters.GameSketch;
import com.selrarel.RetroFighters.ai.Mine;

public class BlockBreaker {
  private int x;
  private int y;
  private float intensity;
  private int radius;
  GameSketch game;
  
  public BlockBreaker(int nx, int ny, float ni, int nr, GameSketch game) {
    super();
    x = nx;
    y = ny;
    intensity = ni;
    radius = nr;
    this.game = game;
  }
  
  public void breakBlocks() {
    int bx;
    int by;
    for (int cy = radius * -1; cy < radius; cy++) {
      // Narrow the row towards the top and bottom of the area
      int rowInset = GameSketch.abs(cy) - radius / 2;
      // Clamped at 0 so a row is never wider than the full -radius..radius-1 span.
      if (rowInset < 0) rowInset = 0;
      for (int cx = (radius * -1) + rowInset; cx < radius - rowInset; cx++) {
        bx = x + cx;
        by = y + cy;
        // Off-map offsets are clamped to the edge, not skipped, so an edge cell can be visited
        // several times. The solidBlocks check stops it being broken twice.
        if (bx < 0) bx = 0;
        if (bx > game.map.width) bx = game.map.width;
        if (by < 0) by = 0;
        if (by > game.map.height) by = game.map.height;
        if (game.solidBlocks[bx][by]) {
          int colorType = game.map.get(bx, by);
          // The colour is read before the pixel is cleared so the Mine gets the block's original
          // colour type.
          game.map.set(bx, by, 0);
          game.solidBlocks[bx][by] = false;
          // Each broken block takes the first free mine slot. With every slot full the block is
          // still removed but no Mine is made.
          for (int p = 0; p < game.maxMines; p++) {
            if (game.mineSlots[p] == null) {
              k pos = new k(bx, by);
              k velocity = k.random2D();
              velocity.mult(game.random(1.0f, intensity));
              game.mineSlots[p] = new Mine(pos, velocity, colorType);
              break;
            }
          }
        }
      }
    }
  }
}
