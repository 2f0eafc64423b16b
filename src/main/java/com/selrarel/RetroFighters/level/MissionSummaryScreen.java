package com.selrarel.RetroFighters.level;

import com.selrarel.RetroFighters.GameSketch;

public class MissionSummaryScreen {
	
	GameSketch sketch;

	public MissionSummaryScreen(GameSketch p_sketch) {
		this.sketch = p_sketch;		
	}

	/**
	 * Leaves fill, stroke, stroke width, text size and alignment as last set here, so anything
	 * drawn afterwards must set its own style.
	 */
	public void drawSummary() {
		// Semi-transparent overlay
		sketch.fill(sketch.color(50,50,50),90);
		sketch.stroke(sketch.color(50,50,50),90);
		// Summary display area
		sketch.rect(sketch.hudLayout.xPercent(22),sketch.hudLayout.yPercent(21), sketch.hudLayout.xPercent(85),sketch.hudLayout.yPercent(77));
		sketch.fill(122,118,105);
		sketch.stroke(122,118,105);
		sketch.strokeWeight(2);
		// Column dividers at 50% and 70% fall between the labels at 30% and the values at 60% and
		// 80%.
		sketch.drawLine(sketch.hudLayout.xPercent(27),sketch.hudLayout.yPercent(30),sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(30));
		sketch.drawLine(sketch.hudLayout.xPercent(50),sketch.hudLayout.yPercent(31),sketch.hudLayout.xPercent(50),sketch.hudLayout.yPercent(84));
		sketch.drawLine(sketch.hudLayout.xPercent(70),sketch.hudLayout.yPercent(31),sketch.hudLayout.xPercent(70),sketch.hudLayout.yPercent(84));
		sketch.drawLine(sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(30),sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(98));
		sketch.drawLine(sketch.hudLayout.xPercent(27),sketch.hudLayout.yPercent(85),sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(85));
		sketch.drawLine(sketch.hudLayout.xPercent(27),sketch.hudLayout.yPercent(98),sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(98));
		sketch.textSize(sketch.hudLayout.scaledTextSize(7));
		sketch.textAlign(21);
		sketch.fill(sketch.color(252,186,3));
		sketch.text("Level "+sketch.scoreKeeper.getLevel(), sketch.hudLayout.xPercent(25), sketch.hudLayout.yPercent(28));
		// A status outside 0 to 3 matches no case, so the text stays empty and the fill is left at
		// the gold set for the level line.
		String mission_status = "";
		switch (sketch.scoreKeeper.getSessionKills()) {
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
		sketch.textSize(sketch.hudLayout.scaledTextSize(8));
		sketch.text(mission_status, sketch.hudLayout.xPercent(45), sketch.hudLayout.yPercent(28));
		// Width and height both use xPercent(3), so the icons stay square whatever the screen's
		// aspect ratio.
		sketch.image(sketch.ammoIcon, sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(35), sketch.hudLayout.xPercent(3), sketch.hudLayout.xPercent(3));
		sketch.image(sketch.coinFrame1, sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(35), sketch.hudLayout.xPercent(3), sketch.hudLayout.xPercent(3));
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.hudLayout.scaledTextSize(4));
		sketch.textAlign(21);
		sketch.text("Rounds fired ", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(45));
		sketch.textSize(sketch.hudLayout.scaledTextSize(5));
		sketch.fill(sketch.color(250,20,20));
		// Labels and values use different alignments, so each row sets size, fill and alignment
		// again; rows can be reordered or removed without restyling their neighbours.
		sketch.textAlign(3);
		sketch.text(sketch.scoreKeeper.getWeaponCount(), sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(45.5F));
		sketch.text(sketch.scoreKeeper.getWeaponSpend(), sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(45.5F));
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.hudLayout.scaledTextSize(4));
		sketch.textAlign(21);
		sketch.text("Cargoes used ", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(51));
		sketch.textSize(sketch.hudLayout.scaledTextSize(5));
		sketch.fill(sketch.color(250,20,20));
		sketch.textAlign(3);
		sketch.text(sketch.scoreKeeper.getShipCount(), sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(51.5F));
		sketch.text(sketch.scoreKeeper.getShipSpend(), sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(51.5F));
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.hudLayout.scaledTextSize(4));
		sketch.textAlign(21);
		sketch.text("Enemy hits ", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(57));
		sketch.textSize(sketch.hudLayout.scaledTextSize(5));
		sketch.fill(sketch.color(20,250,20));
		sketch.textAlign(3);
		sketch.text(sketch.scoreKeeper.getItemCount(),sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(57.5F));
		// Bonuses get an explicit "+" while the penalty values on the rows above are drawn without
		// one.
		sketch.text("+"+sketch.scoreKeeper.getItemValue(),sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(57.5F));
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.hudLayout.scaledTextSize(4));
		sketch.textAlign(21);
		sketch.text("Enemy kills ", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(63));
		sketch.textSize(sketch.hudLayout.scaledTextSize(5));
		sketch.fill(sketch.color(20,250,20));
		sketch.textAlign(3);
		sketch.text(sketch.scoreKeeper.getArmorCount(),sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(63.5F));
		sketch.text("+"+sketch.scoreKeeper.getArmorValue(),sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(63.5F));
		// Bottom total score
		sketch.fill(sketch.color(252,186,3));
		sketch.textSize(sketch.hudLayout.scaledTextSize(5));
		sketch.textAlign(21);
		sketch.text("Total", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(93));
		sketch.textSize(sketch.hudLayout.scaledTextSize(6));
		// Both branches below replace this fill, so changing it here has no visible effect.
		sketch.fill(sketch.color(20,250,20));
		sketch.textAlign(3);
		// Only a strictly positive total gets the "+" prefix and green; a zero or negative total
		// is drawn red with no added prefix, so zero shows in red.
		if (sketch.scoreKeeper.getTotalScore() > 0.0F) {
			sketch.fill(sketch.color(20,250,20));
			sketch.text("+"+GameSketch.formatNumber(sketch.scoreKeeper.getTotalScore()),sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(93));
		} else {
			sketch.fill(sketch.color(250,20,20));
			sketch.text(GameSketch.formatNumber(sketch.scoreKeeper.getTotalScore()),sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(93));
		}
		
	} 

}
