package com.selrarel.RetroFighters.layout;

import com.selrarel.RetroFighters.GameSketch;

public class ScreenScaler {
    GameSketch game;

    public ScreenScaler(GameSketch game) {
        this.game = game;
    }

    /**
     * widthToPercent and heightToPercent invert these. percentOfHeight computes the same value as
     * percentToHeight.
     */
    public float percentToWidth(float percent) {
        return GameSketch.toFloat(this.game.screenWidth) * (percent /
                100.0f);
    }
    public float percentX(float percent) { return percentToWidth(percent); }
    public float scaleX(float percent) { return percentToWidth(percent); }
    public float xPercent(float percent) { return percentToWidth(percent); }
    public float toScreenX(float percent) { return percentToWidth(percent); }
    public float toX(float percent) { return percentToWidth(percent); }
    public float a(float percent) { return percentToWidth(percent); }

    public float percentToHeight(float percent) {
        return GameSketch.toFloat(this.game.screenHeight) * (percent /
                100.0f);
    }
    public float percentY(float percent) { return percentToHeight(percent); }
    public float scaleY(float percent) { return percentToHeight(percent); }
    public float yPercent(float percent) { return percentToHeight(percent); }
    public float toScreenY(float percent) { return percentToHeight(percent); }
    public float toY(float percent) { return percentToHeight(percent); }
    public float b(float percent) { return percentToHeight(percent); }

    public float percentOfHeight(float percent) {
        return GameSketch.toFloat(this.game.screenHeight) * (percent /
                100.0f);
    }
    public float percentSize(float percent) { return percentOfHeight(percent); }
    public float scaleText(float percent) { return percentOfHeight(percent); }
    public float scaledTextSize(float percent) { return percentOfHeight(percent); }

    public float widthToPercent(float value) {
        return value / GameSketch.toFloat(this.game.screenWidth)
                * 100.0f;
    }
    public float fromScreenX(float value) { return widthToPercent(value); }

    public float heightToPercent(float value) {
        return value / GameSketch.toFloat(this.game.screenHeight)
                * 100.0f;
    }
    public float fromScreenY(float value) { return heightToPercent(value); }
}
