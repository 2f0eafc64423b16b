/*
 * Draws a mission results panel over the game screen, using the sketch's shared progress values,
 * layout helpers and icon images. It draws a dimmed backdrop, grid lines, a header with the level
 * and outcome, four stat rows and a total. Every position and size goes through the layout's
 * percent helpers, so the panel scales with the window. The draw method reads all values fresh on
 * each call and keeps no state of its own beyond the sketch reference.
 */
package com.selrarel.RetroFighters.level;

import com.selrarel.RetroFighters.GameSketch;

public class MissionSummaryScreen {
	
	/**
	 * Shared sketch that supplies the drawing calls, layout helpers, progress values and icon
	 * images; it is set once in the constructor.
	 */
	GameSketch sketch;

	public MissionSummaryScreen(GameSketch p_sketch) {
		this.sketch = p_sketch;		
	}

	/**
	 * Draws in a fixed order, so each fill, size or alignment call overrides the one before it.
	 * The last fill, stroke, stroke weight, text size and alignment set here are still in place
	 * when it returns.
	 */
	public void drawSummary() {
		// Semi-transparent overlay
		sketch.fill(sketch.color(50,50,50),90);
		sketch.stroke(sketch.color(50,50,50),90);
		// Summary display area
		sketch.rect(sketch.layout.percentToWidth(22),sketch.layout.percentToHeight(21), sketch.layout.percentToWidth(85),sketch.layout.percentToHeight(77));
		sketch.fill(122,118,105);
		sketch.stroke(122,118,105);
		sketch.strokeWeight(2);
		// Rule lines: one under the header at 30% height, vertical dividers at 50% and 70% width
		// that split the label column from the two value columns, a right edge at 90%, and lines
		// at 85% and 98% framing the total row.
		sketch.drawLine(sketch.layout.percentToWidth(27),sketch.layout.percentToHeight(30),sketch.layout.percentToWidth(90),sketch.layout.percentToHeight(30));
		sketch.drawLine(sketch.layout.percentToWidth(50),sketch.layout.percentToHeight(31),sketch.layout.percentToWidth(50),sketch.layout.percentToHeight(84));
		sketch.drawLine(sketch.layout.percentToWidth(70),sketch.layout.percentToHeight(31),sketch.layout.percentToWidth(70),sketch.layout.percentToHeight(84));
		sketch.drawLine(sketch.layout.percentToWidth(90),sketch.layout.percentToHeight(30),sketch.layout.percentToWidth(90),sketch.layout.percentToHeight(98));
		sketch.drawLine(sketch.layout.percentToWidth(27),sketch.layout.percentToHeight(85),sketch.layout.percentToWidth(90),sketch.layout.percentToHeight(85));
		sketch.drawLine(sketch.layout.percentToWidth(27),sketch.layout.percentToHeight(98),sketch.layout.percentToWidth(90),sketch.layout.percentToHeight(98));
		sketch.textSize(sketch.layout.percentOfHeight(7));
		sketch.textAlign(21);
		sketch.fill(sketch.color(252,186,3));
		sketch.text("Level "+sketch.progress.getSelectedShip(), sketch.layout.percentToWidth(25), sketch.layout.percentToHeight(28));
		// Outcome codes 0 to 3 pick the label and its colour; any other code leaves the label
		// empty and keeps the gold fill set above.
		String mission_status = "";
		switch (sketch.progress.getOutcome()) {
		case 0:
			mission_status = "Mission No-Status";
			sketch.fill(sketch.color(179,173,157));
			break;
		case 1:
			mission_status = "Mission Failed";
			sketch.fill(sketch.color(245,75,66));
			break;
		case 2:
			mission_status = "Mission Accomplished";
			sketch.fill(sketch.color(245,206,66));
			break;
		case 3:
			mission_status = "Mission Aborted";
			sketch.fill(sketch.color(158,153,126));
			break;
		}
		// The status text is set at 8% of height, one step larger than the 7% level header beside
		// it.
		sketch.textSize(sketch.layout.percentOfHeight(8));
		sketch.text(mission_status, sketch.layout.percentToWidth(45), sketch.layout.percentToHeight(28));
		// Width and height both use percentToWidth(3), so the icons stay square whatever the
		// screen's aspect ratio.
		sketch.image(sketch.ammoIcon, sketch.layout.percentToWidth(60), sketch.layout.percentToHeight(35), sketch.layout.percentToWidth(3), sketch.layout.percentToWidth(3));
		sketch.image(sketch.coinFrame1, sketch.layout.percentToWidth(80), sketch.layout.percentToHeight(35), sketch.layout.percentToWidth(3), sketch.layout.percentToWidth(3));
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.layout.percentOfHeight(4));
		sketch.textAlign(21);
		// Each stat row repeats one pattern: a gold label at 30% width, then the count and its
		// score effect, in red for penalties or green for bonuses. Rows step 6% down the screen
		// (45, 51, 57, 63), and each row's values sit 0.5% lower than its label.
		sketch.text("Rounds fired ", sketch.layout.percentToWidth(30), sketch.layout.percentToHeight(45));
		sketch.textSize(sketch.layout.percentOfHeight(5));
		sketch.fill(sketch.color(250,20,20));
		sketch.textAlign(3);
		sketch.text(sketch.progress.getRoundsFired(), sketch.layout.percentToWidth(60), sketch.layout.percentToHeight(45.5F));
		// Penalties are drawn as returned, with no sign added, while the bonus rows below add a
		// leading plus.
		sketch.text(sketch.progress.getRoundsFiredPenalty(), sketch.layout.percentToWidth(80), sketch.layout.percentToHeight(45.5F));
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.layout.percentOfHeight(4));
		sketch.textAlign(21);
		sketch.text("Cargoes used ", sketch.layout.percentToWidth(30), sketch.layout.percentToHeight(51));
		sketch.textSize(sketch.layout.percentOfHeight(5));
		sketch.fill(sketch.color(250,20,20));
		sketch.textAlign(3);
		sketch.text(sketch.progress.getCargoesUsed(), sketch.layout.percentToWidth(60), sketch.layout.percentToHeight(51.5F));
		sketch.text(sketch.progress.getCargoesUsedPenalty(), sketch.layout.percentToWidth(80), sketch.layout.percentToHeight(51.5F));
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.layout.percentOfHeight(4));
		sketch.textAlign(21);
		sketch.text("Enemy hits ", sketch.layout.percentToWidth(30), sketch.layout.percentToHeight(57));
		sketch.textSize(sketch.layout.percentOfHeight(5));
		sketch.fill(sketch.color(20,250,20));
		sketch.textAlign(3);
		sketch.text(sketch.progress.getEnemyHits(),sketch.layout.percentToWidth(60), sketch.layout.percentToHeight(57.5F));
		sketch.text("+"+sketch.progress.getEnemyHitsBonus(),sketch.layout.percentToWidth(80), sketch.layout.percentToHeight(57.5F));
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.layout.percentOfHeight(4));
		sketch.textAlign(21);
		sketch.text("Enemy kills ", sketch.layout.percentToWidth(30), sketch.layout.percentToHeight(63));
		sketch.textSize(sketch.layout.percentOfHeight(5));
		sketch.fill(sketch.color(20,250,20));
		sketch.textAlign(3);
		sketch.text(sketch.progress.getEnemyKills(),sketch.layout.percentToWidth(60), sketch.layout.percentToHeight(63.5F));
		sketch.text("+"+sketch.progress.getEnemyKillsBonus(),sketch.layout.percentToWidth(80), sketch.layout.percentToHeight(63.5F));
		// Bottom total score
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.layout.percentOfHeight(5));
		sketch.textAlign(21);
		sketch.text("Total", sketch.layout.percentToWidth(30), sketch.layout.percentToHeight(93));
		sketch.textSize(sketch.layout.percentOfHeight(6));
		sketch.fill(sketch.color(20,250,20));
		sketch.textAlign(3);
		// Only a strictly positive total gets a plus sign and green. A total of exactly 0 falls to
		// the else branch and is drawn red with no sign.
		if (sketch.progress.getTotalScore() > 0.0F) {
			sketch.fill(sketch.color(20,250,20));
			sketch.text("+"+GameSketch.formatNumber(sketch.progress.getTotalScore()),sketch.layout.percentToWidth(80), sketch.layout.percentToHeight(93));
		} else {
			sketch.fill(sketch.color(250,20,20));
			sketch.text(GameSketch.formatNumber(sketch.progress.getTotalScore()),sketch.layout.percentToWidth(80), sketch.layout.percentToHeight(93));
		}
		
	} 

}
