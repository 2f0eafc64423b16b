/*
 * Runs the spaceport menu each frame. handleTouch acts on the current touch point before anything
 * is drawn, then drawMenu paints the background, balance, tab buttons and whichever panels the tab
 * flags select. The three flags are tab state shared by touch handling and drawing, and a tab tap
 * sets one of them true and the other two false. The loadout screen's overweight flag gates both
 * drawing and tapping the battle button, so an overweight ship shows a warning and cannot start a
 * battle.
 */
package com.selrarel.RetroFighters.level;

import com.selrarel.RetroFighters.GameSketch;

public class MenuScreen {
	
	GameSketch game;
	
	/**
	 * Tab flags start on Ship; each is checked on its own when drawing, and each is passed to
	 * drawTabButton to mark the selected tab.
	 */
	public boolean showShip = true;
	public boolean showShop = false;
	public boolean showStats = false;
	
	public MenuScreen(GameSketch sketch){
		game = sketch;
	}
	
	public void drawMenu() {
		
		// Touch is handled before drawing, so a tab tap changes the panel drawn in this same
		// frame.
		handleTouch();
		
		game.menu.drawBackground();
		game.menu.drawBackButton();
		
		game.fill(game.color(50, 50, 50), 90f); //Top bar
		game.stroke(game.color(50, 50, 50), 90f); //Top bar
		// A translucent panel sits behind the tab column, 20 % of width wide from 21 % height down
		// to the bottom.
		game.rect(game.layout.percentToWidth(0.1f), game.layout.percentToHeight(21), game.layout.percentToWidth(20), game.layout.percentToHeight(78.9f)); //Main menu mask
		
		
		game.fill(game.color(0, 250, 0));
		game.stroke(game.color(0, 250, 0));
						
	    game.textSize(game.layout.percentOfHeight(6));
	    game.textAlign(3);
	    game.text("Spaceport", game.layout.percentToWidth(10), game.layout.percentToHeight(27));   
		
	    game.fill(game.color(250, 50, 30));
		game.stroke(game.color(250, 50, 30));
	    
	    game.textSize(game.layout.percentOfHeight(4));
	    game.textAlign(22); 
	    
	    // The menu shows the wallet (getMoney), while the level HUD shows the mission's running
	    // total (getTotalScore).
	    String balanceString = GameSketch.formatNumber(game.progress.getMoney());
	    
	    game.text(balanceString, game.layout.percentToWidth(96), game.layout.percentToHeight(5));     
	    // The coin image is picked by the shared frame index, so it animates as frameIndex
	    // changes.
	    game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(98.5f), game.layout.percentToHeight(3.7f));
	    
	    if(!game.loadoutScreen.overweight)//Can't fly when overweight
	    {
	    	drawBattleButton();	    	    	
	    }
	    else
	    {
	    	game.fill(game.color(255, 0, 0));
	    	game.textSize(game.layout.percentOfHeight(5));
	 	    game.textAlign(3); 
	    	game.text("Overweight!", game.layout.percentToWidth(10), game.layout.percentToHeight(90));
	    	game.text("Can't fly", game.layout.percentToWidth(10), game.layout.percentToHeight(96.5f));
	    }

	    game.menu.drawTabButton("Ship", game.layout.percentToWidth(0.1f), game.layout.percentToHeight(30), game.layout.percentToWidth(20), game.layout.percentToHeight(15), showShip);
	    game.menu.drawTabButton("Shop", game.layout.percentToWidth(0.1f), game.layout.percentToHeight(46), game.layout.percentToWidth(20), game.layout.percentToHeight(15), showShop);
	    game.menu.drawTabButton("Stats", game.layout.percentToWidth(0.1f), game.layout.percentToHeight(62), game.layout.percentToWidth(20), game.layout.percentToHeight(15), showStats);
	    
	    // Panels draw after the tab buttons, in ship, shop, stats order.
	    if(showShip)
	    {
	    	game.loadoutScreen.render();
	    }
	    
	    if(showShop)
	    {
	    	game.shopController.render();
	    }
	    
	    if(showStats)
	    {
	    	game.missionSummary.drawSummary();
	    }

	}

	private void handleTouch() {
		// The top-left box, 0.1–10.1 % of width by 0.1–15.1 % of height, sets screenState 1 and
		// swaps the ads.
		if(game.touchX > game.layout.percentToWidth(0.1f) && game.touchX < game.layout.percentToWidth(10.1f) && game.touchY > game.layout.percentToHeight(0.1f) && game.touchY < game.layout.percentToHeight(15.1f))
	    {
	    	game.screenState = 1;
	    	// The bottom ad is hidden before the top ad is shown.
	    	game.adBanner.hideBottomAd();
	    	game.adBanner.showTopAd();
	    	// Each handler zeroes the touch point after acting, so the stored tap is consumed
	    	// rather than read again by later checks.
	    	game.touchX = 0f;
	    	game.touchY = 0f;
	    	game.sound.playMenuClick(game.context);
	    }
		
		// Tab boxes span 30–45, 46–61 and 62–77 % of the height, matching the tab buttons
		// drawn by drawTabButton.
		if(game.touchX > game.layout.percentToWidth(0) && game.touchX < game.layout.percentToWidth(20) && game.touchY > game.layout.percentToHeight(30) && game.touchY < game.layout.percentToHeight(45))
	    {
			showShip = true;
			showShop = false;
			showStats = false;
			game.touchX = 0f;
	    	game.touchY = 0f;
	    	game.sound.playMenuClick(game.context);
	    }
		
		if(game.touchX > game.layout.percentToWidth(0) && game.touchX < game.layout.percentToWidth(20) && game.touchY > game.layout.percentToHeight(46) && game.touchY < game.layout.percentToHeight(61))
	    {
			showShip = false;
			showShop = true;
			showStats = false;
			game.touchX = 0f;
	    	game.touchY = 0f;
	    	game.sound.playMenuClick(game.context);
	    }
		
		if(game.touchX > game.layout.percentToWidth(0) && game.touchX < game.layout.percentToWidth(20) && game.touchY > game.layout.percentToHeight(62) && game.touchY < game.layout.percentToHeight(77))
	    {
			showShip = false;
			showShop = false;
			showStats = true;
			game.touchX = 0f;
	    	game.touchY = 0f;
	    	game.sound.playMenuClick(game.context);
	    }
		
		
		// The battle box at 85–100 % of height matches the button from drawBattleButton and also
		// checks overweight, so a tap there does nothing while the warning replaces the button; a
		// hit sets screenState 8.
		if(game.touchX > game.layout.percentToWidth(0) && game.touchX < game.layout.percentToWidth(20) && game.touchY > game.layout.percentToHeight(85) && game.touchY < game.layout.percentToHeight(100) && !game.loadoutScreen.overweight)
	    {
			game.screenState = 8;
			game.touchX = 0f;
	    	game.touchY = 0f;
	    	game.sound.playMenuClick(game.context);
	    }
		
	}

	 /**
	  * Draws the battle button over the bottom 15 % of the tab column, with its label at 10 % of
	  * width and 95 % of height.
	  */
	 public void drawBattleButton()
	    {    
	    	// The red channel is pulseMedium plus 60.
	    	game.fill(game.color(game.pulseMedium + 60, 10, 10));
	 	    game.stroke(game.color(100, 0, 0));
	 	    game.rect(game.layout.percentToWidth(0.1f), game.layout.percentToHeight(84.9f), game.layout.percentToWidth(20), game.layout.percentToHeight(15), 15);
	 	    game.fill(game.color(0, 250, 0));
			game.stroke(game.color(0, 250, 0));
			
	 		game.textSize(game.layout.percentOfHeight(7));
	 	    game.textAlign(3);
	 	    game.text("BATTLE!", game.layout.percentToWidth(10), game.layout.percentToHeight(95));
	    }
	
	

}
