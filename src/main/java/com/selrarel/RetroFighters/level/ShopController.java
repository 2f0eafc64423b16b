/*
 * Runs a four-tab shop screen (ships, weapons, armors, cargo) where the player picks an item from
 * a scrolling strip and then buys or sells it through a confirm dialog. render first calls
 * handleTouch, which reads the game's tap and drag fields and updates this controller's tab,
 * scroll, selection and dialog state. When a dialog is confirmed, handleTouch also calls
 * game.progress to spend or refund money and to change ownership. render then draws the open tab
 * with the matching draw method, working from that same state. All four tabs use one layout in
 * screen percents, so the hit boxes in handleTouch match the rectangles the draw methods draw.
 * Because actionLocked is shared by all tabs, only one confirm dialog can be open at a time.
 */
package com.selrarel.RetroFighters.level;

import a.c.a_2;
import com.selrarel.RetroFighters.GameSketch;

/**
 * Holds only per-tab UI state. Prices, ownership, money, names and icons are read from
 * game.progress on every frame, so nothing here needs refreshing after a purchase or sale.
 */
public class ShopController {
	
	/**
	 * Shared sketch that supplies the drawing calls, the percent-to-pixel layout, the tap and drag
	 * input fields, sound and the progress store. It is set once in the constructor and read by
	 * every method.
	 */
	GameSketch game;
	
	/**
	 * Tab flags. Exactly one is true at any time, because the ships tab starts open and every tab
	 * handler in handleTouch assigns all four.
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
	 * Horizontal offset of the ship strip in screen-width percent, added to every slot's x in
	 * drawShips. Drags change it and handleTouch keeps it in [-185, 5]. Its starting value of 0
	 * sits 5 below the upper clamp, so the strip opens slightly left of its rightmost position.
	 */
	float shipScroll = 0;
	/**
	 * Selected slot. Every tap that sets it clamps it into getFirstShipId()..getLastShipId().
	 */
	int shipIndex = 0;
	/**
	 * Set only by the action button, and only when the selected ship is owned or affordable,
	 * always together with actionLocked. While it is true, drawShips draws the dialog and
	 * handleTouch reads taps in the dialog's button band.
	 */
	boolean shipConfirm = false;
	
	/**
	 * Weapon strip offset, kept in [-185, 5] like shipScroll. Each tab keeps its own offset, so
	 * scrolling one tab leaves the others where they were.
	 */
	float weaponScroll = 0;
	/**
	 * Selected weapon slot, clamped in handleTouch to getFirstWeaponId()..getLastWeaponId(). It
	 * picks the name, description, price and icon shown by drawWeapons, and the weapon that is
	 * bought or sold.
	 */
	int weaponIndex = 0;
	/**
	 * Weapon dialog flag. It is opened and closed together with actionLocked, in the same way as
	 * shipConfirm.
	 */
	boolean weaponConfirm = false;
	
	/**
	 * Armor strip offset, kept in [-185, 5] by the armor drag handler.
	 */
	float armorScroll = 0;
	/**
	 * Selected armor slot, clamped to getFirstArmorId()..getLastArmorId() when a tap sets it.
	 */
	int armorIndex = 0;
	boolean armorConfirm = false;
	
	/**
	 * Cargo strip offset, kept in [-185, 5] by the cargo drag handler.
	 */
	float cargoScroll = 0;
	/**
	 * Selected cargo slot, clamped to getFirstCargoId()..getLastCargoId() when a tap sets it.
	 */
	int cargoIndex = 0;
	boolean cargoConfirm = false;
	
	/**
	 * Stores the sketch. All other state starts at its field defaults: the ships tab is open,
	 * every scroll is 0, every index is 0 and no dialog is shown.
	 */
	public ShopController(GameSketch sketch) {
		game = sketch;
	}
	
	/**
	 * handleTouch runs before any drawing, so a tap's effect (a tab switch, a new selection, or a
	 * dialog opening or closing) appears in the same frame. The backdrop and tab bar are drawn for
	 * every tab. After that exactly one draw method runs, because only one tab flag is true.
	 */
	public void render() {
		handleTouch();
		
		game.fill(game.color(50, 50, 50), 90);
		game.stroke(game.color(50, 50, 50), 90);
		game.rect(game.layout.percentToWidth(22), game.layout.percentToHeight(21), 
				game.layout.percentToWidth(85), game.layout.percentToHeight(77));
		
		// Each tab button is drawn at the same x and 18% width as its hit box in handleTouch, but
		// only 12% tall. The hit box spans 23% to 45% down, so taps up to 10% below the drawn
		// button still switch tabs.
		game.menu.drawTabButton("Ships", game.layout.percentToWidth(24), game.layout.percentToHeight(23), 
				game.layout.percentToWidth(18), game.layout.percentToHeight(12), shipsSelected);
		game.menu.drawTabButton("Weapons", game.layout.percentToWidth(43), game.layout.percentToHeight(23), 
				game.layout.percentToWidth(18), game.layout.percentToHeight(12), weaponsSelected);
		game.menu.drawTabButton("Armors", game.layout.percentToWidth(62), game.layout.percentToHeight(23), 
				game.layout.percentToWidth(18), game.layout.percentToHeight(12), armorsSelected);
		game.menu.drawTabButton("Cargo", game.layout.percentToWidth(81), game.layout.percentToHeight(23), 
				game.layout.percentToWidth(18), game.layout.percentToHeight(12), cargoSelected);
		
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
		if(game.touchX > game.layout.percentToWidth(24) && game.touchX < game.layout.percentToWidth(42)
				&& game.touchY > game.layout.percentToHeight(23) && game.touchY < game.layout.percentToHeight(45) && !actionLocked){
			shipsSelected = true; weaponsSelected = false; armorsSelected = false; cargoSelected = false;
			// Zeroing the tap marks it as used. The strip, action and confirm checks below have
			// lower bounds above 0, so none of them react to the same tap in this call.
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		if(game.touchX > game.layout.percentToWidth(43) && game.touchX < game.layout.percentToWidth(61)
				&& game.touchY > game.layout.percentToHeight(23) && game.touchY < game.layout.percentToHeight(45) && !actionLocked){
			shipsSelected = false; weaponsSelected = true; armorsSelected = false; cargoSelected = false;
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		if(game.touchX > game.layout.percentToWidth(62) && game.touchX < game.layout.percentToWidth(80)
				&& game.touchY > game.layout.percentToHeight(23) && game.touchY < game.layout.percentToHeight(45) && !actionLocked){
			shipsSelected = false; weaponsSelected = false; armorsSelected = true; cargoSelected = false;
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		if(game.touchX > game.layout.percentToWidth(81) && game.touchX < game.layout.percentToWidth(99)
				&& game.touchY > game.layout.percentToHeight(23) && game.touchY < game.layout.percentToHeight(45) && !actionLocked){
			shipsSelected = false; weaponsSelected = false; armorsSelected = false; cargoSelected = true;
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Dragging reads pointerX, pointerY and dragDeltaX instead of the tap fields, so zeroing
		// touchX and touchY has no effect on it. The drag area is 23% to 99% across and 36% to 59%
		// down, the same box the strip tap uses.
		if(game.pointerX > game.layout.percentToWidth(23) && game.pointerX < game.layout.percentToWidth(99)
				&& game.pointerY > game.layout.percentToHeight(36) && game.pointerY < game.layout.percentToHeight(59)
				&& shipsSelected && !actionLocked){
			// The delta is applied and game.scrolled set only when a_2.abs(game.dragDeltaX) is
			// positive.
			if(a_2.abs(game.dragDeltaX) > 0){
				// A positive dragDeltaX raises shipScroll and shifts every slot right, because
				// drawShips adds shipScroll to each slot's x. For example, from 0 a delta of 10
				// gives 10, which the clamp below cuts to 5.
				shipScroll += game.dragDeltaX;
				game.scrolled = true;
				// Keeps shipScroll within [-185, 5]. The 190 span is the divisor the scroll bar
				// uses in drawShips.
				if(shipScroll > 5) shipScroll = 5;
				else if(shipScroll < -185) shipScroll = -185;
			}
		}
		
		// This tap box overlaps the tab hit boxes between 36% and 45% down. A tap there that falls
		// inside a tab's x range is handled first by that tab handler and zeroed, so it switches
		// tabs instead of picking an item.
		if(game.touchX > game.layout.percentToWidth(23) && game.touchX < game.layout.percentToWidth(99)
				&& game.touchY > game.layout.percentToHeight(36) && game.touchY < game.layout.percentToHeight(59)
				&& shipsSelected && !actionLocked){
			// Maps the tap's x, as a percent of screen width, plus the scroll term, to a slot
			// number using the same 12% pitch that the draw methods use. With the scroll term at
			// 0, a tap at 55% gives 1 + (55 - 31)/12 = 3.0 and a tap at 37% gives 1.5.
			// GameSketch.toInt turns that into the index.
			float position = 1+((game.touchX/game.screenWidth)*100+a_2.abs(shipScroll-5)-31)/12;
			shipIndex = GameSketch.toInt(position);
			// The clamp keeps shipIndex inside getFirstShipId()..getLastShipId(), so taps past
			// either end of the strip pick the first or last entry.
			if(shipIndex < game.progress.getFirstShipId()) shipIndex = game.progress.getFirstShipId();
			if(shipIndex > game.progress.getLastShipId()) shipIndex = game.progress.getLastShipId();
			// Zeroing keeps the picking tap away from the action button and dialog checks that
			// follow.
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// The action hit box is 70% to 95% across and 80% to 95% down, the same rectangle the draw
		// methods use for BUY, SELL or No coins!. With price 500 and money 499 on an unowned ship,
		// no dialog opens and the tap only plays a click. With money 500, the dialog opens.
		if(game.touchX > game.layout.percentToWidth(70) && game.touchX < game.layout.percentToWidth(95)
				&& game.touchY > game.layout.percentToHeight(80) && game.touchY < game.layout.percentToHeight(95)
				&& shipsSelected && !actionLocked){
			if(game.progress.isShipOwned(shipIndex) || game.progress.getMoney() >= game.progress.getShipPrice(shipIndex)){
				shipConfirm = true;
				actionLocked = true;
				
			}
			// Zeroing here is required. The action box's y range of 80 to 95 overlaps the dialog
			// band of 74 to 89, and its x range of 70 to 95 overlaps CANCEL at 65 to 90. Without
			// it, the tap that opens the dialog would close it again in the check just below.
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// This block has no actionLocked guard because it is the only code that can clear the
		// lock. Inside the 74% to 89% band, x 65 to 90 cancels and x 30 to 55 confirms. A tap
		// elsewhere in the band is still consumed and clicks, but the dialog stays open. Taps
		// outside the band are dropped by the final reset.
		if(game.touchY > game.layout.percentToHeight(74) && game.touchY < game.layout.percentToHeight(89)
				&& shipConfirm) {
			if(game.touchX > game.layout.percentToWidth(65) && game.touchX < game.layout.percentToWidth(90)){
				shipConfirm = false;
				actionLocked = false;
				
			}
			if(game.touchX > game.layout.percentToWidth(30) && game.touchX < game.layout.percentToWidth(55)){
				// Ownership is read again at confirm time. This is the same flag drawShips used to
				// label the button BUY or SELL, so the action taken matches the label shown.
				if(!game.progress.isShipOwned(shipIndex)){
					// shipIndex cannot have changed since the dialog opened, because picking is
					// blocked while actionLocked is true. The price charged is therefore the price
					// shown in the dialog.
					game.progress.spendMoney(game.progress.getShipPrice(shipIndex));
					game.progress.setShipOwned(shipIndex, true);
				} else {
					// The refund is 75% of the list price. A ship priced 1000 passes 750.0 to
					// sellItem, the same value drawShips shows on the panel and in the dialog.
					game.progress.sellItem(game.progress.getShipPrice(shipIndex)*.75f);
					game.progress.setShipOwned(shipIndex, false);
				}
				shipConfirm = false;
				actionLocked = false;
			}
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Same drag rule and [-185, 5] clamp as the ship strip, applied to weaponScroll only while
		// the weapons tab is open.
		if(game.pointerX > game.layout.percentToWidth(23) && game.pointerX < game.layout.percentToWidth(99)
				&& game.pointerY > game.layout.percentToHeight(36) && game.pointerY < game.layout.percentToHeight(59)
				&& weaponsSelected && !actionLocked){
			if(a_2.abs(game.dragDeltaX) > 0){
				weaponScroll += game.dragDeltaX;
				game.scrolled = true;
				if(weaponScroll > 5) weaponScroll = 5;
				else if(weaponScroll < -185) weaponScroll = -185;
			}
		}
		
		// Same tap-to-slot mapping as the ship strip, but using weaponScroll, so the picked index
		// follows this tab's own offset.
		if(game.touchX > game.layout.percentToWidth(23) && game.touchX < game.layout.percentToWidth(99)
				&& game.touchY > game.layout.percentToHeight(36) && game.touchY < game.layout.percentToHeight(59)
				&& weaponsSelected && !actionLocked){
			float position = 1+((game.touchX/game.screenWidth)*100+a_2.abs(weaponScroll-5)-31)/12;
			weaponIndex = GameSketch.toInt(position);
			// The bounds come from the weapon id range, which is separate from the ship range. A
			// tap past either end picks the first or last weapon id.
			if(weaponIndex < game.progress.getFirstWeaponId()) weaponIndex = game.progress.getFirstWeaponId();
			if(weaponIndex > game.progress.getLastWeaponId()) weaponIndex = game.progress.getLastWeaponId();
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Weapon action button, in the same box as the ship one. The dialog opens only if the
		// weapon is owned or getMoney() is at least getWeaponPrice(weaponIndex).
		if(game.touchX > game.layout.percentToWidth(70) && game.touchX < game.layout.percentToWidth(95)
				&& game.touchY > game.layout.percentToHeight(80) && game.touchY < game.layout.percentToHeight(95)
				&& weaponsSelected && !actionLocked){
			if(game.progress.isWeaponOwned(weaponIndex) || game.progress.getMoney() >= game.progress.getWeaponPrice(weaponIndex)){
				weaponConfirm = true;
				actionLocked = true;
				
			}
			// Zeroed for the same reason as in the ship action block: the weapon confirm check
			// below shares its band and the CANCEL x range.
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);	
		}
		
		// Same confirm rules as the ship dialog: guarded only by weaponConfirm, and the refund is
		// 75% of getWeaponPrice.
		if(game.touchY > game.layout.percentToHeight(74) && game.touchY < game.layout.percentToHeight(89)
				&& weaponConfirm) {
			if(game.touchX > game.layout.percentToWidth(65) && game.touchX < game.layout.percentToWidth(90)){
				weaponConfirm = false;
				actionLocked = false;
				
			}
			// Buying spends the full getWeaponPrice and marks the weapon owned. Selling refunds
			// 75% and clears ownership. Both then close the dialog and unlock input.
			if(game.touchX > game.layout.percentToWidth(30) && game.touchX < game.layout.percentToWidth(55)){
				if(!game.progress.isWeaponOwned(weaponIndex)){
					game.progress.spendMoney(game.progress.getWeaponPrice(weaponIndex));
					game.progress.setWeaponOwned(weaponIndex, true);
				} else {
					game.progress.sellItem(game.progress.getWeaponPrice(weaponIndex)*.75f);
					game.progress.setWeaponOwned(weaponIndex, false);
				}
				weaponConfirm = false;
				actionLocked = false;
			}
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Armor drag. It follows the same rule and [-185, 5] clamp, and only applies while the
		// armors tab is open and no dialog is up.
		if(game.pointerX > game.layout.percentToWidth(23) && game.pointerX < game.layout.percentToWidth(99)
				&& game.pointerY > game.layout.percentToHeight(36) && game.pointerY < game.layout.percentToHeight(59)
				&& armorsSelected && !actionLocked){
			if(a_2.abs(game.dragDeltaX) > 0){
				armorScroll += game.dragDeltaX;
				game.scrolled = true;
				if(armorScroll > 5) armorScroll = 5;
				else if(armorScroll < -185) armorScroll = -185;
			}
		}
		
		// Armor tap-to-slot mapping, the same formula as the ship strip driven by armorScroll.
		if(game.touchX > game.layout.percentToWidth(23) && game.touchX < game.layout.percentToWidth(99)
				&& game.touchY > game.layout.percentToHeight(36) && game.touchY < game.layout.percentToHeight(59)
				&& armorsSelected && !actionLocked){
			float position = 1+((game.touchX/game.screenWidth)*100+a_2.abs(armorScroll-5)-31)/12;
			armorIndex = GameSketch.toInt(position);
			// Clamp to the armor id range, so taps beyond the strip ends select the first or last
			// armor id.
			if(armorIndex < game.progress.getFirstArmorId()) armorIndex = game.progress.getFirstArmorId();
			if(armorIndex > game.progress.getLastArmorId()) armorIndex = game.progress.getLastArmorId();
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Armor action button. An unaffordable, unowned armor opens nothing; the tap is only
		// consumed.
		if(game.touchX > game.layout.percentToWidth(70) && game.touchX < game.layout.percentToWidth(95)
				&& game.touchY > game.layout.percentToHeight(80) && game.touchY < game.layout.percentToHeight(95)
				&& armorsSelected && !actionLocked){
			if(game.progress.isArmorOwned(armorIndex) || game.progress.getMoney() >= game.progress.getArmorPrice(armorIndex)){
				armorConfirm = true;
				actionLocked = true;
				
			}
			// Zeroed so the armor confirm check below does not also take this tap.
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Armor dialog handling. CANCEL is at 65% to 90% across, BUY or SELL at 30% to 55%, both
		// within 74% to 89% down.
		if(game.touchY > game.layout.percentToHeight(74) && game.touchY < game.layout.percentToHeight(89)
				&& armorConfirm) {
			if(game.touchX > game.layout.percentToWidth(65) && game.touchX < game.layout.percentToWidth(90)){
				armorConfirm = false;
				actionLocked = false;
				
			}
			if(game.touchX > game.layout.percentToWidth(30) && game.touchX < game.layout.percentToWidth(55)){
				// The buy or sell branch follows isArmorOwned at confirm time. A sale refunds
				// getArmorPrice times 0.75, for example 200 becomes 150.
				if(!game.progress.isArmorOwned(armorIndex)){
					game.progress.spendMoney(game.progress.getArmorPrice(armorIndex));
					game.progress.setArmorOwned(armorIndex, true);
				} else {
					game.progress.sellItem(game.progress.getArmorPrice(armorIndex)*.75f);
					game.progress.setArmorOwned(armorIndex, false);
				}
				armorConfirm = false;
				actionLocked = false;
			}
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Cargo drag, with the same rule and [-185, 5] clamp as the other strips.
		if(game.pointerX > game.layout.percentToWidth(23) && game.pointerX < game.layout.percentToWidth(99)
				&& game.pointerY > game.layout.percentToHeight(36) && game.pointerY < game.layout.percentToHeight(59)
				&& cargoSelected && !actionLocked){
			if(a_2.abs(game.dragDeltaX) > 0){
				cargoScroll += game.dragDeltaX;
				game.scrolled = true;
				if(cargoScroll > 5) cargoScroll = 5;
				else if(cargoScroll < -185) cargoScroll = -185;
			}
		}
		
		// Cargo tap-to-slot mapping, using cargoScroll in the same formula.
		if(game.touchX > game.layout.percentToWidth(23) && game.touchX < game.layout.percentToWidth(99)
				&& game.touchY > game.layout.percentToHeight(36) && game.touchY < game.layout.percentToHeight(59)
				&& cargoSelected && !actionLocked){
			float position = 1+((game.touchX/game.screenWidth)*100+a_2.abs(cargoScroll-5)-31)/12;
			cargoIndex = GameSketch.toInt(position);
			// Clamp to the cargo id range, so the index stays within
			// getFirstCargoId()..getLastCargoId().
			if(cargoIndex < game.progress.getFirstCargoId()) cargoIndex = game.progress.getFirstCargoId();
			if(cargoIndex > game.progress.getLastCargoId()) cargoIndex = game.progress.getLastCargoId();
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Cargo action button. It opens the dialog and locks input under the same
		// owned-or-affordable rule as the other tabs.
		if(game.touchX > game.layout.percentToWidth(70) && game.touchX < game.layout.percentToWidth(95)
				&& game.touchY > game.layout.percentToHeight(80) && game.touchY < game.layout.percentToHeight(95)
				&& cargoSelected && !actionLocked){
			if(game.progress.isCargoOwned(cargoIndex) || game.progress.getMoney() >= game.progress.getCargoPrice(cargoIndex)){
				cargoConfirm = true;
				actionLocked = true;
				
			}
			// Zeroed so the cargo confirm check below does not take the same tap.
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Cargo dialog handling. Guarded only by cargoConfirm, which can be set only while the
		// cargo tab is open, since tab switching is blocked while actionLocked is true.
		if(game.touchY > game.layout.percentToHeight(74) && game.touchY < game.layout.percentToHeight(89)
				&& cargoConfirm) {
			if(game.touchX > game.layout.percentToWidth(65) && game.touchX < game.layout.percentToWidth(90)){
				cargoConfirm = false;
				actionLocked = false;
				
			}
			if(game.touchX > game.layout.percentToWidth(30) && game.touchX < game.layout.percentToWidth(55)){
				// Buy spends getCargoPrice and sets ownership. Sell refunds 75% of getCargoPrice
				// and clears it.
				if(!game.progress.isCargoOwned(cargoIndex)){
					game.progress.spendMoney(game.progress.getCargoPrice(cargoIndex));
					game.progress.setCargoOwned(cargoIndex, true);
				} else {
					game.progress.sellItem(game.progress.getCargoPrice(cargoIndex)*.75f);
					game.progress.setCargoOwned(cargoIndex, false);
				}
				cargoConfirm = false;
				actionLocked = false;
			}
			game.touchX = 0; game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// The final reset drops any tap that no region used, for example a tap on the backdrop
		// outside every box, so it cannot fire a region on a later call.
		game.touchX = 0; game.touchY = 0;
	}
	
	/**
	 * Draws the ship strip, the scroll bar, the detail panel with price and action button, and,
	 * when shipConfirm is set, the confirm dialog on top. All positions are percents passed to
	 * layout.
	 */
	public void drawShips() {
		
		// Slots run from getFirstShipId()+1 to getLastShipId(). Slot `slot` sits at shipScroll +
		// 12 + 12*slot percent, so 12% is both the slot pitch here and the divisor in the
		// tap-to-index formula.
		for(int slot = game.progress.getFirstShipId() + 1; slot <= game.progress.getLastShipId(); slot++) {
			// Only slots whose x lies strictly between 22% and 86% are drawn. With shipScroll at
			// 5, slot 1 gives 5+11.25+12 = 28.25 and is drawn, slot 5 gives 76.25 and is drawn,
			// and slot 6 gives 88.25 and is skipped. At -185 the window moves 190% right, about 16
			// slots further along.
			if(shipScroll+11.25f+(slot*12) > 22 && shipScroll+11.25f+(slot*12) < 86) {
				// The selected slot is drawn larger, 12x20% instead of 9x15%, and its tint follows
				// game.pulseSlow.
				if(shipIndex == slot){
					game.noStroke();
					game.stroke(game.color(0f, game.pulseSlow, 255-game.pulseSlow));
					game.strokeWeight(8);
					game.rect(game.layout.percentToWidth(shipScroll+12+(slot*12)), game.layout.percentToHeight(38), 
							game.layout.percentToWidth(12),game.layout.percentToHeight(20), 10);
					// The icon's position equals the box's centre, 12+12/2 = 18 across and 38+20/2
					// = 48 down, which puts it in the middle of the larger selected box.
					game.image(game.progress.getHullIcon(slot), game.layout.percentToWidth(shipScroll+18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(12),game.layout.percentToHeight(20));
				
			
					
				} else if(game.progress.isShipOwned(slot)){
					
					// Owned, unselected slots get a blue 9% by 15% box at 13.5/40.5. Its centre is
					// also 18/48, so an icon keeps its place when the slot switches to or from the
					// larger selected box.
					game.fill(game.color(10, 10, 150, 40));
					game.stroke(game.color(10f, 10f, 150f));
					game.strokeWeight(6);
					game.rect(game.layout.percentToWidth(shipScroll+13.5f+(slot*12)), game.layout.percentToHeight(40.5f), 
							game.layout.percentToWidth(9),game.layout.percentToHeight(15), 20);
					game.image(game.progress.getHullIcon(slot), game.layout.percentToWidth(shipScroll+18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(9),game.layout.percentToHeight(15));
					
				} else {
					
					// Unowned, unselected slots get a red box. The branch order means a selected
					// slot is drawn the same way whether it is owned or not; the panel below shows
					// its ownership.
					game.fill(game.color(150, 10, 10, 30));
					game.stroke(game.color(150f, 10f, 10f));
					game.strokeWeight(6);
					game.rect(game.layout.percentToWidth(shipScroll+13.5f+(slot*12)), game.layout.percentToHeight(40.5f), 
							game.layout.percentToWidth(9),game.layout.percentToHeight(15), 20);
					// Darkens and fades the icon of a ship that is not owned.
					game.tint(50, 50, 50, 120);
					game.image(game.progress.getHullIcon(slot), game.layout.percentToWidth(shipScroll + 18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(9),game.layout.percentToHeight(15));
					// Resets the tint so the coin image and dialog icon drawn later in the frame
					// are not darkened.
					game.noTint();
				}
				
				
			}
			
		}
		
		// Scroll bar
		game.fill(60, 60, 60);
		// The track starts at 23% and is 76% wide, ending at 99%, the same x span as the drag and
		// tap area.
		game.strokeWeight(2);
		game.noStroke();
		game.rect(game.layout.percentToWidth(23), game.layout.percentToHeight(59), game.layout.percentToWidth(76),game.layout.percentToHeight(2),10);
		game.fill(50, 50, 100);
		game.stroke(50, 50, 100);
		// The thumb is 5% wide and moves over 71%, so its right edge reaches 23+71+5 = 99%, the
		// track's end. At shipScroll = 5 the offset is 0 and the thumb sits at the left end.
		game.rect(game.layout.percentToWidth(23 + ((game.abs(shipScroll-5)/190)*71)), game.layout.percentToHeight(59), game.layout.percentToWidth(5),game.layout.percentToHeight(2),10);
		
		// Ship Panel
		game.fill(game.color(50, 50, 50), 80);
		game.stroke(game.color(50, 50, 50), 80);
		// Detail panel below the strip, 25% to 97% across and 61% to 77% down. The description and
		// name below all follow shipIndex, not the slot being drawn.
		game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(61), game.layout.percentToWidth(72),game.layout.percentToHeight(16), 20);
		game.textAlign(3); game.textSize(game.layout.percentOfHeight(4)); game.textSize(game.layout.percentOfHeight(4.3f));
		game.fill(game.color(250, 220, 30));
		// shipIndex can equal getFirstShipId(), which has no slot in the strip. In that case the
		// panel describes an item with no highlighted slot.
		game.text(game.progress.getHullDescription(shipIndex), game.layout.percentToWidth(62), game.layout.percentToHeight(66));
		game.textAlign(21); game.textSize(game.layout.percentOfHeight(5)); game.textSize(game.layout.percentOfHeight(4.3f));
		game.text(game.progress.getHullName(shipIndex), game.layout.percentToWidth(25), game.layout.percentToHeight(85));
		game.textSize(game.layout.percentOfHeight(6));
		// Price colour for an unowned ship: cyan when money is at least the price, red otherwise.
		// The same comparison picks BUY or No coins! below and decides whether handleTouch opens
		// the dialog.
		if(!game.progress.isShipOwned(shipIndex)){
			if(game.progress.getMoney() >= game.progress.getShipPrice(shipIndex)){
				game.fill(game.color(50, 150, 150));
			} else {
				game.fill(game.color(250, 50, 30));
			}
			game.text("Cost      " + game.formatNumber(game.progress.getShipPrice(shipIndex), 0, 0)  + " coins", game.layout.percentToWidth(25), game.layout.percentToHeight(95));
			// The coin is placed at 35% on the cost line and at 41% on the sell line, whose label
			// is longer.
			game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(35), game.layout.percentToHeight(93));
		} else {
			game.fill(game.color(60, 60, 250));
			// Shows the 75% refund, the same factor handleTouch passes to sellItem.
			game.text("Sell for      " + game.formatNumber(game.progress.getShipPrice(shipIndex)*.75f, 0, 0)  + " coins", game.layout.percentToWidth(25), game.layout.percentToHeight(95));
			game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(41), game.layout.percentToHeight(93));
		}
		
		// Action button
		if(!game.progress.isShipOwned(shipIndex)){
			if(game.progress.getMoney() >= game.progress.getShipPrice(shipIndex)){
				game.fill(game.color(10, 100, 10, 50));
				game.stroke(game.color(0f, 100 + (game.pulseFast/2f), 0f));
				game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15),15);
				game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
				game.textAlign(3);
				game.text("BUY", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(90));
			} else {
				game.fill(game.color(100, 10, 10, 50));
				game.stroke(game.color(100 + (game.pulseFast/2f), 10f, 0f));
				game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15),15);
				game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
				game.textAlign(3);
				game.text("No coins!", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(89));
			}
		} else {
			game.fill(game.color(10, 10, 100, 50));
			game.stroke(game.color(0f, 0f, 100 + (game.pulseFast/2f)));
			game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
					game.layout.percentToHeight(15),15);
			game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
			game.textAlign(3);
			game.text("SELL", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(90));
		}
		
		// Confirm dialog
		if(shipConfirm) {
			
			// Drawn last, so it covers the strip and panel. The box runs 25% to 95% across and 40%
			// to 95% down.
			game.fill(game.color(40f, 40f, 40f));
			game.stroke(game.color(20f, 20f, 20f));
			game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(40), game.layout.percentToWidth(70),
					game.layout.percentToHeight(55), 30);
			
			game.fill(game.color(150f, 150f, 150f));
			game.stroke(game.color(150f, 150f, 150f));
			// Image box centre: 34.5 + 15/2 = 42 across and 43.5 + 25/2 = 56 down, matching the
			// image position below.
			game.rect(game.layout.percentToWidth(34.5f), game.layout.percentToHeight(43.5f), game.layout.percentToWidth(15),
					game.layout.percentToHeight(25), 20);
			game.image(game.progress.getHullIcon(shipIndex), game.layout.percentToWidth(42),
				game.layout.percentToHeight(56), game.layout.percentToWidth(15),game.layout.percentToHeight(25));
			
			game.textSize(game.layout.percentOfHeight(6));
			game.fill(game.color(10, 200, 200));
			game.textAlign(3);
			// The dialog shows the full price for a purchase and 75% for a sale, for example 1000
			// becomes 750, the same amount handleTouch charges or refunds.
			float price = game.progress.getShipPrice(shipIndex);
			if(game.progress.isShipOwned(shipIndex)){price *= .75f;}
			game.text("Confirm action"+"\r\n"+game.progress.getHullName(shipIndex)+"\r\n"+"Price: "+
				game.formatNumber(price, 0, 0), game.layout.percentToWidth(72), game.layout.percentToHeight(50));
				
			// The CANCEL box at 65, 74, size 25 by 15, covers 65 to 90 across and 74 to 89 down,
			// exactly the cancel hit range in handleTouch.
			game.fill(game.color(200, 30, 30, 50));
			game.stroke(game.color(230f, 30f, 30f));
			game.rect(game.layout.percentToWidth(65), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
					game.layout.percentToHeight(15), 15);
			game.fill(game.color(230f, 30f, 30f));
			game.text("CANCEL",game.layout.percentToWidth(77.5f), game.layout.percentToHeight(84));
			
			// The confirm button at 30 to 55 across shares the cancel band. Its label and colour
			// follow current ownership, as does the branch handleTouch takes.
			if(!game.progress.isShipOwned(shipIndex)){	
				game.fill(game.color(30, 200, 30, 50));
				game.stroke(game.color(30f, 230f, 30f));
				game.rect(game.layout.percentToWidth(30), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15), 15);
				game.fill(game.color(30f, 230f, 30f));
				game.text("BUY",game.layout.percentToWidth(42.5f), game.layout.percentToHeight(84));
			} else {
				game.fill(game.color(30, 30, 200, 50));
				game.stroke(game.color(30f, 30f, 230f));
				game.rect(game.layout.percentToWidth(30), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15), 15);
				game.fill(game.color(30f, 30f, 230f));
				game.text("SELL",game.layout.percentToWidth(42.5f), game.layout.percentToHeight(84));
			}
		}
	}
	
	/**
	 * Same layout and arithmetic as drawShips, driven by weaponScroll, weaponIndex and the weapon
	 * lookups on game.progress.
	 */
	public void drawWeapons() {
		
		// Slots run from getFirstWeaponId()+1 to getLastWeaponId() at a 12% pitch. This must stay
		// in step with the /12 in the weapon tap-to-index formula.
		for(int slot = game.progress.getFirstWeaponId() + 1; slot <= game.progress.getLastWeaponId(); slot++) {
			// Same visibility window as drawShips: the slot x must lie strictly between 22% and
			// 86%, computed from weaponScroll.
			if(weaponScroll+11.25f+(slot*12) > 22 && weaponScroll+11.25f+(slot*12) < 86) {
				if(weaponIndex == slot){
					game.noStroke();
					game.stroke(game.color(0f, game.pulseSlow, 255-game.pulseSlow));
					game.strokeWeight(8);
					game.rect(game.layout.percentToWidth(weaponScroll+12+(slot*12)), game.layout.percentToHeight(38), 
							game.layout.percentToWidth(12),game.layout.percentToHeight(20), 10);
					// Icon centred on the 12% by 20% selected box at 18/48, as in drawShips.
					game.image(game.progress.getWeaponIcon(slot), game.layout.percentToWidth(weaponScroll+18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(12),game.layout.percentToHeight(20));
				
			
					
				} else if(game.progress.isWeaponOwned(slot)){
					
					// Owned, unselected weapons get a blue box; unowned ones get a red box and a
					// darkened icon.
					game.fill(game.color(10, 10, 150, 40));
					game.stroke(game.color(10f, 10f, 150f));
					game.strokeWeight(6);
					game.rect(game.layout.percentToWidth(weaponScroll+13.5f+(slot*12)), game.layout.percentToHeight(40.5f), 
							game.layout.percentToWidth(9),game.layout.percentToHeight(15), 20);
					game.image(game.progress.getWeaponIcon(slot), game.layout.percentToWidth(weaponScroll+18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(9),game.layout.percentToHeight(15));
					
				} else {
					
					game.fill(game.color(150, 10, 10, 30));
					game.stroke(game.color(150f, 10f, 10f));
					game.strokeWeight(6);
					game.rect(game.layout.percentToWidth(weaponScroll+13.5f+(slot*12)), game.layout.percentToHeight(40.5f), 
							game.layout.percentToWidth(9),game.layout.percentToHeight(15), 20);
					// The tint applies only to this icon. noTint follows at once so later images
					// are drawn normally.
					game.tint(50, 50, 50, 120);
					game.image(game.progress.getWeaponIcon(slot), game.layout.percentToWidth(weaponScroll + 18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(9),game.layout.percentToHeight(15));
					game.noTint();
				}
				
				
			}
			
		}
		
		// Scroll bar
		game.fill(60, 60, 60);
		// Weapon scroll bar, with the same 23% to 99% track as the ship tab.
		game.strokeWeight(2);
		game.noStroke();
		game.rect(game.layout.percentToWidth(23), game.layout.percentToHeight(59), game.layout.percentToWidth(76),game.layout.percentToHeight(2),10);
		game.fill(50, 50, 100);
		game.stroke(50, 50, 100);
		// The thumb offset is scaled by 71/190, so the [-185, 5] scroll range maps onto 23% to 94%
		// for the thumb's left edge.
		game.rect(game.layout.percentToWidth(23 + ((game.abs(weaponScroll-5)/190)*71)), game.layout.percentToHeight(59), game.layout.percentToWidth(5),game.layout.percentToHeight(2),10);
		
		// Weapon Panel
		game.fill(game.color(50, 50, 50), 80);
		game.stroke(game.color(50, 50, 50), 80);
		// Weapon panel, showing the description, name and price of weaponIndex.
		game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(61), game.layout.percentToWidth(72),game.layout.percentToHeight(16), 20);
		game.textAlign(3); game.textSize(game.layout.percentOfHeight(4)); game.textSize(game.layout.percentOfHeight(4.3f));
		game.fill(game.color(250, 220, 30));
		game.text(game.progress.getWeaponDescription(weaponIndex), game.layout.percentToWidth(62), game.layout.percentToHeight(66));
		game.textAlign(21); game.textSize(game.layout.percentOfHeight(5)); game.textSize(game.layout.percentOfHeight(4.3f));
		game.text(game.progress.getWeaponName(weaponIndex), game.layout.percentToWidth(25), game.layout.percentToHeight(85));
		game.textSize(game.layout.percentOfHeight(6));
		// Cyan or red cost text, using the same money check that gates the weapon dialog in
		// handleTouch.
		if(!game.progress.isWeaponOwned(weaponIndex)){
			if(game.progress.getMoney() >= game.progress.getWeaponPrice(weaponIndex)){
				game.fill(game.color(50, 150, 150));
			} else {
				game.fill(game.color(250, 50, 30));
			}
			game.text("Cost      " + game.formatNumber(game.progress.getWeaponPrice(weaponIndex), 0, 0)  + " coins", game.layout.percentToWidth(25), game.layout.percentToHeight(95));
			game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(35), game.layout.percentToHeight(93));
		} else {
			game.fill(game.color(60, 60, 250));
			// Sell value is 75% of getWeaponPrice, the amount sellItem receives on confirm.
			game.text("Sell for      " + game.formatNumber(game.progress.getWeaponPrice(weaponIndex)*.75f, 0, 0)  + " coins", game.layout.percentToWidth(25), game.layout.percentToHeight(95));
			game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(41), game.layout.percentToHeight(93));
		}
		
		// Action button
		if(!game.progress.isWeaponOwned(weaponIndex)){
			if(game.progress.getMoney() >= game.progress.getWeaponPrice(weaponIndex)){
				game.fill(game.color(10, 100, 10, 50));
				game.stroke(game.color(0f, 100 + (game.pulseFast/2f), 0f));
				game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15),15);
				game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
				game.textAlign(3);
				game.text("BUY", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(90));
			} else {
				game.fill(game.color(100, 10, 10, 50));
				game.stroke(game.color(100 + (game.pulseFast/2f), 10f, 0f));
				game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15),15);
				game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
				game.textAlign(3);
				game.text("No coins!", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(89));
			}
		} else {
			game.fill(game.color(10, 10, 100, 50));
			game.stroke(game.color(0f, 0f, 100 + (game.pulseFast/2f)));
			game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
					game.layout.percentToHeight(15),15);
			game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
			game.textAlign(3);
			game.text("SELL", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(90));
		}
		
		// Confirm dialog
		if(weaponConfirm) {
			
			// Weapon dialog, drawn over everything else in this tab while weaponConfirm is true.
			game.fill(game.color(40f, 40f, 40f));
			game.stroke(game.color(20f, 20f, 20f));
			game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(40), game.layout.percentToWidth(70),
					game.layout.percentToHeight(55), 30);
			
			game.fill(game.color(150f, 150f, 150f));
			game.stroke(game.color(150f, 150f, 150f));
			// Image box centred at 42/56, where the weapon icon is drawn.
			game.rect(game.layout.percentToWidth(34.5f), game.layout.percentToHeight(43.5f), game.layout.percentToWidth(15),
					game.layout.percentToHeight(25), 20);
			game.image(game.progress.getWeaponIcon(weaponIndex), game.layout.percentToWidth(42),
				game.layout.percentToHeight(56), game.layout.percentToWidth(15),game.layout.percentToHeight(25));
			
			
			game.textSize(game.layout.percentOfHeight(6));
			game.fill(game.color(10, 200, 200));
			game.textAlign(3);
			// Matches the refund in handleTouch: 75% of getWeaponPrice when owned.
			float price = game.progress.getWeaponPrice(weaponIndex);
			if(game.progress.isWeaponOwned(weaponIndex)){price *= .75f;}
			game.text("Confirm action"+"\r\n"+game.progress.getWeaponName(weaponIndex)+"\r\n"+"Price: "+
				game.formatNumber(price, 0, 0), game.layout.percentToWidth(72), game.layout.percentToHeight(50));
				
			// The CANCEL box matches the cancel hit range of 65 to 90 across and 74 to 89 down.
			game.fill(game.color(200, 30, 30, 50));
			game.stroke(game.color(230f, 30f, 30f));
			game.rect(game.layout.percentToWidth(65), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
					game.layout.percentToHeight(15), 15);
			game.fill(game.color(230f, 30f, 30f));
			game.text("CANCEL",game.layout.percentToWidth(77.5f), game.layout.percentToHeight(84));
			
			// BUY or SELL at 30 to 55 across, chosen by the same isWeaponOwned test as the confirm
			// branch in handleTouch.
			if(!game.progress.isWeaponOwned(weaponIndex)){	
				game.fill(game.color(30, 200, 30, 50));
				game.stroke(game.color(30f, 230f, 30f));
				game.rect(game.layout.percentToWidth(30), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15), 15);
				game.fill(game.color(30f, 230f, 30f));
				game.text("BUY",game.layout.percentToWidth(42.5f), game.layout.percentToHeight(84));
			} else {
				game.fill(game.color(30, 30, 200, 50));
				game.stroke(game.color(30f, 30f, 230f));
				game.rect(game.layout.percentToWidth(30), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15), 15);
				game.fill(game.color(30f, 30f, 230f));
				game.text("SELL",game.layout.percentToWidth(42.5f), game.layout.percentToHeight(84));
			}
		}
	}
	
	/**
	 * Same layout and arithmetic as drawShips, driven by armorScroll, armorIndex and the armor
	 * lookups on game.progress.
	 */
	public void drawArmors() {
		// Slots run from getFirstArmorId()+1 to getLastArmorId() at a 12% pitch. armorIndex can
		// still equal getFirstArmorId() after a clamp, and then no strip slot is highlighted while
		// the panel shows that id.
		for(int slot = game.progress.getFirstArmorId() + 1; slot <= game.progress.getLastArmorId(); slot++) {
			// Visibility window of 22% to 86%, exclusive. At armorScroll = 5, slots 1 to 5 pass
			// and slot 6 does not.
			if(armorScroll+11.25f+(slot*12) > 22 && armorScroll+11.25f+(slot*12) < 86) {
				if(armorIndex == slot){
					game.noStroke();
					game.stroke(game.color(0f, game.pulseSlow, 255-game.pulseSlow));
					game.strokeWeight(8);
					// The selected armor gets the larger 12% by 20% box, stroked in a colour that
					// follows pulseSlow.
					game.rect(game.layout.percentToWidth(armorScroll+12+(slot*12)), game.layout.percentToHeight(38), 
							game.layout.percentToWidth(12),game.layout.percentToHeight(20), 10);
					game.image(game.progress.getArmorIcon(slot), game.layout.percentToWidth(armorScroll+18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(12),game.layout.percentToHeight(20));
				
			
					
				} else if(game.progress.isArmorOwned(slot)){
					
					// Owned, unselected armor is drawn in a blue box whose centre matches the
					// selected box.
					game.fill(game.color(10, 10, 150, 40));
					game.stroke(game.color(10f, 10f, 150f));
					game.strokeWeight(6);
					game.rect(game.layout.percentToWidth(armorScroll+13.5f+(slot*12)), game.layout.percentToHeight(40.5f), 
							game.layout.percentToWidth(9),game.layout.percentToHeight(15), 20);
					game.image(game.progress.getArmorIcon(slot), game.layout.percentToWidth(armorScroll+18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(9),game.layout.percentToHeight(15));
					
				} else {
					
					game.fill(game.color(150, 10, 10, 30));
					game.stroke(game.color(150f, 10f, 10f));
					game.strokeWeight(6);
					game.rect(game.layout.percentToWidth(armorScroll+13.5f+(slot*12)), game.layout.percentToHeight(40.5f), 
							game.layout.percentToWidth(9),game.layout.percentToHeight(15), 20);
					// Tints the icon of unowned armor; noTint follows so later images are
					// unaffected.
					game.tint(50, 50, 50, 120);
					game.image(game.progress.getArmorIcon(slot), game.layout.percentToWidth(armorScroll + 18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(9),game.layout.percentToHeight(15));
					game.noTint();
				}
				
				
			}
			
		}
		
		// Scroll bar
		game.fill(60, 60, 60);
		game.strokeWeight(2);
		game.noStroke();
		// Armor scroll bar track, the same size and position as in the other tabs.
		game.rect(game.layout.percentToWidth(23), game.layout.percentToHeight(59), game.layout.percentToWidth(76),game.layout.percentToHeight(2),10);
		game.fill(50, 50, 100);
		game.stroke(50, 50, 100);
		// The thumb position comes from armorScroll scaled by 71/190, reaching 94% at the -185
		// clamp.
		game.rect(game.layout.percentToWidth(23 + ((game.abs(armorScroll-5)/190)*71)), game.layout.percentToHeight(59), game.layout.percentToWidth(5),game.layout.percentToHeight(2),10);
		
		// Armor Panel
		game.fill(game.color(50, 50, 50), 80);
		game.stroke(game.color(50, 50, 50), 80);
		// Armor panel, driven by armorIndex.
		game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(61), game.layout.percentToWidth(72),game.layout.percentToHeight(16), 20);
		game.textAlign(3); game.textSize(game.layout.percentOfHeight(4)); game.textSize(game.layout.percentOfHeight(4.3f));
		game.fill(game.color(250, 220, 30));
		game.text(game.progress.getArmorDescription(armorIndex), game.layout.percentToWidth(62), game.layout.percentToHeight(66));
		game.textAlign(21); game.textSize(game.layout.percentOfHeight(5)); game.textSize(game.layout.percentOfHeight(4.3f));
		game.text(game.progress.getArmorName(armorIndex), game.layout.percentToWidth(25), game.layout.percentToHeight(85));
		game.textSize(game.layout.percentOfHeight(6));
		// Unowned armor shows its cost in cyan when affordable and in red otherwise.
		if(!game.progress.isArmorOwned(armorIndex)){
			if(game.progress.getMoney() >= game.progress.getArmorPrice(armorIndex)){
				game.fill(game.color(50, 150, 150));
			} else {
				game.fill(game.color(250, 50, 30));
			}
			game.text("Cost      " + game.formatNumber(game.progress.getArmorPrice(armorIndex), 0, 0)  + " coins", game.layout.percentToWidth(25), game.layout.percentToHeight(95));
			game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(35), game.layout.percentToHeight(93));
		} else {
			game.fill(game.color(60, 60, 250));
			// Owned armor shows its 75% sell value.
			game.text("Sell for      " + game.formatNumber(game.progress.getArmorPrice(armorIndex)*.75f, 0, 0)  + " coins", game.layout.percentToWidth(25), game.layout.percentToHeight(95));
			game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(41), game.layout.percentToHeight(93));
		}
		
		// Action button
		if(!game.progress.isArmorOwned(armorIndex)){
			if(game.progress.getMoney() >= game.progress.getArmorPrice(armorIndex)){
				game.fill(game.color(10, 100, 10, 50));
				game.stroke(game.color(0f, 100 + (game.pulseFast/2f), 0f));
				game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15),15);
				game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
				game.textAlign(3);
				game.text("BUY", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(90));
			} else {
				game.fill(game.color(100, 10, 10, 50));
				game.stroke(game.color(100 + (game.pulseFast/2f), 10f, 0f));
				game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15),15);
				game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
				game.textAlign(3);
				game.text("No coins!", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(89));
			}
		} else {
			game.fill(game.color(10, 10, 100, 50));
			game.stroke(game.color(0f, 0f, 100 + (game.pulseFast/2f)));
			game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
					game.layout.percentToHeight(15),15);
			game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
			game.textAlign(3);
			game.text("SELL", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(90));
		}
		
		// Armor dialog, drawn only while armorConfirm is true.
		if(armorConfirm) {
			
			game.fill(game.color(40f, 40f, 40f));
			game.stroke(game.color(20f, 20f, 20f));
			game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(40), game.layout.percentToWidth(70),
					game.layout.percentToHeight(55), 30);
			
			game.fill(game.color(150f, 150f, 150f));
			game.stroke(game.color(150f, 150f, 150f));
			game.rect(game.layout.percentToWidth(34.5f), game.layout.percentToHeight(43.5f), game.layout.percentToWidth(15),
					game.layout.percentToHeight(25), 20);
			game.image(game.progress.getArmorIcon(armorIndex), game.layout.percentToWidth(42),
				game.layout.percentToHeight(56), game.layout.percentToWidth(15),game.layout.percentToHeight(25));
			
			
			game.textSize(game.layout.percentOfHeight(6));
			game.fill(game.color(10, 200, 200));
			game.textAlign(3);
			// Matches the refund in handleTouch: 75% of getArmorPrice when owned.
			float price = game.progress.getArmorPrice(armorIndex);
			if(game.progress.isArmorOwned(armorIndex)){price *= .75f;}
			game.text("Confirm action"+"\r\n"+game.progress.getArmorName(armorIndex)+"\r\n"+"Price: "+
				game.formatNumber(price, 0, 0), game.layout.percentToWidth(72), game.layout.percentToHeight(50));
				
			// CANCEL is drawn in the band handleTouch reads for armor cancellation.
			game.fill(game.color(200, 30, 30, 50));
			game.stroke(game.color(230f, 30f, 30f));
			game.rect(game.layout.percentToWidth(65), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
					game.layout.percentToHeight(15), 15);
			game.fill(game.color(230f, 30f, 30f));
			game.text("CANCEL",game.layout.percentToWidth(77.5f), game.layout.percentToHeight(84));
			
			// The confirm button is labelled SELL when the armor is owned and BUY otherwise,
			// matching the branch taken on confirm.
			if(!game.progress.isArmorOwned(armorIndex)){	
				game.fill(game.color(30, 200, 30, 50));
				game.stroke(game.color(30f, 230f, 30f));
				game.rect(game.layout.percentToWidth(30), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15), 15);
				game.fill(game.color(30f, 230f, 30f));
				game.text("BUY",game.layout.percentToWidth(42.5f), game.layout.percentToHeight(84));
			} else {
				game.fill(game.color(30, 30, 200, 50));
				game.stroke(game.color(30f, 30f, 230f));
				game.rect(game.layout.percentToWidth(30), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15), 15);
				game.fill(game.color(30f, 30f, 230f));
				game.text("SELL",game.layout.percentToWidth(42.5f), game.layout.percentToHeight(84));
			}
		}
	}
	
	/**
	 * Same layout and arithmetic as drawShips, driven by cargoScroll, cargoIndex and the cargo
	 * lookups on game.progress.
	 */
	public void drawCargo() {
		// Cargo slots run from getFirstCargoId()+1 to getLastCargoId(), at the same 12% pitch used
		// by the cargo tap formula.
		for(int slot = game.progress.getFirstCargoId() + 1; slot <= game.progress.getLastCargoId(); slot++) {
			// Same 22% to 86% visibility window, driven by cargoScroll.
			if(cargoScroll+11.25f+(slot*12) > 22 && cargoScroll+11.25f+(slot*12) < 86) {
				if(cargoIndex == slot){
					game.noStroke();
					game.stroke(game.color(0f, game.pulseSlow, 255-game.pulseSlow));
					game.strokeWeight(8);
					game.rect(game.layout.percentToWidth(cargoScroll+12+(slot*12)), game.layout.percentToHeight(38), 
							game.layout.percentToWidth(12),game.layout.percentToHeight(20), 10);
					// Icon centred on the selected box at 18/48 relative to the scroll offset.
					game.image(game.progress.getCargoIcon(slot), game.layout.percentToWidth(cargoScroll+18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(12),game.layout.percentToHeight(20));
				
			
					
				} else if(game.progress.isCargoOwned(slot)){
					
					// Owned, unselected cargo is drawn in a blue box; unowned cargo in a red box
					// with a darkened icon.
					game.fill(game.color(10, 10, 150, 40));
					game.stroke(game.color(10f, 10f, 150f));
					game.strokeWeight(6);
					game.rect(game.layout.percentToWidth(cargoScroll+13.5f+(slot*12)), game.layout.percentToHeight(40.5f), 
							game.layout.percentToWidth(9),game.layout.percentToHeight(15), 20);
					game.image(game.progress.getCargoIcon(slot), game.layout.percentToWidth(cargoScroll+18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(9),game.layout.percentToHeight(15));
					
				} else {
					
					game.fill(game.color(150, 10, 10, 30));
					game.stroke(game.color(150f, 10f, 10f));
					game.strokeWeight(6);
					game.rect(game.layout.percentToWidth(cargoScroll+13.5f+(slot*12)), game.layout.percentToHeight(40.5f), 
							game.layout.percentToWidth(9),game.layout.percentToHeight(15), 20);
					// Tint for unowned cargo, cleared right after with noTint.
					game.tint(50, 50, 50, 120);
					game.image(game.progress.getCargoIcon(slot), game.layout.percentToWidth(cargoScroll + 18+(slot*12)), 
							game.layout.percentToHeight(48),game.layout.percentToWidth(9),game.layout.percentToHeight(15));
					game.noTint();
				}
				
				
			}
			
		}
		
		// Scroll bar
		game.fill(60, 60, 60);
		game.strokeWeight(2);
		game.noStroke();
		game.rect(game.layout.percentToWidth(23), game.layout.percentToHeight(59), game.layout.percentToWidth(76),game.layout.percentToHeight(2),10);
		game.fill(50, 50, 100);
		game.stroke(50, 50, 100);
		// The cargo thumb uses the same 71/190 scale as the other tabs.
		game.rect(game.layout.percentToWidth(23 + ((game.abs(cargoScroll-5)/190)*71)), game.layout.percentToHeight(59), game.layout.percentToWidth(5),game.layout.percentToHeight(2),10);
		
		// Cargo Panel
		game.fill(game.color(50, 50, 50), 80);
		game.stroke(game.color(50, 50, 50), 80);
		game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(61), game.layout.percentToWidth(72),game.layout.percentToHeight(16), 20);
		game.textAlign(3); game.textSize(game.layout.percentOfHeight(4)); game.textSize(game.layout.percentOfHeight(4.3f));
		game.fill(game.color(250, 220, 30));
		// The description and name follow cargoIndex, not the slot loop variable.
		game.text(game.progress.getCargoDescription(cargoIndex), game.layout.percentToWidth(62), game.layout.percentToHeight(66));
		game.textAlign(21); game.textSize(game.layout.percentOfHeight(5)); game.textSize(game.layout.percentOfHeight(4.3f));
		game.text(game.progress.getCargoName(cargoIndex), game.layout.percentToWidth(25), game.layout.percentToHeight(85));
		game.textSize(game.layout.percentOfHeight(6));
		// Cost colour uses the same affordability check that decides whether the cargo dialog can
		// open.
		if(!game.progress.isCargoOwned(cargoIndex)){
			if(game.progress.getMoney() >= game.progress.getCargoPrice(cargoIndex)){
				game.fill(game.color(50, 150, 150));
			} else {
				game.fill(game.color(250, 50, 30));
			}
			game.text("Cost      " + game.formatNumber(game.progress.getCargoPrice(cargoIndex), 0, 0)  + " coins", game.layout.percentToWidth(25), game.layout.percentToHeight(95));
			game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(35), game.layout.percentToHeight(93));
		} else {
			game.fill(game.color(60, 60, 250));
			// The sell line shows 75% of getCargoPrice, for example 40 becomes 30.
			game.text("Sell for      " + game.formatNumber(game.progress.getCargoPrice(cargoIndex)*.75f, 0, 0)  + " coins", game.layout.percentToWidth(25), game.layout.percentToHeight(95));
			game.image(game.menu.getCoinFrame(game.frameIndex), game.layout.percentToWidth(41), game.layout.percentToHeight(93));
		}
		
		// Action button
		if(!game.progress.isCargoOwned(cargoIndex)){
			if(game.progress.getMoney() >= game.progress.getCargoPrice(cargoIndex)){
				game.fill(game.color(10, 100, 10, 50));
				game.stroke(game.color(0f, 100 + (game.pulseFast/2f), 0f));
				game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15),15);
				game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
				game.textAlign(3);
				game.text("BUY", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(90));
			} else {
				game.fill(game.color(100, 10, 10, 50));
				game.stroke(game.color(100 + (game.pulseFast/2f), 10f, 0f));
				game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15),15);
				game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
				game.textAlign(3);
				game.text("No coins!", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(89));
			}
		} else {
			game.fill(game.color(10, 10, 100, 50));
			game.stroke(game.color(0f, 0f, 100 + (game.pulseFast/2f)));
			game.rect(game.layout.percentToWidth(70), game.layout.percentToHeight(80), game.layout.percentToWidth(25),
					game.layout.percentToHeight(15),15);
			game.textSize(game.layout.percentOfHeight(7)); game.fill(game.color(10, 255, 10));
			game.textAlign(3);
			game.text("SELL", game.layout.percentToWidth(82.5f), game.layout.percentToHeight(90));
		}
		
		// Cargo dialog, drawn while cargoConfirm is true and actionLocked holds the other
		// controls.
		if(cargoConfirm) {
			
			game.fill(game.color(40f, 40f, 40f));
			game.stroke(game.color(20f, 20f, 20f));
			game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(40), game.layout.percentToWidth(70),
					game.layout.percentToHeight(55), 30);
			
			game.fill(game.color(150f, 150f, 150f));
			game.stroke(game.color(150f, 150f, 150f));
			game.rect(game.layout.percentToWidth(34.5f), game.layout.percentToHeight(43.5f), game.layout.percentToWidth(15),
					game.layout.percentToHeight(25), 20);
			game.image(game.progress.getCargoIcon(cargoIndex), game.layout.percentToWidth(42),
				game.layout.percentToHeight(56), game.layout.percentToWidth(15),game.layout.percentToHeight(25));
			
			
			game.textSize(game.layout.percentOfHeight(6));
			game.fill(game.color(10, 200, 200));
			game.textAlign(3);
			// Matches the refund in handleTouch: 75% of getCargoPrice when owned.
			float price = game.progress.getCargoPrice(cargoIndex);
			if(game.progress.isCargoOwned(cargoIndex)){price *= .75f;}
			game.text("Confirm action"+"\r\n"+game.progress.getCargoName(cargoIndex)+"\r\n"+"Price: "+
				game.formatNumber(price, 0, 0), game.layout.percentToWidth(72), game.layout.percentToHeight(50));
				
			// The CANCEL box at 65, 74, size 25 by 15, matches the cancel hit range in
			// handleTouch.
			game.fill(game.color(200, 30, 30, 50));
			game.stroke(game.color(230f, 30f, 30f));
			game.rect(game.layout.percentToWidth(65), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
					game.layout.percentToHeight(15), 15);
			game.fill(game.color(230f, 30f, 30f));
			game.text("CANCEL",game.layout.percentToWidth(77.5f), game.layout.percentToHeight(84));
			
			// The BUY or SELL button follows isCargoOwned, as the confirm branch in handleTouch
			// does.
			if(!game.progress.isCargoOwned(cargoIndex)){	
				game.fill(game.color(30, 200, 30, 50));
				game.stroke(game.color(30f, 230f, 30f));
				game.rect(game.layout.percentToWidth(30), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15), 15);
				game.fill(game.color(30f, 230f, 30f));
				game.text("BUY",game.layout.percentToWidth(42.5f), game.layout.percentToHeight(84));
			} else {
				game.fill(game.color(30, 30, 200, 50));
				game.stroke(game.color(30f, 30f, 230f));
				game.rect(game.layout.percentToWidth(30), game.layout.percentToHeight(74), game.layout.percentToWidth(25),
						game.layout.percentToHeight(15), 15);
				game.fill(game.color(30f, 30f, 230f));
				game.text("SELL",game.layout.percentToWidth(42.5f), game.layout.percentToHeight(84));
			}
		}
	}

}
