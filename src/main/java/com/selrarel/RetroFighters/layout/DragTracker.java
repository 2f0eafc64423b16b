package com.selrarel.RetroFighters.layout;

import a.c.a_2;
import com.selrarel.RetroFighters.GameSketch;

public class DragTracker {
    float startX = 0.0f;
    float startY = 0.0f;
    boolean dragging = false;
    GameSketch game;

    public DragTracker(GameSketch game) {
        this.game = game;
    }

    /**
     * Clears dragging, so a press counts as a tap until trackDrag sees movement.
     */
    public void beginDrag() {
        this.startX = this.game.pointerX;
        this.startY = this.game.pointerY;
        this.dragging = false;
    }

    public void trackDrag() {
        this.game.dragX = this.game.pointerX;
        this.game.dragY = this.game.pointerY;
        // Once a screen has used the delta (it sets scrolled), the start point moves to the
        // current pointer, so the next delta counts only new movement, and the gesture counts as a
        // drag.
        if (this.game.scrolled) {
            this.startX = this.game.pointerX;
            this.startY = this.game.pointerY;
            this.game.scrolled = false;
            this.dragging = true;
        }
        // Deltas are percent of screen size. On a 1000-wide screen, 6 units of movement passes the
        // 0.5 threshold; 5 does not.
        this.game.dragDeltaX = (this.game.pointerX - this.startX)
                / this.game.screenWidth * 100.0f;
        this.game.dragDeltaY = (this.game.pointerY - this.startY)
                / this.game.screenHeight * 100.0f;
        // Movement beyond half a percent of the screen counts as a drag
        if (a_2.abs(this.game.dragDeltaX) > 0.5f || a_2
                .abs(this.game.dragDeltaY) > 0.5f) {
            this.dragging = true;
        }
    }

    public void endDrag() {
        this.game.dragX = 0.0f;
        this.game.dragY = 0.0f;
        this.game.dragDeltaX = 0.0f;
        this.game.dragDeltaY = 0.0f;
        this.game.playerAccel = null;
        // Only a press that never became a drag stores the pointer as the anchor.
        if (!this.dragging) {
            this.game.touchX = this.game.pointerX;
            this.game.touchY = this.game.pointerY;
        }
    }
}
