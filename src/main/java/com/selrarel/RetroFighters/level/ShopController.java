package com.selrarel.RetroFighters.level;

import a.c.a_2;
import com.selrarel.RetroFighters.GameSketch;

public class ShopController {
	
	GameSketch view;
	
	/**
	 * Exactly one of the four tab flags is true. Each tab handler in handleTouch sets all four
	 * together, and render draws only the tab whose flag is set.
	 */
	boolean shipsSelected = true;
	boolean weaponsSelected = false;
	boolean armorsSelected = false;
	boolean cargoSelected = false;
	/**
	 * True while a confirm dialog is open in any tab. It blocks the tabs, scrolling, item picking
	 * and the action button in all four tabs, and only the confirm handlers clear it.
	 */
	boolean actionLocked = false;
	
	/**
	 * Scroll offsets are in percent of screen width and are kept within [-185, 5] by handleTouch.
	 */
	float shipScroll = 0;
	/**
	 * Selected slot. Every tap that sets it clamps it into shipMin()..shipMax().
	 */
	int shipIndex = 0;
	boolean shipConfirm = false;
	
	float weaponScroll = 0;
	int weaponIndex = 0;
	boolean weaponConfirm = false;
	
	float armorScroll = 0;
	int armorIndex = 0;
	boolean armorConfirm = false;
	
	float cargoScroll = 0;
	int cargoIndex = 0;
	boolean cargoConfirm = false;
	
	public ShopController(GameSketch context) {
		view = context;
	}
	
	/**
	 * Input is handled before drawing, so this frame already shows the tab, selection and dialog
	 * the tap produced.
	 */
	public void render() {
		handleTouch();
		
		view.fill(view.color(50, 50, 50), 90);
		view.stroke(view.color(50, 50, 50), 90);
		view.rect(view.layout.percentToWidth(22), view.layout.percentToHeight(21), 
				view.layout.percentToWidth(85), view.layout.percentToHeight(77));
		
		view.menu.drawAlternateButton("Ships", view.layout.percentToWidth(24), view.layout.percentToHeight(23), 
				view.layout.percentToWidth(18), view.layout.percentToHeight(12), shipsSelected);
		view.menu.drawAlternateButton("Weapons", view.layout.percentToWidth(43), view.layout.percentToHeight(23), 
				view.layout.percentToWidth(18), view.layout.percentToHeight(12), weaponsSelected);
		view.menu.drawAlternateButton("Armors", view.layout.percentToWidth(62), view.layout.percentToHeight(23), 
				view.layout.percentToWidth(18), view.layout.percentToHeight(12), armorsSelected);
		view.menu.drawAlternateButton("Cargo", view.layout.percentToWidth(81), view.layout.percentToHeight(23), 
				view.layout.percentToWidth(18), view.layout.percentToHeight(12), cargoSelected);
		
		// Since only one tab flag is true, exactly one of these draw calls runs per frame.
		if(shipsSelected){
			drawShips();
		}
		if(weaponsSelected){
			drawWeapons();
		}
		if(armorsSelected){
			drawArmors();
		}
		if(cargoSelected){
			drawCargo();
		}
	}
	
	public void handleTouch() {
		// Tab hit boxes, each 18% wide, step along x from 24%. Each handler sets all four tab
		// flags, so only one stays true. They answer no tap while a dialog is open.
		if(view.touchX > view.layout.percentToWidth(24) && view.touchX < view.layout.percentToWidth(42)
				&& view.touchY > view.layout.percentToHeight(23) && view.touchY < view.layout.percentToHeight(45) && !actionLocked){
			shipsSelected = true; weaponsSelected = false; armorsSelected = false; cargoSelected = false;
			// Clearing the tap after handling it keeps every later check in this method from
			// acting on the same tap. The item strip (y 36-59%) overlaps these tab boxes (y
			// 23-45%), so without the reset one tap would switch tabs and also pick an item.
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		if(view.touchX > view.layout.percentToWidth(43) && view.touchX < view.layout.percentToWidth(61)
				&& view.touchY > view.layout.percentToHeight(23) && view.touchY < view.layout.percentToHeight(45) && !actionLocked){
			shipsSelected = false; weaponsSelected = true; armorsSelected = false; cargoSelected = false;
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		if(view.touchX > view.layout.percentToWidth(62) && view.touchX < view.layout.percentToWidth(80)
				&& view.touchY > view.layout.percentToHeight(23) && view.touchY < view.layout.percentToHeight(45) && !actionLocked){
			shipsSelected = false; weaponsSelected = false; armorsSelected = true; cargoSelected = false;
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		if(view.touchX > view.layout.percentToWidth(81) && view.touchX < view.layout.percentToWidth(99)
				&& view.touchY > view.layout.percentToHeight(23) && view.touchY < view.layout.percentToHeight(45) && !actionLocked){
			shipsSelected = false; weaponsSelected = false; armorsSelected = false; cargoSelected = true;
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		// Scrolling reads the pointer fields, which this method never resets, unlike
		// touchX/touchY. It is blocked while a dialog holds actionLocked.
		if(view.pointerX > view.layout.percentToWidth(23) && view.pointerX < view.layout.percentToWidth(99)
				&& view.pointerY > view.layout.percentToHeight(36) && view.pointerY < view.layout.percentToHeight(59)
				&& shipsSelected && !actionLocked){
			// The delta is applied and view.scrolled set only when a_2.abs(view.pointerDelta) is
			// positive.
			if(a_2.abs(view.pointerDelta) > 0){
				shipScroll += view.pointerDelta;
				view.scrolled = true;
				// Keeps shipScroll within [-185, 5]. The 190 span is the divisor the progress bar
				// uses in drawShips.
				if(shipScroll > 5) shipScroll = 5;
				else if(shipScroll < -185) shipScroll = -185;
			}
		}
		
		if(view.touchX > view.layout.percentToWidth(23) && view.touchX < view.layout.percentToWidth(99)
				&& view.touchY > view.layout.percentToHeight(36) && view.touchY < view.layout.percentToHeight(59)
				&& shipsSelected && !actionLocked){
			// Maps the tap's x, as a percent of screen width, plus the scroll term, to a slot
			// number using the same 12% pitch that the draw methods use. With the scroll term at
			// 0, a tap at 55% gives 1 + (55 - 31)/12 = 3.0 and a tap at 37% gives 1.5.
			// GameSketch.toInt turns that into the index.
			float position = 1+((view.touchX/view.screenWidth)*100+a_2.abs(shipScroll-5)-31)/12;
			shipIndex = GameSketch.toInt(position);
			// The clamp keeps shipIndex inside shipMin()..shipMax(), so taps past either end of
			// the strip pick the first or last entry.
			if(shipIndex < view.scoreKeeper.getWeaponSlots()) shipIndex = view.scoreKeeper.getWeaponSlots();
			if(shipIndex > view.scoreKeeper.getWeaponLimit()) shipIndex = view.scoreKeeper.getWeaponLimit();
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		if(view.touchX > view.layout.percentToWidth(70) && view.touchX < view.layout.percentToWidth(95)
				&& view.touchY > view.layout.percentToHeight(80) && view.touchY < view.layout.percentToHeight(95)
				&& shipsSelected && !actionLocked){
			// Owned items can always open the dialog, for selling. Unowned ones open it only when
			// coins cover the full price. Otherwise the tap is used up here and no dialog appears.
			if(view.scoreKeeper.isShipOwned(shipIndex) || view.scoreKeeper.getMoney() >= view.scoreKeeper.shipPrice(shipIndex)){
				shipConfirm = true;
				actionLocked = true;
				
			}
			// This reset has to stay. A tap on the action button (x 70-95%, y 80-95%) also falls
			// inside the dialog's CANCEL box (x 65-90%, y 74-89%) checked just below, so without
			// it the dialog would close on the frame it opened.
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		// Guarded by shipConfirm alone, not by shipsSelected. While the dialog is open, any tap in
		// the 74-89% band is consumed and plays the sound. A tap outside both buttons leaves the
		// dialog open.
		if(view.touchY > view.layout.percentToHeight(74) && view.touchY < view.layout.percentToHeight(89)
				&& shipConfirm == true) {
			if(view.touchX > view.layout.percentToWidth(65) && view.touchX < view.layout.percentToWidth(90)){
				shipConfirm = false;
				actionLocked = false;
				
			}
			if(view.touchX > view.layout.percentToWidth(30) && view.touchX < view.layout.percentToWidth(55)){
				// Affordability was checked when the dialog opened. This branch spends the full
				// price without checking coins again.
				if(!view.scoreKeeper.isShipOwned(shipIndex)){
					view.scoreKeeper.spendCoins(view.scoreKeeper.shipPrice(shipIndex));
					view.scoreKeeper.setWeaponUnlocked(shipIndex, true);
				} else {
					// Selling refunds 75% of the price, so 400 becomes 300 coins. The "Sell for"
					// label and the dialog price use the same .75f factor, so change all three
					// together.
					view.scoreKeeper.addCoins(view.scoreKeeper.shipPrice(shipIndex)*.75f);
					view.scoreKeeper.setWeaponUnlocked(shipIndex, false);
				}
				shipConfirm = false;
				actionLocked = false;
			}
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		// Weapon tab, with the same scroll, pick, action and confirm steps as the ship tab, using
		// its own scroll, index and confirm flag.
		if(view.pointerX > view.layout.percentToWidth(23) && view.pointerX < view.layout.percentToWidth(99)
				&& view.pointerY > view.layout.percentToHeight(36) && view.pointerY < view.layout.percentToHeight(59)
				&& weaponsSelected && !actionLocked){
			if(a_2.abs(view.pointerDelta) > 0){
				weaponScroll += view.pointerDelta;
				view.scrolled = true;
				if(weaponScroll > 5) weaponScroll = 5;
				else if(weaponScroll < -185) weaponScroll = -185;
			}
		}
		
		if(view.touchX > view.layout.percentToWidth(23) && view.touchX < view.layout.percentToWidth(99)
				&& view.touchY > view.layout.percentToHeight(36) && view.touchY < view.layout.percentToHeight(59)
				&& weaponsSelected && !actionLocked){
			float position = 1+((view.touchX/view.screenWidth)*100+a_2.abs(weaponScroll-5)-31)/12;
			weaponIndex = GameSketch.toInt(position);
			if(weaponIndex < view.scoreKeeper.getArmorSlots()) weaponIndex = view.scoreKeeper.getArmorSlots();
			if(weaponIndex > view.scoreKeeper.getArmorLimit()) weaponIndex = view.scoreKeeper.getArmorLimit();
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		if(view.touchX > view.layout.percentToWidth(70) && view.touchX < view.layout.percentToWidth(95)
				&& view.touchY > view.layout.percentToHeight(80) && view.touchY < view.layout.percentToHeight(95)
				&& weaponsSelected && !actionLocked){
			if(view.scoreKeeper.isWeaponOwned(weaponIndex) || view.scoreKeeper.getMoney() >= view.scoreKeeper.weaponPrice(weaponIndex)){
				weaponConfirm = true;
				actionLocked = true;
				
			}
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);	
		}
		
		// Same confirm rules as the ship dialog: guarded only by weaponConfirm, and the refund is
		// 75% of weaponPrice.
		if(view.touchY > view.layout.percentToHeight(74) && view.touchY < view.layout.percentToHeight(89)
				&& weaponConfirm == true) {
			if(view.touchX > view.layout.percentToWidth(65) && view.touchX < view.layout.percentToWidth(90)){
				weaponConfirm = false;
				actionLocked = false;
				
			}
			if(view.touchX > view.layout.percentToWidth(30) && view.touchX < view.layout.percentToWidth(55)){
				if(!view.scoreKeeper.isWeaponOwned(weaponIndex)){
					view.scoreKeeper.spendCoins(view.scoreKeeper.weaponPrice(weaponIndex));
					view.scoreKeeper.setArmorUnlocked(weaponIndex, true);
				} else {
					view.scoreKeeper.addCoins(view.scoreKeeper.weaponPrice(weaponIndex)*.75f);
					view.scoreKeeper.setArmorUnlocked(weaponIndex, false);
				}
				weaponConfirm = false;
				actionLocked = false;
			}
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		// Armor tab, with the same steps as the ship tab.
		if(view.pointerX > view.layout.percentToWidth(23) && view.pointerX < view.layout.percentToWidth(99)
				&& view.pointerY > view.layout.percentToHeight(36) && view.pointerY < view.layout.percentToHeight(59)
				&& armorsSelected && !actionLocked){
			if(a_2.abs(view.pointerDelta) > 0){
				armorScroll += view.pointerDelta;
				view.scrolled = true;
				if(armorScroll > 5) armorScroll = 5;
				else if(armorScroll < -185) armorScroll = -185;
			}
		}
		
		if(view.touchX > view.layout.percentToWidth(23) && view.touchX < view.layout.percentToWidth(99)
				&& view.touchY > view.layout.percentToHeight(36) && view.touchY < view.layout.percentToHeight(59)
				&& armorsSelected && !actionLocked){
			float position = 1+((view.touchX/view.screenWidth)*100+a_2.abs(armorScroll-5)-31)/12;
			armorIndex = GameSketch.toInt(position);
			if(armorIndex < view.scoreKeeper.getItemSlots()) armorIndex = view.scoreKeeper.getItemSlots();
			if(armorIndex > view.scoreKeeper.getItemLimit()) armorIndex = view.scoreKeeper.getItemLimit();
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		if(view.touchX > view.layout.percentToWidth(70) && view.touchX < view.layout.percentToWidth(95)
				&& view.touchY > view.layout.percentToHeight(80) && view.touchY < view.layout.percentToHeight(95)
				&& armorsSelected && !actionLocked){
			if(view.scoreKeeper.isArmorOwned(armorIndex) || view.scoreKeeper.getMoney() >= view.scoreKeeper.armorPrice(armorIndex)){
				armorConfirm = true;
				actionLocked = true;
				
			}
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		if(view.touchY > view.layout.percentToHeight(74) && view.touchY < view.layout.percentToHeight(89)
				&& armorConfirm == true) {
			if(view.touchX > view.layout.percentToWidth(65) && view.touchX < view.layout.percentToWidth(90)){
				armorConfirm = false;
				actionLocked = false;
				
			}
			if(view.touchX > view.layout.percentToWidth(30) && view.touchX < view.layout.percentToWidth(55)){
				if(!view.scoreKeeper.isArmorOwned(armorIndex)){
					view.scoreKeeper.spendCoins(view.scoreKeeper.armorPrice(armorIndex));
					view.scoreKeeper.setItemUnlocked(armorIndex, true);
				} else {
					view.scoreKeeper.addCoins(view.scoreKeeper.armorPrice(armorIndex)*.75f);
					view.scoreKeeper.setItemUnlocked(armorIndex, false);
				}
				armorConfirm = false;
				actionLocked = false;
			}
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		// Cargo tab, with the same steps as the ship tab.
		if(view.pointerX > view.layout.percentToWidth(23) && view.pointerX < view.layout.percentToWidth(99)
				&& view.pointerY > view.layout.percentToHeight(36) && view.pointerY < view.layout.percentToHeight(59)
				&& cargoSelected && !actionLocked){
			if(a_2.abs(view.pointerDelta) > 0){
				cargoScroll += view.pointerDelta;
				view.scrolled = true;
				if(cargoScroll > 5) cargoScroll = 5;
				else if(cargoScroll < -185) cargoScroll = -185;
			}
		}
		
		if(view.touchX > view.layout.percentToWidth(23) && view.touchX < view.layout.percentToWidth(99)
				&& view.touchY > view.layout.percentToHeight(36) && view.touchY < view.layout.percentToHeight(59)
				&& cargoSelected && !actionLocked){
			float position = 1+((view.touchX/view.screenWidth)*100+a_2.abs(cargoScroll-5)-31)/12;
			cargoIndex = GameSketch.toInt(position);
			if(cargoIndex < view.scoreKeeper.getCargoSlots()) cargoIndex = view.scoreKeeper.getCargoSlots();
			if(cargoIndex > view.scoreKeeper.getCargoLimit()) cargoIndex = view.scoreKeeper.getCargoLimit();
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		if(view.touchX > view.layout.percentToWidth(70) && view.touchX < view.layout.percentToWidth(95)
				&& view.touchY > view.layout.percentToHeight(80) && view.touchY < view.layout.percentToHeight(95)
				&& cargoSelected && !actionLocked){
			if(view.scoreKeeper.isCargoOwned(cargoIndex) || view.scoreKeeper.getMoney() >= view.scoreKeeper.cargoPrice(cargoIndex)){
				cargoConfirm = true;
				actionLocked = true;
				
			}
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		if(view.touchY > view.layout.percentToHeight(74) && view.touchY < view.layout.percentToHeight(89)
				&& cargoConfirm == true) {
			if(view.touchX > view.layout.percentToWidth(65) && view.touchX < view.layout.percentToWidth(90)){
				cargoConfirm = false;
				actionLocked = false;
				
			}
			if(view.touchX > view.layout.percentToWidth(30) && view.touchX < view.layout.percentToWidth(55)){
				if(!view.scoreKeeper.isCargoOwned(cargoIndex)){
					view.scoreKeeper.spendCoins(view.scoreKeeper.cargoPrice(cargoIndex));
					view.scoreKeeper.setShipUnlocked(cargoIndex, true);
				} else {
					view.scoreKeeper.addCoins(view.scoreKeeper.cargoPrice(cargoIndex)*.75f);
					view.scoreKeeper.setShipUnlocked(cargoIndex, false);
				}
				cargoConfirm = false;
				actionLocked = false;
			}
			view.touchX = 0; view.touchY = 0;
			view.sound.play(view.context);
		}
		
		// Final reset, so a tap that hit no box is not carried into the next frame.
		view.touchX = 0; view.touchY = 0;
	}
	
	/**
	 * Draws the ship strip, the scroll bar, the detail panel with price and action button, and,
	 * when shipConfirm is set, the confirm dialog on top. All positions are percents passed to
	 * layout.
	 */
	public void drawShips() {
		
		// Slots run from shipMin()+1 to shipMax(). Slot a sits at shipScroll + 12 + 12a percent,
		// so 12% is both the slot pitch here and the divisor in the tap-to-index formula.
		for(int a = view.scoreKeeper.getWeaponSlots() + 1; a <= view.scoreKeeper.getWeaponLimit(); a++) {
			// A slot is drawn only while its test value lies strictly between 22 and 86. At
			// shipScroll 5, slot 1 gives 28.25 and is shown, while slot 6 gives 88.25 and is
			// hidden. At -185, slot 17 gives 30.25.
			if(shipScroll+11.25f+(a*12) > 22 && shipScroll+11.25f+(a*12) < 86) {
				// The selected slot is drawn larger, 12x20% instead of 9x15%, and its tint follows
				// view.fadeAlpha.
				if(shipIndex == a){
					view.noStroke();
					view.stroke(view.color(0f, view.pulseSlow, 255-view.pulseSlow));
					view.strokeWeight(8);
					view.rect(view.layout.percentToWidth(shipScroll+12+(a*12)), view.layout.percentToHeight(38), 
							view.layout.percentToWidth(12),view.layout.percentToHeight(20), 10);
					// 18 and 48 are the centre of the box for both sizes: 12 + 12/2 = 13.5 + 9/2 =
					// 18 and 38 + 20/2 = 40.5 + 15/2 = 48.
					view.image(view.scoreKeeper.shipImage(a), view.layout.percentToWidth(shipScroll+18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(12),view.layout.percentToHeight(20));
				
			
					
				} else if(view.scoreKeeper.isShipOwned(a)){
					
					// Owned slots use the blue fill and outline.
					view.fill(view.color(10, 10, 150, 40));
					view.stroke(view.color(10f, 10f, 150f));
					view.strokeWeight(6);
					view.rect(view.layout.percentToWidth(shipScroll+13.5f+(a*12)), view.layout.percentToHeight(40.5f), 
							view.layout.percentToWidth(9),view.layout.percentToHeight(15), 20);
					view.image(view.scoreKeeper.shipImage(a), view.layout.percentToWidth(shipScroll+18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(9),view.layout.percentToHeight(15));
					
				} else {
					
					// Unowned slots use the red fill, and their image gets a shadow.
					view.fill(view.color(150, 10, 10, 30));
					view.stroke(view.color(150f, 10f, 10f));
					view.strokeWeight(6);
					view.rect(view.layout.percentToWidth(shipScroll+13.5f+(a*12)), view.layout.percentToHeight(40.5f), 
							view.layout.percentToWidth(9),view.layout.percentToHeight(15), 20);
					view.tint(50, 50, 50, 120);
					view.image(view.scoreKeeper.shipImage(a), view.layout.percentToWidth(shipScroll + 18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(9),view.layout.percentToHeight(15));
					view.noTint();
				}
				
				
			}
			
		}
		
		// Progress Bar
		view.fill(60, 60, 60);
		view.strokeWeight(2);
		view.noStroke();
		view.rect(view.layout.percentToWidth(23), view.layout.percentToHeight(59), view.layout.percentToWidth(76),view.layout.percentToHeight(2),10);
		view.fill(50, 50, 100);
		view.stroke(50, 50, 100);
		// shipScroll - 5 spans -190..0, hence the /190. The knob is 5% wide on a 76% track, so it
		// can travel 76 - 5 = 71%.
		view.rect(view.layout.percentToWidth(23 - 0 + ((view.abs((shipScroll-5))/190)*71)), view.layout.percentToHeight(59), view.layout.percentToWidth(5),view.layout.percentToHeight(2),10);
		
		// Ship Panel
		view.fill(view.color(50, 50, 50), 80);
		view.stroke(view.color(50, 50, 50), 80);
		// Detail panel for the selected item, always shipIndex, whether or not its slot is on
		// screen.
		view.rect(view.layout.percentToWidth(25), view.layout.percentToHeight(61), view.layout.percentToWidth(72),view.layout.percentToHeight(16), 20);
		view.textAlign(3); view.textSize(view.layout.percentOfHeight(4)); view.textSize(view.layout.percentOfHeight(4.3f));
		view.fill(view.color(250, 220, 30));
		view.text(view.scoreKeeper.getHullDescription(shipIndex), view.layout.percentToWidth(62), view.layout.percentToHeight(66));
		view.textAlign(21); view.textSize(view.layout.percentOfHeight(5)); view.textSize(view.layout.percentOfHeight(4.3f));
		view.text(view.scoreKeeper.shipName(shipIndex), view.layout.percentToWidth(25), view.layout.percentToHeight(85));
		view.textSize(view.layout.percentOfHeight(6));
		// The price line is teal when coins cover the price and red when they don't. Owned items
		// show the 75% sell value in blue.
		if(!view.scoreKeeper.isShipOwned(shipIndex)){
			if(view.scoreKeeper.getMoney() >= view.scoreKeeper.shipPrice(shipIndex)){
				view.fill(view.color(50, 150, 150));
			} else {
				view.fill(view.color(250, 50, 30));
			}
			view.text("Cost      " + view.formatNumber(view.scoreKeeper.shipPrice(shipIndex), 0, 0)  + " coins", view.layout.percentToWidth(25), view.layout.percentToHeight(95));
			view.image(view.menu.getCoinFrame(view.frameIndex), view.layout.percentToWidth(35), view.layout.percentToHeight(93));
		} else {
			view.fill(view.color(60, 60, 250));
			view.text("Sell for      " + view.formatNumber(view.scoreKeeper.shipPrice(shipIndex)*.75f, 0, 0)  + " coins", view.layout.percentToWidth(25), view.layout.percentToHeight(95));
			view.image(view.menu.getCoinFrame(view.frameIndex), view.layout.percentToWidth(41), view.layout.percentToHeight(93));
		}
		
		// Action button
		if(!view.scoreKeeper.isShipOwned(shipIndex)){
			if(view.scoreKeeper.getMoney() >= view.scoreKeeper.shipPrice(shipIndex)){
				view.fill(view.color(10, 100, 10, 50));
				view.stroke(view.color(0f, 100 + (view.buttonSpace/2f), 0f));
				// This box matches the hit box in handleTouch (x 70-95%, y 80-95%). Labels are
				// centred at 70 + 25/2 = 82.5%.
				view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15),15);
				view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
				view.textAlign(3);
				view.text("BUY", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(90));
			} else {
				view.fill(view.color(100, 10, 10, 50));
				view.stroke(view.color(100 + (view.buttonSpace/2f), 10f, 0f));
				view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15),15);
				view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
				view.textAlign(3);
				view.text("No coins!", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(89));
			}
		} else {
			view.fill(view.color(10, 10, 100, 50));
			view.stroke(view.color(0f, 0f, 100 + (view.buttonSpace/2f)));
			view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
					view.layout.percentToHeight(15),15);
			view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
			view.textAlign(3);
			view.text("SELL", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(90));
		}
		
		// Embedded Menu
		if(shipConfirm) {
			
			// The dialog is drawn last so it covers the strip, the panel and the action button.
			view.fill(view.color(40f, 40f, 40f));
			view.stroke(view.color(20f, 20f, 20f));
			view.rect(view.layout.percentToWidth(25), view.layout.percentToHeight(40), view.layout.percentToWidth(70),
					view.layout.percentToHeight(55), 30);
			
			view.fill(view.color(150f, 150f, 150f));
			view.stroke(view.color(150f, 150f, 150f));
			// Image box centre: 34.5 + 15/2 = 42 across and 43.5 + 25/2 = 56 down, matching the
			// image position below.
			view.rect(view.layout.percentToWidth(34.5f), view.layout.percentToHeight(43.5f), view.layout.percentToWidth(15),
					view.layout.percentToHeight(25), 20);
			view.image(view.scoreKeeper.shipImage(shipIndex), view.layout.percentToWidth(42),
				view.layout.percentToHeight(56), view.layout.percentToWidth(15),view.layout.percentToHeight(25));
			
			view.textSize(view.layout.percentOfHeight(6));
			view.fill(view.color(10, 200, 200));
			view.textAlign(3);
			// Shows what confirming will do: the full price for a purchase, or 75% of it refunded
			// for a sale.
			float price = view.scoreKeeper.shipPrice(shipIndex);
			if(view.scoreKeeper.isShipOwned(shipIndex)){price *= .75f;}
			view.text("Confirm action"+"\r\n"+view.scoreKeeper.shipName(shipIndex)+"\r\n"+"Price: "+
				view.formatNumber(price, 0, 0), view.layout.percentToWidth(72), view.layout.percentToHeight(50));
				
			view.fill(view.color(200, 30, 30, 50));
			view.stroke(view.color(230f, 30f, 30f));
			// CANCEL box at x 65-90%, y 74-89% matches the cancel hit box in handleTouch. Its
			// label is centred at 65 + 12.5 = 77.5%.
			view.rect(view.layout.percentToWidth(65), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
					view.layout.percentToHeight(15), 15);
			view.fill(view.color(230f, 30f, 30f));
			view.text("CANCEL",view.layout.percentToWidth(77.5f), view.layout.percentToHeight(84));
			
			// BUY or SELL follows ownership, just as the confirm branch in handleTouch does. Both
			// share the x 30-55% box, centred at 42.5%.
			if(!view.scoreKeeper.isShipOwned(shipIndex)){	
				view.fill(view.color(30, 200, 30, 50));
				view.stroke(view.color(30f, 230f, 30f));
				view.rect(view.layout.percentToWidth(30), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15), 15);
				view.fill(view.color(30f, 230f, 30f));
				view.text("BUY",view.layout.percentToWidth(42.5f), view.layout.percentToHeight(84));
			} else {
				view.fill(view.color(30, 30, 200, 50));
				view.stroke(view.color(30f, 30f, 230f));
				view.rect(view.layout.percentToWidth(30), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15), 15);
				view.fill(view.color(30f, 30f, 230f));
				view.text("SELL",view.layout.percentToWidth(42.5f), view.layout.percentToHeight(84));
			}
		}
	}
	
	/**
	 * Same layout and arithmetic as drawShips, driven by weaponScroll, weaponIndex and the weapon
	 * lookups on scoreKeeper.
	 */
	public void drawWeapons() {
		
		// Slots run from weaponMin()+1 to weaponMax() at a 12% pitch. This must stay in step with
		// the /12 in the weapon tap-to-index formula.
		for(int a = view.scoreKeeper.getArmorSlots() + 1; a <= view.scoreKeeper.getArmorLimit(); a++) {
			if(weaponScroll+11.25f+(a*12) > 22 && weaponScroll+11.25f+(a*12) < 86) {
				if(weaponIndex == a){
					view.noStroke();
					view.stroke(view.color(0f, view.pulseSlow, 255-view.pulseSlow));
					view.strokeWeight(8);
					view.rect(view.layout.percentToWidth(weaponScroll+12+(a*12)), view.layout.percentToHeight(38), 
							view.layout.percentToWidth(12),view.layout.percentToHeight(20), 10);
					view.image(view.scoreKeeper.weaponImage(a), view.layout.percentToWidth(weaponScroll+18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(12),view.layout.percentToHeight(20));
				
			
					
				} else if(view.scoreKeeper.isWeaponOwned(a)){
					
					view.fill(view.color(10, 10, 150, 40));
					view.stroke(view.color(10f, 10f, 150f));
					view.strokeWeight(6);
					view.rect(view.layout.percentToWidth(weaponScroll+13.5f+(a*12)), view.layout.percentToHeight(40.5f), 
							view.layout.percentToWidth(9),view.layout.percentToHeight(15), 20);
					view.image(view.scoreKeeper.weaponImage(a), view.layout.percentToWidth(weaponScroll+18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(9),view.layout.percentToHeight(15));
					
				} else {
					
					view.fill(view.color(150, 10, 10, 30));
					view.stroke(view.color(150f, 10f, 10f));
					view.strokeWeight(6);
					view.rect(view.layout.percentToWidth(weaponScroll+13.5f+(a*12)), view.layout.percentToHeight(40.5f), 
							view.layout.percentToWidth(9),view.layout.percentToHeight(15), 20);
					view.tint(50, 50, 50, 120);
					view.image(view.scoreKeeper.weaponImage(a), view.layout.percentToWidth(weaponScroll + 18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(9),view.layout.percentToHeight(15));
					view.noTint();
				}
				
				
			}
			
		}
		
		// Progress Bar
		view.fill(60, 60, 60);
		view.strokeWeight(2);
		view.noStroke();
		view.rect(view.layout.percentToWidth(23), view.layout.percentToHeight(59), view.layout.percentToWidth(76),view.layout.percentToHeight(2),10);
		view.fill(50, 50, 100);
		view.stroke(50, 50, 100);
		// Same knob arithmetic as the ship bar: a 190 scroll span mapped onto 71% of travel.
		view.rect(view.layout.percentToWidth(23 - 0 + ((view.abs((weaponScroll-5))/190)*71)), view.layout.percentToHeight(59), view.layout.percentToWidth(5),view.layout.percentToHeight(2),10);
		
		// Weapon Panel
		view.fill(view.color(50, 50, 50), 80);
		view.stroke(view.color(50, 50, 50), 80);
		view.rect(view.layout.percentToWidth(25), view.layout.percentToHeight(61), view.layout.percentToWidth(72),view.layout.percentToHeight(16), 20);
		view.textAlign(3); view.textSize(view.layout.percentOfHeight(4)); view.textSize(view.layout.percentOfHeight(4.3f));
		view.fill(view.color(250, 220, 30));
		view.text(view.scoreKeeper.getWeaponDescription(weaponIndex), view.layout.percentToWidth(62), view.layout.percentToHeight(66));
		view.textAlign(21); view.textSize(view.layout.percentOfHeight(5)); view.textSize(view.layout.percentOfHeight(4.3f));
		view.text(view.scoreKeeper.weaponName(weaponIndex), view.layout.percentToWidth(25), view.layout.percentToHeight(85));
		view.textSize(view.layout.percentOfHeight(6));
		if(!view.scoreKeeper.isWeaponOwned(weaponIndex)){
			if(view.scoreKeeper.getMoney() >= view.scoreKeeper.weaponPrice(weaponIndex)){
				view.fill(view.color(50, 150, 150));
			} else {
				view.fill(view.color(250, 50, 30));
			}
			view.text("Cost      " + view.formatNumber(view.scoreKeeper.weaponPrice(weaponIndex), 0, 0)  + " coins", view.layout.percentToWidth(25), view.layout.percentToHeight(95));
			view.image(view.menu.getCoinFrame(view.frameIndex), view.layout.percentToWidth(35), view.layout.percentToHeight(93));
		} else {
			view.fill(view.color(60, 60, 250));
			view.text("Sell for      " + view.formatNumber(view.scoreKeeper.weaponPrice(weaponIndex)*.75f, 0, 0)  + " coins", view.layout.percentToWidth(25), view.layout.percentToHeight(95));
			view.image(view.menu.getCoinFrame(view.frameIndex), view.layout.percentToWidth(41), view.layout.percentToHeight(93));
		}
		
		// Action button
		if(!view.scoreKeeper.isWeaponOwned(weaponIndex)){
			if(view.scoreKeeper.getMoney() >= view.scoreKeeper.weaponPrice(weaponIndex)){
				view.fill(view.color(10, 100, 10, 50));
				view.stroke(view.color(0f, 100 + (view.buttonSpace/2f), 0f));
				view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15),15);
				view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
				view.textAlign(3);
				view.text("BUY", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(90));
			} else {
				view.fill(view.color(100, 10, 10, 50));
				view.stroke(view.color(100 + (view.buttonSpace/2f), 10f, 0f));
				view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15),15);
				view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
				view.textAlign(3);
				view.text("No coins!", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(89));
			}
		} else {
			view.fill(view.color(10, 10, 100, 50));
			view.stroke(view.color(0f, 0f, 100 + (view.buttonSpace/2f)));
			view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
					view.layout.percentToHeight(15),15);
			view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
			view.textAlign(3);
			view.text("SELL", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(90));
		}
		
		// Embedded Menu
		if(weaponConfirm) {
			
			view.fill(view.color(40f, 40f, 40f));
			view.stroke(view.color(20f, 20f, 20f));
			view.rect(view.layout.percentToWidth(25), view.layout.percentToHeight(40), view.layout.percentToWidth(70),
					view.layout.percentToHeight(55), 30);
			
			view.fill(view.color(150f, 150f, 150f));
			view.stroke(view.color(150f, 150f, 150f));
			view.rect(view.layout.percentToWidth(34.5f), view.layout.percentToHeight(43.5f), view.layout.percentToWidth(15),
					view.layout.percentToHeight(25), 20);
			view.image(view.scoreKeeper.weaponImage(weaponIndex), view.layout.percentToWidth(42),
				view.layout.percentToHeight(56), view.layout.percentToWidth(15),view.layout.percentToHeight(25));
			
			
			view.textSize(view.layout.percentOfHeight(6));
			view.fill(view.color(10, 200, 200));
			view.textAlign(3);
			// Matches the refund in handleTouch: 75% of weaponPrice when owned.
			float price = view.scoreKeeper.weaponPrice(weaponIndex);
			if(view.scoreKeeper.isWeaponOwned(weaponIndex)){price *= .75f;}
			view.text("Confirm action"+"\r\n"+view.scoreKeeper.weaponName(weaponIndex)+"\r\n"+"Price: "+
				view.formatNumber(price, 0, 0), view.layout.percentToWidth(72), view.layout.percentToHeight(50));
				
			view.fill(view.color(200, 30, 30, 50));
			view.stroke(view.color(230f, 30f, 30f));
			view.rect(view.layout.percentToWidth(65), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
					view.layout.percentToHeight(15), 15);
			view.fill(view.color(230f, 30f, 30f));
			view.text("CANCEL",view.layout.percentToWidth(77.5f), view.layout.percentToHeight(84));
			
			if(!view.scoreKeeper.isWeaponOwned(weaponIndex)){	
				view.fill(view.color(30, 200, 30, 50));
				view.stroke(view.color(30f, 230f, 30f));
				view.rect(view.layout.percentToWidth(30), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15), 15);
				view.fill(view.color(30f, 230f, 30f));
				view.text("BUY",view.layout.percentToWidth(42.5f), view.layout.percentToHeight(84));
			} else {
				view.fill(view.color(30, 30, 200, 50));
				view.stroke(view.color(30f, 30f, 230f));
				view.rect(view.layout.percentToWidth(30), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15), 15);
				view.fill(view.color(30f, 30f, 230f));
				view.text("SELL",view.layout.percentToWidth(42.5f), view.layout.percentToHeight(84));
			}
		}
	}
	
	/**
	 * Same layout and arithmetic as drawShips, driven by armorScroll, armorIndex and the armor
	 * lookups on scoreKeeper.
	 */
	public void drawArmors() {
		for(int a = view.scoreKeeper.getItemSlots() + 1; a <= view.scoreKeeper.getItemLimit(); a++) {
			// Same visibility window, strictly between 22 and 86, as the other strips.
			if(armorScroll+11.25f+(a*12) > 22 && armorScroll+11.25f+(a*12) < 86) {
				if(armorIndex == a){
					view.noStroke();
					view.stroke(view.color(0f, view.pulseSlow, 255-view.pulseSlow));
					view.strokeWeight(8);
					view.rect(view.layout.percentToWidth(armorScroll+12+(a*12)), view.layout.percentToHeight(38), 
							view.layout.percentToWidth(12),view.layout.percentToHeight(20), 10);
					view.image(view.scoreKeeper.armorImage(a), view.layout.percentToWidth(armorScroll+18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(12),view.layout.percentToHeight(20));
				
			
					
				} else if(view.scoreKeeper.isArmorOwned(a)){
					
					view.fill(view.color(10, 10, 150, 40));
					view.stroke(view.color(10f, 10f, 150f));
					view.strokeWeight(6);
					view.rect(view.layout.percentToWidth(armorScroll+13.5f+(a*12)), view.layout.percentToHeight(40.5f), 
							view.layout.percentToWidth(9),view.layout.percentToHeight(15), 20);
					view.image(view.scoreKeeper.armorImage(a), view.layout.percentToWidth(armorScroll+18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(9),view.layout.percentToHeight(15));
					
				} else {
					
					view.fill(view.color(150, 10, 10, 30));
					view.stroke(view.color(150f, 10f, 10f));
					view.strokeWeight(6);
					view.rect(view.layout.percentToWidth(armorScroll+13.5f+(a*12)), view.layout.percentToHeight(40.5f), 
							view.layout.percentToWidth(9),view.layout.percentToHeight(15), 20);
					view.tint(50, 50, 50, 120);
					view.image(view.scoreKeeper.armorImage(a), view.layout.percentToWidth(armorScroll + 18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(9),view.layout.percentToHeight(15));
					view.noTint();
				}
				
				
			}
			
		}
		
		// Progress Bar
		view.fill(60, 60, 60);
		view.strokeWeight(2);
		view.noStroke();
		view.rect(view.layout.percentToWidth(23), view.layout.percentToHeight(59), view.layout.percentToWidth(76),view.layout.percentToHeight(2),10);
		view.fill(50, 50, 100);
		view.stroke(50, 50, 100);
		// Same knob arithmetic as the ship bar: a 190 scroll span mapped onto 71% of travel.
		view.rect(view.layout.percentToWidth(23 - 0 + ((view.abs((armorScroll-5))/190)*71)), view.layout.percentToHeight(59), view.layout.percentToWidth(5),view.layout.percentToHeight(2),10);
		
		// Armor Panel
		view.fill(view.color(50, 50, 50), 80);
		view.stroke(view.color(50, 50, 50), 80);
		view.rect(view.layout.percentToWidth(25), view.layout.percentToHeight(61), view.layout.percentToWidth(72),view.layout.percentToHeight(16), 20);
		view.textAlign(3); view.textSize(view.layout.percentOfHeight(4)); view.textSize(view.layout.percentOfHeight(4.3f));
		view.fill(view.color(250, 220, 30));
		view.text(view.scoreKeeper.getArmorDescription(armorIndex), view.layout.percentToWidth(62), view.layout.percentToHeight(66));
		view.textAlign(21); view.textSize(view.layout.percentOfHeight(5)); view.textSize(view.layout.percentOfHeight(4.3f));
		view.text(view.scoreKeeper.armorName(armorIndex), view.layout.percentToWidth(25), view.layout.percentToHeight(85));
		view.textSize(view.layout.percentOfHeight(6));
		if(!view.scoreKeeper.isArmorOwned(armorIndex)){
			if(view.scoreKeeper.getMoney() >= view.scoreKeeper.armorPrice(armorIndex)){
				view.fill(view.color(50, 150, 150));
			} else {
				view.fill(view.color(250, 50, 30));
			}
			view.text("Cost      " + view.formatNumber(view.scoreKeeper.armorPrice(armorIndex), 0, 0)  + " coins", view.layout.percentToWidth(25), view.layout.percentToHeight(95));
			view.image(view.menu.getCoinFrame(view.frameIndex), view.layout.percentToWidth(35), view.layout.percentToHeight(93));
		} else {
			view.fill(view.color(60, 60, 250));
			view.text("Sell for      " + view.formatNumber(view.scoreKeeper.armorPrice(armorIndex)*.75f, 0, 0)  + " coins", view.layout.percentToWidth(25), view.layout.percentToHeight(95));
			view.image(view.menu.getCoinFrame(view.frameIndex), view.layout.percentToWidth(41), view.layout.percentToHeight(93));
		}
		
		// Action button
		if(!view.scoreKeeper.isArmorOwned(armorIndex)){
			if(view.scoreKeeper.getMoney() >= view.scoreKeeper.armorPrice(armorIndex)){
				view.fill(view.color(10, 100, 10, 50));
				view.stroke(view.color(0f, 100 + (view.buttonSpace/2f), 0f));
				view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15),15);
				view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
				view.textAlign(3);
				view.text("BUY", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(90));
			} else {
				view.fill(view.color(100, 10, 10, 50));
				view.stroke(view.color(100 + (view.buttonSpace/2f), 10f, 0f));
				view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15),15);
				view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
				view.textAlign(3);
				view.text("No coins!", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(89));
			}
		} else {
			view.fill(view.color(10, 10, 100, 50));
			view.stroke(view.color(0f, 0f, 100 + (view.buttonSpace/2f)));
			view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
					view.layout.percentToHeight(15),15);
			view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
			view.textAlign(3);
			view.text("SELL", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(90));
		}
		
		if(armorConfirm) {
			
			view.fill(view.color(40f, 40f, 40f));
			view.stroke(view.color(20f, 20f, 20f));
			view.rect(view.layout.percentToWidth(25), view.layout.percentToHeight(40), view.layout.percentToWidth(70),
					view.layout.percentToHeight(55), 30);
			
			view.fill(view.color(150f, 150f, 150f));
			view.stroke(view.color(150f, 150f, 150f));
			view.rect(view.layout.percentToWidth(34.5f), view.layout.percentToHeight(43.5f), view.layout.percentToWidth(15),
					view.layout.percentToHeight(25), 20);
			view.image(view.scoreKeeper.armorImage(armorIndex), view.layout.percentToWidth(42),
				view.layout.percentToHeight(56), view.layout.percentToWidth(15),view.layout.percentToHeight(25));
			
			
			view.textSize(view.layout.percentOfHeight(6));
			view.fill(view.color(10, 200, 200));
			view.textAlign(3);
			// Matches the refund in handleTouch: 75% of armorPrice when owned.
			float price = view.scoreKeeper.armorPrice(armorIndex);
			if(view.scoreKeeper.isArmorOwned(armorIndex)){price *= .75f;}
			view.text("Confirm action"+"\r\n"+view.scoreKeeper.armorName(armorIndex)+"\r\n"+"Price: "+
				view.formatNumber(price, 0, 0), view.layout.percentToWidth(72), view.layout.percentToHeight(50));
				
			view.fill(view.color(200, 30, 30, 50));
			view.stroke(view.color(230f, 30f, 30f));
			view.rect(view.layout.percentToWidth(65), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
					view.layout.percentToHeight(15), 15);
			view.fill(view.color(230f, 30f, 30f));
			view.text("CANCEL",view.layout.percentToWidth(77.5f), view.layout.percentToHeight(84));
			
			if(!view.scoreKeeper.isArmorOwned(armorIndex)){	
				view.fill(view.color(30, 200, 30, 50));
				view.stroke(view.color(30f, 230f, 30f));
				view.rect(view.layout.percentToWidth(30), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15), 15);
				view.fill(view.color(30f, 230f, 30f));
				view.text("BUY",view.layout.percentToWidth(42.5f), view.layout.percentToHeight(84));
			} else {
				view.fill(view.color(30, 30, 200, 50));
				view.stroke(view.color(30f, 30f, 230f));
				view.rect(view.layout.percentToWidth(30), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15), 15);
				view.fill(view.color(30f, 30f, 230f));
				view.text("SELL",view.layout.percentToWidth(42.5f), view.layout.percentToHeight(84));
			}
		}
	}
	
	/**
	 * Same layout and arithmetic as drawShips, driven by cargoScroll, cargoIndex and the cargo
	 * lookups on scoreKeeper.
	 */
	public void drawCargo() {
		for(int a = view.scoreKeeper.getCargoSlots() + 1; a <= view.scoreKeeper.getCargoLimit(); a++) {
			// Same visibility window, strictly between 22 and 86, as the other strips.
			if(cargoScroll+11.25f+(a*12) > 22 && cargoScroll+11.25f+(a*12) < 86) {
				if(cargoIndex == a){
					view.noStroke();
					view.stroke(view.color(0f, view.pulseSlow, 255-view.pulseSlow));
					view.strokeWeight(8);
					view.rect(view.layout.percentToWidth(cargoScroll+12+(a*12)), view.layout.percentToHeight(38), 
							view.layout.percentToWidth(12),view.layout.percentToHeight(20), 10);
					view.image(view.scoreKeeper.cargoImage(a), view.layout.percentToWidth(cargoScroll+18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(12),view.layout.percentToHeight(20));
				
			
					
				} else if(view.scoreKeeper.isCargoOwned(a)){
					
					view.fill(view.color(10, 10, 150, 40));
					view.stroke(view.color(10f, 10f, 150f));
					view.strokeWeight(6);
					view.rect(view.layout.percentToWidth(cargoScroll+13.5f+(a*12)), view.layout.percentToHeight(40.5f), 
							view.layout.percentToWidth(9),view.layout.percentToHeight(15), 20);
					view.image(view.scoreKeeper.cargoImage(a), view.layout.percentToWidth(cargoScroll+18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(9),view.layout.percentToHeight(15));
					
				} else {
					
					view.fill(view.color(150, 10, 10, 30));
					view.stroke(view.color(150f, 10f, 10f));
					view.strokeWeight(6);
					view.rect(view.layout.percentToWidth(cargoScroll+13.5f+(a*12)), view.layout.percentToHeight(40.5f), 
							view.layout.percentToWidth(9),view.layout.percentToHeight(15), 20);
					view.tint(50, 50, 50, 120);
					view.image(view.scoreKeeper.cargoImage(a), view.layout.percentToWidth(cargoScroll + 18+(a*12)), 
							view.layout.percentToHeight(48),view.layout.percentToWidth(9),view.layout.percentToHeight(15));
					view.noTint();
				}
				
				
			}
			
		}
		
		// Progress Bar
		view.fill(60, 60, 60);
		view.strokeWeight(2);
		view.noStroke();
		view.rect(view.layout.percentToWidth(23), view.layout.percentToHeight(59), view.layout.percentToWidth(76),view.layout.percentToHeight(2),10);
		view.fill(50, 50, 100);
		view.stroke(50, 50, 100);
		// Same knob arithmetic as the ship bar: a 190 scroll span mapped onto 71% of travel.
		view.rect(view.layout.percentToWidth(23 - 0 + ((view.abs((cargoScroll-5))/190)*71)), view.layout.percentToHeight(59), view.layout.percentToWidth(5),view.layout.percentToHeight(2),10);
		
		// Cargo Panel
		view.fill(view.color(50, 50, 50), 80);
		view.stroke(view.color(50, 50, 50), 80);
		view.rect(view.layout.percentToWidth(25), view.layout.percentToHeight(61), view.layout.percentToWidth(72),view.layout.percentToHeight(16), 20);
		view.textAlign(3); view.textSize(view.layout.percentOfHeight(4)); view.textSize(view.layout.percentOfHeight(4.3f));
		view.fill(view.color(250, 220, 30));
		view.text(view.scoreKeeper.getItemDescription(cargoIndex), view.layout.percentToWidth(62), view.layout.percentToHeight(66));
		view.textAlign(21); view.textSize(view.layout.percentOfHeight(5)); view.textSize(view.layout.percentOfHeight(4.3f));
		view.text(view.scoreKeeper.cargoName(cargoIndex), view.layout.percentToWidth(25), view.layout.percentToHeight(85));
		view.textSize(view.layout.percentOfHeight(6));
		if(!view.scoreKeeper.isCargoOwned(cargoIndex)){
			if(view.scoreKeeper.getMoney() >= view.scoreKeeper.cargoPrice(cargoIndex)){
				view.fill(view.color(50, 150, 150));
			} else {
				view.fill(view.color(250, 50, 30));
			}
			view.text("Cost      " + view.formatNumber(view.scoreKeeper.cargoPrice(cargoIndex), 0, 0)  + " coins", view.layout.percentToWidth(25), view.layout.percentToHeight(95));
			view.image(view.menu.getCoinFrame(view.frameIndex), view.layout.percentToWidth(35), view.layout.percentToHeight(93));
		} else {
			view.fill(view.color(60, 60, 250));
			view.text("Sell for      " + view.formatNumber(view.scoreKeeper.cargoPrice(cargoIndex)*.75f, 0, 0)  + " coins", view.layout.percentToWidth(25), view.layout.percentToHeight(95));
			view.image(view.menu.getCoinFrame(view.frameIndex), view.layout.percentToWidth(41), view.layout.percentToHeight(93));
		}
		
		// Action button
		if(!view.scoreKeeper.isCargoOwned(cargoIndex)){
			if(view.scoreKeeper.getMoney() >= view.scoreKeeper.cargoPrice(cargoIndex)){
				view.fill(view.color(10, 100, 10, 50));
				view.stroke(view.color(0f, 100 + (view.buttonSpace/2f), 0f));
				view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15),15);
				view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
				view.textAlign(3);
				view.text("BUY", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(90));
			} else {
				view.fill(view.color(100, 10, 10, 50));
				view.stroke(view.color(100 + (view.buttonSpace/2f), 10f, 0f));
				view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15),15);
				view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
				view.textAlign(3);
				view.text("No coins!", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(89));
			}
		} else {
			view.fill(view.color(10, 10, 100, 50));
			view.stroke(view.color(0f, 0f, 100 + (view.buttonSpace/2f)));
			view.rect(view.layout.percentToWidth(70), view.layout.percentToHeight(80), view.layout.percentToWidth(25),
					view.layout.percentToHeight(15),15);
			view.textSize(view.layout.percentOfHeight(7)); view.fill(view.color(10, 255, 10));
			view.textAlign(3);
			view.text("SELL", view.layout.percentToWidth(82.5f), view.layout.percentToHeight(90));
		}
		
		if(cargoConfirm) {
			
			view.fill(view.color(40f, 40f, 40f));
			view.stroke(view.color(20f, 20f, 20f));
			view.rect(view.layout.percentToWidth(25), view.layout.percentToHeight(40), view.layout.percentToWidth(70),
					view.layout.percentToHeight(55), 30);
			
			view.fill(view.color(150f, 150f, 150f));
			view.stroke(view.color(150f, 150f, 150f));
			view.rect(view.layout.percentToWidth(34.5f), view.layout.percentToHeight(43.5f), view.layout.percentToWidth(15),
					view.layout.percentToHeight(25), 20);
			view.image(view.scoreKeeper.cargoImage(cargoIndex), view.layout.percentToWidth(42),
				view.layout.percentToHeight(56), view.layout.percentToWidth(15),view.layout.percentToHeight(25));
			
			
			view.textSize(view.layout.percentOfHeight(6));
			view.fill(view.color(10, 200, 200));
			view.textAlign(3);
			// Matches the refund in handleTouch: 75% of cargoPrice when owned.
			float price = view.scoreKeeper.cargoPrice(cargoIndex);
			if(view.scoreKeeper.isCargoOwned(cargoIndex)){price *= .75f;}
			view.text("Confirm action"+"\r\n"+view.scoreKeeper.cargoName(cargoIndex)+"\r\n"+"Price: "+
				view.formatNumber(price, 0, 0), view.layout.percentToWidth(72), view.layout.percentToHeight(50));
				
			view.fill(view.color(200, 30, 30, 50));
			view.stroke(view.color(230f, 30f, 30f));
			view.rect(view.layout.percentToWidth(65), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
					view.layout.percentToHeight(15), 15);
			view.fill(view.color(230f, 30f, 30f));
			view.text("CANCEL",view.layout.percentToWidth(77.5f), view.layout.percentToHeight(84));
			
			if(!view.scoreKeeper.isCargoOwned(cargoIndex)){	
				view.fill(view.color(30, 200, 30, 50));
				view.stroke(view.color(30f, 230f, 30f));
				view.rect(view.layout.percentToWidth(30), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15), 15);
				view.fill(view.color(30f, 230f, 30f));
				view.text("BUY",view.layout.percentToWidth(42.5f), view.layout.percentToHeight(84));
			} else {
				view.fill(view.color(30, 30, 200, 50));
				view.stroke(view.color(30f, 30f, 230f));
				view.rect(view.layout.percentToWidth(30), view.layout.percentToHeight(74), view.layout.percentToWidth(25),
						view.layout.percentToHeight(15), 15);
				view.fill(view.color(30f, 30f, 230f));
				view.text("SELL",view.layout.percentToWidth(42.5f), view.layout.percentToHeight(84));
			}
		}
	}

}
