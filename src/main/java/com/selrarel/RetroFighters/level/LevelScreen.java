/*
 * Shows the screen before a level: a loading percentage until loadProgress reaches 100, then a
 * back button and a START LEVEL button, with the selected level's mission text drawn either way.
 * draw calls handleTouch before painting, and both work on state held in the shared GameSketch.
 */
package com.selrarel.RetroFighters.level;

import com.selrarel.RetroFighters.GameSketch;

public class LevelScreen {

	GameSketch game;
	
	public LevelScreen(GameSketch game) {
		this.game = game;
	}
	
	public void draw() {

		handleTouch();
		
		game.menu.drawBackground();
		game.textSize(game.layout.percentOfHeight(8));
		game.textAlign(3);
		game.fill(game.color(0, 250, 0));
		if (game.loadProgress < 100) {
			game.text("Loading map ... " + game.formatNumber(game.loadProgress) + "%", game.layout.percentToWidth(50), game.layout.percentToHeight(95));
		} else {
			game.menu.drawBackButton();
			game.menu.drawButton("START LEVEL " + game.selectedLevel, game.layout.percentToWidth(25), game.layout.percentToHeight(85), game.layout.percentToWidth(45), game.layout.percentToHeight(15), true);
		}

		game.textSize(game.layout.percentOfHeight(6));
		game.textAlign(21);
		game.fill(game.color(250, 220, 30));
		game.text(game.progress.getMissionText(game.selectedLevel), 
				game.layout.percentToWidth(3), 
				game.layout.percentToHeight(25));

	}
	
	public void handleTouch() {
		/*
		 * react to the top-left corner and to START LEVEL once the map is loaded
		 */
		if (game.loadProgress >= 100) {
			// Touches are ignored until loading finishes. Zeroing touchX and touchY afterwards
			// stops one touch from firing again next frame, since 0 lies outside both
			// strict-bounded regions.
			if (game.touchX > game.layout.percentToWidth(0.1f) && game.touchX < game.layout.percentToWidth(10.1f) && game.touchY > game.layout.percentToHeight(0.1f) && game.touchY < game.layout.percentToHeight(15.1f)) {
				game.progress.setOutcome(3);
				game.levelLoader.clearLevel();
				game.touchX = 0;
				game.touchY = 0;
			}
			// Matches the drawn START LEVEL button: x from 25% to 70% (25 + 45), y from 85% to
			// 100% (85 + 15).
			if (game.touchX > game.layout.percentToWidth(25) && game.touchX < game.layout.percentToWidth(70) && game.touchY > game.layout.percentToHeight(85) && game.touchY < game.layout.percentToHeight(100)) {
				game.screenState = 8;
				game.touchX = 0;
				game.touchY = 0;
				game.levelLoader.startLevel();
			}
		}
	}

}
