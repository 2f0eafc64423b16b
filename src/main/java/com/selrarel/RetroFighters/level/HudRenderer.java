/*
 * Draws the in-level view each frame and keeps the camera near the player. render paints the
 * background and map shifted by the camera offset, then every non-null entity slot in a fixed
 * stacking order, then an outcome banner whose text grows across calls. drawHud draws the control
 * rings, weapon and cargo reload bars, health and shield bars, balance and armor icons.
 * followCamera nudges cameraX and cameraY, which render reads, so it decides where the map and
 * background land. All state lives on the shared GameSketch except the banner's growing text size.
 */
package com.selrarel.RetroFighters.level;

import com.selrarel.RetroFighters.GameSketch;

public class HudRenderer {

	/**
	 * Shared sketch that supplies drawing calls, layout conversion, progress data, the player, the
	 * entity slot arrays and the camera offset.
	 */
	GameSketch game;
	
	/**
	 * Banner text size as a percent of screen height; render grows it while an outcome is set and
	 * resets it to 0 otherwise, so each banner animates up from nothing.
	 */
	float bannerTextSize = 0f;
	
	public HudRenderer(GameSketch game){
		this.game = game;
	}
	
	public void drawHud(){
		
		// Control rings sized by a setting, with a dot under the touch point
		
		game.stroke(game.color(100, 100, 100));
		game.strokeWeight(1);
		game.noFill();

		// The throttle setting 1, 2 or 3 becomes a growth of 0, 5 or 10 percent; any other value
		// passes through unchanged and is used as a percent directly.
		int ringGrowth = game.progress.getThrottleSize();
	    switch(ringGrowth) {
	        case 1:
	            ringGrowth = 0;
	            break;
	            
	        case 2:
	        	ringGrowth = 5;
	        	break;
	            
	        case 3:
	        	ringGrowth = 10;
	        	break;
	    }
		
		// Half the growth moves the centre left so the larger rings stay near the right edge; for
		// setting 3, growth 10 gives shift 5, a centre at 83 % width and 70 % height, and
		// diameters of 30, 20 and 15 % of width.
		int ringShift = ringGrowth/2;
		
		game.ellipseMode(3);
		
		// Width and height both use percentToWidth, so each ring stays round on any aspect ratio.
		game.ellipse(game.layout.percentToWidth(88-ringShift), game.layout.percentToHeight(80-ringGrowth), game.layout.percentToWidth(20+ringGrowth), game.layout.percentToWidth(20+ringGrowth));
		game.ellipse(game.layout.percentToWidth(88-ringShift), game.layout.percentToHeight(80-ringGrowth), game.layout.percentToWidth(10+ringGrowth), game.layout.percentToWidth(10+ringGrowth));
		game.ellipse(game.layout.percentToWidth(88-ringShift), game.layout.percentToHeight(80-ringGrowth), game.layout.percentToWidth(5+ringGrowth), game.layout.percentToWidth(5+ringGrowth));

		// The dot is drawn only while the touch lies in a box that widens with the rings: with
		// growth 10 it spans 68–98 % of width and 35–95 % of height.
		if(game.touchX > game.layout.percentToWidth(78-ringGrowth) && game.touchX < game.layout.percentToWidth(98) && game.touchY > game.layout.percentToHeight(65-ringGrowth*3) && game.touchY < game.layout.percentToHeight(95))
		{
			game.fill(game.color(50, 50, 50));
			game.stroke(game.color(50, 50, 50));
			game.ellipse(game.touchX, game.touchY, game.layout.percentToWidth(3), game.layout.percentToWidth(3));
		}

		// The selected hull, passed to getHullHealth and getShipArmor below.
		int selectedShip = game.progress.getSelectedShip();

		game.noStroke();
		
		// Weapon slots with their reload bars
		for(int i = 1; i <= 4; i++)
		{
		  // Slot id 0 means empty, so nothing is drawn and later slots keep their fixed positions.
		  if(game.progress.getWeapon(i) != 0)
		  {
		      // Share of the reload still to run, found as cooldown over the weapon's reload time;
		      // for example, a cooldown of 30 on a 120 reload gives 0.25.
		      float reloadFraction = game.toFloat(game.player.getCooldown(i)) / game.progress.getWeaponReloadTime(game.progress.getWeapon(i));
		      
		      // Any remaining cooldown turns the slot grey; a zero fraction marks it ready in
		      // green.
		      if(reloadFraction > 0) {game.fill(game.color(100, 100, 100, 80));}
		      else {game.fill(game.color(20, 200, 20, 80));}
		      // Slots stack upward from 80 % height in 21 % steps (80, 59, 38, 17), and the bar
		      // height is 20 − fraction×20, so a fraction of 0.25 leaves 15 % of height.
		      game.rect(game.layout.percentToWidth(0), game.layout.percentToHeight(80-(i-1)*21), game.layout.percentToWidth(12), game.layout.percentToHeight(20-(reloadFraction*20)), 10f);
		      game.image(game.progress.getWeaponIcon(game.progress.getWeapon(i)), game.layout.percentToWidth(6), game.layout.percentToHeight(90-(i-1)*21), game.layout.percentToWidth(12), game.layout.percentToHeight(20));
		  }
		}
		
		// Cargo slots with their reload bars
		for(int i = 1; i <= 4; i++)
		{
		  if(game.progress.getCargo(i) != 0)
		  {
			  // Same fraction as for weapons, using the alternate cooldown and the cargo's reload
			  // time.
			  float reloadFraction = game.toFloat(game.player.getAltCooldown(i)) / game.progress.getCargoReloadTime(game.progress.getCargo(i));
			  if(reloadFraction > 0) {game.fill(game.color(100, 100, 100, 80));}
			  else {game.fill(game.color(20, 200, 20, 80));}
			  // Cargo slots run along the bottom row at x = 13, 26, 39, 52 %.
			  game.rect(game.layout.percentToWidth(13 + ((i-1)*13)), game.layout.percentToHeight(80), game.layout.percentToWidth(12), game.layout.percentToHeight(20-(reloadFraction*20)), 10f);
		      game.image(game.progress.getCargoIcon(game.progress.getCargo(i)), game.layout.percentToWidth(19 + ((i-1)*13)), game.layout.percentToHeight(90), game.layout.percentToWidth(12), game.layout.percentToHeight(20));
		  }
		}
		
		game.image(game.heartIcon, game.layout.percentToWidth(8), game.layout.percentToHeight(2), game.layout.percentToWidth(2), game.layout.percentToHeight(2));
		
		// The outline is drawn first and the filled bar over the same rectangle, so the outline
		// shows the empty part.
		game.stroke(200, 200, 200);	
		game.noFill();	
		game.rect(game.layout.percentToWidth(10), game.layout.percentToHeight(1), game.layout.percentToWidth(70), game.layout.percentToHeight(2), 5);	
		game.noStroke();
		// Health as a fraction of the selected hull's maximum sets both width and colour: 1 gives
		// pure green at the full 70 % width, 0.5 gives equal red and green at 35 %, and 0 gives
		// red.
		float healthlerp = (game.player.getHealth())/game.progress.getHullHealth(selectedShip);	
		game.fill(game.color((1-healthlerp)*255, (healthlerp*255), 0, 150));
		game.rect(game.layout.percentToWidth(10), game.layout.percentToHeight(1), game.layout.percentToWidth(healthlerp*70), game.layout.percentToHeight(2), 5.0f);
		game.image(game.armorIcon, game.layout.percentToWidth(8), game.layout.percentToHeight(4.5f), game.layout.percentToWidth(2), game.layout.percentToHeight(2));
		
		game.stroke(100, 100, 200);	
		game.noFill();
		game.rect(game.layout.percentToWidth(10), game.layout.percentToHeight(3.5f), game.layout.percentToWidth(70), game.layout.percentToHeight(2), 5);	
		game.noStroke();
		// Shield over the hull's armor value scales the blue bar inside its outline, the same way
		// as health.
		float shieldlerp = (game.player.getShield())/game.progress.getShipArmor(selectedShip);	
		game.fill(game.color(0, 0, 255, 150));
		game.rect(game.layout.percentToWidth(10), game.layout.percentToHeight(3.5f), game.layout.percentToWidth(shieldlerp*70), game.layout.percentToHeight(2), 5.0f);
		
		game.image(game.coinFrame1, game.layout.percentToWidth(98.5f), game.layout.percentToHeight(2.5f), game.layout.percentToWidth(2), game.layout.percentToHeight(3));
		//Draw balance
		if(game.progress.getTotalScore() < 0) {game.fill(game.color(250, 30, 30));}
		else {game.fill(game.color(30, 250, 30));}
		game.textAlign(22);
		game.textSize(game.layout.percentOfHeight(4));
		// Balance text shows the total score at 4 % of height, red below zero and green otherwise.
		String balanceString = GameSketch.formatNumber(game.progress.getTotalScore());
		
		game.text(balanceString, game.layout.percentToWidth(96.5f), game.layout.percentToHeight(4));

		for(int i = 1; i <= 5; i++)
		{
		  // Empty armor slots (id 0) are skipped and leave a gap, because each icon's x comes from
		  // its slot index.
		  if(game.progress.getArmor(i) != 0)
		  {
		      // Up to five armor icons at x = 12, 16, 20, 24, 28 %.
		      game.image(game.progress.getArmorIcon(game.progress.getArmor(i)), game.layout.percentToWidth(12 + ((i-1)*4)), game.layout.percentToHeight(8),  game.layout.percentToWidth(3), game.layout.percentToHeight(5));
		  }
		}
	}
	
	public void render(GameSketch sketch) {

		 game.imageMode(3);
		 // The image is placed at half its size minus the camera offset, so moving the camera
		 // right by 10 pixels shifts the background left by 10.
		 game.image(game.levelBackground, game.levelBackground.width/2.0f - game.cameraX, game.levelBackground.height / 2.0f - game.cameraY);
		 game.imageMode(3);
		 game.image(game.map, game.map.width/2.0f - game.cameraX, game.map.height / 2.0f - game.cameraY);

		 // Draw order sets stacking: mines, player, aircraft, bullets, projectiles, fighters,
		 // effects, then the mission banner on top.
		 for(int i = 0; i < game.mineSlots.length; i++)
		 {
		   // Null entries are empty slots and are skipped; slots are walked in index order, so
		   // later indices draw over earlier ones.
		   if(game.mineSlots[i] != null)
		   {
			   game.mineSlots[i].draw(game);
		   }
		 }

		 game.player.render(game);
		   
		 for(int i = 0; i < game.aircraftSlots.length; i++)
		 {
		   if(game.aircraftSlots[i] != null)
		   {
			   game.aircraftSlots[i].render(game);
		   }
		 }
		  
		 for(int i = 0; i < game.bulletSlots.length; i++)
		 {
		   if(game.bulletSlots[i] != null)
		   {
			   game.bulletSlots[i].draw(game);
		   }
		 }
		   
		 drawProjectiles();
		  
		 drawFighters();
		  
		 drawEffects();
		  
		 // Outcome 0 means no banner; 1, 2 and 3 pick failed, accomplished and aborted, each with
		 // its own fill colour, while another positive value leaves the text empty.
		 if(game.progress.getOutcome() > 0)
		 {
			String missionStatus = "";
			switch(game.progress.getOutcome())
			{
				case 1:
					game.fill(game.color(245, 75, 66));
					missionStatus = "Mission\r\nFailed";
					break;
					
					
				case 2:
					game.fill(game.color(245, 206, 66));
					missionStatus = "Mission\r\nAccomplished";
					break;
					
				case 3:
					game.fill(game.color(158, 153, 126));
					missionStatus = "Mission\r\nAborted";
					break;
					
			}
			
			game.textSize(game.layout.percentOfHeight(bannerTextSize));
			game.textAlign(3);
			game.text(missionStatus, game.layout.percentToWidth(50), game.layout.percentToHeight(40));
			
			// The size climbs by 0.1 per call and stops once it is no longer below 18, which takes
			// about 180 calls from zero.
			if(bannerTextSize < 18f)
			{
				bannerTextSize = (float) (bannerTextSize + 0.1);
			}
		}
		else
		{
			// Reset while no outcome is set so the next banner starts small again.
			bannerTextSize = 0f;
		 
		}
	}

	/**
	 * Like the fighter and projectile helpers below, draws each non-null slot in index order.
	 */
	private void drawEffects() {
		for (int i = 0; i < game.effectSlots.length; i++) {
			if (game.effectSlots[i] != null) {
				game.effectSlots[i].draw(game);
			}
		}
	}

	private void drawFighters() {
		for(int i = 0; i < game.fighterSlots.length; i++)
		 {
		   if(game.fighterSlots[i] != null)
		   {
			   game.fighterSlots[i].render(game);
		   }
		 }
	}

	private void drawProjectiles() {
		for(int i = 0; i < game.projectileSlots.length; i++)
		 {
		   if(game.projectileSlots[i] != null)
		   {
			   game.projectileSlots[i].draw(game);
		   }
		 }
	}

	public void followCamera() 
	{
		// Player's offset from the screen centre in pixels: position minus camera minus half the
		// screen.
		float followX = game.player.position.x - game.cameraX - game.layout.percentToWidth(50);  
		float followY = game.player.position.y - game.cameraY - game.layout.percentToHeight(50); 

		
		// The thresholds stack: past 5 % of width the camera moves 2 pixels per call, and past 15
		// % both fire and it moves 4 (an offset of 20 % adds 4); within ±5 % it stays still,
		// leaving a dead zone around the centre.
		if(followX > game.layout.percentToWidth(5)) 
		{
			game.cameraX += 2;
		}
		
		if(followX > game.layout.percentToWidth(15)) 
		{
			game.cameraX += 2;
		}
		
		if(followX < game.layout.percentToWidth(5)*-1) 
		{
			game.cameraX -= 2;
		}
		
		if(followX < game.layout.percentToWidth(15)*-1) 
		{
			game.cameraX -= 2;
		}
		
		// Vertical follow uses the same 5 % and 15 % thresholds, measured against screen height.
		if(followY > game.layout.percentToHeight(5)) 
		{
			game.cameraY += 2;
		}
		
		if(followY > game.layout.percentToHeight(15)) 
		{
			game.cameraY += 2;
		}
		
		if(followY < game.layout.percentToHeight(5)*-1) 
		{
			game.cameraY -= 2;
		}
		
		if(followY < game.layout.percentToHeight(15)*-1) 
		{
			game.cameraY -= 2;
		}
		
		
		//Limit the camera to the background
		
		if(game.cameraX < 0) {game.cameraX = 0;}
		// The upper bound keeps the screen's right edge inside the map: a 2000-pixel map on an
		// 800-pixel screen caps cameraX at 1200.
		if(game.cameraX > game.map.width - game.screenWidth) {game.cameraX = game.map.width - game.screenWidth;}		
		if(game.cameraY < 0) {game.cameraY = 0;}
		if(game.cameraY > game.map.height - game.screenHeight) {game.cameraY = game.map.height - game.screenHeight;}
		
	}
	
	
}
