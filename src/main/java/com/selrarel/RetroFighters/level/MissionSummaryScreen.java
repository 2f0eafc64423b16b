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
		sketch.fillWithAlpha(sketch.rgbColor(50,50,50),90);
		sketch.strokeWithAlpha(sketch.rgbColor(50,50,50),90);
		// Summary display area
		sketch.drawRect(sketch.hudLayout.xPercent(22),sketch.hudLayout.yPercent(21), sketch.hudLayout.xPercent(85),sketch.hudLayout.yPercent(77));
		sketch.fillRgb(122,118,105);
		sketch.strokeRgb(122,118,105);
		sketch.strokeWidth(2);
		// Column dividers at 50% and 70% fall between the labels at 30% and the values at 60% and
		// 80%.
		sketch.drawLine(sketch.hudLayout.xPercent(27),sketch.hudLayout.yPercent(30),sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(30));
		sketch.drawLine(sketch.hudLayout.xPercent(50),sketch.hudLayout.yPercent(31),sketch.hudLayout.xPercent(50),sketch.hudLayout.yPercent(84));
		sketch.drawLine(sketch.hudLayout.xPercent(70),sketch.hudLayout.yPercent(31),sketch.hudLayout.xPercent(70),sketch.hudLayout.yPercent(84));
		sketch.drawLine(sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(30),sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(98));
		sketch.drawLine(sketch.hudLayout.xPercent(27),sketch.hudLayout.yPercent(85),sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(85));
		sketch.drawLine(sketch.hudLayout.xPercent(27),sketch.hudLayout.yPercent(98),sketch.hudLayout.xPercent(90),sketch.hudLayout.yPercent(98));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(7));
		sketch.setTextAlign(21);
		sketch.fillColor(sketch.rgbColor(252,186,3));
		sketch.drawText("Level "+sketch.scoreKeeper.getLevel(), sketch.hudLayout.xPercent(25), sketch.hudLayout.yPercent(28));
		// A status outside 0 to 3 matches no case, so the text stays empty and the fill is left at
		// the gold set for the level line.
		String mission_status = "";
		switch (sketch.scoreKeeper.getSessionKills()) {
		case 0:
			mission_status = "Mission No-Status";
			sketch.fillColor(sketch.rgbColor(179,173,157));
			break;
		case 1:
			mission_status = "Mission Failed";
			sketch.fillColor(sketch.rgbColor(245,75,66));
			break;
		case 2:
			mission_status = "Mission Accomplished";
			sketch.fillColor(sketch.rgbColor(245,206,66));
			break;
		case 3:
			mission_status = "Mission Aborted";
			sketch.fillColor(sketch.rgbColor(158,153,126));
			break;
		}
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(8));
		sketch.drawText(mission_status, sketch.hudLayout.xPercent(45), sketch.hudLayout.yPercent(28));
		// Width and height both use xPercent(3), so the icons stay square whatever the screen's
		// aspect ratio.
		sketch.drawImage(sketch.ammoIcon, sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(35), sketch.hudLayout.xPercent(3), sketch.hudLayout.xPercent(3));
		sketch.drawImage(sketch.coinFrame1, sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(35), sketch.hudLayout.xPercent(3), sketch.hudLayout.xPercent(3));
		sketch.fillColor(sketch.rgbColor(252,186,3));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(4));
		sketch.setTextAlign(21);
		sketch.drawText("Rounds fired ", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(45));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(5));
		sketch.fillColor(sketch.rgbColor(250,20,20));
		// Labels and values use different alignments, so each row sets size, fill and alignment
		// again; rows can be reordered or removed without restyling their neighbours.
		sketch.setTextAlign(3);
		sketch.drawText(sketch.scoreKeeper.getWeaponCount(), sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(45.5F));
		sketch.drawText(sketch.scoreKeeper.getWeaponSpend(), sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(45.5F));
		sketch.fillColor(sketch.rgbColor(252,186,3));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(4));
		sketch.setTextAlign(21);
		sketch.drawText("Cargoes used ", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(51));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(5));
		sketch.fillColor(sketch.rgbColor(250,20,20));
		sketch.setTextAlign(3);
		sketch.drawText(sketch.scoreKeeper.getShipCount(), sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(51.5F));
		sketch.drawText(sketch.scoreKeeper.getShipSpend(), sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(51.5F));
		sketch.fillColor(sketch.rgbColor(252,186,3));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(4));
		sketch.setTextAlign(21);
		sketch.drawText("Enemy hits ", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(57));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(5));
		sketch.fillColor(sketch.rgbColor(20,250,20));
		sketch.setTextAlign(3);
		sketch.drawText(sketch.scoreKeeper.getItemCount(),sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(57.5F));
		// Bonuses get an explicit "+" while the penalty values on the rows above are drawn without
		// one.
		sketch.drawText("+"+sketch.scoreKeeper.getItemValue(),sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(57.5F));
		sketch.fillColor(sketch.rgbColor(252,186,3));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(4));
		sketch.setTextAlign(21);
		sketch.drawText("Enemy kills ", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(63));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(5));
		sketch.fillColor(sketch.rgbColor(20,250,20));
		sketch.setTextAlign(3);
		sketch.drawText(sketch.scoreKeeper.getArmorCount(),sketch.hudLayout.xPercent(60), sketch.hudLayout.yPercent(63.5F));
		sketch.drawText("+"+sketch.scoreKeeper.getArmorValue(),sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(63.5F));
		// Bottom total score
		sketch.fillColor(sketch.rgbColor(252,186,3));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(5));
		sketch.setTextAlign(21);
		sketch.drawText("Total", sketch.hudLayout.xPercent(30), sketch.hudLayout.yPercent(93));
		sketch.setTextSize(sketch.hudLayout.scaledTextSize(6));
		// Both branches below replace this fill, so changing it here has no visible effect.
		sketch.fillColor(sketch.rgbColor(20,250,20));
		sketch.setTextAlign(3);
		// Only a strictly positive total gets the "+" prefix and green; a zero or negative total
		// is drawn red with no added prefix, so zero shows in red.
		if (sketch.scoreKeeper.getTotalScore() > 0.0F) {
			sketch.fillColor(sketch.rgbColor(20,250,20));
			sketch.drawText("+"+GameSketch.formatNumber(sketch.scoreKeeper.getTotalScore()),sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(93));
		} else {
			sketch.fillColor(sketch.rgbColor(250,20,20));
			sketch.drawText(GameSketch.formatNumber(sketch.scoreKeeper.getTotalScore()),sketch.hudLayout.xPercent(80), sketch.hudLayout.yPercent(93));
		}
		
	} 

}
