/*
 * Converts between screen percentages and pixels using the game's current screenWidth and
 * screenHeight; percentOfHeight matches percentToHeight. With width 800, percentToWidth(25) gives
 * 200 and widthToPercent(200) gives 25.
 */
package com.selrarel.RetroFighters.layout;

import com.selrarel.RetroFighters.GameSketch;

public class ScreenScaler {
    GameSketch game;

    public ScreenScaler(GameSketch game) {
        this.game = game;
    }

    public float percentToWidth(float percent) {
        return this.game.screenWidth * (percent / 100.0f);
    }

    public float percentToHeight(float percent) {
        return this.game.screenHeight * (percent / 100.0f);
    }

    public float percentOfHeight(float percent) {
        return this.game.screenHeight * (percent / 100.0f);
    }

    public float widthToPercent(float value) {
        return value / this.game.screenWidth * 100.0f;
    }

    public float heightToPercent(float value) {
        return value / this.game.screenHeight * 100.0f;
    }
}
