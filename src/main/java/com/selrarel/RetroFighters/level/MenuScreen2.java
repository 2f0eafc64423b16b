/*
 * Draws and handles touch for the title intro, main menu, settings page, in-level pause overlay
 * and an ad-blocker notice, switching screens by writing game.screenState. Input comes from
 * game.touchX and game.touchY: each touch handler tests the point against fixed percentage boxes
 * and then sets both back to 0, so one tap acts once. The first runIntro call loads every sprite
 * onto game and the private background that drawBackground later drifts. So runIntro must run
 * before any screen that draws the background. Each draw method runs its touch handler before
 * drawing, so a state change made by a tap already shows in the same frame.
 */
package com.selrarel.RetroFighters.level;

import com.selrarel.RetroFighters.GameSketch;
import a.c.d;

/**
 * One instance keeps the intro counters, the background drift position and the abort-dialog flag
 * between calls, so each public draw method works as a single per-frame step.
 */
public class MenuScreen2 {

	/**
	 * Set only by the first runIntro call and drawn by runIntro and drawBackground, so it stays
	 * null until that call.
	 */
	private d background;
	/**
	 * Counts runIntro calls. A value of 0 marks the first call, which does the loading, and values
	 * above 70 end the intro.
	 */
	private int frameCounter = 0;
	/**
	 * Title text size in percent of screen height. The shadow and credit lines use fixed fractions
	 * of it.
	 */
	private float titleScale = 1;
	GameSketch game;
	
	public MenuScreen2(GameSketch game) {
		this.game = game;
	}
	
	/**
	 * Turns an animation step into one of nine coin frames. Steps 0 to 19 climb to frame 9 and
	 * come back down to frame 1, with frame 9 held for steps 9 and 10. Any other index, negatives
	 * included, falls through to frame 1.
	 */
	public d getCoinFrame(int i) {
		switch(i) {
		case 0:
			return game.coinFrame1;
		case 1:
		case 2:
			return game.coinFrame2;
		case 3:
			return game.coinFrame3;
		case 4:
			return game.coinFrame4;
		case 5:
			return game.coinFrame5;
		case 6:
			return game.coinFrame6;
		case 7:
			return game.coinFrame7;
		case 8:
			return game.coinFrame8;
		case 9:
			return game.coinFrame9;
		case 10:
			return game.coinFrame9;
		case 11:
			return game.coinFrame8;
		case 12:
			return game.coinFrame7;
		case 13:
			return game.coinFrame6;
		case 14:
			return game.coinFrame5;
		case 15:
			return game.coinFrame4;
		case 16:
			return game.coinFrame3;
		case 17:
			return game.coinFrame2;
		case 18:
			return game.coinFrame1;
			
		case 19:
			return game.coinFrame1;
		} // end of switch statement
		return game.coinFrame1;
	} // end of getCoinFrame

	// Run animated title at game startup
	public void runIntro() {
		// Loading happens only on the first call. The image call below needs background to be set,
		// so this block must stay before it.
		if (frameCounter == 0) {
			// Computed before the load because resize needs the target width. A height of 0 is
			// passed through unchanged to resize.
			int backgroundWidth = GameSketch.toInt(game.layout.percentToWidth(300));
			background = game.loadImage("MB.png");
			background.resize(backgroundWidth, 0);
			// The coin frames are stored on game, where getCoinFrame reads them back.
			game.coinFrame1 = game.loadImage("Anim_Coin_F1.png");
			game.coinFrame2 = game.loadImage("Anim_Coin_F2.png");
			game.coinFrame3 = game.loadImage("Anim_Coin_F3.png");
			game.coinFrame4 = game.loadImage("Anim_Coin_F4.png");
			game.coinFrame5 = game.loadImage("Anim_Coin_F5.png");
			game.coinFrame6 = game.loadImage("Anim_Coin_F6.png");
			game.coinFrame7 = game.loadImage("Anim_Coin_F7.png");
			game.coinFrame8 = game.loadImage("Anim_Coin_F8.png");
			game.coinFrame9 = game.loadImage("Anim_Coin_F9.png");
			game.blankIcon = game.loadImage("GEmpty.png");
			game.heartIcon = game.loadImage("IconHearth.png");
			game.armorIcon = game.loadImage("IconArmor.png");
			game.ammoIcon = game.loadImage("Icon_Ammo.png");
			game.healIcon = game.loadImage("IconHeal.png");
			game.closeIcon = game.loadImage("Icon_Close.png");
			game.emptySlotSprite = game.loadImage("IconEmptySlot.png");
			game.lockedSlotSprite = game.loadImage("IconLockedSlot.png");
			game.fighterIcon = game.loadImage("IconFighter.png");
			game.xFighterIcon = game.loadImage("IconXFighter.png");
			game.fBomberIcon = game.loadImage("IconFBomber.png");
			game.lBomberIcon = game.loadImage("IconLBomber.png");
			game.hFighterIcon = game.loadImage("IconHFighter.png");
			game.lightMachineGunIcon = game.loadImage("IconLightMachineGun.png");
			game.heavyMachineGunIcon = game.loadImage("IconHeavyMachineGun.png");
			game.smallCannonIcon = game.loadImage("IconSmallCannon.png");
			game.heavyCannonIcon = game.loadImage("IconHeavyCannon.png");
			game.superHeavyCannonIcon = game.loadImage("IconSuperHeavyCannon.png");
			game.laser10Icon = game.loadImage("IconLaser10MW.png");
			game.laser30Icon = game.loadImage("IconLaser30MW.png");
			game.laser50Icon = game.loadImage("IconLaser50MW.png");
			game.railgunIcon = game.loadImage("IconRailgun.png");
			game.sb9Icon = game.loadImage("IconSB9Rocket.png");
			game.sb10Icon = game.loadImage("IconSB10Rocket.png");
			game.standardArmorIcon = game.loadImage("IconStandardArmor.png");
			game.improvedArmorIcon = game.loadImage("IconImprovedArmor.png");
			game.stainlessArmorIcon = game.loadImage("IconStainlessArmor.png");
			game.titanArmorIcon = game.loadImage("IconTitanArmor.png");
			game.reactiveArmorIcon = game.loadImage("IconReactiveArmor.png");
			game.laserArmorIcon = game.loadImage("IconLaserArmor.png");
			game.smallHealthIcon = game.loadImage("IconSmallHealthPack.png");
			game.bigHealthIcon = game.loadImage("IconBigHealthPack.png");
			game.hugeHealthIcon = game.loadImage("IconHugeHealthPack.png");
			game.smallBunkerIcon = game.loadImage("IconSmallBunkerBuster.png");
			game.bigBunkerIcon = game.loadImage("IconBigBunkerBuster.png");
			game.smallMineIcon = game.loadImage("IconSmallFloatMine.png");
			game.bigMineIcon = game.loadImage("IconBigFloatMine.png");
			game.miningBombIcon = game.loadImage("IconMiningBomb.png");
		} // end of if statement that loads stuff when frameCounter is 0
		game.image(background, 0, 0);
		// RetroFighters game title and title shadow
		game.fill(game.color(40, 40, 40));
		// Shadow line at half the main size, 5 percent higher. At full growth it is 10 percent of
		// height against 20 for the main title.
		game.textSize(game.layout.percentOfHeight(titleScale / 2));
		game.textAlign(3);
		game.text("RetroFighters", game.layout.percentToWidth(50),
				game.layout.percentToHeight(35));
		game.fill(game.color(70, 70, 70));
		game.textSize(game.layout.percentOfHeight(titleScale));
		game.text("RetroFighters", game.layout.percentToWidth(50),
				game.layout.percentToHeight(40));

		// credits line and its shadow
		game.fill(game.color(30, 30, 30));
		game.textSize(game.layout.percentOfHeight(titleScale / 3));
		game.text("By Example Games", game.layout.percentToWidth(50),
				game.layout.percentToHeight(65));
		game.fill(game.color(50, 50, 50));
		game.textSize(game.layout.percentOfHeight(titleScale / 2));
		game.text("By Example Games", game.layout.percentToWidth(50),
				game.layout.percentToHeight(70));

		// Make the title grow
		if (titleScale < 20) {
			titleScale = titleScale + 0.5f;
		} // end of if statement for title growing animation

		frameCounter++;
		// frameCounter is raised before the test, so the switch to the menu happens on the 71st
		// call.
		if (frameCounter > 70) {
			game.screenState = 1; // go to menu
			// Dropping the scale to 0 means a later call to runIntro would regrow the title from
			// nothing. The frameCounter value above 0 keeps the loading from running again.
			titleScale = 0;
			game.adBanner.showTopAd();
			game.progress.loadProgress();
		} // end of if statement to quit title
	} // end of run intro
	
	// show Settings Menu
	public void renderSettings(GameSketch game) {
		// The parameter hides the field, so every game call in this method uses the argument.
		// drawBackground is the exception, since it reads the field.
		handleSettingsTouch(game);
		drawBackground();
		game.fill(game.color(50, 50, 50));
		game.stroke(game.color(100, 100, 100));
		// This rectangle, 0.1 to 10.1 percent wide and 0.1 to 15.1 percent high, matches the back
		// region tested in handleSettingsTouch.
		game.rect(game.layout.percentToWidth(0.1f), game.layout.percentToHeight(0.1f), game.layout.percentToWidth(10),
				game.layout.percentToHeight(15), 10f);
		game.fill(game.color(100,100,100));
		game.drawTriangle(game.layout.percentToWidth(9), game.layout.percentToHeight(1), game.layout.percentToWidth(9),
				game.layout.percentToHeight(14), game.layout.percentToWidth(1), game.layout.percentToHeight(7.5f));
		game.fill(game.color(0, 250, 0));
		game.textSize(game.layout.percentOfHeight(10));
		game.textAlign(3);
		game.stroke(game.color(0, 250, 0));
		game.drawLine(game.layout.percentToWidth(40), game.layout.percentToHeight(26), game.layout.percentToWidth(60),
				game.layout.percentToHeight(26));
		game.text("Settings", game.layout.percentToWidth(50), game.layout.percentToHeight(25));
		// settings
		game.fill(game.color(150, 250, 0));
		game.textSize(game.layout.percentOfHeight(8));
		game.textAlign(21);
		// Only values 1 to 3 have a label. Anything else the progress store returns shows as N/A,
		// and the same holds for the sound setting outside 1 and 2.
		String throttleSizeLabel = "N/A";
		switch(game.progress.getThrottleSize()) {
		case 1: throttleSizeLabel = "Small"; break;
		case 2: throttleSizeLabel = "Normal"; break;
		case 3: throttleSizeLabel = "Big"; break;
		default:; break;
		}
		String soundModeStr = "N/A";
		switch(game.progress.getSoundSetting()) {
		case 1: soundModeStr = "OFF"; break;
		case 2: soundModeStr = "ON"; break;
		default:; break;
		}
		// The arrows are only text. Their hit boxes in handleSettingsTouch are the bands 30 to 40
		// and 40 to 50 percent of height, which end at these baselines.
		game.text("Throttle size       < " + throttleSizeLabel + " >",
				game.layout.percentToWidth(15), game.layout.percentToHeight(40));
		game.text("Sounds              < " + soundModeStr + " >",
				game.layout.percentToWidth(15), game.layout.percentToHeight(50));
	}
	
	public void drawButton(String text, float x, float y, float w, float h,
			boolean pressed) {
		// The outline is a fixed red when pressed. Otherwise its green channel follows
		// game.pulseFast, so idle buttons pulse.
		int buttonArgb;
		if (pressed) {
			game.textSize(5);
			buttonArgb = game.color(200, 50, 50); // red
		} // end of if statement for when the button is pressed
		else {
			game.textSize(1);
			// The green channel is twice game.pulseFast. A pressed button instead uses a fixed
			// red.
			buttonArgb = game.color(150, game.pulseFast * 2, 0);
		}
		game.noFill();
		game.stroke(buttonArgb);
		game.rect(x, y, w, h, 15);
		// This size replaces the one set in either branch, so pressed and idle labels are drawn at
		// the same size.
		game.textSize(game.layout.percentOfHeight(8));
		game.textAlign(3);
		game.fill(game.color(0, 200, 0)); // this text is always green
		// The label is centred across the box with its baseline two thirds down. For a box 15
		// percent tall at 70 percent, the baseline sits at 80 percent.
		game.text(text, x + (w / 2), y
				+ (h / 3f * 2f));
	}
	public void drawMainMenu() {
		// Handling the tap first lets a press change screenState and the ads before this frame's
		// menu is drawn.
		handleMenuTouch();
		drawBackground();
		game.fill(game.color(0, 250, 0));
		game.textAlign(3);
		game.image(game.logoSprite, game.layout.percentToWidth(50),
				game.layout.percentToHeight(50));
		game.noFill();
		game.stroke(game.color(100, 150, 100));
		// The boxes start at 6, 36 and 66 percent with width 29. The hit boxes in handleMenuTouch
		// share those left edges but are 28 percent wide.
		drawButton("Play", game.layout.percentToWidth(6), game.layout.percentToHeight(70),
				game.layout.percentToWidth(29), game.layout.percentToHeight(15), false);
		drawButton("Settings", game.layout.percentToWidth(36), game.layout.percentToHeight(70),
				game.layout.percentToWidth(29), game.layout.percentToHeight(15), false);
		drawButton("Quit", game.layout.percentToWidth(66), game.layout.percentToHeight(70),
				game.layout.percentToWidth(29), game.layout.percentToHeight(15), false);
		
		// version number
		game.fill(game.color(125, 125, 125));
		game.textAlign(3);
		game.textSize(game.layout.percentOfHeight(3));
		game.text("V " + game.version, game.layout.percentToWidth(50), game.layout.percentToHeight(99.8f));
		
	}
	/**
	 * Same layout as drawButton, with a pink-tinted outline and smaller 6 percent label text.
	 */
	public void drawTabButton(String text, float x, float y, float w, float h, boolean selected) {
		int buttonArgb;
		if (selected) {
			game.textSize(5);
			buttonArgb = game.color(200, 50, 100);
		} // end of if statement for when the button is pressed
		else {
			game.textSize(1);
			buttonArgb = game.color(150, game.pulseFast * 2, 100);
		}
		game.noFill();
		game.stroke(buttonArgb);
		game.rect(x, y, w, h, 15);
		game.textSize(game.layout.percentOfHeight(6));
		game.textAlign(3);
		game.fill(game.color(0, 200, 0)); // this text is always green
		game.text(text, x + (w / 2), y
				+ (h / 3f * 2f));

	}
	/**
	 * Each arrow box is tested independently. Every hit plays a click and saves progress at once,
	 * so a change survives even if the app closes right after.
	 */
	public void handleSettingsTouch(GameSketch game) {
		// Back button
		if (game.touchX > game.layout.percentToWidth(0.1f)
				&& game.touchX < game.layout.percentToWidth(10.1f)
				&& game.touchY > game.layout.percentToHeight(0.1f)
				&& game.touchY < game.layout.percentToHeight(15.1f)) {
			game.screenState = 1; // go to menu
			game.adBanner.hideBottomAd();
			game.adBanner.showTopAd();
			game.sound.playMenuClick(game.context);
		}
		// Throttle size >
		if (game.touchX > game.layout.percentToWidth(65) && game.touchX < game.layout.percentToWidth(85)
				&& game.touchY > game.layout.percentToHeight(30) && game.touchY < game.layout.percentToHeight(40)) {
			// No range limit is applied here. Any limit lies in setThrottleSize, and
			// renderSettings shows N/A for values outside 1 to 3.
			game.progress.setThrottleSize(game.progress.getThrottleSize() + 1);
			game.sound.playMenuClick(game.context);
			game.progress.saveProgress();
		}
		// Throttle size <
		if (game.touchX > game.layout.percentToWidth(40) && game.touchX < game.layout.percentToWidth(60)
				&& game.touchY > game.layout.percentToHeight(30) && game.touchY < game.layout.percentToHeight(40)) {
			game.progress.setThrottleSize(game.progress.getThrottleSize() - 1);
			game.sound.playMenuClick(game.context);
			game.progress.saveProgress();
		}

		// Sounds >
		if (game.touchX > game.layout.percentToWidth(65) && game.touchX < game.layout.percentToWidth(85)
				&& game.touchY > game.layout.percentToHeight(40) && game.touchY < game.layout.percentToHeight(50)) {
			game.progress.setSoundSetting(game.progress.getSoundSetting() + 1);
			game.sound.playMenuClick(game.context);
			game.progress.saveProgress();
		}
		// Sounds <
		if (game.touchX > game.layout.percentToWidth(40) && game.touchX < game.layout.percentToWidth(60)
				&& game.touchY > game.layout.percentToHeight(40) && game.touchY < game.layout.percentToHeight(50)) {
			game.progress.setSoundSetting(game.progress.getSoundSetting() - 1);
			game.sound.playMenuClick(game.context);
			game.progress.saveProgress();
		}
		// reset touch position
		game.touchX = 0;
		game.touchY = 0;
	}

	/**
	 * Uses a fixed yellow for both outline and label, with the same geometry as drawButton.
	 */
	public void drawHighlightedButton(String text,
			float x, float y, float w, float h, boolean pressed) {

		// always drawn as pressed
		game.stroke(game.color(250, 220, 30)); // yellowish
		game.noFill();
		game.rect(x, y, w, h, 15);
		game.textSize(game.layout.percentOfHeight(6));
		game.textAlign(3);
		// this text is always yellow
		game.fill(game.color(250, 220, 30));
		game.text(text, x + (w / 2), y
				+ (h / 3f * 2f));
	}

	/**
	 * Play goes to screen state 7 and Settings to 3. Both hide the top ad and show the bottom ad
	 * before the click sound. Quit plays the click before quitting. Strict comparisons mean a tap
	 * exactly on an edge hits nothing, and the touch is cleared at the end so a tap is handled
	 * only once.
	 */
	public void handleMenuTouch() {
		// Play button
		if (game.touchX > game.layout.percentToWidth(6)
				&& game.touchX < game.layout.percentToWidth(34)
				&& game.touchY > game.layout.percentToHeight(70)
				&& game.touchY < game.layout.percentToHeight(85)) {
			// Redraws the button in its pressed colour before the screen change.
			drawButton("Play", game.layout.percentToWidth(6), game.layout.percentToHeight(70),
					game.layout.percentToWidth(29), game.layout.percentToHeight(15), true);
			game.screenState = 7;
			game.adBanner.hideTopAd();
			game.adBanner.showBottomAd();
			game.sound.playMenuClick(game.context);
		}
		// Settings button
		if (game.touchX > game.layout.percentToWidth(36)
				&& game.touchX < game.layout.percentToWidth(64)
				&& game.touchY > game.layout.percentToHeight(70)
				&& game.touchY < game.layout.percentToHeight(85)) {
			drawButton("Settings", game.layout.percentToWidth(36), game.layout.percentToHeight(70),
					game.layout.percentToWidth(29), game.layout.percentToHeight(15), true);
			game.screenState = 3; // go to settings
			game.adBanner.hideTopAd();
			game.adBanner.showBottomAd();
			game.sound.playMenuClick(game.context);
		}
		// Close game button
		if (game.touchX > game.layout.percentToWidth(66)
				&& game.touchX < game.layout.percentToWidth(94)
				&& game.touchY > game.layout.percentToHeight(70)
				&& game.touchY < game.layout.percentToHeight(85)) {
			drawButton("Quit", game.layout.percentToWidth(66), game.layout.percentToHeight(70),
					game.layout.percentToWidth(29), game.layout.percentToHeight(15), true);
			game.sound.playMenuClick(game.context);
			// The click is started before game.quit so that it is requested while the game is
			// still running.
			game.quit();
		}
		// reset touch position
		game.touchX = 0;
		game.touchY = 0;
	}

	/**
	 * Delegates to game.menuScreen.
	 */
	public void drawSpaceport() {
		game.menuScreen.drawMenu();
	}

	/**
	 * Delegates to game.campaignScreen.
	 */
	public void drawLevelSelect() {
		game.campaignScreen.drawCampaign();

	}

	/**
	 * Delegates to game.levelScreen.
	 */
	public void drawLevelScreen() {
		game.levelScreen.draw();
	}
	
	/**
	 * Handles the tap before drawing, so the dialog opens or closes in the same frame as the tap.
	 */
	public void drawInLevel() {
		handlePauseTouch();
		// The camera follow comes before render and the HUD, so the world and HUD are drawn for
		// this frame's camera position.
		game.hudRenderer.followCamera();
		game.hudRenderer.render(game);
		game.hudRenderer.drawHud();
		// Back button, toggles the abort dialog
		game.fill(game.color(50, 50, 50));
		game.stroke(game.color(100, 100, 100));
		// A 5 by 10 percent rectangle at 0.1 percent, matching the toggle region in
		// handlePauseTouch.
		game.rect(game.layout.percentToWidth(0.1f), game.layout.percentToHeight(0.1f),
				game.layout.percentToWidth(5), game.layout.percentToHeight(10), 10f);
		game.fill(game.color(50, 255, 50));
		game.drawTriangle(game.layout.percentToWidth(4.5f), game.layout.percentToHeight(1),
				game.layout.percentToWidth(4.5f), game.layout.percentToHeight(9), game.layout.percentToWidth(1),
				game.layout.percentToHeight(5));
		// The dialog is drawn after the HUD so it sits on top. Its NO and YES rectangles match the
		// boxes tested in handlePauseTouch.
		if (abortDialogOpen == true) {
			
			game.fill(game.color(40f, 40f, 40f, 98f));
			game.stroke(game.color(20f, 20f, 20f));
			game.rect(game.layout.percentToWidth(20), game.layout.percentToHeight(20), game.layout.percentToWidth(60), game.layout.percentToHeight(40), 30f);
			game.textSize(game.layout.percentOfHeight(7));
			game.fill(game.color(10, 200, 200));
			game.textAlign(3);
			game.text("Abort mission?", game.layout.percentToWidth(50), game.layout.percentToHeight(33));
			// Menu NO
			game.fill(game.color(200f, 30f, 30f, 50f));
			game.stroke(game.color(230f, 30f, 30f));
			game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(40), game.layout.percentToWidth(20), game.layout.percentToHeight(15), 15f);
			game.fill(game.color(230f, 30f, 30f));
			game.text("NO", game.layout.percentToWidth(35), game.layout.percentToHeight(50));
			// Menu YES
			game.fill(game.color(30f, 200f, 30f, 50f));
			game.stroke(game.color(30f, 230f, 30f));
			game.rect(game.layout.percentToWidth(55), game.layout.percentToHeight(40), game.layout.percentToWidth(20), game.layout.percentToHeight(15), 15f);
			game.fill(game.color(30f, 230f, 30f));
			game.text("YES", game.layout.percentToWidth(65), game.layout.percentToHeight(50));
		}
	}
	
	public void handlePauseTouch() {
			// back button
			if (game.touchX > game.layout.percentToWidth(0.1f) && game.touchX < game.layout.percentToWidth(5.1f)
					&& game.touchY > game.layout.percentToHeight(0.1f) && game.touchY < game.layout.percentToHeight(10.1f)) {
				// Each tap inside the region flips the flag, so a second tap closes a dialog the
				// first one opened.
				if (abortDialogOpen == false) {
					abortDialogOpen = true;
				}
				else {
					abortDialogOpen = false;
				} 
			} // end of if statement for when the back button is pressed
			// A tap outside both answer boxes leaves the dialog open. NO only closes it; YES also
			// sets the mission outcome to 3 (aborted) and plays the click.
			if (abortDialogOpen) {
				// no button
				if (game.touchX > game.layout.percentToWidth(25) && game.touchX < game.layout.percentToWidth(45)
						&& game.touchY > game.layout.percentToHeight(40) && game.touchY < game.layout.percentToHeight(55)) {
					abortDialogOpen = false; // immediate reset
				}
				// yes button
				if (game.touchX > game.layout.percentToWidth(55) && game.touchX < game.layout.percentToWidth(75)
						&& game.touchY > game.layout.percentToHeight(40) && game.touchY < game.layout.percentToHeight(55)) {
					abortDialogOpen = false; // immediate reset
					game.progress.setOutcome(3);
					game.sound.playMenuClick(game.context);
				}
			}
			// reset touch
			game.touchX = 0;
			game.touchY = 0;
		
	}

	/**
	 * Draws over the drifting background, and the message lines are split with CR LF sequences
	 * inside one text call.
	 */
	public void drawAdblockerWarning() {
		drawBackground();
		game.textSize(game.layout.percentOfHeight(8));
		game.fill(game.color(255, 0, 0));
		game.textAlign(3);
		game.text("ADBLOCKER DETECTED!", game.layout.percentToWidth(50), game.layout.percentToHeight(40));
		game.textSize(game.layout.percentOfHeight(6));
		game.text("This game is funded by the income from ads.\r\n" 
				+ "Without that income it is not possible\r\n" +
				"to maintain this game.\r\n" + 
				"Please disable adblockers in order\r\n" + 
				"to play this game.", game.layout.percentToWidth(50), game.layout.percentToHeight(60));
	}
	/**
	 * Position and target both start at 1, so the first drawBackground call is already within
	 * range and picks a fresh target at once.
	 */
	private float backgroundX = 1;
	private float backgroundY = 1;
	private float backgroundTargetX = 1;
	private float backgroundTargetY = 1;
	/**
	 * Written by handlePauseTouch and read by drawInLevel.
	 */
	private boolean abortDialogOpen = false;
	// drifts the background towards a random target, picking a new target once reached
	public void drawBackground() {
		// update X
		if (backgroundX > backgroundTargetX -1 && backgroundX < backgroundTargetX +1) {
			// The new target is a whole number from game.random between -1000 and 0, truncated by
			// toInt.
			backgroundTargetX = GameSketch.toInt(game.random(-1000,0));
		}
		else {
			if (backgroundX < backgroundTargetX) {
				// A step of 0.2 is smaller than the 2-wide arrival window, so the position lands
				// inside the window instead of jumping over it. For example, going from 1 to a
				// target of -500 takes about 2500 calls.
				backgroundX += 0.2f;
			} else backgroundX -= 0.2f;
		}
		// update Y
		if (backgroundY > backgroundTargetY -1 && backgroundY < backgroundTargetY +1) {
			backgroundTargetY = GameSketch.toInt(game.random(-1000,0));
		}
		else {
			if (backgroundY < backgroundTargetY) {
				backgroundY += 0.2f;
			} else backgroundY -= 0.2f;
		}
		// background is only loaded by runIntro, so runIntro must have had its first call before
		// any screen that calls drawBackground.
		game.image(background, backgroundX, backgroundY);
		
		
	}
	public void drawBackButton() {
		// The green channel is 100 plus game.pulseFast, so the fill and outline pulse together.
		int pulsatingBackButtonColor = game.color(100, 100 + game.pulseFast, 100);
		game.textSize(1);
		game.stroke(pulsatingBackButtonColor);
		game.fill(pulsatingBackButtonColor);
		// A left-pointing arrow whose tip sits at 0.1 percent width and 7.5 percent height,
		// halfway down the 15 percent high frame drawn below.
		game.drawTriangle(game.layout.percentToWidth(0.1f), game.layout.percentToHeight(7.5f),
				game.layout.percentToWidth(3), game.layout.percentToHeight(1),
				game.layout.percentToWidth(3), game.layout.percentToHeight(14));
		game.noFill();
		game.stroke(pulsatingBackButtonColor);
		game.rect(game.layout.percentToWidth(0.1f), game.layout.percentToHeight(0.1f),
				game.layout.percentToWidth(10), game.layout.percentToHeight(15), 10f);
		game.textSize(game.layout.percentOfHeight(4));
		game.textAlign(3);
		game.fill(game.color(0, 200, 0)); // text is always green
		game.text("Back", game.layout.percentToWidth(7), game.layout.percentToHeight(9));
	}
} // end of main class
