/*
 * Renders a scrolling level-select page and turns touch input into a scroll, a change of screen
 * state or a chosen level. drawCampaign first calls handleInput with the same sketch, then draws
 * the background, back button, title, phase headings and up to 22 level buttons, each at a fixed
 * percent position plus scrollOffset. The only state kept here is scrollOffset; everything else is
 * read from or written to the shared GameSketch, including drag and touch coordinates,
 * selectedLevel, levelSelected, screenState and scrolled. Drawing and hit testing both gate each
 * level on progress.getHighestLevelWon(), so the two sets of thresholds and rectangles have to be
 * kept in step.
 */
package com.selrarel.RetroFighters.level;

import a.c.a_2;
import com.selrarel.RetroFighters.GameSketch;

/**
 * Level select screen. drawCampaign draws a scrollable grid of 22 level buttons with phase
 * headings, and handleInput maps drags to scrolling and taps to a level choice. Every position is
 * in layout percent units, shifted vertically by scrollOffset.
 */
public class CampaignScreen {

	/**
	 * Shared sketch that supplies the drawing calls, layout conversion, menu helpers and progress
	 * used by drawCampaign; handleInput works on the sketch passed to it, which drawCampaign
	 * passes as this same field.
	 */
	GameSketch game;
	

	/**
	 * Vertical shift, in height percent, added to every row of the page. It starts at 5, the upper
	 * clamp in handleInput, so the page opens at its top, and only handleInput changes it, keeping
	 * it between -280 and 5 after any drag.
	 */
	private float scrollOffset = 5;

	public CampaignScreen(GameSketch game) {
		super();
		this.game = game;
	}

	public void drawCampaign() {
		// Input is handled before anything is drawn, so a scroll or tap from this frame already
		// moves the rows drawn below, and hit tests use the scrollOffset in effect after the drag
		// update.
		handleInput(game);
		// Background and back button are drawn first so the title, headings and level buttons
		// drawn afterwards sit on top of them.
		game.menu.drawBackground();
		game.menu.drawBackButton();
		// Green fill and stroke apply to both the title text and its underline; they are replaced
		// by the heading colour further down.
		game.fill(game.color(0, 250, 0));

		game.stroke(game.color(0, 250, 0));
		// Title text is 10 percent of the screen height.
		game.textSize(game.layout.percentOfHeight(10));
		game.textAlign(3);
		
		// Both sides go through percentToHeight, so the test is between row 25 + scrollOffset and
		// the fixed row 26. At the starting offset of 5 it compares 30 with 26 and the title is
		// drawn; at offset 0 it compares 25 with 26, and with a height mapping that grows with its
		// argument the title is hidden.
		if (game.layout.percentToHeight(25 + scrollOffset) > game.layout.percentToHeight(26)) {
			game.text("Levels", game.layout.percentToWidth(50),
					game.layout.percentToHeight(25 + scrollOffset));
		}
		// Underline sits one percent below the title, from 40 to 60 percent of the width, and uses
		// the same visibility test against row 26 with its own row.
		if (game.layout.percentToHeight(26 + scrollOffset) > game.layout.percentToHeight(26)) {
			game.drawLine(game.layout.percentToWidth(40),
					game.layout.percentToHeight(26 + scrollOffset),
					game.layout.percentToWidth(60),
					game.layout.percentToHeight(26 + scrollOffset));
		}

		// Heading style: gold fill at 8 percent of the height, kept for every phase heading below
		// and for the level buttons unless drawButton changes it.
		game.fill(game.color(194, 184, 97));
		game.textSize(game.layout.percentOfHeight(8));
		game.textAlign(21);
		// Each heading sits 5 percent above its button row (40, 70, 100, 130) and rows are 30
		// percent apart. Headings 2 to 4 unlock at the same highest level won as the first button
		// of their row (3, 10, 17). Headings 5 to 11 continue the 30 percent spacing past the last
		// button row and have their own highest-level-won gates.
		if (game.layout.percentToHeight(40 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 0){
			// The gate of 0 lets this heading show whenever the highest level won is zero or more,
			// so it is visible from a fresh start.
			game.text("Phase 1 - Pilot training", game.layout.percentToWidth(5),
					game.layout.percentToHeight(40 + scrollOffset));
		}
		if (game.layout.percentToHeight(70 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 3){
			game.text("Phase 2 - Encounter the scouts",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(70 + scrollOffset));
		}
		if (game.layout.percentToHeight(100 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 10){
			game.text("Phase 3 - Follow them",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(100 + scrollOffset));
		}
		if (game.layout.percentToHeight(130 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 17){
			game.text("Phase 4 - First wave",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(130 + scrollOffset));
		}
		// From here to Phase 11 the headings have no button rows under them in this method; their
		// gates step by 5 from 25 to 55 and their rows by 30 from 160 to 340.
		if (game.layout.percentToHeight(160 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 25){
			game.text("Phase 5 - Defend our homes",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(160 + scrollOffset));
		}
		if (game.layout.percentToHeight(190 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 30){
			game.text("Phase 6 - Resistance",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(190 + scrollOffset));
		}
		if (game.layout.percentToHeight(220 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 35){
			game.text("Phase 7 - Regroup to the outposts",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(220 + scrollOffset));
		}
		if (game.layout.percentToHeight(250 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 40){
			game.text("Phase 8 - Counterattack to the deep space",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(250 + scrollOffset));
		}
		if (game.layout.percentToHeight(280 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 45){
			game.text("Phase 9 - Bomb the stations",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(280 + scrollOffset));
		}
		if (game.layout.percentToHeight(310 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 50){
			game.text("Phase 10 - Attack to the bases",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(310 + scrollOffset));
		}
		// Row 340 is the lowest heading on the page, and the -280 clamp in handleInput is what
		// still lets it be scrolled up into view.
		if (game.layout.percentToHeight(340 + scrollOffset) > game.layout.percentToHeight(26) && game.progress.getHighestLevelWon() >= 55){
			game.text("Phase 11 - Invade the planets", 
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(340 + scrollOffset));
		}
		
		// Buttons use a 23 percent cutoff rather than the 26 used for headings. Button n is drawn
		// once the highest level won is at least n - 1, and these gates must stay equal to the
		// ones in handleInput.
		if (game.layout.percentToHeight(45 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 0){
			// Arguments are label, left x at 6 percent, top y at 45 + scrollOffset, width 10
			// percent and height 15 percent. handleInput tests the same box for level 1, x from 6
			// to 16 and y from 45 + scrollOffset to 60 + scrollOffset.
			game.menu.drawButton("1", game.layout.percentToWidth(6), game.layout.percentToHeight(45 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(45 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 1){
			game.menu.drawButton("2", game.layout.percentToWidth(17), game.layout.percentToHeight(45 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(45 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 2){
			game.menu.drawButton("3", game.layout.percentToWidth(28), game.layout.percentToHeight(45 + scrollOffset),
					game.layout.percentToWidth(10), game.layout.percentToHeight(15),
					false);
		}
		// Second row, top at 75, holds levels 4 to 10. Its columns step by 11 percent (6, 17, 28,
		// 39, 50, 61, 72), so 10 percent wide buttons leave a 1 percent gap, and the last one ends
		// at 82 percent.
		if (game.layout.percentToHeight(75 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 3){
			game.menu.drawButton("4", game.layout.percentToWidth(6), game.layout.percentToHeight(75 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(75 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 4){
			game.menu.drawButton("5", game.layout.percentToWidth(17), game.layout.percentToHeight(75 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(75 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 5){
			game.menu.drawButton("6", game.layout.percentToWidth(28), game.layout.percentToHeight(75 + scrollOffset),
					game.layout.percentToWidth(10), game.layout.percentToHeight(15),
					false);
		}
		if (game.layout.percentToHeight(75 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 6){
			game.menu.drawButton("7", game.layout.percentToWidth(39), game.layout.percentToHeight(75 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(75 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 7){
			game.menu.drawButton("8", game.layout.percentToWidth(50), game.layout.percentToHeight(75 + scrollOffset),
					game.layout.percentToWidth(10), game.layout.percentToHeight(15),
					false);
		}
		if (game.layout.percentToHeight(75 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 8){
			game.menu.drawButton("9", game.layout.percentToWidth(61), game.layout.percentToHeight(75 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(75 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 9){
			game.menu.drawButton("10", game.layout.percentToWidth(72), game.layout.percentToHeight(75 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		// Third row, top at 105, holds levels 11 to 17 in the same seven columns as the second
		// row.
		if (game.layout.percentToHeight(105 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 10){
			game.menu.drawButton("11", game.layout.percentToWidth(6), game.layout.percentToHeight(105 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(105 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 11){
			game.menu.drawButton("12", game.layout.percentToWidth(17), game.layout.percentToHeight(105 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(105 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 12){
			game.menu.drawButton("13", game.layout.percentToWidth(28), game.layout.percentToHeight(105 + scrollOffset),
					game.layout.percentToWidth(10), game.layout.percentToHeight(15),
					false);
		}
		if (game.layout.percentToHeight(105 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 13){
			game.menu.drawButton("14", game.layout.percentToWidth(39), game.layout.percentToHeight(105 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(105 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 14){
			game.menu.drawButton("15", game.layout.percentToWidth(50), game.layout.percentToHeight(105 + scrollOffset),
					game.layout.percentToWidth(10), game.layout.percentToHeight(15),
					false);
		}
		if (game.layout.percentToHeight(105 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 15){
			game.menu.drawButton("16", game.layout.percentToWidth(61), game.layout.percentToHeight(105 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(105 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 16){
			game.menu.drawButton("17", game.layout.percentToWidth(72), game.layout.percentToHeight(105 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		// Fourth row, top at 135, holds levels 18 to 22 in the first five columns, from 6 to 60
		// percent.
		if (game.layout.percentToHeight(135 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 17){
			game.menu.drawButton("18", game.layout.percentToWidth(6), game.layout.percentToHeight(135 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(135 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 18){
			game.menu.drawButton("19", game.layout.percentToWidth(17), game.layout.percentToHeight(135 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(135 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 19){
			game.menu.drawButton("20", game.layout.percentToWidth(28), game.layout.percentToHeight(135 + scrollOffset),
					game.layout.percentToWidth(10), game.layout.percentToHeight(15),
					false);
		}
		if (game.layout.percentToHeight(135 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 20){
			game.menu.drawButton("21", game.layout.percentToWidth(39), game.layout.percentToHeight(135 + scrollOffset),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15),
				false);
		}
		if (game.layout.percentToHeight(135 + scrollOffset) > game.layout.percentToHeight(23) && game.progress.getHighestLevelWon() >= 21){
			// Level 22 is the highest label drawn here; its gate of 21 and box from 50 to 60
			// percent wide match the last check in handleInput.
			game.menu.drawButton("22", game.layout.percentToWidth(50), game.layout.percentToHeight(135 + scrollOffset),
					game.layout.percentToWidth(10), game.layout.percentToHeight(15),
					false);
		}
		// Shown once every available level is unlocked
		if (game.layout.percentToHeight(165 + scrollOffset) > game.layout.percentToHeight(23)
				&& game.progress.getHighestLevelWon() >= 22) {
			// Text style is set again here so this block draws with its own fill, alignment and
			// text size.
			game.fill(game.color(194, 184, 97));

			game.textAlign(21);

			game.textSize(game.layout.percentOfHeight(5));
			// Four lines joined with \r\n, drawn at 5 percent of the width with its first line
			// anchored at row 160 + scrollOffset and 5 percent text height.
			game.text("Commander,\r\n"
					+ "Unfortunately you have to wait for the next update!\r\n"
					+ "That will bring more maps for you to play.\r\n"
					+ "Stay tuned and check the Play store for updates.",
					game.layout.percentToWidth(5),
					game.layout.percentToHeight(160 + scrollOffset));
		}
	}

	/**
	 * Runs three checks in a fixed order: a drag below the top 10 percent scrolls the page, then a
	 * tap in the top-left box changes screenState, then a tap in any unlocked level box sets the
	 * chosen level. Each tap that hits writes fields on s, clears the touch point and plays the
	 * menu click. Level boxes do not overlap, so one tap can match at most one of them.
	 */
	public void handleInput(GameSketch s) {
		// Scroll the level list while dragging below the header, clamped to its range
		if (s.dragY > s.layout.percentToHeight(10) && a_2.abs(s.dragDeltaY) > 0) {
			// dragDeltaY is added straight to a percent offset, so it is taken in the same units.
			// The update runs when a_2.abs(dragDeltaY) is positive, so drags either way scroll.
			scrollOffset += s.dragDeltaY;
			// Marks on the shared sketch that a scroll happened in this call; this method only
			// ever sets it to true.
			s.scrolled = true;

			// Keeps the offset within -280 to 5. At -280, the 340 heading row lands at
			// percentToHeight(60).
			if (scrollOffset > 5) {
				// Example: at offset 0 a drag delta of 10 gives 10, which is clamped back to 5,
				// the top of the page.
				scrollOffset = 5;
			}
			if (scrollOffset < -280) {
				// Example: at offset -275 a drag delta of -20 gives -295, which is clamped to
				// -280.
				scrollOffset = -280;
			}
		}
		// Back-button box, 0.1 to 10.1 percent wide and 0.1 to 15.1 percent high. It is tested
		// before the level boxes and clears the touch point, so a tap inside both this box and a
		// scrolled-up level 1 box (for example offset -35, where level 1 spans 10 to 25 percent
		// high) takes this branch and not the level.
		if (s.touchX > s.layout.percentToWidth(0.1f)
				&& s.touchX < s.layout.percentToWidth(10.1f)
				&& s.touchY > s.layout.percentToHeight(0.1f)
				&& s.touchY < s.layout.percentToHeight(15.1f)) {
			// Only the screen state is changed here; nothing returns early, so the level checks
			// still run, and drawCampaign still draws the rest of this frame.
			s.screenState = 7;
			s.touchX = 0;
			s.touchY = 0;
			// Click sound plays once per handled tap, using the sketch's context.
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 0 && s.touchX > s.layout.percentToWidth(6)
				&& s.touchX < s.layout.percentToWidth(16)
				&& s.touchY > s.layout.percentToHeight(45 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(60 + scrollOffset)) {
			// selectedLevel is 1-based and equals the label drawn on the button. The gate on the
			// highest level won equals the one used for drawing, so a locked level cannot be
			// chosen here either.
			s.selectedLevel = 1;
			// levelSelected is set together with selectedLevel on every hit, and this method never
			// sets it back to false.
			s.levelSelected = true;
			// The tap is zeroed after it is handled, so the same coordinates no longer sit inside
			// this box for the checks that follow.
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 1
				&& s.touchX > s.layout.percentToWidth(17)
				&& s.touchX < s.layout.percentToWidth(27)
				&& s.touchY > s.layout.percentToHeight(45 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(60 + scrollOffset)) {
			s.selectedLevel = 2;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 2
				&& s.touchX > s.layout.percentToWidth(28)
				&& s.touchX < s.layout.percentToWidth(38)
				&& s.touchY > s.layout.percentToHeight(45 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(60 + scrollOffset)) {
			s.selectedLevel = 3;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		// Second-row boxes test y from 75 + scrollOffset to 90 + scrollOffset, matching the drawn
		// rows' top and 15 percent height.
		if (s.progress.getHighestLevelWon() >= 3 && s.touchX > s.layout.percentToWidth(6)
				&& s.touchX < s.layout.percentToWidth(16)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 4;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 4
				&& s.touchX > s.layout.percentToWidth(17)
				&& s.touchX < s.layout.percentToWidth(27)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 5;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 5
				&& s.touchX > s.layout.percentToWidth(28)
				&& s.touchX < s.layout.percentToWidth(38)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 6;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 6
				&& s.touchX > s.layout.percentToWidth(39)
				&& s.touchX < s.layout.percentToWidth(49)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 7;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 7
				&& s.touchX > s.layout.percentToWidth(50)
				&& s.touchX < s.layout.percentToWidth(60)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 8;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 8
				&& s.touchX > s.layout.percentToWidth(61)
				&& s.touchX < s.layout.percentToWidth(71)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 9;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 9
				&& s.touchX > s.layout.percentToWidth(72)
				&& s.touchX < s.layout.percentToWidth(82)
				&& s.touchY > s.layout.percentToHeight(75 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(90 + scrollOffset)) {
			s.selectedLevel = 10;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		// Third-row boxes test y from 105 + scrollOffset to 120 + scrollOffset; gates 10 to 16
		// match the drawn buttons 11 to 17.
		if (s.progress.getHighestLevelWon() >= 10 && s.touchX > s.layout.percentToWidth(6)
				&& s.touchX < s.layout.percentToWidth(16)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 11;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 11
				&& s.touchX > s.layout.percentToWidth(17)
				&& s.touchX < s.layout.percentToWidth(27)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 12;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 12
				&& s.touchX > s.layout.percentToWidth(28)
				&& s.touchX < s.layout.percentToWidth(38)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 13;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 13
				&& s.touchX > s.layout.percentToWidth(39)
				&& s.touchX < s.layout.percentToWidth(49)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 14;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 14
				&& s.touchX > s.layout.percentToWidth(50)
				&& s.touchX < s.layout.percentToWidth(60)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 15;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 15
				&& s.touchX > s.layout.percentToWidth(61)
				&& s.touchX < s.layout.percentToWidth(71)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 16;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 16
				&& s.touchX > s.layout.percentToWidth(72)
				&& s.touchX < s.layout.percentToWidth(82)
				&& s.touchY > s.layout.percentToHeight(105 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(120 + scrollOffset)) {
			s.selectedLevel = 17;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		// Fourth-row boxes test y from 135 + scrollOffset to 150 + scrollOffset for levels 18 to
		// 22.
		if (s.progress.getHighestLevelWon() >= 17 && s.touchX > s.layout.percentToWidth(6)
				&& s.touchX < s.layout.percentToWidth(16)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 18;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 18
				&& s.touchX > s.layout.percentToWidth(17)
				&& s.touchX < s.layout.percentToWidth(27)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 19;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 19
				&& s.touchX > s.layout.percentToWidth(28)
				&& s.touchX < s.layout.percentToWidth(38)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 20;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 20
				&& s.touchX > s.layout.percentToWidth(39)
				&& s.touchX < s.layout.percentToWidth(49)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			s.selectedLevel = 21;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
		if (s.progress.getHighestLevelWon() >= 21
				&& s.touchX > s.layout.percentToWidth(50)
				&& s.touchX < s.layout.percentToWidth(60)
				&& s.touchY > s.layout.percentToHeight(135 + scrollOffset)
				&& s.touchY < s.layout.percentToHeight(150 + scrollOffset)) {
			// Highest level that can be chosen on this page; an unlock above 22 adds only the
			// message drawn in drawCampaign, not a new box here.
			s.selectedLevel = 22;
			s.levelSelected = true;
			s.touchX = 0;
			s.touchY = 0;
			s.sound.playMenuClick(s.context);
		}
	}
}
