/*
 * Keeps the player's saved progress and the per-mission score counters, and answers fixed stat
 * lookups for ships, weapons, armor, cargo, enemy aircraft and ground units through switch tables
 * keyed by id. Changes to owned items, loadout, selected ship, money or highest level won call
 * saveProgress. It packs the state into the red channel of a 100 by 100 PNG in the sketch folder,
 * then reports pending time counts to analytics, and loadProgress reads that pixel layout back.
 * Weight, armor and speed come from the selected ship's slot limits and the three loadout arrays.
 * Session counters feed totalScore and are never saved.
 */
package com.selrarel.RetroFighters.progress;

import a.c.d;

import android.os.Bundle;

import com.selrarel.RetroFighters.GameSketch;

import java.io.File;

/**
 * Holds the saved progress (owned items, selected ship, loadout, money, highest level won, seconds
 * open and played, settings) and the unsaved session accumulators, plus stat tables keyed by id,
 * where -1 means locked and 0 means empty.
 */
public class ShipProgress {
	
	// Settings: throttle size 1 to 3, sound 1 off / 2 on
	public int throttleSize = 2;
	/**
	 * Both settings default to 2 and are saved at pixels 1101 and 1102.
	 */
	public int soundSetting = 2;
	
    // Variables
    private int firstShipId = 0;
    /**
     * Nothing in this class changes these first and last ids; their getters return the initial
     * values.
     */
    private int lastShipId = 21;
    private int firstWeaponId = 0;
    private int lastWeaponId = 21;
    private int firstArmorId = 0;
    private int lastArmorId = 21;
    private int firstCargoId = 0;
    private int lastCargoId = 21;
    /**
     * Indexes the three limit tables, so it must stay within 0 to 21. The value 0 means no ship
     * and gives every limit 0. It is saved as one byte at pixel 400.
     */
    private int selectedShip = 1;
    /**
     * Loadout slots run from index 0 to 10. Only slots 1 up to the selected ship's limit count
     * toward weight and armor, and only slots 1 to 10 are saved, so slot 0 keeps its in-memory
     * value. The start loadout puts weapon 1 in slot 1.
     */
    private int[] weapons = {0,1,0,0,0,0,0,0,0,0,0};
    private int[] armors = {0,0,0,0,0,0,0,0,0,0,0};
    private int[] cargoes =  {0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Slot counts per ship, indexed by ship id 0 to 21. Ships 1 to 5 allow 1 to 2 of each kind;
     * ship 0 and ids 6 and up allow none.
     */
    private int[] weaponLimits = {0,1,2,1,1,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    private int[] armorLimits = {0,1,1,1,1,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    private int[] cargoLimits = {0,1,1,1,2,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Owned flags by id (ships, weapons, armor, cargo), 22 entries. Only ids 1 to 21 are saved.
     * Ship 1 and weapon 1 start owned; armor and cargo start with only index 0 set.
     */
    private boolean[] shipOwned = {true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false};
    private boolean[] weaponOwned  = {true,true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false};
    private boolean[] armorOwned   = {true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false};
    private boolean[] cargoOwned   = {true,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false};
    /**
     * Starting balance for a fresh install. After a load it is rebuilt from decimal digits, so it
     * then holds a whole number.
     */
    private float money = 500f;
    /**
     * Holds game.millis() from the last resetSession; it is not saved.
     */
    private int sessionStart = 0;
    /**
     * Set through setOutcome and cleared to 0 by resetSession; this class attaches no meaning to
     * the values.
     */
    private int missionOutcome = 0;
    /**
     * Kept equal to the sum of the four money accumulators below by updateTotalScore, which every
     * record method calls.
     */
    private float totalScore = 0;
    /**
     * Counters come in pairs: a count raised by one per event and a running amount. Penalty
     * amounts are subtracted and so go negative, while bonus amounts are added. resetSession
     * zeroes all of them.
     */
    private float cargoesUsed = 0; 
    private float cargoesUsedPenalty = 0; 
    private float roundsFired = 0;
    private float roundsFiredPenalty = 0;
    private float enemyHits = 0;
    private float enemyHitsBonus = 0;
    private float enemyKills = 0;
    private float enemyKillsBonus = 0;
    /**
     * Saved at pixel 410 as a single byte, so only values 0 to 255 survive a save and load.
     */
    private int highestLevelWon = 0;
    
    
    /**
     * Lifetime totals in whole seconds, saved as decimal digit runs starting at pixels 901 and
     * 1001 and restored by loadProgress.
     */
    private float secondsOpen = 0;
    private float secondsPlayed = 0;
    
    /**
     * Seconds counted since the last analytics report. They live in memory only, rise alongside
     * the lifetime totals and are zeroed by sendPendingStats.
     */
    private float pendingSecondsOpen = 0f;
    private float pendingSecondsPlayed = 0f;
    
    /**
     * Logs the pending seconds open and played, then zeroes each one so it is reported once. In
     * test lab runs nothing is logged and the counts keep growing until a later save outside test
     * lab.
     */
    private void sendPendingStats(){
    	// Send data to analytics
		if(!game.isTestLab){
	    	// Each event carries one long under the key value, and game.toInt turns the float
	    	// count into an int first. The event name is the game's prefix plus a fixed suffix.
	    	Bundle bundle = new Bundle();
	        bundle.putLong("value", game.toInt(pendingSecondsOpen));
	        game.analytics.logEvent(game.eventPrefix + "GameOnS", bundle);
	        
	        // Zeroing straight after logging makes the next report cover only the seconds gathered
	        // since this one.
	        pendingSecondsOpen = 0;
	        
	    	Bundle bundle3 = new Bundle();
	        bundle3.putLong("value", game.toInt(pendingSecondsPlayed));
	        game.analytics.logEvent(game.eventPrefix +"GamePlayS", bundle3);
	        
	        pendingSecondsPlayed = 0;
		}
    }
    
    /**
     * Base armor comes from the ship argument: 5, 10, 12, 14 and 12 for ships 1 to 5, and 0 for
     * any other id. The slot count and the fitted armor come from the selected ship's loadout,
     * whatever ship is passed. Example: ship 5 selected with armor 4 in slot 1 and armor 1 in slot
     * 2 gives 12 + 10 + 2 = 24.
     */
    public float getShipArmor( int ship ){
        float armor = 0;
        switch(ship){
        	case 1:
	        	armor = 5;
		    break;
		    case 2:
		        armor = 10;
		    break;
		    case 3:
		    case 5:
		        armor = 12;
		    break;
		    case 4:
		        armor = 14;
		    break;
        }
        
        for(int i = 1; i <= getMaxArmors(); i++){
        	armor+=this.getArmorRating(getArmor(i));
        }
        return armor;
    }
    
    /**
     * Amounts are summed as floats and turned into ints by game.toInt only when read. The other
     * count and amount getters below work the same way.
     */
    public int getEnemyHitsBonus() {
		return game.toInt(enemyHitsBonus);
	}
    
    /**
     * Base speed comes from the ship argument and is 0 for ids outside 1 to 5, which keeps the
     * result 0. It is then scaled by 2 minus load over capacity, both read for the selected ship
     * through game.progress. Example: ship 1 with its start loadout weighs 1.2 + 0.5 = 1.7 against
     * a capacity of 2.9, giving a factor near 1.41, so 170 becomes about 240. A load equal to
     * capacity gives a factor of 1, and heavier loads push it below 1.
     */
    public float getShipMaxSpeed( int ship ){
        float speed = 0;
        switch(ship){
        	case 1:
	        	speed = 170;
		    break;
		    case 2:
		        speed = 180;
		    break;
		    case 3:
		    	speed = 160;
		    break;
		    case 4:
		    	speed = 120;
		    break;
		    case 5:
		        speed = 190;
		    break;
        }
        
        // Weight
        speed = speed * (1f-(game.progress.getTotalWeight() / game.progress.getHullCapacity(game.progress.getSelectedShip())) +1);
        
        return speed;
    }
    
    public int getCargoesUsed() {
        return game.toInt(cargoesUsed);
    }
    
    /**
     * Locked (-1), empty (0) and any id past 6 rate 0, so getShipArmor can sum every slot up to
     * the limit without checking what is in it. The ratings match the figures quoted in
     * getArmorDescription.
     */
    public float getArmorRating( int armor ){
        switch( armor ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 2;
	        case 2:
	            return 4;
	        case 3:
	            return 7;
		    case 4:
		        return 10;
		    case 5:
		        return 25;
		    case 6:
		        return 50;
		    default:
		    	return 0;
        }
    }
    
    public int getCargoesUsedPenalty() {
        return game.toInt(cargoesUsedPenalty);
    }
    
    /**
     * Locked, empty and unknown ids weigh 0, which lets getTotalWeight sum every slot up to the
     * limit. These weights share units with getHullBaseWeight and getHullCapacity, since
     * getShipMaxSpeed divides their sum by the capacity.
     */
    public float getWeaponWeight( int weapon ){
        switch( weapon ){
	        case -1:
	        case 0:
	            return 0f;
	        case 1:
	            return 0.5f;
	        case 2:
	            return 0.8f;
	        case 3:
	            return 1f;
		    case 4:
		        return 2f;
		    case 5:
		        return 3f;
		    case 8:
		    	return 6f;
		    case 9: // Railgun
		    	return 7f;
		    case 6:
		        return 1.2f;
		    case 7:
		    	return 3.6f;
		    case 10:
		    	return 1.5f;
		    case 11:
		    	return 2f;
		    default:
		    	return 0;
        }
    }
    
    public int getRoundsFired() {
        return game.toInt(roundsFired);
    }
    
    /**
     * Armor weights match the figures quoted in getArmorDescription; locked, empty and unknown ids
     * weigh 0.
     */
    public float getArmorWeight( int armor ){
        switch( armor ){
	        case -1:
	        case 0:
	            return 0f;
	        case 1:
	            return 0.2f;
	        case 2:
	            return 0.3f;
	        case 3:
	            return 0.8f;
		    case 4:
		        return 1.2f;
		    case 5:
		        return 3.0f;
		    case 6:
		        return 5.2f;
		    default:
		    	return 0;
        }
    }
    
    public int getRoundsFiredPenalty() {
        return game.toInt(roundsFiredPenalty);
    }
    
    /**
     * Read by getTotalWeight for each cargo slot up to the selected ship's limit; kinds outside 1
     * to 8 weigh 0.
     */
    public float getCargoWeight( int item ){
        switch( item ){
	        case -1:
	        case 0:
	            return 0f;
	        case 1:
	            return 0.2f;
	        case 2:
	            return 0.4f;
	        case 3:
	            return 0.5f;
		    case 4:
		        return 2.5f;
		    case 5:
		        return 4.1f;
		    case 6:
		        return 2.5f;
		    case 7:
		        return 5.0f;
		    case 8: // Mining bomb
		        return 1.2f;
		    default:
		    	return 0;
        }
    }
    
    public int getEnemyKills() {
        return game.toInt(enemyKills);
    }
    
    /**
     * Ship 1, owned from the start, costs 0, as do locked, empty and unknown ids. Ships that have
     * a price run from 4000 to 15000.
     */
    public float getShipPrice( int ship ) {
        switch( ship ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 0;
	        case 2:
	            return 4000;
	        case 3:
	            return 8000;
		    case 4:
		        return 12000;
		    case 5:
		        return 15000;
		    default:
		    	return 0;
        }
    }
    
    public int getEnemyKillsBonus() {
        return game.toInt(enemyKillsBonus);
    }
    
    /**
     * Weapon 1, owned from the start, is free. Weapons 8 and 10 share a price of 25000, and
     * weapons 9 and 11 share 35000.
     */
    public float getWeaponPrice( int weapon ) {
        switch( weapon ){
	        case -1:
	        case 0:
	        case 1:
	            return 0;
	        case 2:
	            return 1000;
	        case 3:
	            return 2000;
		    case 4:
		        return 5000;
		    case 5:
		        return 10000;
		    case 6:
		    	return 13000;
		    case 7:
		    	return 16000;
		    case 8:
		    	return 25000;
		    case 9:
		    	return 35000;
		    case 10:
		        return 25000;
		    case 11:
		        return 35000;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Penalties are stored as negatives, so the plain sum nets them against bonuses. Example:
     * recordRoundFired(4) twice and recordEnemyKill(300) once give -8 + 0 + 0 + 300 = 292.
     */
    public void updateTotalScore() {
        totalScore = cargoesUsedPenalty + roundsFiredPenalty + enemyHitsBonus + enemyKillsBonus;
    }
    
    /**
     * Armor prices rise with id from 1000 to 20000; locked, empty and unknown ids give 0.
     */
    public float getArmorPrice( int armor ) {
        switch( armor ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 1000;
	        case 2:
	            return 2000;
	        case 3:
	            return 5000;
		    case 4:
		        return 9000;
		    case 5:
		        return 13000;
		    case 6:
		        return 20000;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Prices are not ordered by id. Cargo 3 costs more than cargo 4 or 6, and the mining bomb (8)
     * is the cheapest after the small health pack.
     */
    public float getCargoPrice( int item ){
        switch( item ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 1000;
	        case 2:
	            return 3000;
	        case 3:
	            return 6000;
		    case 4:
		        return 5000;
		    case 5:
		        return 10000;
		    case 6:
		        return 5000;
		    case 7:
		        return 15000;
		    case 8: // Mining bomb
		        return 2500;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Ship ids 1 to 5 have in-level sprites; every other id gets the blank icon.
     */
    public d getShipSprite( int ship ) {
        switch( ship ){
	        case 1:
	            return game.guFighter;
	        case 2:
	            return game.guXFighter;
	        case 3:
	    	    return game.guFBomber;
		    case 4:
		        return game.guLBomber;
		    case 5:
		        return game.guHFighter;
		    default:
		    	return game.blankIcon;
        }
    }
    
    /**
     * Weapon ids 1 to 11 each have their own round sprite; any other id, including 0 and -1, gets
     * the blank icon.
     */
    public d getRoundSprite( int weapon ) {
        switch( weapon ){
	        case 1:
	            return game.lmgRound;
	        case 2:
	            return game.hmgRound;
	        case 3:
	            return game.lcRound;
		    case 4:
		        return game.hcRound;
		    case 5:
		        return game.shcRound;
		    case 6:
		    	return game.laser10mwRound;
		    case 7:
		    	return game.laser30mwRound;
		    case 8:
		    	return game.laser50mwRound;
		    case 9:
		    	return game.railgunRound;
		    case 10:
		    	return game.sb9rRound;
		    case 11:
		    	return game.sb10rRound;
		    default:
		    	return game.blankIcon;
        }
    }
    
    /**
     * Cargo kinds 1 to 3 (health packs) share the blank icon, the same as unknown ids.
     */
    public d getProjectileSprite( int kind ){
        switch( kind ){
	        case 1:
	            return game.blankIcon;
	        case 2:
	            return game.blankIcon;
	        case 3:
	            return game.blankIcon;
		    case 4:
		        return game.sbbBomb;
		    case 5:
		        return game.bbbBomb;
		    case 6:
		        return game.smallFloatMine;
		    case 7:
		        return game.bigFloatMine;
		    case 8: // Mining bomb
		        return game.miningBomb;
		    default:
		    	return game.blankIcon;
        }
    }
    
    /**
     * Lasers 6 to 8 and the railgun share the top speed of 14, and missiles 10 and 11 are slowest
     * at 4 and 5. Ids without a round give 0.
     */
    public float getRoundSpeed( int weapon ){
        switch( weapon ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	        case 2:
	            return 11;
	        case 3:
	            return 10;
		    case 4:
		        return 9;
		    case 5:
		        return 8;
		    case 6: // Lasers
		    	return 14;
		    case 7: // Lasers
		        return 14;
		    case 8: // Lasers
		        return 14;
		    case 9: // Railgun
		    	return 14;
		    case 10: // Missiles
		    	return 4;
		    case 11: // Missiles
		    	return 5;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Lasers 6 to 8 share the lowest cost of 3 per round, and the railgun is highest at 18.
     */
    public float getRoundCost( int weapon ){
        switch( weapon ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 4f;
	        case 2:
	            return 7f;
	        case 3:
	            return 10f;
		    case 4:
		        return 15f;
		    case 5:
		        return 17f;
		    case 6:
		    case 7:
		    case 8: // Lasers
		        return 3f;
		    case 9: // Railgun
		    	return 18f;
		    case 10: // Missiles
		        return 15f;
		    case 11: // Missiles
		    	return 17f;
		    default:
		    	return 0;
        }
    }
    
    /**
     * The railgun, at 150, outdoes every other weapon here. Lasers hit for the least, 1.5 to 7.5,
     * but have the shortest reload in getWeaponReloadTime.
     */
    public float getRoundDamage( int weapon ){
        switch( weapon ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 3f;
	        case 2:
	            return 5f;
	        case 3:
	            return 10f;
		    case 4:
		        return 25f;
		    case 5:
		        return 40f;
		    case 6:
		        return 1.5f;
		    case 7:
		        return 4.5f;
		    case 8:
		        return 7.5f;
		    case 9:
		        return 150f;
		    case 10:
		        return 50f;
		    case 11:
		        return 85f;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Returns an int radius, unlike the float intensity table that follows; both give 0 for
     * locked, empty and unknown ids.
     */
    public int getRoundBreakRadius( int weapon ){
        switch( weapon ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 4;
	        case 2:
	            return 5;
	        case 3:
	            return 9;
		    case 4:
		        return 14;
		    case 5:
		    	return 20;
		    case 6:
		        return 1;
		    case 7: // Lasers
		    	return 2;
		    case 8: // Lasers
		    	return 3;
		    case 9:
			    return 30;
			case 10:
			    return 25;
			case 11:
			    return 35;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Missiles 10 and 11 carry the strongest break intensity, 35 and 45, above the railgun's 25.
     */
    public float getRoundBreakIntensity( int weapon ){
        switch( weapon ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	        case 2:
	            return 1;
	        case 3:
	            return 3;
		    case 4:
		        return 5;
		    case 5:
		        return 10;
		    case 6: // Lasers
		    	return 1;
		    case 7: // Lasers
		        return 3;
		    case 8: // Lasers
		    	return 5;
		    case 9:
		    	return 25;
		    case 10:
		    	return 35;
		    case 11:
		    	return 45;
		    default:
		    	return 0;
        }
    }
    
    /**
     * The railgun's 12 is the largest hit radius, and the missiles follow at 10.
     */
    public int getRoundHitRadius( int weapon ){
        switch( weapon ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 1;
	        case 2:
	            return 2;
	        case 3:
	            return 3;
		    case 4:
		        return 4;
		    case 5:
		        return 5;
		    case 6:
		        return 3;
		    case 7:
		        return 3;
		    case 8:
		        return 4;
		    case 9:
		    	return 12;
		    case 10:
		    	return 10;
		    case 11:
		    	return 10;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Kinds 1 to 3 give 0 here and in the blast radius, speed and hit radius tables. Only kinds 4
     * to 8 get a break, a blast, motion or a hit area from these tables.
     */
    public float getProjectileBreakIntensity( int kind ){
        switch( kind ){
	        case -1:
	        case 0:
	        case 1:
	        case 2:
	        case 3:
	            return 0;
		    case 4:
		        return 20;
		    case 5:
		        return 25;
		    case 6:
		    	return 20;
		    case 7:
		        return 25;
		    case 8:
		    	return 17;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Unlike the other projectile tables, kinds 1 to 3 have nonzero values here: 3, 5 and 10.
     */
    public float getProjectileDamage( int kind ){
        switch( kind ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 3;
	        case 2:
	            return 5;
		    case 3:
		        return 10;
		    case 4:
		        return 75;
		    case 5:
		        return 150;
		    case 6:
		    	return 50;
		    case 7:
		        return 150;
		    case 8:
		    	return 50;
		    default:
		    	return 0;
        }
    }
    
    /**
     * Kind 5 has the widest blast at 100, and kinds 4 and 7 share 50.
     */
    public int getProjectileBlastRadius( int kind ){
        switch( kind ){
	        case -1:
	        case 0:
	        case 1:
	        case 2:
	        case 3:
	            return 0;
	        case 4:
	            return 50;
	        case 5:
	            return 100;
	        case 6:
	        	return 25;
	        case 7:
	            return 50;
	        case 8:
	        	return 70;
	        default:
	        	return 0;
        }
    }
    
    /**
     * Kinds 6 and 7 share speed 0 with the health packs, while kinds 4, 5 and 8 move at 2 or 3.
     */
    public float getProjectileSpeed( int kind ){
        switch( kind ){
	        case -1:
	        case 0:
	        case 1:
	        case 2:
	        case 3:
	            return 0;
	        case 4:
	            return 3;
	        case 5:
	            return 3;
	        case 6:
	        case 7:
	        	return 0;
	        case 8:
	            return 2;
	        default:
	        	return 0;
        }
    }
    
    /**
     * Kind 7 has the largest hit radius at 12; health packs and unknown kinds give 0.
     */
    public int getProjectileHitRadius( int kind ){
        switch( kind ){
	        case -1:
	        case 0:
	        case 1:
	        case 2:
	        case 3:
	            return 0;
	        case 4:
	            return 6;
	        case 5:
	            return 7;
	        case 6:
	        	return 9;
	        case 7:
	            return 12;
	        case 8:
	        	return 7;
	        default:
	        	return 0;
        }
    }
    
    /**
     * The huge health pack costs the most to use at 300, and the mining bomb the least at 20.
     */
    public float getCargoUseCost( int kind ) {
        switch( kind ){
	        case -1:
	        case 0:
	            return 0;
	        case 1: 
	            return 50;
	        case 2: 
	            return 100;
		    case 3:
		        return 300;
		    case 4:
		        return 50;
		    case 5:
		        return 150;
		    case 6:
		    	return 25;
		    case 7:
		    	return 50;
		    case 8:
		        return 20;
		    default:
		    	return 0;
        }
    }
    
	/**
	 * Lasers 6 to 8 reload fastest at 5, the railgun takes 350, and missiles 10 and 11 take 750.
	 */
	public int getWeaponReloadTime( int weapon) {
        switch( weapon ){
	        case -1:
	        case 0:
	            return 0;
	        case 1: 
	            return 10;
	        case 2: 
	            return 15;
		    case 3:
		        return 20;
		    case 4:
		        return 30;
		    case 5:
		        return 50;
		    case 6:
		    	return 5;
		    case 7:
		    	return 5;
		    case 8:
		        return 5;
		    case 9:
		    	return 350;
			case 10:
				return 750;
			case 11:
				return 750;
		    default:
		    	return 0;
        }
    }
    
	public ShipProgress(GameSketch p) {
		// Only stores the game reference and loads nothing, so the field defaults stand until
		// loadProgress runs. Every save, analytics event, sound and sprite lookup goes through
		// this reference.
		game = p;
	}
	
	// GameClass
    GameSketch game;
	
    // Save progress
	public void saveProgress(){
		// Create a image
		d saveImage = game.createImage(100,100,1);
		// Writes the whole state on each call. Owned flags go to pixels 1-21, 101-121, 201-221 and
		// 301-321. The selected ship goes to 400 and the highest level won to 410. Loadout slots
		// go to 501-510, 601-610 and 701-710. Money digits start at 801, seconds open at 901 and
		// seconds played at 1001, with the settings at 1101 and 1102. The 100 by 100 image gives
		// 10000 pixels, enough for the highest index used.
		saveImage.loadPixels();
		
		// Clear to black
		for(int i = 0; i < saveImage.pixels.length; i++){
			// Starting from all-zero red bytes matters: on load a 0 reads as not owned and ends
			// each digit run.
			saveImage.pixels[i] = game.color(0,0,0);
		}
		
		// Build up save data
			// Owned flags 1 to 21
		for(int i = 1; i <= 21; i++){
			// Only ids 1 to 21 are written, so index 0 of each owned array is never saved.
			if(shipOwned[i]){
				// A red value of 1 marks an item as owned, and loadProgress tests for exactly 1.
				saveImage.pixels[i] = game.color(1,0,0);
			}
			if(weaponOwned[i]){
				saveImage.pixels[i+100] = game.color(1,0,0);
			}
			if(armorOwned[i]){
				saveImage.pixels[i+200] = game.color(1,0,0);
			}
			if(cargoOwned[i]){
				saveImage.pixels[i+300] = game.color(1,0,0);
			}
		}
		
			// SELECTED SHIP AND HIGHEST LEVEL WON
		saveImage.pixels[400] = game.color(selectedShip,0,0);
		// loadProgress reads back only the red byte, so this and every other single-pixel value
		// must fit in 0 to 255 to survive a save and load.
		saveImage.pixels[410] = game.color(highestLevelWon,0,0);
		
			// Loadout 1 to 10
		for(int i = 1; i <= 10; i++){
			// Only slots 1 to 10 are written; slot 0 of each loadout array is not saved.
			saveImage.pixels[i+500] = game.color(weapons[i],0,0);
			saveImage.pixels[i+600] = game.color(armors[i],0,0);
			saveImage.pixels[i+700] = game.color(cargoes[i],0,0);
		}
		
			// Money, one digit per pixel, lowest digit first
		String digits = game.str(game.toInt(money));
		
		// Digits go lowest first, one per pixel from 801. Each is stored as digit + 1, so a real 0
		// digit is never mistaken for the zero that ends the run. Example: 4030 gives the string
		// 4030, and i = 3, 2, 1, 0 write 1, 4, 1, 5 to pixels 801 to 804.
		for(int i = digits.length()-1; i >= 0 ; i--) {
			int digit = game.toInt(digits.substring(i, i+1));
			saveImage.pixels[(digits.length()-1-i)+800+1] = game.color(digit+1,0,0);
		}
			
			// Seconds open
		digits = game.str(game.toInt(secondsOpen));
		
		// Same digit + 1 scheme as money, starting at 901.
		for(int i = digits.length()-1; i >= 0 ; i--) {
			int digit = game.toInt(digits.substring(i, i+1));
			saveImage.pixels[(digits.length()-1-i)+900+1] = game.color(digit+1,0,0);
		}
			
			// Seconds played
		digits = game.str(game.toInt(secondsPlayed));
		
		// Same scheme again, starting at 1001.
		for(int i = digits.length()-1; i >= 0 ; i--) {
			int digit = game.toInt(digits.substring(i, i+1));
			saveImage.pixels[(digits.length()-1-i)+1000+1] = game.color(digit+1,0,0);
		}
		
			// Settings
		saveImage.pixels[1101] = game.color(throttleSize,0,0);
		saveImage.pixels[1102] = game.color(soundSetting,0,0);

		// updatePixels pushes the edited pixel array into the image before it is written. The file
		// is then saved as BG.png in the sketch folder, the path loadProgress checks. Pending
		// seconds are reported only after that save, so reports happen only when some change
		// triggers a save.
		saveImage.updatePixels();
        
        // SAVE
		saveImage.save(game.sketchPath("") + "/BG.png");
        
        // Send pending stats
        sendPendingStats();
	}
	
	// Spend money
	public void spendMoney(float amount){
		// The amount is subtracted as given, with no check against the balance, and the new
		// balance is saved before the purchase sound plays.
		money = money - amount;
		saveProgress();
		game.sound.playBuyItem(game.context);
	    
	    // Outside test lab runs, each purchase logs a count of 1, not the amount spent.
	    if(!game.isTestLab){
	    	Bundle bundle = new Bundle();
	        bundle.putLong("value", 1);
	        game.analytics.logEvent(game.eventPrefix + "Item_Bought", bundle);
	    }
	    
	}
	
	// Set throttle size
	public void setThrottleSize(int size){
		// Clamps to 1 to 3, so 0 becomes 1 and 7 becomes 3. Nothing is saved here; the new value
		// reaches the file with the next save.
		if(size > 3) size = 3;
		if(size < 1) size = 1;
		throttleSize = size;
	}
	
	// Set weapon
	public void setWeapon(int slot, int weapon){
		// slot must be 0 to 10 or the array access throws. The weapon id is not checked against
		// ownership or the ship's limits before saving.
		weapons[slot] = weapon;
		saveProgress();
	}
	
	// Set ship owned
	public void setShipOwned(int id, boolean owned){
		// id must be 0 to 21 or the array access throws.
		shipOwned[id] = owned;
		
		// Deselect the ship when it is the one no longer owned
		if(!owned){
			// Selection 0 has every limit at 0, so getTotalWeight and getShipArmor then count no
			// slots. The loadout arrays themselves are left as they are.
			for(int i = 0; i <= 10; i++){
				if(selectedShip == id) {
					selectedShip = 0;
				}
			}
		}
		
		saveProgress();
	}
	
	/**
	 * Health packs 1 to 3 wait 10000 to 15000, far longer than kinds 4 to 8 at 500 to 2000.
	 */
	public int getCargoReloadTime( int kind ) {
        switch( kind ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 10000;
	        case 2:
	            return 10000;
		    case 3:
		        return 15000;
		    case 4:
		        return 1500;
		    case 5:
		        return 2000;
		    case 6:
		    	return 500;
		    case 7:
		    	return 1000;
		    case 8:
		        return 750;
		    default:
		    	return 0;
        }
	}
	
	/**
	 * Ships 1 and 2 share a radius of 12 and ships 4 and 5 share 22; other ids give 0.
	 */
	public int getHullRadius( int ship ){
        switch( ship ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 12;
	        case 2:
	            return 12;
	        case 3:
	            return 17;
		    case 4:
		        return 22;
		    case 5:
		        return 22;
		    default:
		    	return 0;
        }
	}
	
	/**
	 * Aircraft types 1 to 3 share one sprite.
	 */
	public d getAircraftSprite( int type ){
        switch( type ){
	        case 1:
	            return game.guEDummy;
	        case 2:
	            return game.guEDummy;
	        case 3:
	            return game.guEDummy;
		    case 4:
		        return game.guEScout;
		    case 5:
		        return game.guEFighter;
		    case 6:
		    	return game.guEMediumFighter;
		    case 7:
		    	return game.guEMediumBomber;
		    default:
		    	return game.blankIcon;
        }
	}
	
	/**
	 * Unknown types return 1, not 0; only -1 and 0 give 0. getAircraftHealth, getAircraftShield,
	 * getAircraftMaxSpeed, getAircraftMass, getAircraftReward and getGroundUnitReward follow the
	 * same rule, so 0 cannot be used to spot an unknown type.
	 */
	public int getAircraftRadius( int type ) {
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 12;
	        case 2:
	            return 12;
	        case 3:
	            return 12;
		    case 4:
	            return 12;
		    case 5:
	            return 12;
		    case 6:
	            return 17;
		    case 7:
		    	return 27;
		    default:
		    	return 1;
        }
	}
	
	/**
	 * Types 2 and 3 share 30 health, and type 7 has the most at 250.
	 */
	public int getAircraftHealth( int type ){
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 20;
	        case 2:
	            return 30;
		    case 3:
		        return 30;
		    case 4:
		        return 50;
		    case 5:
		        return 100;
		    case 6:
		    	return 120;
		    case 7:
		    	return 250;
		    default:
		    	return 1;
        }
	}
	
	/**
	 * Shields run from 1 for type 1 up to 20 for type 7.
	 */
	public float getAircraftShield( int type ){
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 1;
	        case 2:
	            return 2;
	        case 3:
	            return 2;
		    case 4:
		        return 3;
		    case 5:
		        return 10;
		    case 6:
		        return 14;
		    case 7:
		    	return 20;
		    default:
		    	return 1;
        }
	}
	
	/**
	 * Type 4 is fastest at 150, and type 7 is slower at 90.
	 */
	public float getAircraftMaxSpeed( int type ){
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 70;
	        case 2:
	            return 70;
	        case 3:
	            return 80;
		    case 4:
		        return 150;
		    case 5:
		        return 130;
		    case 6:
		        return 140;
		    case 7:
		    	return 90;
		    default:
		    	return 1;
        }
	}
	
	/**
	 * Type 7 has a mass of 15, far above the other types, which stay at 5.5 or less.
	 */
	public float getAircraftMass( int type ) {
		switch( type ){
		case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 2;
	        case 2:
	            return 2;
	        case 3:
	            return 2.5f;
		    case 4:
		        return 3;
		    case 5:
		        return 3.5f;
		    case 6:
		        return 5.5f;
		    case 7:
		    	return 15;
		    default:
		    	return 1;
        }
	}

	/**
	 * Rewards rise with type, from 30 for type 1 to 500 for type 7.
	 */
	public float getAircraftReward( int type ){
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 30;
	        case 2:
	            return 40;
		    case 3:
		        return 50;
		    case 4:
		        return 150;
		    case 5:
		        return 300;
		    case 6:
		    	return 400;
		    case 7:
		    	return 500;
		    default:
		    	return 1;
        }
	}
	
	/**
	 * Ground unit types 1 to 11 each map to one sprite; other ids get the blank icon.
	 */
	public d getGroundUnitSprite( int type ) {
        switch( type ){
	        case 1:
	            return game.supSmallBase;
	        case 2:
	            return game.sueSmallBase;
		    case 3:
		        return game.guaaLightMachineGun;
		    case 4:
		        return game.guaaHeavyMachineGun;
		    case 5:
		        return game.guaaLightCannon;
		    case 6:
		    	return game.sueOutpost;
		    case 7:
		    	return game.supHouse1;
		    case 8:
		    	return game.supHouse2;
		    case 9:
		    	return game.supHouse3;
		    case 10:
				return game.supHouse4;
			case 11:
				return game.supHouse5;
		    default:
		    	return game.blankIcon;
        }
	}
	
	/**
	 * Only types 3 to 5 have a second sprite; every other type gets the blank icon.
	 */
	public d getGroundUnitBaseSprite( int type ) {
        switch( type ){
			case 3:
			    return game.guaaLightMachineGun2;
				case 4:
				return game.guaaHeavyMachineGun2;
					case 5:
				return game.guaaLightCannon2;
				default:
					return game.blankIcon;
        }
	}

	/**
	 * Unlike the aircraft tables, unknown ground unit types give 0 here. The shield, radius and
	 * break tables below do the same.
	 */
	public int getGroundUnitHealth(int type) {
        switch( type ){
        case -1:
        case 0:
            return 0;
        case 1:
        	return 100;
        case 2:
        	return 100;
        case 3:
        	return 80;
        case 4:
        	return 120;
        case 5:
        	return 250;
		case 6:
			return 400;
        case 7:
        	return 50;
		case 8:
			return 50;
		case 9:
			return 50;
		case 10:
			return 35;
		case 11:
			return 40;
        default:
        	return 0;
        }
	}

	/**
	 * Only types 1 to 6 have shields; types 7 to 11 fall to the default 0.
	 */
	public float getGroundUnitShield(int type) {
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 5;
	        case 2:
	            return 5;
	        case 3:
	            return 10;
		    case 4:
		        return 14;
		    case 5:
		        return 20;
		    case 6:
		        return 5;
		    default:
		    	return 0;
        }
	}

	/**
	 * Types 1 and 2 have the widest radius at 100, and type 6 follows at 80.
	 */
	public int getGroundUnitRadius(int type) {
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 100;
	        case 2:
	            return 100;
		    case 3:
		        return 20;
		    case 4:
		        return 20;
		    case 5:
		        return 20;
		    case 6:
		    	return 80;
		    case 7:
		    	return 20;
			case 8:
			    return 20;
			case 9:
			    return 20;
				case 10:
					return 15;
				case 11:
					return 17;
		    default:
		    	return 0;
        }
	}

	/**
	 * Types 7 to 11 share the lowest nonzero intensity, 10.
	 */
	public float getGroundUnitBreakIntensity(int type) {
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 20;
	        case 2:
	            return 20;
		    case 3:
		        return 15;
		    case 4:
		        return 15;
		    case 5:
		        return 20;
		    case 6:
		    	return 20;
		    case 7:
		    	return 10;
			case 8:
			    return 10;
			case 9:
			    return 10;
				case 10:
					return 10;
				case 11:
					return 10;
		    default:
		    	return 0;
        }
	}

	/**
	 * Type 6 has the largest break radius at 100, and types 1 and 2 follow at 70.
	 */
	public int getGroundUnitBreakRadius(int type) {
        switch( type ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 70;
	        case 2:
	            return 70;
		    case 3:
		        return 35;
		    case 4:
		        return 35;
		    case 5:
		        return 35;
		    case 6:
		    	return 100;
		    case 7:
		    	return 35;
			case 8:
			    return 35;
			case 9:
			    return 35;
				case 10:
					return 30;
				case 11:
					return 33;
		    default:
		    	return 0;
        }
	}

	public void setOutcome(int outcome) {
		// Kept only in memory; resetSession sets it back to 0.
		missionOutcome = outcome;
	}

	/**
	 * Type 1 and types 7 to 11 give no reward, while unknown types give 1, so a 0 here does not
	 * mean the type is unknown.
	 */
	public float getGroundUnitReward(int type) {
		switch(type){
			case -1:
			case 0:
			case 1:
				return 0;
			case 2:
				return 100;
			case 3:
				return 200;
			case 4:
				return 300;
			case 5:
				return 500;
			case 6:
				return 1000;
			case 7:
				return 0;
				case 8:
					return 0;
				case 9:
					return 0;
					case 10:
						return 0;
					case 11:
						return 0;
			default:
				return 1;
		}
	}

	/**
	 * Briefings exist for ids 1 to 22, with lines broken by \r\n; every other id returns the empty
	 * string.
	 */
	public String getMissionText(int id) {
		switch(id){
		case 1:
			return "Good morning private!\r\n" +
					"\n" +
					"This is your first day at the Space pilot\r\n" +
					"training center. In here we will train you to\r\nbe ready for the space battles.\r\n" +
					"\r\n" +
					"Your first training mission will have a few easy\r\ntargets to destroy. Use your guns\r\n" +
					"wisely and hit those targets!";
		case 2:
			return "Second day!\r\n" +
					"Today we have prepared a few moving\r\n" +
					"dummy ships for you.\r\n" +
					"\r\n" +
					"Take those down and tomorrow\r\n" +
					"will be your final day of training\r\n" +
					"with live rounds and actual battle!";
		case 3:
			return "This is the day! When you are ready\r\n" +
					"or dead. You are facing real training\r\n" +
					"fighters that will shoot you back.\r\n" +
					"\r\n" +
					"Show us your skills and earn your wings!\r\n" +
					"After that you will be sent to the\r\n" +
					"real missions...";
		case 4:
			return "Hello Commander,\r\n" +
					"Last week our scout encountered an unknown ship\r\n" +
					"while executing a routine patrol. We are worried.\r\n" +
					"They were not able to identify the ship,\r\n" +
					"but it was fast, lightly armored and had weapons.\r\n" +
					"Your first mission is to find it and see what it is!\r\n" +
					"Remember that you can always heal in our base!\r\n" +
					"   - Good luck - ";
		case 5:
			return "The ship you hit yesterday was an enemy scout.\r\n" +
					"\r\n" +
					"But our radars are picking more and more signals\r\n" +
					"from those... we don't know what they are planning.\r\n" +
					"Right now we are tracking 3 of those scouts\r\n" +
					"and we will send you to take those down!\r\n" +
					"\r\n" +
					"Maybe that calms the situation.\r\n";
		case 6:
			return "Commander,\r\n" +
					"We have a problem. The unknown enemy's scout\r\n" +
					"patrols are increasing in numbers day by day.\r\n" +
					"\r\n" +
					"We are going to move you to the out post were\r\n" +
					"you will face the next waves of enemy scouting.\r\n" +
					"\r\n" +
					"Don't let them come any closer to our homes.";
		case 7:
			return "Excellent job Commander!\r\n" +
					"Your successful missions on the last weeks\r\n" +
					"has clearly forced the enemy to change tactics.\r\n" +
					"Today we are tracking only one scout scanning.\r\n" +
					"But there is some interference on the signal...\r\n" +
					"It seems that there might be some escort with it.\r\n" +
					"\r\n" +
					"We trust that you will solve the problem.";
		case 8:
			return "So... it seems that those scouts are now escorted\r\n" +
					"by fighters. Luckily those are light ones.\r\n" +
					"Yet they still pack a lot more firepower than\r\n" +
					"scouts alone.\r\n" +
					"\r\n" +
					"I have bad news for you, this morning they\r\n" +
					"destroyed our radar. We don't know what to\r\n" +
					"expect.";
		case 9:
			return "Intelligence tells us that the enemy is\r\n" +
					"pulling it's scouts back. Whatever it\r\n" +
					"then means...\r\n" +
					"\r\n" +
					"Although they still have a high number of ships\r\n" +
					"in here, but maybe this will end soon.";
		case 10:
			return "Good news!\r\n" +
					"Those scouts are basically gone now!\r\n" +
					"We need you to find the remaining\r\n" +
					"ones and push those back to\r\n" +
					"the deep space where they came from.\r\n" +
					"\r\n" +
					"Commander,\r\n" +
					"Good job!";
		case 11:
			return "Enemy has built some kind of an outpost\r\n" +
					"on the far side of the moon!\r\n" +
					"That is extremely dangerous for our\r\n" +
					"cargo ships.\r\n" +
					"\r\n" +
					"We hope that you take care of that\r\n" +
					"outpost as soon as possible.\r\n" +
					"It is guarded by fighters and AA-guns\r\n";
		case 12:
			return "The enemy is not giving up.\r\n" +
					"They have received new supplies and\r\n" +
					"fresh ships.\r\n" +
					"Moonbase is strategically important\r\n" +
					"and they seem to know that too.\r\n" +
					"Attack again and push them back to\r\n" +
					"the asteroid belt.";
		case 13:
			return "We have pushed the enemy back!\r\n" +
					"Enemy is now flying between the two asteroid\r\n" +
					"belts that are located behind the moon.\r\n" +
					"\r\n" +
					"Yet something is going on there...\r\n" +
					"\r\n" +
					"You know what to do!";
		case 14:
			return "You did it!\r\n" +
					"The enemy is retreating away from the asteroid\r\n" +
					"belts! My guess is that they are going to the\r\n" +
					"protoplanets located behind the belts.\r\n" +
					"\r\n" +
					"Follow them there and see what is happening.\r\n" +
					"You probably need some explosives, so you can\r\n" +
					"get through the thick inner asteroid belt.\r\n";
		case 15:
			return "So the enemy has built an fully equipped base\r\n" +
					"in the protoplanets. I think they might be\r\n" +
					"preparing an invasion... or something else\r\n" +
					"that we really don't like.\r\n" +
					"\r\n" +
					"You will be sent to an inferno,\r\n" +
					"Try to hold them... somehow.";
		case 16:
			return "Commander.. I think we have a problem.\r\n" +
					"The enemy is not retreating, we were wrong.\r\n" +
					"Those protoplanet bases were just a start...\r\n" +
					"They are receiving more and more units, soon they\r\n" +
					"have the complete asteroid belt in their hands.\r\n" +
					"From there they can attack to our main planet.\r\n" +
					"Destroy at least their ships to slow them down!\r\n" +
					"That is enough this time.";
		case 17:
			return "We have lost the asteroid belts to enemy.\r\n" +
					"\r\n" +
					"Right now we are building defences in our cities.\r\n" +
					"You need to buy time for our workers\r\n" +
					"and take out the enemy outpost from the\r\n" +
					"far side of the moon.\r\n" +
					"That will slow down the arrival of heavy ships.";
		case 18:
			return "It is full war now.\r\n" +
					"We are facing the enemy at our frontline.\r\n" +
					"The enemy MUST be stopped in here, otherwise\r\n" +
					"we will fight near our homes and that would mean\r\n" +
					"way too much casualties.\r\n" +
					"\r\n" +
					"Today we expect only light units, the heavy bombers\r\n" +
					"will probably follow later...";
		case 19:
			return "Enemy is landing heavy units on the east.\r\n" +
					"Do your best to disturb them in their preparations.\r\n" +
					"\r\n" +
					"Be careful, those big ships pack a quite amount\r\n" +
					"of firepower and we don't have a repair base\r\n" +
					"anywhere near the frontline.";
		case 20:
			return "We managed to build an base on asteroid!\r\n" +
					"That is due your heroic actions against\r\n" +
					"the enemy.\r\n" +
					"\r\n" +
					"Defence our new base at any cost!\r\n" +
					"Do not let them overcome our success.";
		case 21:
			return "They bombed our outpost to pieces.\r\n" +
					"Bomber fleets are getting bigger and bigger.\r\n" +
					"\r\n" +
					"We have to start protecting our citizens,\r\n" +
					"some of them live in the outskirts of our empire.\r\n" +
					"Protect those houses from bombing.";
		case 22:
			return "We believe it's only a matter of time\r\n" +
					"when the full invasion starts.\r\n" +
					"\r\n" +
					"Right now the only thing we can do\r\n" +
					"is to try to disturb the enemy.\r\n";
		}
		return "";
	}

	// Load progress
	public void loadProgress() {
		// Uses the same path that saveProgress writes. Without a file, every field keeps its
		// default and, outside test lab runs, a first-open event is logged; nothing is saved at
		// this point.
		if( new File( game.sketchPath("") + "/BG.png" ).exists() ) {
	        d bmp = game.loadImage(game.sketchPath("") + "/BG.png");
	        // (pixel >> 16) & 0xFF below extracts the red byte from each packed ARGB int, the
	        // channel saveProgress writes.
	        bmp.loadPixels();
	        
	        // Loading only ever sets flags to true. A flag saved as not owned keeps its in-memory
	        // value, so ids owned by default (index 0, and index 1 for ships and weapons) stay
	        // owned whatever the file holds.
	        for(int i = 1; i <= 21; i++){
				if(((bmp.pixels[i] >> 16) & 0xFF) == 1) shipOwned[i] = true;
				if(((bmp.pixels[100+i] >> 16) & 0xFF) == 1) weaponOwned[i] = true;
				if(((bmp.pixels[200+i] >> 16) & 0xFF) == 1) armorOwned[i] = true;
				if(((bmp.pixels[300+i] >> 16) & 0xFF) == 1) cargoOwned[i] = true;
			}
			
			// Selected ship
			selectedShip = (bmp.pixels[400] >> 16) & 0xFF;
			
			// Highest level won
			highestLevelWon = (bmp.pixels[410] >> 16) & 0xFF;
			
			// Loadout 1 to 10
			for(int i = 1; i <= 10; i++){
				// The selected ship, highest level won and loadout slots are taken as stored, with
				// no range check. The selected ship byte must therefore be within 0 to 21 for the
				// later limit lookups. Slot 0 keeps its in-memory value.
				weapons[i] = (bmp.pixels[i+500] >> 16) & 0xFF;
				armors[i] = (bmp.pixels[i+600] >> 16) & 0xFF;
				cargoes[i] = (bmp.pixels[i+700] >> 16) & 0xFF;
			}
				
			// Money, digits stored as value + 1, a zero pixel ends the number
			money = 0;
			// Rebuilds the number from the digit + 1 pixels. Each nonzero red byte adds (byte - 1)
			// times a multiplier that starts at 1 and grows tenfold. The first zero byte stops the
			// loop, as does reaching 19 digits. Example: 1, 4, 1, 5 at pixels 801 to 804 give 0 +
			// 30 + 0 + 4000 = 4030.
			int multiplier = 1;
			for(int i = 1; i < 20; i++){
				if(((bmp.pixels[800+i] >> 16) & 0xFF) > 0){ money = money + ((((bmp.pixels[800+i] >> 16) & 0xFF) - 1) * multiplier) ; multiplier*=10;  }
				else break;
			}
				
			// Seconds open
			secondsOpen = 0; multiplier = 1;
			// Same decoding for seconds open, starting at 901.
			for(int i = 1; i < 20; i++){
				if(((bmp.pixels[900+i] >> 16) & 0xFF) > 0){ secondsOpen = secondsOpen + ((((bmp.pixels[900+i] >> 16) & 0xFF) - 1) * multiplier) ; multiplier*=10;  }
				else break;
			}
				
			// Seconds played
			secondsPlayed = 0; multiplier = 1;
			// Same decoding for seconds played, starting at 1001.
			for(int i = 1; i < 20; i++){
				if(((bmp.pixels[1000+i] >> 16) & 0xFF) > 0){ secondsPlayed = secondsPlayed + ((((bmp.pixels[1000+i] >> 16) & 0xFF) - 1) * multiplier) ; multiplier*=10;  }
				else break;
			}
				
			// Settings
			throttleSize = (bmp.pixels[1101] >> 16) & 0xFF;
			// Both settings are taken as stored, so a file value outside the setters' ranges is
			// kept.
			soundSetting = (bmp.pixels[1102] >> 16) & 0xFF;
		}
		else{
			if(!game.isTestLab){
		    	Bundle bundle = new Bundle();
		        bundle.putLong("value", 1);
		        game.analytics.logEvent(game.eventPrefix + "First_Open", bundle);
			}
		}
	}
	
	// Sell item
	public void sellItem(float price) {
		// The price is added as given and saved before the sale sound plays. Outside test lab
		// runs, each sale logs a count of 1, not the price.
		money = money + price;
		saveProgress();
		game.sound.playSellItem(game.context);
		
		if(!game.isTestLab){
	    	Bundle bundle = new Bundle();
	        bundle.putLong("value", 1);
	        game.analytics.logEvent(game.eventPrefix + "Item_Sold", bundle);
		}
	}
	
	// Set sound setting
	public void setSoundSetting(int setting){
		// Clamps to 1 (off) or 2 (on). Like setThrottleSize it does not save, so the change is
		// written with the next save.
		if(setting > 2) setting = 2;
		if(setting < 1) setting = 1;
		soundSetting = setting;
	}

	// Set armor
	public void setArmor(int slot, int armor) {
		// Same rules as setWeapon: slot must be 0 to 10, with no ownership or limit check, then a
		// save.
		armors[slot] = armor;
		saveProgress();
	}

	// Set weapon owned
	public void setWeaponOwned(int id, boolean owned) {
		weaponOwned[id] = owned;

		// When the weapon is no longer owned, every slot 0 to 10 holding it is emptied before the
		// save, so no loadout keeps it.
		if(!owned){
			for(int i = 0; i <= 10; i++){
				if(weapons[i] == id) {
					weapons[i] = 0;
				}
			}
		}
		
		saveProgress();
	}
	
	// Get throttle size
	public int getThrottleSize() {
		return throttleSize; 
	}

	// Add money
	public void addMoney(float amount) {
		// Unlike sellItem, no sound plays and no analytics event is logged; the new balance is
		// saved.
		money = money + amount;
		saveProgress();
	}

	// Set highest level won
	public void setHighestLevelWon(int level) {
		// Stored even when lower than the current value, then saved; only 0 to 255 survive the
		// round trip.
		highestLevelWon = level;
		saveProgress();
	}

	// Set cargo
	public void setCargo(int slot, int cargo) {
		// Same rules as setWeapon, applied to the cargo slots.
		cargoes[slot] = cargo;
		saveProgress();
	}

	// Set armor owned
	public void setArmorOwned(int id, boolean owned) {
		armorOwned[id] = owned;

		// As in setWeaponOwned, removing ownership empties every armor slot 0 to 10 that holds the
		// id before saving.
		if(!owned){
			for(int i = 0; i <= 10; i++){
				if(armors[i] == id) {
					armors[i] = 0;
				}
			}
		}
		saveProgress();
	}

	// Get sound setting
	public int getSoundSetting() {
		return soundSetting;
	}

	// Cargo used
	public void recordCargoUsed(float cost) {
		// The cost is subtracted, so a cost of 50 takes a fresh session to a penalty of -50 and a
		// count of 1. Session counters are never saved.
		cargoesUsedPenalty = cargoesUsedPenalty - cost;
		cargoesUsed = cargoesUsed + 1;
		updateTotalScore();
	}

	// Get weapons
	public int getWeapon(int slot) {
		return weapons[slot];
	}

	// Set cargo owned
	public void setCargoOwned(int id, boolean owned) {
		cargoOwned[id] = owned;

		// Same emptying of matching slots, applied to the cargo slots.
		if(!owned){
			for(int i = 0; i <= 10; i++){
				if(cargoes[i] == id) {
					cargoes[i] = 0;
				}
			}
		}
		saveProgress();
	}

	// Record a second open
	public void recordSecondOpen() {
		// Adds to the lifetime total and the pending count together. The total is saved, and the
		// pending count is sent with the next save and then zeroed.
		secondsOpen = secondsOpen + 1;
		pendingSecondsOpen = pendingSecondsOpen + 1;
	}

	// Round fired
	public void recordRoundFired(float cost) {
		// Works like recordCargoUsed, but for rounds.
		roundsFiredPenalty = roundsFiredPenalty - cost;
		roundsFired = roundsFired + 1;
		updateTotalScore();
	}

	// get armors
	public int getArmor(int slot) {
		return armors[slot];
	}

	/**
	 * Like recordSecondOpen: nothing is saved or reported until the next call that saves.
	 */
	public void recordSecondPlayed() {
		secondsPlayed = secondsPlayed + 1;
		pendingSecondsPlayed = pendingSecondsPlayed + 1;
	}

	/**
	 * Bonuses are added, so they raise totalScore. Example: three hits with a bonus of 10 add 30
	 * and leave a count of 3.
	 */
	public void recordEnemyHit(float bonus) {
		enemyHitsBonus = enemyHitsBonus + bonus;
		enemyHits = enemyHits + 1;
		updateTotalScore();
	}

	public int getCargo(int slot) {
		return cargoes[slot];
	}

	public int getHighestLevelWon() {
		return highestLevelWon;
	}

	/**
	 * Same pattern as recordEnemyHit, but for kills.
	 */
	public void recordEnemyKill(float bonus) {
		enemyKillsBonus = enemyKillsBonus + bonus;
		enemyKills = enemyKills + 1;
		updateTotalScore();
	}

	// Set selected ship
	public void setSelectedShip(int ship){
		// The new id is not checked for ownership. It must be 0 to 21, since the limit tables are
		// read by it.
		selectedShip = ship;
		// Clear slots beyond the new ship's limits
		for(int slot = 0; slot <= 10; slot++){
			// Slots above the new limit are emptied, and slot 0 never is, since no limit is below
			// 0. Example: switching to ship 2 (2 weapons, 1 armor, 1 cargo) empties weapon slots 3
			// to 10 and armor and cargo slots 2 to 10. Switching to ship 0 empties every slot from
			// 1.
			if(slot > weaponLimits[selectedShip]) weapons[slot] = 0;
			if(slot > armorLimits[selectedShip]) armors[slot] = 0;
			if(slot > cargoLimits[selectedShip]) cargoes[slot] = 0;
		}
		
		saveProgress();
	}
	
	// Get money
	public float getMoney(){
		return money;
	}
	
	// Get ship owned
	public boolean isShipOwned(int id){
		// Negative ids such as -1 give false, and ids above 21 throw. The other owned checks below
		// follow the same rule.
		if(id < 0) return false;
		return shipOwned[id];
	}
	
	// Maximum weapons
	public int getMaxWeapons(){
		// Limits are read for the selected ship; with ship 0 selected, each limit is 0.
		return weaponLimits[selectedShip];
	}
	
	// Get weapon owned
	public boolean isWeaponOwned(int id){
		if(id < 0) return false;
		return weaponOwned[id];
	}
	
	// Maximum armors
	public int getMaxArmors(){
		return armorLimits[selectedShip];
	}
	
	// Get armor owned
	public boolean isArmorOwned(int id){
		if(id < 0) return false;
		return armorOwned[id];
	}
	
	// Maximum cargoes
	public int getMaxCargoes(){
		return cargoLimits[selectedShip];
	}
	
	// Get cargo owned
	public boolean isCargoOwned(int id){
		if(id < 0) return false;
		return cargoOwned[id];
	}
	
	// get selected ship
	public int getSelectedShip(){
		return selectedShip;
	}
	
	// Get ship name
	public String getHullName( int n ){
        // -1 and unknown ids share the placeholder name, while 0 is named as empty.
        switch( n ){
	        case -1:
	            return "---";
	        case 0:
	            return "Empty";
	        case 1:
	            return "B-Fighter";
	        case 2:
	            return "X-Fighter";
	        case 3:
	            return "Fighter Bomber";
		    case 4:
		        return "Light Bomber";
		    case 5:
		        return "Heavy Fighter";
        }
        
        return "---";
	}
	
	// Get first ship id
	public int getFirstShipId(){
		return firstShipId;
	}
	
	public String getWeaponName( int s ) {
        switch( s ){
	        case -1:
	            return "---";
	        case 0:
	            return "Empty";
	        case 1:
	            return "Light machine gun";
	        case 2:
	            return "Heavy machine gun";
	        case 3:
	            return "Small cannon";
		    case 4:
		        return "Heavy cannon";
		    case 5:
		        return "Super Heavy cannon";
		    case 6:
		    	return "10MW Laser";
		    case 7:
		    	return "30MW Laser";
		    case 8:
		    	return "50MW Laser";
		    case 9:
		    	return "Railgun";
		    case 10:
			    return "SB-9 Missile";
			case 11:
			    return "SB-10 Missile";
		    default:
		    	return "---";
        }
	}
	
	public int getLastShipId() { return lastShipId; }
	
	public String getArmorName( int s ) {
        switch( s ){
	        case -1:
	            return "---";
	        case 0:
	            return "Empty";
	        case 1:
	            return "Standard armor";
	        case 2:
	            return "Improved armor";
	        case 3:
	            return "Stainless armor";
		    case 4:
		        return "Titan armor";
		    case 5:
		        return "Reactive armor";
		    case 6:
		    	return "Laser armor";
		    default:
		    	return "---";
        }
	}
	
	public int getFirstWeaponId() { return firstWeaponId; }
	
	public String getCargoName( int s ) {
        switch( s ){
	        case -1:
	            return "---";
	        case 0:
	            return "Empty";
	        case 1:
	            return "Small health pack";
	        case 2:
	            return "Big health pack";
	        case 3:
	            return "Huge health pack";
		    case 4:
		        return "Small bunker buster";
		    case 5:
		        return "Big bunker buster";
		    case 6:
		        return "Small float mine";
		    case 7:
		        return "Big float mine";
		    case 8:
		        return "Mining bomb";
		    default:
		    	return "---";
        }
	}
	
	public int getLastWeaponId() { return lastWeaponId; }
	
	// Get ship description
	public String getHullDescription( int n ){
        // The HP, armor and slot counts quoted in each text match getHullHealth, the base values
        // in getShipArmor and the limit tables. -1 gives the not-yet-bought text.
        switch( n ){
	        case -1:
	            return "You have not bought this ship yet.\r\n" +
	            		"Go get some credits and buy new ships\r\n" +
	            		"from the shop.";
	        case 0:
	            return "You can't go to space without spaceship\r\n" +
	            		"You should maybe know that...";
	        case 1:
	            return "Basic Fighter without any luxury.\r\n" +
	            		"1 Weapon slot, 1 Armor slot and 1 Cargo slot.\r\n" +
	            		"HP 100, Armor 5, Capacity 1.7t";
	        case 2:
	            return "Upgraded Basic Fighter with radio.\r\n" +
	            		"2 Weapon slots, 1 Armor slots and 1 Cargo slot.\r\n" +
	            		"HP 150, Armor 10, Capacity 2.4t";
	        case 3:
	            return "Light Fighter Bomber, HIFI-radio.\r\n" +
	            		"1 Weapon slot, 1 Armor slots and 1 Cargo slot.\r\n" +
	            		"HP 250, Armor 12, Capacity 4.7t";
		    case 4:
		        return "Laser-HIFI-radio and big trunk.\r\n" +
		        		"1 Weapon slot, 1 Armor and 2 Cargo slots.\r\n" +
		        		"HP 350, Armor 14, Capacity 7t.";
		    case 5:
		        return "Made from iron, so it's heavy.\r\n" +
		        		"2 Weapon slots, 2 Armor and 1 Cargo slots.\r\n" +
		        		"HP 300, Armor 12, Capacity 6.5t.";
	        default:
	        	return "No info available.";
        }
	}

	public int getFirstArmorId() { return firstArmorId; }
	
	// Get weapon description
	public String getWeaponDescription( int n ){
        switch( n ){
	        case -1:
	            return "You have not bought this item yet.\r\n" +
	            		"Go get some credits and buy new weapons\r\n" +
	            		"from the shop.";
	        case 0:
	            return "Sometimes it is a good idea to lighten up the ship\r\n" +
	            		"and leave the slot empty.\r\n" +
	            		"You will gain some maneuverability...";
	        case 1:
	            return "Light machine gun that fires small rounds at\r\n" +
	            		"the decent rate and speed. Not the best one in \r\n" +
	            		"the market ... but works. Weight 0.5t.";
	        case 2:
	            return "Heavy machine gun is equipped with a little bit\r\n" +
	            		"heavier rounds. Does not have a tendency\r\n" +
	            		"to stuck and also works in space. Weight 0.8t.";
	        case 3:
	            return "Entry level cannon, fires some explosive\r\n" +
	            		"rounds and rocks. Can be used for mining.\r\n" +
	            		"No refunds if wrong color. Weight 1.0t.";
		    case 4:
		        return "Big cannon, really. Effective on mortaring things.\r\n" +
		        		"Has a nice blast of power.\r\n" +
		        		"Beta product, dangerous. Weight 2.0t.";
		    case 5:
		        return "Old sewer pipe recycled to a cannon barrel.\r\n" +
		        		"Stupid big, slow and powerful.\r\n" +
		        		"Fits big and heavy ships. Weight 3.0t.";
		    case 6: // Lasers
		    	return "Insane amount of laser pointers taped together.\r\n" +
		    			"Good at burning things.\r\n" +
		    			"Use safety goggles! Weight 1.2t.";
		    case 7: // Lasers
		        return "Can't be used in presentations. Will burn down\r\n" +
		        		"house. It\u00b4s fast and powerful.\r\n" +
		        		"Don't look at the beam! Weight 3.0t.";
		    case 8: // Lasers
		    	return "Need to slice the moon? Buy this.\r\n" +
		    			"Power of a small star packed to tiny cabinet.\r\n" +
		    			"A little heavy but deadly. Weight 6.0t";
		    case 9: // Railgun
		    	return "Slow firerate. Insane projectile speed and power.\r\n" +
		    			"Suitable for sharp shooters.\r\n" +
		    			"Made from magnets. Weight 7.0t";
			case 10: // Slow missile
			    return "Standard Basic 9 Missile, but to be honest\r\n" +
			            "it's a firework with homing computer.\r\n" +
			            "AIR-to-AIR, Slow, decent explosion. Weight 1.5t.";
			case 11: // Fast missile
				return "We overclocked the missile computer!\r\n" +
						"It's more agile now and has greater damage.\r\n" +
						"AIR-to-AIR infrared missile. Weight 2.0t";

	        default:
	        	return "No info available.";
        }
	}
	
	public int getLastArmorId() { return lastArmorId; }
	
	// Get armor description
	public String getArmorDescription( int n ){
        switch( n ){
	        case -1:
	            return "You have not bought this item yet.\r\n" +
	            		"Go get some credits and buy new armor\r\n" +
	            		"from the shop.";
	        case 0:
	            return "Sometimes it is a good idea to lighten up the ship\r\n" +
	            		"and leave the slot empty.\r\n" +
	            		"You will gain some maneuverability...";
	        case 1: // Tin foil
	            return "Armor made from tin foil and glued together\r\n" +
	            		"with the best wood glue available.\r\n" +
	            		"Can reduce some damage. Armor 2 / Weight 0.2t";
	        case 2:
	            return "Made from recycled soda cans. Bolted together!\r\n" +
	            		"Decent protection from the light gunfire.\r\n" +
	            		"Armor 4 / Weight 0.3t";
	        case 3: // stainless steel
	            return "Much heavier armor, made from stainless steel!\r\n" +
	            		"Yes we melted a huge amount of forks for this.\r\n" +
	            		"Will melt in sun. Armor 7 / Weight 0.8t";
		    case 4:
		        return "Finally our engineers built a proper armor.\r\n" +
		        		"Made from titan and built by amateurs.\r\n" +
		        		"Really light one! Armor 10 / Weight 1.2t";
		    case 5: // Dynamite
		        return "Bolt some dynamite to your ship!\r\n" +
		        		"It actually helps you to survive.\r\n" +
		        		"Armor 25 / Weight 3.0t";
		    case 6: // Lasers
		    	return "Defensive lasers? That is weird.\r\n" +
		    			"Requires big generators, excellent defence.\r\n" +
		    			"Armor 50 / Weight 5.2t";
	        default:
	        	return "No info available.";
        }
	}
	
	public int getFirstCargoId() { return firstCargoId; }
	
	// Get cargo description
	public String getCargoDescription( int n ){
        switch( n ){
	        case -1:
	            return "You have not bought this item yet.\r\n" +
	            		"Go get some credits and buy new weapons\r\n" +
	            		"from the shop.";
	        case 0:
	            return "Sometimes it is a good idea to lighten up the ship\r\n" +
	            		"and leave the slot empty.\r\n" +
	            		"You will gain some maneuverability...";
	        case 1:
	            return "Small box filled with some bandage\r\n" +
	            		"and other stuff to fix things up.\r\n" +
	            		"Weight 0.2t.";
	        case 2:
	            return "This one actually works.\r\n" +
	            		"Can restore a decent amount of HP's in case of\r\n" +
	            		"something has happened. Weight 0.4t.";
	        case 3:
	            return "Someone dumped bio-waste to health pack.\r\n" +
	            		"Probably they were just lazy, but somehow\r\n" +
	            		"they created a super health pack. Weight 0.6t.";
		    case 4:
		        return "Drunk repair crew stuffed a barrel with\r\n" +
		        		"explosives and it turned out to be a great idea.\r\n" +
		        		"Does holes on the dirt! Weight 2.5t.";
		    case 5:
		        return "Massive amount of explosives taped together.\r\n" +
		        		"Useful when destroying large ground objects.\r\n" +
		        		"Contains some peanuts. Weight 4.1t";
		    case 6:
		    	return "Sounds fancy but it's really a trash can\r\n" +
		    			"filled with TNT. But it works, somehow.\r\n" +
		    			"Weight 2.0t";
		    case 7:
		        return "Surprisingly it is bigger than small version.\r\n" +
		        		"Also different color.\r\n" +
		        		"Weight 5.0t";
		    case 8: // Mining bomb
		        return "Yep, it's a barrel. Excellent for mining!\r\n" +
		        		"A bit low damage, but cheap.\r\n" +
		        		"Use this to dig ground. Weight 1.2t";
	        default:
	        	return "No info available."; 
        }
	}
	
	public int getLastCargoId() { return lastCargoId; }
	
	// Get ship icon
	public d getHullIcon( int n ){
        // -1 gives the locked slot sprite, and 0 and unknown ids share the empty slot sprite. The
        // weapon, armor and cargo icon lookups below follow the same rule.
        switch( n ){
	        case -1:
	            return game.lockedSlotSprite;
	        case 0:
	            return game.emptySlotSprite;
	        case 1:
	            return game.fighterIcon;
	        case 2:
	            return game.xFighterIcon;
	        case 3:
	            return game.fBomberIcon;
		    case 4:
		        return game.lBomberIcon;
		    case 5:
		        return game.hFighterIcon;
		    default:
		    	return game.emptySlotSprite;
        }
	}
	
	// Get total weight
	public float getTotalWeight()
	{
		// Starts from the selected ship's hull weight and adds each fitted item in slots 1 up to
		// that ship's limits. Example: ship 1 with weapon 1 in slot 1 and empty armor and cargo
		// slots weighs 1.2 + 0.5 + 0 + 0 = 1.7.
		float weight = getHullBaseWeight(selectedShip);
		for(int i = 1; i <= getMaxWeapons(); i++){
			weight = weight + getWeaponWeight(getWeapon(i));
		}
		for(int i = 1; i <= getMaxArmors(); i++){
			weight = weight + getArmorWeight(getArmor(i));
		}
		for(int i = 1; i <= getMaxCargoes(); i++){
			weight = weight + getCargoWeight(getCargo(i));
		}
		return weight;
	}
	
	// Get weapon icon
	public d getWeaponIcon( int n ){
        switch( n ){
	        case -1:
	            return game.lockedSlotSprite;
	        case 0:
	            return game.emptySlotSprite;
	        case 1:
	            return game.lightMachineGunIcon;
	        case 2:
	            return game.heavyMachineGunIcon;
	        case 3:
	            return game.smallCannonIcon;
		    case 4:
		        return game.heavyCannonIcon;
		    case 5:
		        return game.superHeavyCannonIcon;
		    case 6:
		        return game.laser10Icon;
		    case 7:
		    	return game.laser30Icon;
		    case 8:
		    	return game.laser50Icon;
		    case 9:
		    	return game.railgunIcon;
		    case 10:
		    	return game.sb9Icon;
		    case 11:
		    	return game.sb10Icon;
		    default:
		    	return game.emptySlotSprite;
        }
	}
	
	// Get total
	public float getTotalScore() {
		// Changes only through updateTotalScore, which the record methods call, and through
		// resetSession.
		return totalScore;
	}

	// Get armor icon
	public d getArmorIcon(int n) {
        switch( n ){
	        case -1:
	            return game.lockedSlotSprite;
	        case 0:
	            return game.emptySlotSprite;
	        case 1:
	            return game.standardArmorIcon;
	        case 2:
	            return game.improvedArmorIcon;
	        case 3:
	            return game.stainlessArmorIcon;
		    case 4:
		        return game.titanArmorIcon;
		    case 5:
		        return game.reactiveArmorIcon;
		    case 6:
		    	return game.laserArmorIcon;
		    default:
		    	return game.emptySlotSprite;
        }
	}

	// Get cargo icon
	public d getCargoIcon( int n ){
        switch( n ){
	        case -1:
	            return game.lockedSlotSprite;
	        case 0:
	            return game.emptySlotSprite;
	        case 1:
	            return game.smallHealthIcon;
	        case 2:
	            return game.bigHealthIcon;
	        case 3:
	            return game.hugeHealthIcon;
		    case 4:
		        return game.smallBunkerIcon;
		    case 5:
		        return game.bigBunkerIcon;
		    case 6:
		        return game.smallMineIcon;
		    case 7:
		        return game.bigMineIcon;
		    case 8:
		        return game.miningBombIcon;
		    default:
		    	return game.emptySlotSprite;
        }
	}
    
	// Resets session score etc
	public void resetSession() {
		// Clears only the session timer, outcome and score counters. Saved progress and the
		// lifetime and pending second counts stay, and nothing is saved.
		sessionStart = game.millis();
		missionOutcome = 0;
		
		totalScore = 0;
	    cargoesUsed = 0;
	    cargoesUsedPenalty = 0;
	    enemyHits = 0;
	    enemyHitsBonus = 0;
	    roundsFired = 0;
	    roundsFiredPenalty = 0;
	    enemyKills = 0;
	    enemyKillsBonus = 0;
	}
	
	// Get hull capacity
	public float getHullCapacity(int ship){
        // Capacity is the divisor in getShipMaxSpeed; it is 0 for -1, 0 and unknown ids.
        switch( ship ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 2.9f;
	        case 2:
	            return 4.4f;
	        case 3:
	            return 8.2f;
		    case 4:
		        return 12.8f;
		    case 5:
		        return 11.5f;
		    default:
		    	return 0;
        }
	}
	
	public int getOutcome(){
		return missionOutcome;
	}

	// Get hull base weight
	public float getHullBaseWeight(int ship){
        // Base weight is the starting value in getTotalWeight, before any fitted items are added.
        switch( ship ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 1.2f;
	        case 2:
	            return 2.2f;
	        case 3:
	            return 3.5f;
		    case 4:
		        return 5.8f;
		    case 5:
		        return 5.0f;
		    default:
		    	return 0;
        }
	}

	// Get session start time
	public int getSessionStart() {
		return sessionStart;
	}

	// Enemy hits
	public int getEnemyHits() {
		// Count of recorded hits, converted like the other session getters.
		return game.toInt(enemyHits);
	}

	/**
	 * Health matches the HP quoted in getHullDescription; -1, 0 and unknown ids give 0.
	 */
	public int getHullHealth(int ship) {
        switch( ship ){
	        case -1:
	        case 0:
	            return 0;
	        case 1:
	            return 100;
	        case 2:
	            return 150;
	        case 3:
	            return 250;
		    case 4:
		        return 350;
		    case 5:
		        return 300;
		    default:
		    	return 0;
        }
	}
}
