/*
 * Draws a ship loadout screen each frame and turns taps into changes of the selected ship and of
 * the items in numbered weapon, armor and cargo slots, all stored through game.progress. render
 * first runs handleInput, then draws the ship stats and the equipped icons, then whichever picker
 * panel is open. handleInput reads game.touchX and game.touchY and tests them against percentage
 * hit boxes in a fixed order. It zeroes the touch once an open or close box uses it, and again at
 * the end, so each tap is handled within one call. The open flags, inputLocked, the slot fields
 * and the pick fields are the state shared between input and drawing: each panel and its grid read
 * the pick that handleInput set, to show names and outline cells.
 */
package com.selrarel.RetroFighters.level;

import com.selrarel.RetroFighters.GameSketch;

/**
 * The loadout screen shows the selected ship, its stats and equipped items, and opens one of four
 * picker panels (ship, weapon, armor, cargo). Each has an open flag, a pick (xIndex) and, except
 * the ship, the main-screen slot it fills (xSlot).
 */
public class LoadoutScreen {

	/**
	 * Drawing, layout, touch state and sound all come through game. Every hit box here
	 * compares touch positions against layout values in the same units as the draw calls.
	 */
	GameSketch game;

	/**
	 * Which picker panel is open. Each is set only by its own open box in handleInput, which
	 * requires inputLocked to be false and sets it in the same step, so with this class as the
	 * only writer at most one flag is true at a time.
	 */
	boolean shipPanelOpen = false;
	boolean weaponPanelOpen = false;
	boolean armorPanelOpen = false;
	boolean cargoPanelOpen = false;
	/**
	 * True from the moment a panel opens until its close box is tapped. The ship box and the three
	 * slot bands all require it to be false, so taps behind an open panel cannot open a second
	 * one.
	 */
	boolean inputLocked = false;
	
	/**
	 * Main-screen slot, counted from 1, that the open weapon, armor or cargo panel will fill. The
	 * starting 0 means no slot has been tapped yet. Closing a panel leaves the value as it was,
	 * and the next opening overwrites it.
	 */
	int weaponSlot = 0;
	int armorSlot = 0;
	int cargoSlot = 0;
	
	/**
	 * Cell picked in each panel's grid, numbered row * 7 + column, so 0 to 20, with -1 for no
	 * pick. Each close box puts its own field back to -1, which hides that panel's Change button
	 * and yellow outline when it is next opened.
	 */
	int shipIndex = -1;
	int weaponIndex = -1;
	int armorIndex = -1;
	int cargoIndex = -1;

	/**
	 * Recomputed on every render from the two totals; a mass exactly equal to the capacity leaves
	 * it false.
	 */
	boolean overweight = false;

	/**
	 * Only stores the sketch; every other field keeps its declared start value, so the screen
	 * opens with no panel and no pick.
	 */
	public LoadoutScreen(GameSketch sketch) {
		this.game = sketch;
	}

	/**
	 * Input is handled before anything is drawn, so a panel opened or a pick changed by this
	 * frame's tap already shows in this frame.
	 */
	public void render() {

		handleInput();

		game.fill(game.color(50, 50, 50), 90);
		game.stroke(game.color(50, 50, 50), 90);
		game.rect(game.layout.percentToWidth(22), game.layout.percentToHeight(21), game.layout.percentToWidth(85), game.layout.percentToHeight(77));

		game.textSize(game.layout.percentOfHeight(4));
		game.textAlign(3);
		game.fill(game.color(100, 100, 100));
		game.text("Weapons", game.layout.percentToWidth(70), game.layout.percentToHeight(26));
		game.text("Armor", game.layout.percentToWidth(70), game.layout.percentToHeight(46));
		game.text("Cargo", game.layout.percentToWidth(70), game.layout.percentToHeight(66));

		game.fill(game.color(200, 200, 100));
		game.text(game.progress.getHullName(game.progress.getSelectedShip()), game.layout.percentToWidth(33), game.layout.percentToHeight(26));

		// Capacity, health, armor and speed are looked up for the selected ship, while mass is the
		// total weight reported by progress, so changing the ship or an equipped item changes
		// these readouts on the next frame.
		float capacity = game.progress.getHullCapacity(game.progress.getSelectedShip());
		float mass = game.progress.getTotalWeight();
		float health = game.progress.getHullHealth(game.progress.getSelectedShip());
		float armor = game.progress.getShipArmor(game.progress.getSelectedShip());
		float speed = game.progress.getShipMaxSpeed(game.progress.getSelectedShip());

		// This blue fill colours the three stat lines and also the Mass line, unless the red fill
		// below replaces it.
		game.fill(game.color(0, 100, 200));
		game.textAlign(21);
		game.text("HP: " + game.formatNumber(health, 0, 1), game.layout.percentToWidth(22.5f), game.layout.percentToHeight(56));
		game.text("Armor: " + game.formatNumber(armor, 0, 1), game.layout.percentToWidth(22.5f), game.layout.percentToHeight(61));
		game.text("Speed: " + game.formatNumber(speed, 0, 1), game.layout.percentToWidth(22.5f), game.layout.percentToHeight(66));

		// For example, a mass of 12 on a capacity of 10 turns the Mass line red and sets
		// overweight, while 10 on 10 keeps it blue.
		if (mass > capacity) {
			game.fill(game.color(255, 0, 0));
			overweight = true;
		} else {
			overweight = false;
		}
		game.text("Mass: " + game.formatNumber(mass, 0, 1) + "/" + game.formatNumber(capacity, 0, 1) + " t", game.layout.percentToWidth(22.5f), game.layout.percentToHeight(71));

		// The divider and both arrow triangles use this colour. The arrows, from 23 to 43 across
		// and 35 to 43 down, overlap the ship box that handleInput tests (22 to 43 across, 25 to
		// 46 down), so a tap on an arrow opens the ship panel.
		game.fill(game.color(200, 100, 100));
		game.stroke(game.color(200, 100, 100));

		// [] | []
		game.drawLine(game.layout.percentToWidth(44), game.layout.percentToHeight(26),
							game.layout.percentToWidth(44), game.layout.percentToHeight(95));

		// [<
		game.drawTriangle(game.layout.percentToWidth(23), game.layout.percentToHeight(39),
							game.layout.percentToWidth(24), game.layout.percentToHeight(35),
							game.layout.percentToWidth(24), game.layout.percentToHeight(43));
		// []>
		game.drawTriangle(game.layout.percentToWidth(43), game.layout.percentToHeight(39),
							game.layout.percentToWidth(42), game.layout.percentToHeight(35),
							game.layout.percentToWidth(42), game.layout.percentToHeight(43));

		game.textAlign(3);
		game.image(game.progress.getHullIcon(game.progress.getSelectedShip()), game.layout.percentToWidth(33), game.layout.percentToHeight(39), game.layout.percentToWidth(14), game.layout.percentToHeight(21));

		// Equipped slots are numbered from 1, and -1 draws no icon. Slot i sits at i * 10 + 40
		// percent across, inside the touch band handleInput uses for it.
		for (int i = 1; i <= game.progress.getMaxWeapons(); i++) {
			// These locals shadow the weaponIndex, armorIndex and cargoIndex fields, so drawing
			// the slots never touches the panel picks. Each one holds the item id mounted in slot
			// i, and the loop bound is the same maximum that handleInput uses for its slot bands.
			int weaponIndex = game.progress.getWeapon(i);
			if (weaponIndex != -1) {

				game.image(game.progress.getWeaponIcon(weaponIndex), game.layout.percentToWidth(i * 10 + 40), game.layout.percentToHeight(35), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
		}
		for (int i = 1; i <= game.progress.getMaxArmors(); i++) {
			int armorIndex = game.progress.getArmor(i);
			if (armorIndex != -1) {
				game.image(game.progress.getArmorIcon(armorIndex), game.layout.percentToWidth(i * 10 + 40), game.layout.percentToHeight(55), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
		}
		for (int i = 1; i <= game.progress.getMaxCargoes(); i++) {
			int cargoIndex = game.progress.getCargo(i);
			if (cargoIndex != -1) {
				game.image(game.progress.getCargoIcon(cargoIndex), game.layout.percentToWidth(i * 10 + 40), game.layout.percentToHeight(75), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
		}

		// Panels are drawn after the main screen, so they cover it; at most one of these four
		// calls runs.
		if (shipPanelOpen) {
			drawShipPanel();
		}
		
		if (weaponPanelOpen) {
			drawWeaponPanel();
		}
		
		if (armorPanelOpen) {
			drawArmorPanel();
		}
		
		if (cargoPanelOpen) {
			drawCargoPanel();
		}

	}	

	/**
	 * Tests the current touch against every box in a fixed order: ship open and close, then
	 * weapon, armor and cargo open and close, then the grid and Change button of each open panel.
	 * The order and the zeroing between steps matter because several boxes overlap, as the worked
	 * case at the weapon band shows.
	 */
	public void handleInput()
	{

		// Opening needs inputLocked to be false. The touch is zeroed right after because this box
		// overlaps the ship grid box (25.5 to 94.5 across, 37.5 to 92.5 down). A tap at 30, 40
		// would otherwise also pick grid cell 0 further down in this same call.
		if (game.touchX > game.layout.percentToWidth(22) && game.touchX < game.layout.percentToWidth(43) && game.touchY > game.layout.percentToHeight(25) && game.touchY < game.layout.percentToHeight(46) && !inputLocked) {
			shipPanelOpen = true;
			inputLocked = true;
			game.touchX = 0;
			game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		// The close box runs from 86 to 95 across, which is 90.5 plus or minus 4.5, half of the
		// width 9 of the close icon each panel draws at 90.5, 28.5. Down it runs from 21.5 to
		// 36.5, near 28.5 plus or minus half of 15. Closing clears the pick but keeps the selected
		// ship.
		if (game.touchX > game.layout.percentToWidth(86) && game.touchX < game.layout.percentToWidth(95) && game.touchY > game.layout.percentToHeight(21.5f) && game.touchY < game.layout.percentToHeight(36.5f) && shipPanelOpen) {
			shipPanelOpen = false;
			inputLocked = false;
			shipIndex = -1;
			game.touchX = 0;
			game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// The weapon band spans 45 to 100 across and 27 to 42 down, around the slot icons drawn at
		// height 35. Worked case: with no panel open and at least five weapon slots, a tap at 90,
		// 30 falls in slot 5 (85 to 95) and opens the weapon panel. That point is also inside the
		// close box tested next, so without the zeroing below, that check would close the panel
		// again in the same call.
		if (game.touchX > game.layout.percentToWidth(45) && game.touchX < game.layout.percentToWidth(100) && game.touchY > game.layout.percentToHeight(27) && game.touchY < game.layout.percentToHeight(42) && !inputLocked) {
			for (int i = 1; i <= game.progress.getMaxWeapons(); i++) {
				// Slot i covers (i - 1) * 10 + 45 to i * 10 + 45, so a tap at 62 percent matches i
				// = 2 (55 to 65). Because both tests are strict, a tap exactly on a border between
				// two slots matches neither.
				if (game.touchX > game.layout.percentToWidth((i - 1) * 10 + 45) && game.touchX < game.layout.percentToWidth(i * 10 + 45)) {
					weaponPanelOpen = true;
					inputLocked = true;
					weaponSlot = i;
					game.sound.playMenuClick(game.context);
					break;
				}
			}
			// The touch is used up even when no slot matched. For example, a tap at 98 percent
			// with four slots, whose bands end at 85, opens no panel and plays no click.
			game.touchX = 0;
			game.touchY = 0;
		}
		// Same close box as the ship panel. Only the check for the panel that is open can fire,
		// because each one requires its own flag.
		if (game.touchX > game.layout.percentToWidth(86) && game.touchX < game.layout.percentToWidth(95) && game.touchY > game.layout.percentToHeight(21.5f) && game.touchY < game.layout.percentToHeight(36.5f) && weaponPanelOpen) {
			weaponPanelOpen = false;
			inputLocked = false;
			weaponIndex = -1;
			game.touchX = 0;
			game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// The armor band is the weapon band moved 20 percent down, 47 to 62, matching the armor
		// icons drawn at height 55; its slots are found the same way, up to getMaxArmors.
		if (game.touchX > game.layout.percentToWidth(45) && game.touchX < game.layout.percentToWidth(100) && game.touchY > game.layout.percentToHeight(47) && game.touchY < game.layout.percentToHeight(62) && !inputLocked) {
			for (int i = 1; i <= game.progress.getMaxArmors(); i++) {
				if (game.touchX > game.layout.percentToWidth((i - 1) * 10 + 45) && game.touchX < game.layout.percentToWidth(i * 10 + 45)) {
					armorPanelOpen = true;
					inputLocked = true;
					armorSlot = i;
					game.sound.playMenuClick(game.context);
					break;
				}
			}
			game.touchX = 0;
			game.touchY = 0;
		}
		if (game.touchX > game.layout.percentToWidth(86) && game.touchX < game.layout.percentToWidth(95) && game.touchY > game.layout.percentToHeight(21.5f) && game.touchY < game.layout.percentToHeight(36.5f) && armorPanelOpen) {
			armorPanelOpen = false;
			inputLocked = false;
			armorIndex = -1;
			game.touchX = 0;
			game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		
		// Cargo uses 67 to 82 down, around the cargo icons at 75, with slots counted up to
		// getMaxCargoes.
		if (game.touchX > game.layout.percentToWidth(45) && game.touchX < game.layout.percentToWidth(100) && game.touchY > game.layout.percentToHeight(67) && game.touchY < game.layout.percentToHeight(82) && !inputLocked) {
			for (int i = 1; i <= game.progress.getMaxCargoes(); i++) {
				if (game.touchX > game.layout.percentToWidth((i - 1) * 10 + 45) && game.touchX < game.layout.percentToWidth(i * 10 + 45)) {
					cargoPanelOpen = true;
					inputLocked = true;
					cargoSlot = i;
					game.sound.playMenuClick(game.context);
					break;
				}
			}
			game.touchX = 0;
			game.touchY = 0;
		}
		if (game.touchX > game.layout.percentToWidth(86) && game.touchX < game.layout.percentToWidth(95) && game.touchY > game.layout.percentToHeight(21.5f) && game.touchY < game.layout.percentToHeight(36.5f) && cargoPanelOpen) {
			cargoPanelOpen = false;
			inputLocked = false;
			cargoIndex = -1;
			game.touchX = 0;
			game.touchY = 0;
			game.sound.playMenuClick(game.context);
		}
		

		// SHIPS
		if (game.touchX > game.layout.percentToWidth(25.5f) && game.touchX < game.layout.percentToWidth(94.5f) && game.touchY > game.layout.percentToHeight(37.5f) && game.touchY < game.layout.percentToHeight(92.5f) && shipPanelOpen) {

			// grid cell under the touch: 7 columns per row, 3 rows
			int column = game.toInt(game.layout.widthToPercent(game.touchX) - 25.5f) / 10;

			// The row bands are 37.5 to 52.5, 53 to 68 and 68.5 to 83.5 down, each 15 high like
			// the drawn cells. They do not overlap, so at most one sets the row. A tap in the
			// small gaps between them, or below 83.5 as on the Change button, leaves row at -1 and
			// the pick unchanged.
			int row = -1;
			if (game.layout.heightToPercent(game.touchY) > 37.5f && game.layout.heightToPercent(game.touchY) < 52.5f) { row = 0; }
			if (game.layout.heightToPercent(game.touchY) > 53 && game.layout.heightToPercent(game.touchY) < 68) { row = 1; }
			if (game.layout.heightToPercent(game.touchY) > 68.5 && game.layout.heightToPercent(game.touchY) < 83.5) { row = 2; }

			if (row != -1) {
				// The index counts across rows, seven per row: row 1, column 2 gives 1 * 7 + 2 =
				// 9. drawShipGrid places item 9 in the same cell, (9 - 7) * 10 + 25.5 = 45.5
				// percent across in the second row, so both places must change together.
				shipIndex = row * 7 + column;
				game.sound.playMenuClick(game.context);
			}

			// CHANGE LOADOUT
			if (game.touchX > game.layout.percentToWidth(74) && game.touchX < game.layout.percentToWidth(94) && game.touchY > game.layout.percentToHeight(85) && game.touchY < game.layout.percentToHeight(95) && shipIndex != -1) {
				// This check sits inside the 37.5 to 92.5 height test, so only the part of the 85
				// to 95 button above 92.5 answers. The click plays whether or not isShipOwned
				// allows the change, and shipIndex is kept so the pick stays highlighted.
				if (game.progress.isShipOwned(shipIndex)) {
					// Only progress changes here; the panel stays open, and drawShipGrid moves the
					// green outline to the new ship on the next draw.
					game.progress.setSelectedShip(shipIndex);
				}
				game.sound.playMenuClick(game.context);
			}
		}
		
		// WEAPONS
		if (game.touchX > game.layout.percentToWidth(25.5f) && game.touchX < game.layout.percentToWidth(94.5f) && game.touchY > game.layout.percentToHeight(37.5f) && game.touchY < game.layout.percentToHeight(92.5f) && weaponPanelOpen) {

			// The touch's percent across, less 25.5, becomes an int and is divided by 10 in
			// integer division. Offsets 0 to 9 give column 0, and offsets up to the box's right
			// edge at 69 give column 6, so the row bands and this division together yield seven
			// columns.
			int column = game.toInt(game.layout.widthToPercent(game.touchX) - 25.5f) / 10;

			int row = -1;
			if (game.layout.heightToPercent(game.touchY) > 37.5f && game.layout.heightToPercent(game.touchY) < 52.5f) { row = 0; }
			if (game.layout.heightToPercent(game.touchY) > 53 && game.layout.heightToPercent(game.touchY) < 68) { row = 1; }
			if (game.layout.heightToPercent(game.touchY) > 68.5 && game.layout.heightToPercent(game.touchY) < 83.5) { row = 2; }

			if (row != -1) {
				// Any of the 21 cells can be picked, whether or not drawWeaponGrid puts an item
				// there; isWeaponOwned is the only check before setWeapon.
				weaponIndex = row * 7 + column;
				game.sound.playMenuClick(game.context);
			}

			// CHANGE LOADOUT
			if (game.touchX > game.layout.percentToWidth(74) && game.touchX < game.layout.percentToWidth(94) && game.touchY > game.layout.percentToHeight(85) && game.touchY < game.layout.percentToHeight(95) && weaponIndex != -1) {
				if (game.progress.isWeaponOwned(weaponIndex)) {
					// The weapon goes into the slot chosen on the main screen (weaponSlot), not
					// into a slot derived from the grid index.
					game.progress.setWeapon(weaponSlot, weaponIndex);
				}
				// weaponIndex stays set after a change, so the yellow outline remains, and another
				// tap on Change repeats the same setWeapon.
				game.sound.playMenuClick(game.context);
			}
		}
		
		// ARMOR
		if (game.touchX > game.layout.percentToWidth(25.5f) && game.touchX < game.layout.percentToWidth(94.5f) && game.touchY > game.layout.percentToHeight(37.5f) && game.touchY < game.layout.percentToHeight(92.5f) && armorPanelOpen) {

			int column = game.toInt(game.layout.widthToPercent(game.touchX) - 25.5f) / 10;

			int row = -1;
			if (game.layout.heightToPercent(game.touchY) > 37.5f && game.layout.heightToPercent(game.touchY) < 52.5f) { row = 0; }
			if (game.layout.heightToPercent(game.touchY) > 53 && game.layout.heightToPercent(game.touchY) < 68) { row = 1; }
			if (game.layout.heightToPercent(game.touchY) > 68.5 && game.layout.heightToPercent(game.touchY) < 83.5) { row = 2; }

			if (row != -1) {
				// Armor picks use the same cell numbering; the armor close box is the only place
				// this goes back to -1.
				armorIndex = row * 7 + column;
				game.sound.playMenuClick(game.context);
			}

			// CHANGE LOADOUT
			if (game.touchX > game.layout.percentToWidth(74) && game.touchX < game.layout.percentToWidth(94) && game.touchY > game.layout.percentToHeight(85) && game.touchY < game.layout.percentToHeight(95) && armorIndex != -1) {
				if (game.progress.isArmorOwned(armorIndex)) {
					// Armor goes into armorSlot, the slot chosen on the main screen.
					game.progress.setArmor(armorSlot, armorIndex);
				}
				game.sound.playMenuClick(game.context);
			}
		}
		
		// CARGO
		if (game.touchX > game.layout.percentToWidth(25.5f) && game.touchX < game.layout.percentToWidth(94.5f) && game.touchY > game.layout.percentToHeight(37.5f) && game.touchY < game.layout.percentToHeight(92.5f) && cargoPanelOpen) {

			int column = game.toInt(game.layout.widthToPercent(game.touchX) - 25.5f) / 10;

			int row = -1;
			if (game.layout.heightToPercent(game.touchY) > 37.5f && game.layout.heightToPercent(game.touchY) < 52.5f) { row = 0; }
			if (game.layout.heightToPercent(game.touchY) > 53 && game.layout.heightToPercent(game.touchY) < 68) { row = 1; }
			if (game.layout.heightToPercent(game.touchY) > 68.5 && game.layout.heightToPercent(game.touchY) < 83.5) { row = 2; }

			if (row != -1) {
				// Cargo picks use the same numbering and are reset only by the cargo close box.
				cargoIndex = row * 7 + column;
				game.sound.playMenuClick(game.context);
			}

			// CHANGE LOADOUT
			if (game.touchX > game.layout.percentToWidth(74) && game.touchX < game.layout.percentToWidth(94) && game.touchY > game.layout.percentToHeight(85) && game.touchY < game.layout.percentToHeight(95) && cargoIndex != -1) {
				if (game.progress.isCargoOwned(cargoIndex)) {
					// Cargo goes into cargoSlot, the slot chosen on the main screen.
					game.progress.setCargo(cargoSlot, cargoIndex);
				}
				game.sound.playMenuClick(game.context);
			}
		}
		
		
		
		
		// Every call ends with the touch cleared, so a tap that hit nothing, or only a grid cell,
		// is not seen again on the next frame.
		game.touchX = 0;
		game.touchY = 0;

	}

	/**
	 * This panel picks a ship and is driven by shipIndex. Its grid and Change button hit boxes
	 * live in handleInput and must match the coordinates drawn here.
	 */
	public void drawShipPanel() {

		// Every panel starts with the same filled box over the right part of the screen; the close
		// icon drawn next is the target of the 86 to 95 close box in handleInput.
		game.fill(game.color(50, 70, 50));
		game.stroke(game.color(200, 200, 200));

		game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(21), game.layout.percentToWidth(70), game.layout.percentToHeight(75), 10);

		game.textAlign(3);
		game.image(game.closeIcon, game.layout.percentToWidth(90.5f), game.layout.percentToHeight(28.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15));

		// The description lookup gets the pick only when isShipOwned accepts it and -1 otherwise,
		// while the Change to line below uses the raw shipIndex.
		int selectedPreview = game.progress.isShipOwned(shipIndex)? shipIndex : -1;

		game.textSize(game.layout.percentOfHeight(4.5f));
		game.textAlign(21);
		game.fill(game.color(200, 100, 100));
		// Selected names the ship in use from progress, not the pick, so the two lines differ
		// until Change is tapped on an owned ship.
		game.text("Selected: " + game.progress.getHullName(game.progress.getSelectedShip()), game.layout.percentToWidth(26), game.layout.percentToHeight(88));
		game.text("Change to: " + game.progress.getHullName(shipIndex), game.layout.percentToWidth(26), game.layout.percentToHeight(94));

		game.textSize(game.layout.percentOfHeight(4));
		
		game.textSize(game.layout.percentOfHeight(4.3f));
		game.fill(game.color(250, 220, 30));
		game.text(game.progress.getHullDescription(selectedPreview), game.layout.percentToWidth(26), game.layout.percentToHeight(25.5f));

		
		// The button is drawn at 74, 85 with size 20 by 10, the same box handleInput tests, and
		// under the same shipIndex != -1 condition.
		if (shipIndex != -1) {
			game.menu.drawButton("Change", game.layout.percentToWidth(74), game.layout.percentToHeight(85), game.layout.percentToWidth(20), game.layout.percentToHeight(10), false);
		}
		
		
		// The grid is drawn after the panel fill, so its outlines and icons sit on top of it.
		drawShipGrid();
		

	}
	
	/**
	 * This panel picks a weapon for slot weaponSlot and is driven by weaponIndex.
	 */
	public void drawWeaponPanel() {

		game.fill(game.color(50, 70, 50));
		game.stroke(game.color(200, 200, 200));

		game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(21), game.layout.percentToWidth(70), game.layout.percentToHeight(75), 10);

		game.textAlign(3);
		game.image(game.closeIcon, game.layout.percentToWidth(90.5f), game.layout.percentToHeight(28.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15));

		// As in the ship panel, a pick that isWeaponOwned rejects is shown with the description
		// for -1.
		int selectedPreview = game.progress.isWeaponOwned(weaponIndex)? weaponIndex : -1;

		game.textSize(game.layout.percentOfHeight(4.5f));
		game.textAlign(21);
		game.fill(game.color(200, 100, 100));
		// Mounted reads the item now in weaponSlot, the slot tapped on the main screen, so this
		// line follows setWeapon from the next frame on.
		game.text("Mounted: " + game.progress.getWeaponName(game.progress.getWeapon(weaponSlot)), game.layout.percentToWidth(26), game.layout.percentToHeight(88));
		game.text("Change to: " + game.progress.getWeaponName(weaponIndex), game.layout.percentToWidth(26), game.layout.percentToHeight(94));

		game.textSize(game.layout.percentOfHeight(4));
		
		game.textSize(game.layout.percentOfHeight(4.3f));
		game.fill(game.color(250, 220, 30));
		game.text(game.progress.getWeaponDescription(selectedPreview), game.layout.percentToWidth(26), game.layout.percentToHeight(25.5f));

		if (weaponIndex != -1) {
			game.menu.drawButton("Change", game.layout.percentToWidth(74), game.layout.percentToHeight(85), game.layout.percentToWidth(20), game.layout.percentToHeight(10), false);
		}
		
		
		drawWeaponGrid();
		

	}
	
	/**
	 * This panel picks armor for slot armorSlot and is driven by armorIndex.
	 */
	public void drawArmorPanel() {

		game.fill(game.color(50, 70, 50));
		game.stroke(game.color(200, 200, 200));

		game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(21), game.layout.percentToWidth(70), game.layout.percentToHeight(75), 10);

		game.textAlign(3);
		game.image(game.closeIcon, game.layout.percentToWidth(90.5f), game.layout.percentToHeight(28.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15));

		// A pick that isArmorOwned rejects is shown with the description for -1.
		int selectedPreview = game.progress.isArmorOwned(armorIndex)? armorIndex : -1;

		game.textSize(game.layout.percentOfHeight(4.5f));
		game.textAlign(21);
		game.fill(game.color(200, 100, 100));
		// Mounted reads the armor in armorSlot, the slot tapped on the main screen.
		game.text("Mounted: " + game.progress.getArmorName(game.progress.getArmor(armorSlot)), game.layout.percentToWidth(26), game.layout.percentToHeight(88));
		game.text("Change to: " + game.progress.getArmorName(armorIndex), game.layout.percentToWidth(26), game.layout.percentToHeight(94));

		game.textSize(game.layout.percentOfHeight(4));
		
		game.textSize(game.layout.percentOfHeight(4.3f));
		game.fill(game.color(250, 220, 30));
		game.text(game.progress.getArmorDescription(selectedPreview), game.layout.percentToWidth(26), game.layout.percentToHeight(25.5f));

		if (armorIndex != -1) {
			game.menu.drawButton("Change", game.layout.percentToWidth(74), game.layout.percentToHeight(85), game.layout.percentToWidth(20), game.layout.percentToHeight(10), false);
		}
				
		drawArmorGrid();
		
	}
	
	/**
	 * This panel picks cargo for slot cargoSlot and is driven by cargoIndex.
	 */
	public void drawCargoPanel() {

		game.fill(game.color(50, 70, 50));
		game.stroke(game.color(200, 200, 200));

		game.rect(game.layout.percentToWidth(25), game.layout.percentToHeight(21), game.layout.percentToWidth(70), game.layout.percentToHeight(75), 10);

		game.textAlign(3);
		game.image(game.closeIcon, game.layout.percentToWidth(90.5f), game.layout.percentToHeight(28.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15));

		// A pick that isCargoOwned rejects is shown with the description for -1.
		int selectedPreview = game.progress.isCargoOwned(cargoIndex)? cargoIndex : -1;

		game.textSize(game.layout.percentOfHeight(4.5f));
		game.textAlign(21);
		game.fill(game.color(200, 100, 100));
		// Mounted reads the cargo in cargoSlot, the slot tapped on the main screen.
		game.text("Mounted: " + game.progress.getCargoName(game.progress.getCargo(cargoSlot)), game.layout.percentToWidth(26), game.layout.percentToHeight(88));
		game.text("Change to: " + game.progress.getCargoName(cargoIndex), game.layout.percentToWidth(26), game.layout.percentToHeight(94));

		game.textSize(game.layout.percentOfHeight(4));
		
		game.textSize(game.layout.percentOfHeight(4.3f));
		game.fill(game.color(250, 220, 30));
		game.text(game.progress.getCargoDescription(selectedPreview), game.layout.percentToWidth(26), game.layout.percentToHeight(25.5f));

		if (cargoIndex != -1) {
			game.menu.drawButton("Change", game.layout.percentToWidth(74), game.layout.percentToHeight(85), game.layout.percentToWidth(20), game.layout.percentToHeight(10), false);
		}
		
		
		drawCargoGrid();
		

	}

	/**
	 * Draws every ship id from getFirstShipId to getLastShipId in a grid seven wide. Ids 0 to 6 go
	 * to row 0, 7 to 13 to row 1 and 14 to 20 to row 2; ids outside 0 to 20 match none of the
	 * tests and draw nothing. Each cell gets a yellow outline if it is the pick and a green one if
	 * it is the ship in use, then its icon on top.
	 */
	public void drawShipGrid() {

		for (int i = game.progress.getFirstShipId(); i <= game.progress.getLastShipId(); i++) {

			int equippableIndex = i;
			// equippableIndex becomes -1 for a ship that cannot be equipped. Its icon is then drawn
			// from -1, and the green outline, which is placed by equippableIndex, is skipped.
			if (!game.progress.isShipOwned(equippableIndex)) { equippableIndex = -1; }

			// Yellow marks shipIndex, the pick not yet applied. Example: shipIndex 17 falls in 14
			// to 20, so its outline goes at (17 - 14) * 10 + 25.5 = 55.5 across and 68.5 down.
			if (shipIndex != -1 && shipIndex == i) {
				game.noFill();
				game.stroke(game.color(250, 220, 30));
				game.strokeWeight(8);

				if (i >= 0 && i <= 6) {
					game.rect(game.layout.percentToWidth(i * 10 + 25.5f), game.layout.percentToHeight(37.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (i >= 7 && i <= 13) {
					game.rect(game.layout.percentToWidth((i - 7) * 10 + 25.5f), game.layout.percentToHeight(53f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (i >= 14 && i <= 20) {
					game.rect(game.layout.percentToWidth((i - 14) * 10 + 25.5f), game.layout.percentToHeight(68.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
			}
			
			// Green is drawn after yellow, so when the pick is also the ship in use, the green
			// stroke covers the yellow one on that cell.
			if(game.progress.getSelectedShip() == i)
			{
				game.noFill();
				game.stroke(game.color(30, 255, 30));
				game.strokeWeight(8);

				if (equippableIndex >= 0 && equippableIndex <= 6) {
					game.rect(game.layout.percentToWidth(equippableIndex * 10 + 25.5f), game.layout.percentToHeight(37.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (equippableIndex >= 7 && equippableIndex <= 13) {
					game.rect(game.layout.percentToWidth((equippableIndex - 7) * 10 + 25.5f), game.layout.percentToHeight(53f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (equippableIndex >= 14 && equippableIndex <= 20) {
					game.rect(game.layout.percentToWidth((equippableIndex - 14) * 10 + 25.5f), game.layout.percentToHeight(68.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
			}

			// Icons go 4.5 right of and 7.5 below the outline corner, half of the 9 by 15 cell
			// size: for cell 0 the icon is at 30, 45 and the outline at 25.5, 37.5. They are drawn
			// last, over both outlines.
			if (i >= 0 && i <= 6) {
				game.image(game.progress.getHullIcon(equippableIndex), game.layout.percentToWidth(i * 10 + 30), game.layout.percentToHeight(45), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
			if (i >= 7 && i <= 13) {
				game.image(game.progress.getHullIcon(equippableIndex), game.layout.percentToWidth((i - 7) * 10 + 30), game.layout.percentToHeight(60.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
			if (i >= 14 && i <= 20) {
				game.image(game.progress.getHullIcon(equippableIndex), game.layout.percentToWidth((i - 14) * 10 + 30), game.layout.percentToHeight(76), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
		}
	}
	
	/**
	 * Weapons use the same grid, with the green outline on the weapon mounted in weaponSlot.
	 */
	public void drawWeaponGrid() {

		// Walks getFirstWeaponId to getLastWeaponId with the same cell layout as the ship grid; a
		// weapon that isWeaponOwned rejects gets -1 for both its icon lookup and the green test.
		for (int i = game.progress.getFirstWeaponId(); i <= game.progress.getLastWeaponId(); i++) {

			int equippableIndex = i;
			if (!game.progress.isWeaponOwned(equippableIndex)) { equippableIndex = -1; }

			// Yellow marks weaponIndex, the pick not yet applied, at the cell its id maps to.
			if (weaponIndex != -1 && weaponIndex == i) {
				game.noFill();
				game.stroke(game.color(250, 220, 30));
				game.strokeWeight(8);

				if (i >= 0 && i <= 6) {
					game.rect(game.layout.percentToWidth(i * 10 + 25.5f), game.layout.percentToHeight(37.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (i >= 7 && i <= 13) {
					game.rect(game.layout.percentToWidth((i - 7) * 10 + 25.5f), game.layout.percentToHeight(53f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (i >= 14 && i <= 20) {
					game.rect(game.layout.percentToWidth((i - 14) * 10 + 25.5f), game.layout.percentToHeight(68.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
			}
			
			// The green outline is skipped when the mounted weapon cannot be equipped, because
			// equippableIndex is -1 then.
			if(game.progress.getWeapon(weaponSlot) == i)
			{
				game.noFill();
				game.stroke(game.color(30, 255, 30));
				game.strokeWeight(8);

				if (equippableIndex >= 0 && equippableIndex <= 6) {
					game.rect(game.layout.percentToWidth(equippableIndex * 10 + 25.5f), game.layout.percentToHeight(37.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (equippableIndex >= 7 && equippableIndex <= 13) {
					game.rect(game.layout.percentToWidth((equippableIndex - 7) * 10 + 25.5f), game.layout.percentToHeight(53f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (equippableIndex >= 14 && equippableIndex <= 20) {
					game.rect(game.layout.percentToWidth((equippableIndex - 14) * 10 + 25.5f), game.layout.percentToHeight(68.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
			}

			// Icon placement matches the ship grid, offset from the outline corner by half the
			// cell size.
			if (i >= 0 && i <= 6) {
				game.image(game.progress.getWeaponIcon(equippableIndex), game.layout.percentToWidth(i * 10 + 30), game.layout.percentToHeight(45), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
			if (i >= 7 && i <= 13) {
				game.image(game.progress.getWeaponIcon(equippableIndex), game.layout.percentToWidth((i - 7) * 10 + 30), game.layout.percentToHeight(60.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
			if (i >= 14 && i <= 20) {
				game.image(game.progress.getWeaponIcon(equippableIndex), game.layout.percentToWidth((i - 14) * 10 + 30), game.layout.percentToHeight(76), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
		}
	}
	
	/**
	 * Armor uses the same grid, with the green outline on the armor fitted in armorSlot.
	 */
	public void drawArmorGrid() {

		// Walks getFirstArmorId to getLastArmorId with the same layout; armor that isArmorOwned
		// rejects gets -1 for its icon and skips the green outline.
		for (int i = game.progress.getFirstArmorId(); i <= game.progress.getLastArmorId(); i++) {

			int equippableIndex = i;
			if (!game.progress.isArmorOwned(equippableIndex)) { equippableIndex = -1; }

			// Yellow marks armorIndex, the armor picked but not yet fitted.
			if (armorIndex != -1 && armorIndex == i) {
				game.noFill();
				game.stroke(game.color(250, 220, 30));
				game.strokeWeight(8);

				if (i >= 0 && i <= 6) {
					game.rect(game.layout.percentToWidth(i * 10 + 25.5f), game.layout.percentToHeight(37.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (i >= 7 && i <= 13) {
					game.rect(game.layout.percentToWidth((i - 7) * 10 + 25.5f), game.layout.percentToHeight(53f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (i >= 14 && i <= 20) {
					game.rect(game.layout.percentToWidth((i - 14) * 10 + 25.5f), game.layout.percentToHeight(68.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
			}
			
			// Green is drawn after yellow, so it covers the yellow outline when the fitted armor
			// is also the pick.
			if(game.progress.getArmor(armorSlot) == i)
			{
				game.noFill();
				game.stroke(game.color(30, 255, 30));
				game.strokeWeight(8);

				if (equippableIndex >= 0 && equippableIndex <= 6) {
					game.rect(game.layout.percentToWidth(equippableIndex * 10 + 25.5f), game.layout.percentToHeight(37.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (equippableIndex >= 7 && equippableIndex <= 13) {
					game.rect(game.layout.percentToWidth((equippableIndex - 7) * 10 + 25.5f), game.layout.percentToHeight(53f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (equippableIndex >= 14 && equippableIndex <= 20) {
					game.rect(game.layout.percentToWidth((equippableIndex - 14) * 10 + 25.5f), game.layout.percentToHeight(68.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
			}

			// Icons sit half a cell right of and below each outline corner and are drawn over both
			// outlines.
			if (i >= 0 && i <= 6) {
				game.image(game.progress.getArmorIcon(equippableIndex), game.layout.percentToWidth(i * 10 + 30), game.layout.percentToHeight(45), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
			if (i >= 7 && i <= 13) {
				game.image(game.progress.getArmorIcon(equippableIndex), game.layout.percentToWidth((i - 7) * 10 + 30), game.layout.percentToHeight(60.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
			if (i >= 14 && i <= 20) {
				game.image(game.progress.getArmorIcon(equippableIndex), game.layout.percentToWidth((i - 14) * 10 + 30), game.layout.percentToHeight(76), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
		}
	}
	
	/**
	 * Cargo uses the same grid, with the green outline on the cargo fitted in cargoSlot.
	 */
	public void drawCargoGrid() {

		// Walks getFirstCargoId to getLastCargoId with the same layout; cargo that isCargoOwned
		// rejects gets -1 for its icon and skips the green outline.
		for (int i = game.progress.getFirstCargoId(); i <= game.progress.getLastCargoId(); i++) {

			int equippableIndex = i;
			if (!game.progress.isCargoOwned(equippableIndex)) { equippableIndex = -1; }

			// Yellow marks cargoIndex, the cargo picked but not yet fitted.
			if (cargoIndex != -1 && cargoIndex == i) {
				game.noFill();
				game.stroke(game.color(250, 220, 30));
				game.strokeWeight(8);

				if (i >= 0 && i <= 6) {
					game.rect(game.layout.percentToWidth(i * 10 + 25.5f), game.layout.percentToHeight(37.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (i >= 7 && i <= 13) {
					game.rect(game.layout.percentToWidth((i - 7) * 10 + 25.5f), game.layout.percentToHeight(53f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (i >= 14 && i <= 20) {
					game.rect(game.layout.percentToWidth((i - 14) * 10 + 25.5f), game.layout.percentToHeight(68.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
			}
			
			// Green is drawn after yellow, so it covers the yellow outline when the fitted cargo
			// is also the pick.
			if(game.progress.getCargo(cargoSlot) == i)
			{
				game.noFill();
				game.stroke(game.color(30, 255, 30));
				game.strokeWeight(8);

				if (equippableIndex >= 0 && equippableIndex <= 6) {
					game.rect(game.layout.percentToWidth(equippableIndex * 10 + 25.5f), game.layout.percentToHeight(37.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (equippableIndex >= 7 && equippableIndex <= 13) {
					game.rect(game.layout.percentToWidth((equippableIndex - 7) * 10 + 25.5f), game.layout.percentToHeight(53f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
				if (equippableIndex >= 14 && equippableIndex <= 20) {
					game.rect(game.layout.percentToWidth((equippableIndex - 14) * 10 + 25.5f), game.layout.percentToHeight(68.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15), 10);
				}
			}

			// Icons sit half a cell right of and below each outline corner and are drawn over both
			// outlines.
			if (i >= 0 && i <= 6) {
				game.image(game.progress.getCargoIcon(equippableIndex), game.layout.percentToWidth(i * 10 + 30), game.layout.percentToHeight(45), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
			if (i >= 7 && i <= 13) {
				game.image(game.progress.getCargoIcon(equippableIndex), game.layout.percentToWidth((i - 7) * 10 + 30), game.layout.percentToHeight(60.5f), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
			if (i >= 14 && i <= 20) {
				game.image(game.progress.getCargoIcon(equippableIndex), game.layout.percentToWidth((i - 14) * 10 + 30), game.layout.percentToHeight(76), game.layout.percentToWidth(9), game.layout.percentToHeight(15));
			}
		}
	}
	
}
