package com.selrarel.RetroFighters.level;

import com.selrarel.RetroFighters.GameSketch;

/**
 * The loadout screen shows the selected ship, its stats and equipped items, and opens one of four
 * picker panels. Flags, picks and slots pair up as follows: weaponPanelOpen and weaponIndex pick a
 * ship; armorPanelOpen, armorIndex and armorSlot pick a weapon; cargoPanelOpen, cargoIndex and
 * cargoSlot pick armor; modulePanelOpen, moduleIndex and moduleSlot pick cargo.
 */
public class LoadoutScreen {

	/**
	 * Drawing, layout, touch state and sound all come through renderer. Every hit box here
	 * compares touch positions against layout values in the same units as the draw calls.
	 */
	GameSketch renderer;

	boolean weaponPanelOpen = false;
	boolean armorPanelOpen = false;
	boolean cargoPanelOpen = false;
	boolean modulePanelOpen = false;
	boolean inputLocked = false;
	
	/**
	 * A 1-based slot number chosen on the main screen. It is 0 until the first pick and is kept
	 * after the panel closes.
	 */
	int armorSlot = 0;
	int cargoSlot = 0;
	int moduleSlot = 0;
	
	/**
	 * -1 means nothing picked. Closing the panel resets it to -1.
	 */
	int weaponIndex = -1;
	int armorIndex = -1;
	int cargoIndex = -1;
	int moduleIndex = -1;

	boolean overweight = false;

	public LoadoutScreen(GameSketch sketch) {
		this.renderer = sketch;
	}

	public void render() {

		// Input is handled before drawing, so a panel opened or closed by this tap already shows
		// in this frame.
		handleInput();

		renderer.fill(renderer.color(50, 50, 50), 90);
		renderer.stroke(renderer.color(50, 50, 50), 90);
		renderer.rect(renderer.layout.percentToWidth(22), renderer.layout.percentToHeight(21), renderer.layout.percentToWidth(85), renderer.layout.percentToHeight(77));

		renderer.textSize(renderer.layout.percentOfHeight(4));
		renderer.textAlign(3);
		renderer.fill(renderer.color(100, 100, 100));
		renderer.text("Weapons", renderer.layout.percentToWidth(70), renderer.layout.percentToHeight(26));
		renderer.text("Armor", renderer.layout.percentToWidth(70), renderer.layout.percentToHeight(46));
		renderer.text("Cargo", renderer.layout.percentToWidth(70), renderer.layout.percentToHeight(66));

		renderer.fill(renderer.color(200, 200, 100));
		renderer.text(renderer.scoreKeeper.shipName(renderer.scoreKeeper.getSelectedShip()), renderer.layout.percentToWidth(33), renderer.layout.percentToHeight(26));

		float capacity = renderer.scoreKeeper.getHullCapacity(renderer.scoreKeeper.getSelectedShip());
		float mass = renderer.scoreKeeper.getTotalWeight();
		float health = renderer.scoreKeeper.getHullPrice(renderer.scoreKeeper.getSelectedShip());
		float armor = renderer.scoreKeeper.getShipDamage(renderer.scoreKeeper.getSelectedShip());
		float speed = renderer.scoreKeeper.getShipHealth(renderer.scoreKeeper.getSelectedShip());

		renderer.fill(renderer.color(0, 100, 200));
		renderer.textAlign(21);
		renderer.text("HP: " + renderer.formatNumber(health, 0, 1), renderer.layout.percentToWidth(22.5f), renderer.layout.percentToHeight(56));
		renderer.text("Armor: " + renderer.formatNumber(armor, 0, 1), renderer.layout.percentToWidth(22.5f), renderer.layout.percentToHeight(61));
		renderer.text("Speed: " + renderer.formatNumber(speed, 0, 1), renderer.layout.percentToWidth(22.5f), renderer.layout.percentToHeight(66));

		// overweight is recomputed every frame from the current mass. Red is set only when over
		// capacity; otherwise the mass line keeps the blue of the stat lines above.
		if (mass > capacity) {
			renderer.fill(renderer.color(255, 0, 0));
			overweight = true;
		} else {
			overweight = false;
		}
		renderer.text("Mass: " + renderer.formatNumber(mass, 0, 1) + "/" + renderer.formatNumber(capacity, 0, 1) + " t", renderer.layout.percentToWidth(22.5f), renderer.layout.percentToHeight(71));

		renderer.fill(renderer.color(200, 100, 100));
		renderer.stroke(renderer.color(200, 100, 100));

		// [] | []
		renderer.drawLine(renderer.layout.percentToWidth(44), renderer.layout.percentToHeight(26),
							renderer.layout.percentToWidth(44), renderer.layout.percentToHeight(95));

		// [<
		renderer.drawTriangle(renderer.layout.percentToWidth(23), renderer.layout.percentToHeight(39),
							renderer.layout.percentToWidth(24), renderer.layout.percentToHeight(35),
							renderer.layout.percentToWidth(24), renderer.layout.percentToHeight(43));
		// []>
		renderer.drawTriangle(renderer.layout.percentToWidth(43), renderer.layout.percentToHeight(39),
							renderer.layout.percentToWidth(42), renderer.layout.percentToHeight(35),
							renderer.layout.percentToWidth(42), renderer.layout.percentToHeight(43));

		renderer.textAlign(3);
		renderer.image(renderer.scoreKeeper.shipIcon(renderer.scoreKeeper.getSelectedShip()), renderer.layout.percentToWidth(33), renderer.layout.percentToHeight(39), renderer.layout.percentToWidth(14), renderer.layout.percentToHeight(21));

		// Equipped slots are numbered from 1, and -1 marks an empty slot, which draws no icon.
		// Slot i sits at i * 10 + 40 percent across, inside the touch band handleInput uses for
		// it.
		for (int i = 1; i <= renderer.scoreKeeper.getMaxWeapons(); i++) {
			int weaponIndex = renderer.scoreKeeper.equippedWeapon(i);
			if (weaponIndex != -1) {

				renderer.image(renderer.scoreKeeper.weaponIcon(weaponIndex), renderer.layout.percentToWidth(i * 10 + 40), renderer.layout.percentToHeight(35), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
		}
		for (int i = 1; i <= renderer.scoreKeeper.getMaxArmors(); i++) {
			int armorIndex = renderer.scoreKeeper.equippedArmor(i);
			if (armorIndex != -1) {
				renderer.image(renderer.scoreKeeper.armorIcon(armorIndex), renderer.layout.percentToWidth(i * 10 + 40), renderer.layout.percentToHeight(55), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
		}
		for (int i = 1; i <= renderer.scoreKeeper.getMaxItems(); i++) {
			int cargoIndex = renderer.scoreKeeper.equippedCargo(i);
			if (cargoIndex != -1) {
				renderer.image(renderer.scoreKeeper.cargoIcon(cargoIndex), renderer.layout.percentToWidth(i * 10 + 40), renderer.layout.percentToHeight(75), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
		}

		// Panels are drawn after the main view so they cover it. Opening any panel needs
		// inputLocked clear, so at most one is open.
		if (weaponPanelOpen) {
			drawWeaponPanel();
		}
		
		if (armorPanelOpen) {
			drawArmorPanel();
		}
		
		if (cargoPanelOpen) {
			drawCargoPanel();
		}
		
		if (modulePanelOpen) {
			drawModulePanel();
		}

	}	

	public void handleInput()
	{

		// Only the matching close handler clears inputLocked, so a tap can open no second panel
		// while one is open.
		if (renderer.touchX > renderer.layout.percentToWidth(22) && renderer.touchX < renderer.layout.percentToWidth(43) && renderer.touchY > renderer.layout.percentToHeight(25) && renderer.touchY < renderer.layout.percentToHeight(46) && !inputLocked) {
			weaponPanelOpen = true;
			inputLocked = true;
			// Zeroing the touch consumes the tap. The ship grid check further down covers x 25.5
			// to 43 and y 37.5 to 46 inside this button, so without it the tap that opens the
			// panel would also pick an item in the same call.
			renderer.touchX = 0;
			renderer.touchY = 0;
			renderer.sound.playClick(renderer.context);
		}
		// All four panels share this close box (x 86 to 95, y 21.5 to 36.5). Each handler tests
		// its own open flag, so only the open panel closes. Clearing the pick means a reopened
		// panel starts with nothing selected.
		if (renderer.touchX > renderer.layout.percentToWidth(86) && renderer.touchX < renderer.layout.percentToWidth(95) && renderer.touchY > renderer.layout.percentToHeight(21.5f) && renderer.touchY < renderer.layout.percentToHeight(36.5f) && weaponPanelOpen) {
			weaponPanelOpen = false;
			inputLocked = false;
			weaponIndex = -1;
			renderer.touchX = 0;
			renderer.touchY = 0;
			renderer.sound.playClick(renderer.context);
		}
		
		// The three slot rows share x 45 to 100 and sit at heights 27 to 42, 47 to 62 and 67 to
		// 82, around the icons drawn at 35, 55 and 75.
		if (renderer.touchX > renderer.layout.percentToWidth(45) && renderer.touchX < renderer.layout.percentToWidth(100) && renderer.touchY > renderer.layout.percentToHeight(27) && renderer.touchY < renderer.layout.percentToHeight(42) && !inputLocked) {
			// Slots are 10 percent wide starting at 45: slot 1 spans 45 to 55 and slot 2 spans 55
			// to 65, each centred on the icon render draws at i * 10 + 40. The touch is zeroed
			// even when no slot matches, so a tap past the last slot is dropped.
			for (int i = 1; i <= renderer.scoreKeeper.getMaxWeapons(); i++) {
				if (renderer.touchX > renderer.layout.percentToWidth((i - 1) * 10 + 45) && renderer.touchX < renderer.layout.percentToWidth(i * 10 + 45)) {
					armorPanelOpen = true;
					inputLocked = true;
					armorSlot = i;
					renderer.sound.playClick(renderer.context);
					break;
				}
			}
			renderer.touchX = 0;
			renderer.touchY = 0;
		}
		if (renderer.touchX > renderer.layout.percentToWidth(86) && renderer.touchX < renderer.layout.percentToWidth(95) && renderer.touchY > renderer.layout.percentToHeight(21.5f) && renderer.touchY < renderer.layout.percentToHeight(36.5f) && armorPanelOpen) {
			armorPanelOpen = false;
			inputLocked = false;
			armorIndex = -1;
			renderer.touchX = 0;
			renderer.touchY = 0;
			renderer.sound.playClick(renderer.context);
		}
		
		if (renderer.touchX > renderer.layout.percentToWidth(45) && renderer.touchX < renderer.layout.percentToWidth(100) && renderer.touchY > renderer.layout.percentToHeight(47) && renderer.touchY < renderer.layout.percentToHeight(62) && !inputLocked) {
			for (int i = 1; i <= renderer.scoreKeeper.getMaxArmors(); i++) {
				if (renderer.touchX > renderer.layout.percentToWidth((i - 1) * 10 + 45) && renderer.touchX < renderer.layout.percentToWidth(i * 10 + 45)) {
					cargoPanelOpen = true;
					inputLocked = true;
					cargoSlot = i;
					renderer.sound.playClick(renderer.context);
					break;
				}
			}
			renderer.touchX = 0;
			renderer.touchY = 0;
		}
		if (renderer.touchX > renderer.layout.percentToWidth(86) && renderer.touchX < renderer.layout.percentToWidth(95) && renderer.touchY > renderer.layout.percentToHeight(21.5f) && renderer.touchY < renderer.layout.percentToHeight(36.5f) && cargoPanelOpen) {
			cargoPanelOpen = false;
			inputLocked = false;
			cargoIndex = -1;
			renderer.touchX = 0;
			renderer.touchY = 0;
			renderer.sound.playClick(renderer.context);
		}
		
		if (renderer.touchX > renderer.layout.percentToWidth(45) && renderer.touchX < renderer.layout.percentToWidth(100) && renderer.touchY > renderer.layout.percentToHeight(67) && renderer.touchY < renderer.layout.percentToHeight(82) && !inputLocked) {
			for (int i = 1; i <= renderer.scoreKeeper.getMaxItems(); i++) {
				if (renderer.touchX > renderer.layout.percentToWidth((i - 1) * 10 + 45) && renderer.touchX < renderer.layout.percentToWidth(i * 10 + 45)) {
					modulePanelOpen = true;
					inputLocked = true;
					moduleSlot = i;
					renderer.sound.playClick(renderer.context);
					break;
				}
			}
			renderer.touchX = 0;
			renderer.touchY = 0;
		}
		if (renderer.touchX > renderer.layout.percentToWidth(86) && renderer.touchX < renderer.layout.percentToWidth(95) && renderer.touchY > renderer.layout.percentToHeight(21.5f) && renderer.touchY < renderer.layout.percentToHeight(36.5f) && modulePanelOpen) {
			modulePanelOpen = false;
			inputLocked = false;
			moduleIndex = -1;
			renderer.touchX = 0;
			renderer.touchY = 0;
			renderer.sound.playClick(renderer.context);
		}
		

		// SHIPS
		if (renderer.touchX > renderer.layout.percentToWidth(25.5f) && renderer.touchX < renderer.layout.percentToWidth(94.5f) && renderer.touchY > renderer.layout.percentToHeight(37.5f) && renderer.touchY < renderer.layout.percentToHeight(92.5f) && weaponPanelOpen) {

			// grid cell under the touch: 7 columns per row, 3 rows
			int column = renderer.toInt(renderer.layout.widthToPercent(renderer.touchX) - 25.5f) / 10;

			// Rows are 15 percent tall with half-percent gaps between them. A touch in a gap, or
			// below 83.5 percent, leaves row at -1 and keeps the earlier pick. This is what lets a
			// tap on the Change button below the grid act on the item picked in an earlier frame.
			int row = -1;
			if (renderer.layout.heightToPercent(renderer.touchY) > 37.5f && renderer.layout.heightToPercent(renderer.touchY) < 52.5f) { row = 0; }
			if (renderer.layout.heightToPercent(renderer.touchY) > 53 && renderer.layout.heightToPercent(renderer.touchY) < 68) { row = 1; }
			if (renderer.layout.heightToPercent(renderer.touchY) > 68.5 && renderer.layout.heightToPercent(renderer.touchY) < 83.5) { row = 2; }

			if (row != -1) {
				// The index counts across rows, seven per row: row 1, column 2 gives 1 * 7 + 2 =
				// 9. drawWeaponSlots places item 9 in the same cell, (9 - 7) * 10 + 25.5 = 45.5
				// percent across in the second row, so both places must change together.
				weaponIndex = row * 7 + column;
				renderer.sound.playClick(renderer.context);
			}

			// CHANGE LOADOUT
			if (renderer.touchX > renderer.layout.percentToWidth(74) && renderer.touchX < renderer.layout.percentToWidth(94) && renderer.touchY > renderer.layout.percentToHeight(85) && renderer.touchY < renderer.layout.percentToHeight(95) && weaponIndex != -1) {
				// This check sits inside the 37.5 to 92.5 height test, so only the part of the 85
				// to 95 button above 92.5 answers. The click plays whether or not canEquipShip
				// allows the change, and weaponIndex is kept so the pick stays highlighted.
				if (renderer.scoreKeeper.canEquipShip(weaponIndex)) {
					renderer.scoreKeeper.setLevel(weaponIndex);
				}
				renderer.sound.playClick(renderer.context);
			}
		}
		
		// WEAPONS
		if (renderer.touchX > renderer.layout.percentToWidth(25.5f) && renderer.touchX < renderer.layout.percentToWidth(94.5f) && renderer.touchY > renderer.layout.percentToHeight(37.5f) && renderer.touchY < renderer.layout.percentToHeight(92.5f) && armorPanelOpen) {

			// The grid mapping matches the ship panel. Offsets run from 0 to 69 inside the 25.5 to
			// 94.5 range, so integer division by 10 gives columns 0 to 6; an int offset of 21
			// gives column 2.
			int column = renderer.toInt(renderer.layout.widthToPercent(renderer.touchX) - 25.5f) / 10;

			int row = -1;
			if (renderer.layout.heightToPercent(renderer.touchY) > 37.5f && renderer.layout.heightToPercent(renderer.touchY) < 52.5f) { row = 0; }
			if (renderer.layout.heightToPercent(renderer.touchY) > 53 && renderer.layout.heightToPercent(renderer.touchY) < 68) { row = 1; }
			if (renderer.layout.heightToPercent(renderer.touchY) > 68.5 && renderer.layout.heightToPercent(renderer.touchY) < 83.5) { row = 2; }

			if (row != -1) {
				armorIndex = row * 7 + column;
				renderer.sound.playClick(renderer.context);
			}

			// CHANGE LOADOUT
			if (renderer.touchX > renderer.layout.percentToWidth(74) && renderer.touchX < renderer.layout.percentToWidth(94) && renderer.touchY > renderer.layout.percentToHeight(85) && renderer.touchY < renderer.layout.percentToHeight(95) && armorIndex != -1) {
				if (renderer.scoreKeeper.canEquipWeapon(armorIndex)) {
					// The weapon goes into the slot chosen on the main screen (armorSlot), not
					// into a slot derived from the grid index.
					renderer.scoreKeeper.setWeapon(armorSlot, armorIndex);
				}
				renderer.sound.playClick(renderer.context);
			}
		}
		
		// ARMOR
		if (renderer.touchX > renderer.layout.percentToWidth(25.5f) && renderer.touchX < renderer.layout.percentToWidth(94.5f) && renderer.touchY > renderer.layout.percentToHeight(37.5f) && renderer.touchY < renderer.layout.percentToHeight(92.5f) && cargoPanelOpen) {

			int column = renderer.toInt(renderer.layout.widthToPercent(renderer.touchX) - 25.5f) / 10;

			int row = -1;
			if (renderer.layout.heightToPercent(renderer.touchY) > 37.5f && renderer.layout.heightToPercent(renderer.touchY) < 52.5f) { row = 0; }
			if (renderer.layout.heightToPercent(renderer.touchY) > 53 && renderer.layout.heightToPercent(renderer.touchY) < 68) { row = 1; }
			if (renderer.layout.heightToPercent(renderer.touchY) > 68.5 && renderer.layout.heightToPercent(renderer.touchY) < 83.5) { row = 2; }

			if (row != -1) {
				cargoIndex = row * 7 + column;
				renderer.sound.playClick(renderer.context);
			}

			// CHANGE LOADOUT
			if (renderer.touchX > renderer.layout.percentToWidth(74) && renderer.touchX < renderer.layout.percentToWidth(94) && renderer.touchY > renderer.layout.percentToHeight(85) && renderer.touchY < renderer.layout.percentToHeight(95) && cargoIndex != -1) {
				if (renderer.scoreKeeper.canEquipArmor(cargoIndex)) {
					// Armor goes into cargoSlot, the slot chosen on the main screen.
					renderer.scoreKeeper.setArmor(cargoSlot, cargoIndex);
				}
				renderer.sound.playClick(renderer.context);
			}
		}
		
		// CARGO
		if (renderer.touchX > renderer.layout.percentToWidth(25.5f) && renderer.touchX < renderer.layout.percentToWidth(94.5f) && renderer.touchY > renderer.layout.percentToHeight(37.5f) && renderer.touchY < renderer.layout.percentToHeight(92.5f) && modulePanelOpen) {

			int column = renderer.toInt(renderer.layout.widthToPercent(renderer.touchX) - 25.5f) / 10;

			int row = -1;
			if (renderer.layout.heightToPercent(renderer.touchY) > 37.5f && renderer.layout.heightToPercent(renderer.touchY) < 52.5f) { row = 0; }
			if (renderer.layout.heightToPercent(renderer.touchY) > 53 && renderer.layout.heightToPercent(renderer.touchY) < 68) { row = 1; }
			if (renderer.layout.heightToPercent(renderer.touchY) > 68.5 && renderer.layout.heightToPercent(renderer.touchY) < 83.5) { row = 2; }

			if (row != -1) {
				moduleIndex = row * 7 + column;
				renderer.sound.playClick(renderer.context);
			}

			// CHANGE LOADOUT
			if (renderer.touchX > renderer.layout.percentToWidth(74) && renderer.touchX < renderer.layout.percentToWidth(94) && renderer.touchY > renderer.layout.percentToHeight(85) && renderer.touchY < renderer.layout.percentToHeight(95) && moduleIndex != -1) {
				if (renderer.scoreKeeper.canEquipCargo(moduleIndex)) {
					// Cargo goes into moduleSlot, the slot chosen on the main screen.
					renderer.scoreKeeper.setItem(moduleSlot, moduleIndex);
				}
				renderer.sound.playClick(renderer.context);
			}
		}
		
		
		
		
		// This clears any tap not consumed above, so each tap is handled in one frame only.
		renderer.touchX = 0;
		renderer.touchY = 0;

	}

	/**
	 * This panel picks a ship and is driven by weaponIndex. Its grid and Change button hit boxes
	 * live in handleInput and must match the coordinates drawn here.
	 */
	public void drawWeaponPanel() {

		renderer.fill(renderer.color(50, 70, 50));
		renderer.stroke(renderer.color(200, 200, 200));

		renderer.rect(renderer.layout.percentToWidth(25), renderer.layout.percentToHeight(21), renderer.layout.percentToWidth(70), renderer.layout.percentToHeight(75), 10);

		renderer.textAlign(3);
		renderer.image(renderer.icon, renderer.layout.percentToWidth(90.5f), renderer.layout.percentToHeight(28.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));

		// An item that cannot be equipped is previewed as -1 rather than by its own index.
		int selectedPreview = renderer.scoreKeeper.canEquipShip(weaponIndex)? weaponIndex : -1;

		renderer.textSize(renderer.layout.percentOfHeight(4.5f));
		renderer.textAlign(21);
		renderer.fill(renderer.color(200, 100, 100));
		renderer.text("Selected: " + renderer.scoreKeeper.shipName(renderer.scoreKeeper.getSelectedShip()), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(88));
		renderer.text("Change to: " + renderer.scoreKeeper.shipName(weaponIndex), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(94));

		renderer.textSize(renderer.layout.percentOfHeight(4));
		
		renderer.textSize(renderer.layout.percentOfHeight(4.3f));
		renderer.fill(renderer.color(250, 220, 30));
		renderer.text(renderer.scoreKeeper.getHullDescription(selectedPreview), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(25.5f));

		
		// The button is drawn at 74, 85 with size 20 by 10, the same box handleInput tests, and
		// under the same weaponIndex != -1 condition.
		if (weaponIndex != -1) {
			renderer.menu.drawButton("Change", renderer.layout.percentToWidth(74), renderer.layout.percentToHeight(85), renderer.layout.percentToWidth(20), renderer.layout.percentToHeight(10), false);
		}
		
		
		drawWeaponSlots();
		

	}
	
	/**
	 * This panel picks a weapon for slot armorSlot and is driven by armorIndex.
	 */
	public void drawArmorPanel() {

		renderer.fill(renderer.color(50, 70, 50));
		renderer.stroke(renderer.color(200, 200, 200));

		renderer.rect(renderer.layout.percentToWidth(25), renderer.layout.percentToHeight(21), renderer.layout.percentToWidth(70), renderer.layout.percentToHeight(75), 10);

		renderer.textAlign(3);
		renderer.image(renderer.icon, renderer.layout.percentToWidth(90.5f), renderer.layout.percentToHeight(28.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));

		// An item that cannot be equipped is previewed as -1 rather than by its own index.
		int selectedPreview = renderer.scoreKeeper.canEquipWeapon(armorIndex)? armorIndex : -1;

		renderer.textSize(renderer.layout.percentOfHeight(4.5f));
		renderer.textAlign(21);
		renderer.fill(renderer.color(200, 100, 100));
		renderer.text("Mounted: " + renderer.scoreKeeper.weaponName(renderer.scoreKeeper.equippedWeapon(armorSlot)), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(88));
		renderer.text("Change to: " + renderer.scoreKeeper.weaponName(armorIndex), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(94));

		renderer.textSize(renderer.layout.percentOfHeight(4));
		
		renderer.textSize(renderer.layout.percentOfHeight(4.3f));
		renderer.fill(renderer.color(250, 220, 30));
		renderer.text(renderer.scoreKeeper.getWeaponDescription(selectedPreview), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(25.5f));

		if (armorIndex != -1) {
			renderer.menu.drawButton("Change", renderer.layout.percentToWidth(74), renderer.layout.percentToHeight(85), renderer.layout.percentToWidth(20), renderer.layout.percentToHeight(10), false);
		}
		
		
		drawArmorSlots();
		

	}
	
	/**
	 * This panel picks armor for slot cargoSlot and is driven by cargoIndex.
	 */
	public void drawCargoPanel() {

		renderer.fill(renderer.color(50, 70, 50));
		renderer.stroke(renderer.color(200, 200, 200));

		renderer.rect(renderer.layout.percentToWidth(25), renderer.layout.percentToHeight(21), renderer.layout.percentToWidth(70), renderer.layout.percentToHeight(75), 10);

		renderer.textAlign(3);
		renderer.image(renderer.icon, renderer.layout.percentToWidth(90.5f), renderer.layout.percentToHeight(28.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));

		int selectedPreview = renderer.scoreKeeper.canEquipArmor(cargoIndex)? cargoIndex : -1;

		renderer.textSize(renderer.layout.percentOfHeight(4.5f));
		renderer.textAlign(21);
		renderer.fill(renderer.color(200, 100, 100));
		renderer.text("Mounted: " + renderer.scoreKeeper.armorName(renderer.scoreKeeper.equippedArmor(cargoSlot)), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(88));
		renderer.text("Change to: " + renderer.scoreKeeper.armorName(cargoIndex), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(94));

		renderer.textSize(renderer.layout.percentOfHeight(4));
		
		renderer.textSize(renderer.layout.percentOfHeight(4.3f));
		renderer.fill(renderer.color(250, 220, 30));
		renderer.text(renderer.scoreKeeper.getArmorDescription(selectedPreview), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(25.5f));

		if (cargoIndex != -1) {
			renderer.menu.drawButton("Change", renderer.layout.percentToWidth(74), renderer.layout.percentToHeight(85), renderer.layout.percentToWidth(20), renderer.layout.percentToHeight(10), false);
		}
				
		drawCargoSlots();
		
	}
	
	/**
	 * This panel picks cargo for slot moduleSlot and is driven by moduleIndex.
	 */
	public void drawModulePanel() {

		renderer.fill(renderer.color(50, 70, 50));
		renderer.stroke(renderer.color(200, 200, 200));

		renderer.rect(renderer.layout.percentToWidth(25), renderer.layout.percentToHeight(21), renderer.layout.percentToWidth(70), renderer.layout.percentToHeight(75), 10);

		renderer.textAlign(3);
		renderer.image(renderer.icon, renderer.layout.percentToWidth(90.5f), renderer.layout.percentToHeight(28.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));

		int selectedPreview = renderer.scoreKeeper.canEquipCargo(moduleIndex)? moduleIndex : -1;

		renderer.textSize(renderer.layout.percentOfHeight(4.5f));
		renderer.textAlign(21);
		renderer.fill(renderer.color(200, 100, 100));
		renderer.text("Mounted: " + renderer.scoreKeeper.cargoName(renderer.scoreKeeper.equippedCargo(moduleSlot)), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(88));
		renderer.text("Change to: " + renderer.scoreKeeper.cargoName(moduleIndex), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(94));

		renderer.textSize(renderer.layout.percentOfHeight(4));
		
		renderer.textSize(renderer.layout.percentOfHeight(4.3f));
		renderer.fill(renderer.color(250, 220, 30));
		renderer.text(renderer.scoreKeeper.getItemDescription(selectedPreview), renderer.layout.percentToWidth(26), renderer.layout.percentToHeight(25.5f));

		if (moduleIndex != -1) {
			renderer.menu.drawButton("Change", renderer.layout.percentToWidth(74), renderer.layout.percentToHeight(85), renderer.layout.percentToWidth(20), renderer.layout.percentToHeight(10), false);
		}
		
		
		drawModuleSlots();
		

	}

	/**
	 * Ships are laid out in the same seven-column grid handleInput reads. Item i sits in row i / 7
	 * and column i % 7 for i from 0 to 20; items outside that range are not drawn. Cells are 9 by
	 * 15 at x = column * 10 + 25.5 and y 37.5, 53 or 68.5, with icons at the cell centre, 4.5 and
	 * 7.5 further in.
	 */
	public void drawWeaponSlots() {

		for (int i = renderer.scoreKeeper.getWeaponSlots(); i <= renderer.scoreKeeper.getWeaponLimit(); i++) {

			int col = i;
			// col becomes -1 for a ship that cannot be equipped. Its icon is then drawn from -1,
			// and the green outline, which is placed by col, is skipped.
			if (!renderer.scoreKeeper.canEquipShip(col)) { col = -1; }

			// The yellow outline marks the pending pick. It is placed by i, so it also shows on
			// items that cannot be equipped.
			if (weaponIndex != -1 && weaponIndex == i) {
				renderer.noFill();
				renderer.stroke(renderer.color(250, 220, 30));
				renderer.strokeWeight(8);

				if (i >= 0 && i <= 6) {
					renderer.rect(renderer.layout.percentToWidth(i * 10 + 25.5f), renderer.layout.percentToHeight(37.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (i >= 7 && i <= 13) {
					renderer.rect(renderer.layout.percentToWidth((i - 7) * 10 + 25.5f), renderer.layout.percentToHeight(53f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (i >= 14 && i <= 20) {
					renderer.rect(renderer.layout.percentToWidth((i - 14) * 10 + 25.5f), renderer.layout.percentToHeight(68.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
			}
			
			// The green outline marks the ship in use. It is drawn after the yellow one, so it
			// covers it when both fall on the same cell.
			if(renderer.scoreKeeper.getSelectedShip() == i)
			{
				renderer.noFill();
				renderer.stroke(renderer.color(30, 255, 30));
				renderer.strokeWeight(8);

				if (col >= 0 && col <= 6) {
					renderer.rect(renderer.layout.percentToWidth(col * 10 + 25.5f), renderer.layout.percentToHeight(37.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (col >= 7 && col <= 13) {
					renderer.rect(renderer.layout.percentToWidth((col - 7) * 10 + 25.5f), renderer.layout.percentToHeight(53f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (col >= 14 && col <= 20) {
					renderer.rect(renderer.layout.percentToWidth((col - 14) * 10 + 25.5f), renderer.layout.percentToHeight(68.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
			}

			if (i >= 0 && i <= 6) {
				renderer.image(renderer.scoreKeeper.shipIcon(col), renderer.layout.percentToWidth(i * 10 + 30), renderer.layout.percentToHeight(45), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
			if (i >= 7 && i <= 13) {
				renderer.image(renderer.scoreKeeper.shipIcon(col), renderer.layout.percentToWidth((i - 7) * 10 + 30), renderer.layout.percentToHeight(60.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
			if (i >= 14 && i <= 20) {
				renderer.image(renderer.scoreKeeper.shipIcon(col), renderer.layout.percentToWidth((i - 14) * 10 + 30), renderer.layout.percentToHeight(76), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
		}
	}
	
	/**
	 * Weapons use the same grid, with the green outline on the weapon mounted in armorSlot.
	 */
	public void drawArmorSlots() {

		for (int i = renderer.scoreKeeper.getArmorSlots(); i <= renderer.scoreKeeper.getArmorLimit(); i++) {

			int col = i;
			if (!renderer.scoreKeeper.canEquipWeapon(col)) { col = -1; }

			if (armorIndex != -1 && armorIndex == i) {
				renderer.noFill();
				renderer.stroke(renderer.color(250, 220, 30));
				renderer.strokeWeight(8);

				if (i >= 0 && i <= 6) {
					renderer.rect(renderer.layout.percentToWidth(i * 10 + 25.5f), renderer.layout.percentToHeight(37.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (i >= 7 && i <= 13) {
					renderer.rect(renderer.layout.percentToWidth((i - 7) * 10 + 25.5f), renderer.layout.percentToHeight(53f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (i >= 14 && i <= 20) {
					renderer.rect(renderer.layout.percentToWidth((i - 14) * 10 + 25.5f), renderer.layout.percentToHeight(68.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
			}
			
			// The green outline is skipped when the mounted weapon cannot be equipped, because col
			// is -1 then.
			if(renderer.scoreKeeper.equippedWeapon(armorSlot) == i)
			{
				renderer.noFill();
				renderer.stroke(renderer.color(30, 255, 30));
				renderer.strokeWeight(8);

				if (col >= 0 && col <= 6) {
					renderer.rect(renderer.layout.percentToWidth(col * 10 + 25.5f), renderer.layout.percentToHeight(37.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (col >= 7 && col <= 13) {
					renderer.rect(renderer.layout.percentToWidth((col - 7) * 10 + 25.5f), renderer.layout.percentToHeight(53f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (col >= 14 && col <= 20) {
					renderer.rect(renderer.layout.percentToWidth((col - 14) * 10 + 25.5f), renderer.layout.percentToHeight(68.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
			}

			if (i >= 0 && i <= 6) {
				renderer.image(renderer.scoreKeeper.weaponIcon(col), renderer.layout.percentToWidth(i * 10 + 30), renderer.layout.percentToHeight(45), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
			if (i >= 7 && i <= 13) {
				renderer.image(renderer.scoreKeeper.weaponIcon(col), renderer.layout.percentToWidth((i - 7) * 10 + 30), renderer.layout.percentToHeight(60.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
			if (i >= 14 && i <= 20) {
				renderer.image(renderer.scoreKeeper.weaponIcon(col), renderer.layout.percentToWidth((i - 14) * 10 + 30), renderer.layout.percentToHeight(76), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
		}
	}
	
	/**
	 * Armor uses the same grid, with the green outline on the armor fitted in cargoSlot.
	 */
	public void drawCargoSlots() {

		for (int i = renderer.scoreKeeper.getItemSlots(); i <= renderer.scoreKeeper.getItemLimit(); i++) {

			int col = i;
			if (!renderer.scoreKeeper.canEquipArmor(col)) { col = -1; }

			if (cargoIndex != -1 && cargoIndex == i) {
				renderer.noFill();
				renderer.stroke(renderer.color(250, 220, 30));
				renderer.strokeWeight(8);

				if (i >= 0 && i <= 6) {
					renderer.rect(renderer.layout.percentToWidth(i * 10 + 25.5f), renderer.layout.percentToHeight(37.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (i >= 7 && i <= 13) {
					renderer.rect(renderer.layout.percentToWidth((i - 7) * 10 + 25.5f), renderer.layout.percentToHeight(53f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (i >= 14 && i <= 20) {
					renderer.rect(renderer.layout.percentToWidth((i - 14) * 10 + 25.5f), renderer.layout.percentToHeight(68.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
			}
			
			if(renderer.scoreKeeper.equippedArmor(cargoSlot) == i)
			{
				renderer.noFill();
				renderer.stroke(renderer.color(30, 255, 30));
				renderer.strokeWeight(8);

				if (col >= 0 && col <= 6) {
					renderer.rect(renderer.layout.percentToWidth(col * 10 + 25.5f), renderer.layout.percentToHeight(37.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (col >= 7 && col <= 13) {
					renderer.rect(renderer.layout.percentToWidth((col - 7) * 10 + 25.5f), renderer.layout.percentToHeight(53f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (col >= 14 && col <= 20) {
					renderer.rect(renderer.layout.percentToWidth((col - 14) * 10 + 25.5f), renderer.layout.percentToHeight(68.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
			}

			if (i >= 0 && i <= 6) {
				renderer.image(renderer.scoreKeeper.armorIcon(col), renderer.layout.percentToWidth(i * 10 + 30), renderer.layout.percentToHeight(45), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
			if (i >= 7 && i <= 13) {
				renderer.image(renderer.scoreKeeper.armorIcon(col), renderer.layout.percentToWidth((i - 7) * 10 + 30), renderer.layout.percentToHeight(60.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
			if (i >= 14 && i <= 20) {
				renderer.image(renderer.scoreKeeper.armorIcon(col), renderer.layout.percentToWidth((i - 14) * 10 + 30), renderer.layout.percentToHeight(76), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
		}
	}
	
	/**
	 * Cargo uses the same grid, with the green outline on the cargo fitted in moduleSlot.
	 */
	public void drawModuleSlots() {

		for (int i = renderer.scoreKeeper.getCargoSlots(); i <= renderer.scoreKeeper.getCargoLimit(); i++) {

			int col = i;
			if (!renderer.scoreKeeper.canEquipCargo(col)) { col = -1; }

			if (moduleIndex != -1 && moduleIndex == i) {
				renderer.noFill();
				renderer.stroke(renderer.color(250, 220, 30));
				renderer.strokeWeight(8);

				if (i >= 0 && i <= 6) {
					renderer.rect(renderer.layout.percentToWidth(i * 10 + 25.5f), renderer.layout.percentToHeight(37.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (i >= 7 && i <= 13) {
					renderer.rect(renderer.layout.percentToWidth((i - 7) * 10 + 25.5f), renderer.layout.percentToHeight(53f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (i >= 14 && i <= 20) {
					renderer.rect(renderer.layout.percentToWidth((i - 14) * 10 + 25.5f), renderer.layout.percentToHeight(68.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
			}
			
			if(renderer.scoreKeeper.equippedCargo(moduleSlot) == i)
			{
				renderer.noFill();
				renderer.stroke(renderer.color(30, 255, 30));
				renderer.strokeWeight(8);

				if (col >= 0 && col <= 6) {
					renderer.rect(renderer.layout.percentToWidth(col * 10 + 25.5f), renderer.layout.percentToHeight(37.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (col >= 7 && col <= 13) {
					renderer.rect(renderer.layout.percentToWidth((col - 7) * 10 + 25.5f), renderer.layout.percentToHeight(53f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
				if (col >= 14 && col <= 20) {
					renderer.rect(renderer.layout.percentToWidth((col - 14) * 10 + 25.5f), renderer.layout.percentToHeight(68.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15), 10);
				}
			}

			if (i >= 0 && i <= 6) {
				renderer.image(renderer.scoreKeeper.cargoIcon(col), renderer.layout.percentToWidth(i * 10 + 30), renderer.layout.percentToHeight(45), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
			if (i >= 7 && i <= 13) {
				renderer.image(renderer.scoreKeeper.cargoIcon(col), renderer.layout.percentToWidth((i - 7) * 10 + 30), renderer.layout.percentToHeight(60.5f), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
			if (i >= 14 && i <= 20) {
				renderer.image(renderer.scoreKeeper.cargoIcon(col), renderer.layout.percentToWidth((i - 14) * 10 + 30), renderer.layout.percentToHeight(76), renderer.layout.percentToWidth(9), renderer.layout.percentToHeight(15));
			}
		}
	}
	
}
