/*
 * Turns game events into sound effects by playing bundled raw audio through Android MediaPlayer.
 * Each public method takes a context and usually a distance or health value, then starts a new
 * inner Thread. That thread clamps the value, maps it to a volume, creates a player for one
 * resource, starts it, waits a fixed time through game.pause, then releases it. The engine is the
 * one long-running sound: startEngine writes engineVolume and starts at most one looping player
 * while engineRunning is true. That loop reapplies engineVolume every 50 ms until the game view or
 * frame loop stops. lifeSoundPlaying keeps get-life sounds from overlapping.
 */
package com.selrarel.RetroFighters.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.selrarel.RetroFighters.GameSketch;
import com.selrarel.RetroFighters.R;

/**
 * Plays each game sound on its own short-lived thread, so the fixed wait before release never
 * blocks the caller. Every play method does nothing unless progress.getSoundSetting() is exactly
 * 2.
 */
public class SoundManager extends Thread {
    /**
     * Shared by every inner thread for the sound setting, clamp, mapRange, pause, and the
     * decorView and frameLoopRunning checks that end the engine loop.
     */
    GameSketch game;
    /**
     * True from the moment startEngine launches an engine loop until that loop has released its
     * player. While true, further startEngine calls only change the volume.
     */
    boolean engineRunning = false;
    /**
     * Written by startEngine on the caller's thread and read by the engine thread on every 50 ms
     * pass. This is how a running engine loop learns a new loudness.
     */
    float engineVolume = 0;
    /**
     * True only while a GetLifeSound thread is between its first and last statements; playGetLife
     * drops calls while it is set.
     */
    boolean lifeSoundPlaying = false;

    /**
     * Only stores the game reference. No thread is started here; sounds begin only through the
     * play and start methods.
     */
    public SoundManager(GameSketch game){
        this.game = game;
    }

    /**
     * The distance becomes the thread's raw volume input and is converted on the new thread, so
     * this call returns at once.
     */
    public void playSb10Fire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new Sb10FireSound(context, distance).start();
        }
    }

    /**
     * Each instance keeps its own context and input, so several fire sounds started close together
     * never share a value.
     */
    private class Sb10FireSound extends Thread {
        Context context;
        float volume;
        private Sb10FireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            // Negative inputs become 0 and play loudest. Anything past 1100 becomes 1100, the
            // quietest level the mapping below gives.
            volume = game.clamp(volume, 0, 1100);
            // The output range is reversed: an input of 0 plays at 0.3 and 1100 at 0.05, so larger
            // inputs are quieter but never fully silent; 550 gives 0.175.
            volume = game.mapRange(volume, 0, 1100, 0.3f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.sb10_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // The player stays alive for this wait, and release stops playback, so at most 2.5
            // seconds of the clip is heard.
            game.pause(2500);
            // Frees the player this thread created; no player outlives its thread.
            mp.release();
        }
    }

    public void playSbBombFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new SbBombFireSound(context, distance).start();
        }
    }

    private class SbBombFireSound extends Thread {
        Context context;
        float volume;
        private SbBombFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The range here is only 0.1 to 0.05, so distance changes the level little: 220 gives
            // 0.09 and 550 gives 0.075.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.sbbbomb_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // A 3 second window, the same as the other bomb sounds, before the player is released.
            game.pause(3000);
            mp.release();
        }
    }

    public void playSbBombHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new SbBombHitSound(context, distance).start();
        }
    }

    private class SbBombHitSound extends Thread {
        Context context;
        float volume;
        private SbBombHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Same 0.1 to 0.05 curve as the bomb fire sound, so a hit at 220 also plays at 0.09.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.sbbbomb_hit);
            mp.setVolume(volume, volume);
            mp.start();
            // Release after 3 seconds ends the hit clip even if it runs longer.
            game.pause(3000);
            mp.release();
        }
    }

    public void playBigBombFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new BigBombFireSound(context, distance).start();
        }
    }

    private class BigBombFireSound extends Thread {
        Context context;
        float volume;
        private BigBombFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The bigger bomb uses the same quiet 0.1 to 0.05 curve as the small one; only the
            // resource differs.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.bbbbomb_fire);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(3000);
            mp.release();
        }
    }

    public void playBigBombHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new BigBombHitSound(context, distance).start();
        }
    }

    private class BigBombHitSound extends Thread {
        Context context;
        float volume;
        private BigBombHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Again 0.1 at distance 0 down to 0.05 at 1100 or beyond.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.bbbbomb_hit);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(3000);
            mp.release();
        }
    }

    public void playFloatMineFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new FloatMineFireSound(context, distance).start();
        }
    }

    private class FloatMineFireSound extends Thread {
        Context context;
        float volume;
        private FloatMineFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The widest weapon range outside the ground sounds: 0.4 at 0, 0.33 at 220, 0.225 at
            // 550 and 0.05 at 1100.
            volume = game.mapRange(volume, 0, 1100, 0.4f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.floatmine_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // One second of playback at most.
            game.pause(1000);
            mp.release();
        }
    }

    public void playFloatMineHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new FloatMineHitSound(context, distance).start();
        }
    }

    private class FloatMineHitSound extends Thread {
        Context context;
        float volume;
        private FloatMineHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The mine hit is far quieter than its launch: 220 gives 0.09 here against 0.33 for
            // the fire sound.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.floatmine_hit);
            mp.setVolume(volume, volume);
            mp.start();
            // An 800 ms window, shorter than the launch sound's 1000 ms.
            game.pause(800);
            mp.release();
        }
    }

    /**
     * No distance parameter; the click always plays at the fixed 0.1 set in its thread.
     */
    public void playMenuClick(Context context) {
        if (game.progress.getSoundSetting() == 2) {
            new MenuClickSound(context).start();
        }
    }

    private class MenuClickSound extends Thread {
        Context context;
        private MenuClickSound(Context context){
            this.context = context;
        }
        public void run(){
            MediaPlayer mp = MediaPlayer.create(context, R.raw.menuclick);
            mp.setVolume(0.1f, 0.1f);
            mp.start();
            // 300 ms is enough for the click before the player is freed.
            game.pause(300);
            mp.release();
        }
    }

    /**
     * The volume is stored on every call, even when a loop already runs. Calls with 0.2 then 0.6
     * start one loop, and its next pass uses 0.6.
     */
    public void startEngine(Context context, float volume){
        if(game.progress.getSoundSetting() == 2){
            engineVolume = volume;
            if(!engineRunning){
                // The flag is set before the thread starts, so a call right after this one sees
                // true and does not start a second loop.
                engineRunning = true;
                new EngineLoopSound(context).start();
            }
        }
    }
    private class EngineLoopSound extends Thread {
        Context context;
        private EngineLoopSound(Context context){
            this.context = context;
        }

        public void run(){
            // Unlike the one-shot sounds, no volume is set before start; the loop below sets it on
            // its first pass.
            MediaPlayer mp = MediaPlayer.create(context, R.raw.player_ship_engine_1);
            mp.start();
            // Looping is enabled after start, and playback continues until release ends it.
            mp.setLooping(true);
            // keep updating the looping engine volume while the game view exists and the game runs
            while (true) {
                // A null decorView ends the loop at once, without another volume update.
                if(game.decorView == null){
                    break;
                }
                else if(game.frameLoopRunning){
                    // The clamped value is written back into the shared field, so a stored 150
                    // becomes 100 for every later pass.
                    engineVolume = game.clamp(engineVolume, 0, 100);
                    // This maps 0 to 0 and 1 to 1, so inputs between 0 and 1 pass through as
                    // given; 0.5 stays 0.5.
                    float evol = game.mapRange(engineVolume, 0, 1, 0, 1);
                    mp.setVolume(evol, evol);
                    // The 50 ms pause sets the polling rate. A new engineVolume is heard within
                    // about one pass, and the exit checks run just as often.
                    game.pause(50);
                }
                else{
                    break;
                }
            }
            // The player is released before the flag is cleared. While it still exists,
            // startEngine keeps seeing true and cannot start a second loop.
            mp.release();
            engineRunning = false;
        }
    }

    /**
     * Fixed-level shop sound with no distance input; its thread is built from game.context.
     */
    public void playBuyItem(Context context){
        if(game.progress.getSoundSetting() == 2){
            new BuyItemSound(game.context).start();
        }
    }

    private class BuyItemSound extends Thread {
        Context context;
        private BuyItemSound(Context context){
            this.context = context;
        }
        public void run(){
            MediaPlayer mp = MediaPlayer.create(context, R.raw.buy_item);
            mp.setVolume(0.1f, 0.1f);
            mp.start();
            // 300 ms window, the same as the sell and menu click sounds.
            game.pause(300);
            mp.release();
        }
    }

    /**
     * The distance uses the same 0..1100 scale as the weapon sounds, with larger values quieter.
     */
    public void playGetLife(Context context, float distance){
        // A call made while a life sound is still in its 300 ms window is dropped, not queued.
        if(game.progress.getSoundSetting() == 2  && !lifeSoundPlaying){
            new GetLifeSound(context, distance).start();
        }
    }

    private class GetLifeSound extends Thread {
        Context context;
        float volume;
        private GetLifeSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            // Set on the new thread as its first step, so the guard in playGetLife applies from
            // here until the final line.
            lifeSoundPlaying = true;
            volume = game.clamp(volume, 0, 1100);
            // The output runs from 0.05 down to 0, so an input of 1100 or more is silent and 0
            // plays at 0.05; 550 gives 0.025.
            volume = game.mapRange(volume, 0, 1100, 0.05f, 0);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.get_life);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(300);
            mp.release();
            // Cleared only after release, so the next get-life sound cannot start before this
            // player is freed.
            lifeSoundPlaying = false;
        }
    }

    /**
     * Fixed 0.1 level with no distance, like buying.
     */
    public void playSellItem(Context context){
        if(game.progress.getSoundSetting() == 2) {
            new SellItemSound(game.context).start();
        }
    }

    private class SellItemSound extends Thread {
        Context context;
        private SellItemSound(Context context){
            this.context = context;
        }

        public void run(){
            MediaPlayer mp = MediaPlayer.create(context, R.raw.sell_item);
            mp.setVolume(0.1f, 0.1f);
            mp.start();
            game.pause(300);
            mp.release();
        }
    }

    public void playDirtCollision(Context context, float distance){
        if(game.progress.getSoundSetting() == 2) {
            new DirtCollisionSound(context, distance).start();
        }
    }

    private class DirtCollisionSound extends Thread {
        Context context;
        float volume;
        private DirtCollisionSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Uses the 0.3 to 0.05 curve: 0.25 at 220 and 0.175 at 550.
            volume = game.mapRange(volume, 0, 1100, 0.3f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.dirt_collision);
            mp.setVolume(volume, volume);
            mp.start();
            // Two seconds of playback at most.
            game.pause(2000);
            mp.release();
        }
    }

    /**
     * No distance; the fixed 0.15 is louder than the shop and menu sounds at 0.1.
     */
    public void playLevelWin(Context context){
        if(game.progress.getSoundSetting() == 2) {
            new LevelWinSound(context).start();
        }
    }

    private class LevelWinSound extends Thread {
        Context context;
        private LevelWinSound(Context context){
            this.context = context;
        }

        public void run(){
            MediaPlayer mp = MediaPlayer.create(context, R.raw.level_win);
            mp.setVolume(0.15f, 0.15f);
            mp.start();
            // A 3 second window for the win clip.
            game.pause(3000);
            mp.release();
        }
    }

    /**
     * The same fixed 0.15 level as the win sound.
     */
    public void playLevelLose(Context context){
        if(game.progress.getSoundSetting() == 2) {
            new LevelLoseSound(context).start();
        }
    }

    private class LevelLoseSound extends Thread {
        Context context;
        private LevelLoseSound(Context context){
            this.context = context;
        }

        public void run(){
            MediaPlayer mp = MediaPlayer.create(context, R.raw.level_lose);
            mp.setVolume(0.15f, 0.15f);
            mp.start();
            // The longest one-shot wait here, 4 seconds.
            game.pause(4000);
            mp.release();
        }
    }

    /**
     * shipHealth is on a 0..100 scale; more health is quieter, and 100 or more is silent.
     */
    public void playShipAlarm(Context context, float shipHealth){
        // Each call starts its own 3 second clip, so repeated calls within that time play
        // overlapping alarms.
        if(game.progress.getSoundSetting() == 2) {
            new ShipAlarmSound(context, shipHealth).start();
        }
    }

    private class ShipAlarmSound extends Thread {
        Context context;
        float volume;
        private ShipAlarmSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            // Health below 0 counts as 0 and gives the loudest alarm, 0.05.
            volume = game.clamp(volume, 0, 100);
            // Maps 0 to 0.05 and 100 to 0, so an input of 100 or more is silent; 50 gives 0.025.
            volume = game.mapRange(volume, 0, 100, 0.05f, 0);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.ship_alarm_1);
            mp.setVolume(volume, volume);
            mp.start();
            // The alarm player is released after 3 seconds however long the clip is.
            game.pause(3000);
            mp.release();
        }
    }

    public void playShipHitSmall(Context context, float distance){
        if(game.progress.getSoundSetting() == 2) {
            new ShipHitSmallSound(context, distance).start();
        }
    }

    private class ShipHitSmallSound extends Thread {
        Context context;
        float volume;
        private ShipHitSmallSound (Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The 0.3 to 0.05 curve: a hit at 880 plays at 0.1.
            volume = game.mapRange(volume, 0, 1100, 0.3f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.ship_hit_small);
            mp.setVolume(volume, volume);
            mp.start();
            // One second window before release.
            game.pause(1000);
            mp.release();
        }
    }

    public void playShipHitBig(Context context, float distance){
        if(game.progress.getSoundSetting() == 2) {
            new ShipHitBigSound(context, distance).start();
        }
    }

    private class ShipHitBigSound extends Thread {
        Context context;
        float volume;
        private ShipHitBigSound (Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The same curve as the small hit; only the resource differs.
            volume = game.mapRange(volume, 0, 1100, 0.3f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.ship_hit_big);
            mp.setVolume(volume, volume);
            mp.start();
            // Also capped at one second.
            game.pause(1000);
            mp.release();
        }
    }

    public void playShipExplosion(Context context, float distance){
        if(game.progress.getSoundSetting() == 2) {
            new ShipExplosionSound(context, distance).start();
        }
    }

    private class ShipExplosionSound extends Thread {
        Context context;
        float volume;
        private ShipExplosionSound (Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // From 0.35 at 0 to 0.05 at 1100: 220 gives 0.29 and 550 gives 0.2.
            volume = game.mapRange(volume, 0, 1100, 0.35f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.ship_explosion_1);
            mp.setVolume(volume, volume);
            mp.start();
            // Three seconds of explosion before the player is released.
            game.pause(3000);
            mp.release();
        }
    }

    public void playLmGroundFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new LmGroundFireSound(context, distance).start();
        }
    }

    private class LmGroundFireSound extends Thread {
        Context context;
        float volume;
        private LmGroundFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Ground sounds start at full volume 1.0 for an input of 0 and fall to 0.05 at 1100;
            // 550 gives 0.525.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.lmground_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // Ground sounds get a short 500 ms window even though they are the loudest.
            game.pause(500);
            mp.release();
        }
    }

    public void playLmGroundHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new LmGroundHitSound(context, distance).start();
        }
    }

    private class LmGroundHitSound extends Thread {
        Context context;
        float volume;
        private LmGroundHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The same 1.0 to 0.05 curve as the ground fire sound: 220 gives 0.81 and 880 gives
            // 0.24.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.lmground_hit);
            mp.setVolume(volume, volume);
            mp.start();
            // Released after 500 ms.
            game.pause(500);
            mp.release();
        }
    }

    public void playHmGroundFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new HmGroundFireSound(context, distance).start();
        }
    }

    private class HmGroundFireSound extends Thread {
        Context context;
        float volume;
        private HmGroundFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Full 1.0 at distance 0, falling to 0.05 at 1100 or beyond.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.hmground_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // 500 ms window, the same as the other ground sounds.
            game.pause(500);
            mp.release();
        }
    }

    public void playHmGroundHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new HmGroundHitSound(context, distance).start();
        }
    }

    private class HmGroundHitSound extends Thread {
        Context context;
        float volume;
        private HmGroundHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The same curve as the fire sound above.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.hmground_hit);
            mp.setVolume(volume, volume);
            mp.start();
            // Released after 500 ms.
            game.pause(500);
            mp.release();
        }
    }

    public void playScRoundFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new ScRoundFireSound(context, distance).start();
        }
    }

    private class ScRoundFireSound extends Thread {
        Context context;
        float volume;
        private ScRoundFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Uses the loud ground curve: 1.0 at 0 and 0.525 at 550.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.scround_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // An 800 ms window, longer than the ground sounds' 500 ms.
            game.pause(800);
            mp.release();
        }
    }

    public void playScRoundHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new ScRoundHitSound(context, distance).start();
        }
    }

    private class ScRoundHitSound extends Thread {
        Context context;
        float volume;
        private ScRoundHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The same 1.0 to 0.05 curve and 800 ms window as the fire sound of this round.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.scround_hit);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(800);
            mp.release();
        }
    }

    public void playHcRoundFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new HcRoundFireSound(context, distance).start();
        }
    }

    private class HcRoundFireSound extends Thread {
        Context context;
        float volume;
        private HcRoundFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Same loud curve: a shot at 880 plays at 0.24.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.hcround_fire);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(800);
            mp.release();
        }
    }

    public void playHcRoundHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new HcRoundHitSound(context, distance).start();
        }
    }

    private class HcRoundHitSound extends Thread {
        Context context;
        float volume;
        private HcRoundHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The hit matches the fire sound's curve.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.hcround_hit);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(800);
            mp.release();
        }
    }

    public void playShcRoundFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new ShcRoundFireSound(context, distance).start();
        }
    }

    private class ShcRoundFireSound extends Thread {
        Context context;
        float volume;
        private ShcRoundFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Same 1.0 to 0.05 curve as the other round sounds.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.shcround_fire);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(800);
            mp.release();
        }
    }

    public void playShcRoundHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new ShcRoundHitSound(context, distance).start();
        }
    }

    private class ShcRoundHitSound extends Thread {
        Context context;
        float volume;
        private ShcRoundHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Hit and fire sounds of this round share curve and timing.
            volume = game.mapRange(volume, 0, 1100, 1.0f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.shcround_hit);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(800);
            mp.release();
        }
    }

    public void playLaser10mwFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new Laser10mwFireSound(context, distance).start();
        }
    }

    private class Laser10mwFireSound extends Thread {
        Context context;
        float volume;
        private Laser10mwFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Lasers use the quiet 0.1 to 0.05 curve: 550 gives 0.075.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.laser10mwround_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // 100 ms is the shortest one-shot wait here, so only the first tenth of a second of
            // any laser clip is heard.
            game.pause(100);
            mp.release();
        }
    }

    public void playLaser10mwHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new Laser10mwHitSound(context, distance).start();
        }
    }

    private class Laser10mwHitSound extends Thread {
        Context context;
        float volume;
        private Laser10mwHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The same quiet curve as the laser fire sound.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.laser10mwround_hit);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(100);
            mp.release();
        }
    }

    public void playLaser30mwFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new Laser30mwFireSound(context, distance).start();
        }
    }

    private class Laser30mwFireSound extends Thread {
        Context context;
        float volume;
        private Laser30mwFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Each laser strength uses the same 0.1 to 0.05 curve; only the resource changes.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.laser30mwround_fire);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(100);
            mp.release();
        }
    }

    public void playLaser30mwHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new Laser30mwHitSound(context, distance).start();
        }
    }

    private class Laser30mwHitSound extends Thread {
        Context context;
        float volume;
        private Laser30mwHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Same 0.1 to 0.05 curve.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.laser30mwround_hit);
            mp.setVolume(volume, volume);
            mp.start();
            // Same 100 ms cap as the other laser sounds.
            game.pause(100);
            mp.release();
        }
    }

    public void playLaser50mwFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new Laser50mwFireSound(context, distance).start();
        }
    }

    private class Laser50mwFireSound extends Thread {
        Context context;
        float volume;
        private Laser50mwFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // Same quiet curve; 220 gives 0.09.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.laser50mwround_fire);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(100);
            mp.release();
        }
    }

    public void playLaser50mwHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new Laser50mwHitSound(context, distance).start();
        }
    }

    private class Laser50mwHitSound extends Thread {
        Context context;
        float volume;
        private Laser50mwHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The laser hits match the fire sounds in curve and timing.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.laser50mwround_hit);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(100);
            mp.release();
        }
    }

    public void playRailgunFire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new RailgunFireSound(context, distance).start();
        }
    }

    private class RailgunFireSound extends Thread {
        Context context;
        float volume;
        private RailgunFireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The fire sound uses the 0.3 to 0.05 curve, so at 220 it plays at 0.25.
            volume = game.mapRange(volume, 0, 1100, 0.3f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.railgun_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // A 1.5 second window for both railgun sounds.
            game.pause(1500);
            mp.release();
        }
    }

    public void playRailgunHit(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new RailgunHitSound(context, distance).start();
        }
    }

    private class RailgunHitSound extends Thread {
        Context context;
        float volume;
        private RailgunHitSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The hit uses the quieter 0.1 to 0.05 curve, so at 220 it plays at 0.09 against 0.25
            // for firing.
            volume = game.mapRange(volume, 0, 1100, 0.1f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.railgun_hit);
            mp.setVolume(volume, volume);
            mp.start();
            game.pause(1500);
            mp.release();
        }
    }

    public void playSb9Fire(Context context, float distance){
        if(game.progress.getSoundSetting() == 2){
            new Sb9FireSound(context, distance).start();
        }
    }

    private class Sb9FireSound extends Thread {
        Context context;
        float volume;
        private Sb9FireSound(Context context, float volume){
            this.context = context;
            this.volume = volume;
        }
        public void run(){
            volume = game.clamp(volume, 0, 1100);
            // The same curve as the Sb10 fire sound: 0.3 at 0 and 0.175 at 550.
            volume = game.mapRange(volume, 0, 1100, 0.3f, 0.05f);
            MediaPlayer mp = MediaPlayer.create(context, R.raw.sb9_fire);
            mp.setVolume(volume, volume);
            mp.start();
            // The same 2.5 second cap as the Sb10 fire sound before release.
            game.pause(2500);
            mp.release();
        }
    }

}
