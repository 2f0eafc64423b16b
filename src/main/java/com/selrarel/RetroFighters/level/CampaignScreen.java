package com.selrarel.RetroFighters.level;

import a.c.a_2;
import com.selrarel.RetroFighters.GameSketch;

/**
 * Level select screen. drawCampaign draws a scrollable grid of 22 level buttons with phase
 * headings, and handleInput maps drags to scrolling and taps to a level choice. Every position is
 * in layout percent units, shifted vertically by scrollOffset.
 */
public class CampaignScreen {

	GameSketch scene;
	

	/**
	 * Vertical shift added to every row's percent y. It starts at 5, the upper end of the range
	 * that handleInput clamps to.
	 */
	private float scrollOffset = 5;

	public CampaignScreen(GameSketch scene) {
		super();
		this.scene = scene;
	}

	public void drawCampaign() {
		// Input runs before drawing, so a drag this frame moves the rows drawn this frame. Taps
		// are then tested against the same offset the player sees.
		handleInput(scene);
		scene.menu.updateLogo();
		scene.menu.drawBackButton();
		scene.fill(scene.color(0, 250, 0));

		scene.stroke(scene.color(0, 250, 0));
		scene.textSize(scene.layout.percentOfHeight(10));
		scene.textAlign(3);
		
		// A heading is drawn only while its y is past the y at 26 percent. Otherwise it is
		// skipped, so it never draws over the "Levels" title area.
		if (scene.layout.percentToHeight(25 + scrollOffset) > scene.layout.percentToHeight(26)) {
			scene.text("Levels", scene.layout.percentToWidth(50),
					scene.layout.percentToHeight(25 + scrollOffset));
		}
		if (scene.layout.percentToHeight(26 + scrollOffset) > scene.layout.percentToHeight(26)) {
			scene.drawLine(scene.layout.percentToWidth(40),
					scene.layout.percentToHeight(26 + scrollOffset),
					scene.layout.percentToWidth(60),
					scene.layout.percentToHeight(26 + scrollOffset));
		}

		scene.fill(scene.color(194, 184, 97));
		scene.textSize(scene.layout.percentOfHeight(8));
		scene.textAlign(21);
		// Each heading sits 5 percent above its button row (40, 70, 100, 130) and rows are 30
		// percent apart. Headings 2 to 4 unlock at the same score as the first button of their row
		// (3, 10, 17). Headings 5 to 11 continue the 30 percent spacing past the last button row
		// and have their own score gates.
		if (scene.layout.percentToHeight(40 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 0){
			scene.text("Phase 1 - Pilot training", scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(40 + scrollOffset));
		}
		if (scene.layout.percentToHeight(70 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 3){
			scene.text("Phase 2 - Encounter the scouts",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(70 + scrollOffset));
		}
		if (scene.layout.percentToHeight(100 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 10){
			scene.text("Phase 3 - Follow them",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(100 + scrollOffset));
		}
		if (scene.layout.percentToHeight(130 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 17){
			scene.text("Phase 4 - First wave",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(130 + scrollOffset));
		}
		if (scene.layout.percentToHeight(160 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 25){
			scene.text("Phase 5 - Defend our homes",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(160 + scrollOffset));
		}
		if (scene.layout.percentToHeight(190 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 30){
			scene.text("Phase 6 - Resistance",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(190 + scrollOffset));
		}
		if (scene.layout.percentToHeight(220 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 35){
			scene.text("Phase 7 - Regroup to the outposts",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(220 + scrollOffset));
		}
		if (scene.layout.percentToHeight(250 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 40){
			scene.text("Phase 8 - Counterattack to the deep space",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(250 + scrollOffset));
		}
		if (scene.layout.percentToHeight(280 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 45){
			scene.text("Phase 9 - Bomb the stations",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(280 + scrollOffset));
		}
		if (scene.layout.percentToHeight(310 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 50){
			scene.text("Phase 10 - Attack to the bases",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(310 + scrollOffset));
		}
		if (scene.layout.percentToHeight(340 + scrollOffset) > scene.layout.percentToHeight(26) && scene.scoreKeeper.getDifficulty() >= 55){
			scene.text("Phase 11 - Invade the planets", 
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(340 + scrollOffset));
		}
		
		// Buttons use a 23 percent cutoff rather than the 26 used for headings. Button n is drawn
		// once the score is at least n - 1, and these gates must stay equal to the ones in
		// handleInput.
		if (scene.layout.percentToHeight(45 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 0){
			// Columns start at 6 percent and step by 11 (6, 17, 28, ... 72), with each button 10
			// wide and 15 tall. That leaves a 1 percent gap between neighbours.
			scene.menu.drawButton("1", scene.layout.percentToWidth(6), scene.layout.percentToHeight(45 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(45 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 1){
			scene.menu.drawButton("2", scene.layout.percentToWidth(17), scene.layout.percentToHeight(45 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(45 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 2){
			scene.menu.drawButton("3", scene.layout.percentToWidth(28), scene.layout.percentToHeight(45 + scrollOffset),
					scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
					false);
		}
		// Second row: 30 percent below the first, holding buttons 4 to 10 across seven columns.
		if (scene.layout.percentToHeight(75 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 3){
			scene.menu.drawButton("4", scene.layout.percentToWidth(6), scene.layout.percentToHeight(75 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(75 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 4){
			scene.menu.drawButton("5", scene.layout.percentToWidth(17), scene.layout.percentToHeight(75 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(75 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 5){
			scene.menu.drawButton("6", scene.layout.percentToWidth(28), scene.layout.percentToHeight(75 + scrollOffset),
					scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
					false);
		}
		if (scene.layout.percentToHeight(75 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 6){
			scene.menu.drawButton("7", scene.layout.percentToWidth(39), scene.layout.percentToHeight(75 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(75 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 7){
			scene.menu.drawButton("8", scene.layout.percentToWidth(50), scene.layout.percentToHeight(75 + scrollOffset),
					scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
					false);
		}
		if (scene.layout.percentToHeight(75 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 8){
			scene.menu.drawButton("9", scene.layout.percentToWidth(61), scene.layout.percentToHeight(75 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(75 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 9){
			scene.menu.drawButton("10", scene.layout.percentToWidth(72), scene.layout.percentToHeight(75 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		// Third row, buttons 11 to 17.
		if (scene.layout.percentToHeight(105 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 10){
			scene.menu.drawButton("11", scene.layout.percentToWidth(6), scene.layout.percentToHeight(105 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(105 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 11){
			scene.menu.drawButton("12", scene.layout.percentToWidth(17), scene.layout.percentToHeight(105 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(105 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 12){
			scene.menu.drawButton("13", scene.layout.percentToWidth(28), scene.layout.percentToHeight(105 + scrollOffset),
					scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
					false);
		}
		if (scene.layout.percentToHeight(105 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 13){
			scene.menu.drawButton("14", scene.layout.percentToWidth(39), scene.layout.percentToHeight(105 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(105 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 14){
			scene.menu.drawButton("15", scene.layout.percentToWidth(50), scene.layout.percentToHeight(105 + scrollOffset),
					scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
					false);
		}
		if (scene.layout.percentToHeight(105 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 15){
			scene.menu.drawButton("16", scene.layout.percentToWidth(61), scene.layout.percentToHeight(105 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(105 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 16){
			scene.menu.drawButton("17", scene.layout.percentToWidth(72), scene.layout.percentToHeight(105 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		// Fourth row, buttons 18 to 22, which is only five columns.
		if (scene.layout.percentToHeight(135 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 17){
			scene.menu.drawButton("18", scene.layout.percentToWidth(6), scene.layout.percentToHeight(135 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(135 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 18){
			scene.menu.drawButton("19", scene.layout.percentToWidth(17), scene.layout.percentToHeight(135 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(135 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 19){
			scene.menu.drawButton("20", scene.layout.percentToWidth(28), scene.layout.percentToHeight(135 + scrollOffset),
					scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
					false);
		}
		if (scene.layout.percentToHeight(135 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 20){
			scene.menu.drawButton("21", scene.layout.percentToWidth(39), scene.layout.percentToHeight(135 + scrollOffset),
				scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
				false);
		}
		if (scene.layout.percentToHeight(135 + scrollOffset) > scene.layout.percentToHeight(23) && scene.scoreKeeper.getDifficulty() >= 21){
			scene.menu.drawButton("22", scene.layout.percentToWidth(50), scene.layout.percentToHeight(135 + scrollOffset),
					scene.layout.percentToWidth(10), scene.layout.percentToHeight(15),
					false);
		}
		// Shown once every available level is unlocked
		if (scene.layout.percentToHeight(165 + scrollOffset) > scene.layout.percentToHeight(23)
				&& scene.scoreKeeper.getDifficulty() >= 22) {
			// Text style is set again here so this block draws with its own size and stroke.
			scene.fill(scene.color(194, 184, 97));

			scene.textAlign(21);

			scene.textSize(scene.layout.percentOfHeight(5));
			// Drawn at the 160 row offset, although the visibility test above uses 165.
			scene.text("Commander,\r\n"
					+ "Unfortunately you have to wait for the next update!\r\n"
					+ "That will bring more maps for you to play.\r\n"
					+ "Stay tuned and check the Play store for updates.",
					scene.layout.percentToWidth(5),
					scene.layout.percentToHeight(160 + scrollOffset));
		}
	}

	/**
	 * Reads the shared drag and touch fields on s, updates scrollOffset, and turns a tap into a
	 * back action or a level choice. A tap that matches is consumed by zeroing touchX and touchY.
	 */
	public void handleInput(GameSketch s) {
		// Scroll the level list while dragging below the header, clamped to its range
		if (s.dragY > s.layout.percentToHeight(10) && a_2.abs(s.dragDelta) > 0) {
			// dragDelta is added straight to a percent offset, so it is taken in the same units.
			// The update runs when a_2.b, the absolute value, is positive, so drags either way scroll.
			scrollOffset += s.dragDelta;
			s.scrolled = true;

			// Keeps the offset within -280 to 5. At -280, the 340 heading row lands at
			// percentToHeight(60).
			if (scrollOffset > 5) {
				scrollOffset = 5;
			}
			if (scrollOffset < -280) {
				scrollOffset = -280;
			}
		}
		// Back area in the top-left corner, from 0.1 to 10.1 percent across and 0.1 to 15.1
		// percent down. It does not move with scrollOffset.
		if (s.touchX > s.layout.percentToWidth(0.1f)
				&& s.touchX < s.layout.percentToWidth(10.1f)
				&& s.touchY > s.layout.percentToHeight(0.1f)
				&& s.touchY < s.layout.percentToHeight(15.1f)) {
			s.screenState = 7;
			// Clearing the touch means this tap is not matched again by the level boxes below in
			// the same call or in the next frame.
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		// Each level hit box repeats the drawButton geometry for its button: x from the column
		// start to start + 10, and y from the row + scrollOffset to row + 15 + scrollOffset. For
		// example, button "7" covers x 39 to 49 and y 75 to 90 at offset 0. With offset -30 it
		// moves to y 45 to 60. Changing a button's position or size in drawCampaign without
		// changing its box here makes taps miss.
		if (s.scoreKeeper.getDifficulty() >= 0 && s.touchX > s.layout.percentToWidth(6)
				&& s.touchX < s.layout.percentToWidth(16)
				&& s.touchY > s.layout.percentToHeight(45 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(60 + scrollOffset)) {
			// selectedLevel is 1-based and equals the label drawn on the button. The score gate
			// equals the one used for drawing, so a locked level cannot be chosen here either.
			s.selectedLevel = 1;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		// Bounds use strict comparisons. A touch exactly on an edge belongs to neither neighbour,
		// and the 1 percent column gap also never matches.
		if (s.scoreKeeper.getDifficulty() >= 1
				&& s.touchX > s.layout.percentToWidth(17)
				&& s.touchX < s.layout.percentToWidth(27)
				&& s.touchY > s.layout.percentToHeight(45 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(60 + scrollOffset)) {
			s.selectedLevel = 2;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 2
				&& s.touchX > s.layout.percentToWidth(28)
				&& s.touchX < s.layout.percentToWidth(38)
				&& s.touchY > s.layout.percentToHeight(45 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(60 + scrollOffset)) {
			s.selectedLevel = 3;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		// Row two hit boxes, levels 4 to 10, spanning y 75 to 90 plus the offset.
		if (s.scoreKeeper.getDifficulty() >= 3 && s.touchX > s.layout.percentToWidth(6)
				&& s.touchX < s.layout.percentToWidth(16)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 4;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 4
				&& s.touchX > s.layout.percentToWidth(17)
				&& s.touchX < s.layout.percentToWidth(27)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 5;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 5
				&& s.touchX > s.layout.percentToWidth(28)
				&& s.touchX < s.layout.percentToWidth(38)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 6;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 6
				&& s.touchX > s.layout.percentToWidth(39)
				&& s.touchX < s.layout.percentToWidth(49)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 7;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 7
				&& s.touchX > s.layout.percentToWidth(50)
				&& s.touchX < s.layout.percentToWidth(60)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 8;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 8
				&& s.touchX > s.layout.percentToWidth(61)
				&& s.touchX < s.layout.percentToWidth(71)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 9;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 9
				&& s.touchX > s.layout.percentToWidth(72)
				&& s.touchX < s.layout.percentToWidth(82)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 10;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		// Row three hit boxes, levels 11 to 17, spanning y 105 to 120 plus the offset.
		if (s.scoreKeeper.getDifficulty() >= 10 && s.touchX > s.layout.percentToWidth(6)
				&& s.touchX < s.layout.percentToWidth(16)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 11;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 11
				&& s.touchX > s.layout.percentToWidth(17)
				&& s.touchX < s.layout.percentToWidth(27)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 12;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 12
				&& s.touchX > s.layout.percentToWidth(28)
				&& s.touchX < s.layout.percentToWidth(38)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 13;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 13
				&& s.touchX > s.layout.percentToWidth(39)
				&& s.touchX < s.layout.percentToWidth(49)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 14;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 14
				&& s.touchX > s.layout.percentToWidth(50)
				&& s.touchX < s.layout.percentToWidth(60)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 15;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 15
				&& s.touchX > s.layout.percentToWidth(61)
				&& s.touchX < s.layout.percentToWidth(71)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 16;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 16
				&& s.touchX > s.layout.percentToWidth(72)
				&& s.touchX < s.layout.percentToWidth(82)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 17;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		// Row four hit boxes, levels 18 to 22, spanning y 135 to 150 plus the offset. No box
		// exists for a 23rd level, matching the buttons drawn.
		if (s.scoreKeeper.getDifficulty() >= 17 && s.touchX > s.layout.percentToWidth(6)
				&& s.touchX < s.layout.percentToWidth(16)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 18;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 18
				&& s.touchX > s.layout.percentToWidth(17)
				&& s.touchX < s.layout.percentToWidth(27)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 19;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 19
				&& s.touchX > s.layout.percentToWidth(28)
				&& s.touchX < s.layout.percentToWidth(38)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 20;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 20
				&& s.touchX > s.layout.percentToWidth(39)
				&& s.touchX < s.layout.percentToWidth(49)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 21;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
		if (s.scoreKeeper.getDifficulty() >= 21
				&& s.touchX > s.layout.percentToWidth(50)
				&& s.touchX < s.layout.percentToWidth(60)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 22;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.play(s.context);
		}
	}
}
