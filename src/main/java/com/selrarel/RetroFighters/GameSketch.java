/*
 * Runs the game's sketch. The constructor builds every screen, helper and entity pool and passes
 * each one this instance. a(Bundle) measures both ad banners and, outside the test lab, adds the
 * banner views to the window. f() loads the logo and font and hides the banners. On its first
 * call, g() starts four worker threads; on every call it clears the screen, draws the view chosen
 * by screenState and sets the frame rate. The worker threads use this object's public fields with
 * no locking. StartupThread writes the license flags, screenState and nextTickTime, EventThread
 * and RenderThread both loop on the same gameLoop, and LoaderThread loops on levelLoader.
 */
package com.selrarel.RetroFighters;

import a.c.k;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.i;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrarel.RetroFighters.ads.AdBanner;
import com.selrarel.RetroFighters.ai.Aircraft;
import com.selrarel.RetroFighters.ai.Fighter;
import com.selrarel.RetroFighters.ai.Mine;
import com.selrarel.RetroFighters.ai.Ship;
import com.selrarel.RetroFighters.ai.Shot;
import com.selrarel.RetroFighters.animation.Animator;
import com.selrarel.RetroFighters.effects.Emitter;
import com.selrarel.RetroFighters.effects.Projectile;
import com.selrarel.RetroFighters.engine.BlockBreaker;
import com.selrarel.RetroFighters.engine.BlockSensor;
import com.selrarel.RetroFighters.engine.GameLoop;
import com.selrarel.RetroFighters.layout.DragTracker;
import com.selrarel.RetroFighters.layout.ScreenScaler;
import com.selrarel.RetroFighters.level.CampaignScreen;
import com.selrarel.RetroFighters.level.HudRenderer;
import com.selrarel.RetroFighters.level.LevelScreen;
import com.selrarel.RetroFighters.level.LoadoutScreen;
import com.selrarel.RetroFighters.level.MenuScreen;
import com.selrarel.RetroFighters.level.MenuScreen2;
import com.selrarel.RetroFighters.level.MissionSummaryScreen;
import com.selrarel.RetroFighters.level.ShopController;
import com.selrarel.RetroFighters.levels.LevelLoader;
import com.selrarel.RetroFighters.progress.ShipProgress;
import com.selrarel.RetroFighters.sound.SoundManager;

/**
 * The helpers built in the constructor all receive this instance, and the fields below are public,
 * so state is exchanged through these fields rather than passed as arguments.
 */
public class GameSketch extends a.c.a_2 {
    public Ship player;
    public float version;
    public AdView topBannerAd;
    public AdView bottomBannerAd;
    /**
     * Set in a(Bundle) from the value the ads chain returns for the context; while true, g() draws
     * the red debug overlay on every call.
     */
    public boolean isTestDevice;
    /**
     * Read from the firebase.test.lab system setting. While true, no ad views are created and no
     * analytics event is logged, so topBannerAd, bottomBannerAd and analytics stay null.
     */
    public boolean isTestLab;
    public String eventPrefix;
    /**
     * These four stay 0 until a(Bundle) assigns them.
     */
    public float topBannerWidth;
    public float topBannerHeight;
    public float bottomBannerWidth;
    public float bottomBannerHeight;
    /**
     * Both stay false unless checkHostsFile returns 1, which grants, or 2, which denies; any other
     * result leaves both false.
     */
    public boolean licenseDenied;
    public boolean licenseGranted;
    /**
     * The four threads are created with the object but started only in the first g() call;
     * threadsStarted guards that start.
     */
    public Thread startupThread;
    public Thread eventThread;
    public Thread renderThread;
    public Thread loaderThread;
    public Animator animator;
    public AdBanner adBanner;
    GameLoop gameLoop;
    public BlockSensor terrain;
    public MenuScreen2 menu;
    public HudRenderer hudRenderer;
    public MenuScreen menuScreen;
    public LoadoutScreen loadoutScreen;
    public ShopController shopController;
    public MissionSummaryScreen missionSummary;
    public CampaignScreen campaignScreen;
    public LevelScreen levelScreen;
    public LevelLoader levelLoader;
    public ScreenScaler layout;
    public DragTracker dragTracker;
    public ShipProgress progress;
    public SoundManager sound;
    public a.c.d logoSprite;
    public a.c.d coinFrame1;
    public a.c.d coinFrame2;
    public a.c.d coinFrame3;
    public a.c.d coinFrame4;
    public a.c.d coinFrame5;
    public a.c.d coinFrame6;
    public a.c.d coinFrame7;
    public a.c.d coinFrame8;
    public a.c.d coinFrame9;
    public a.c.d blankIcon;
    public a.c.d heartIcon;
    public a.c.d armorIcon;
    public a.c.d ammoIcon;
    public a.c.d healIcon;
    public a.c.d closeIcon;
    public a.c.d emptySlotSprite;
    public a.c.d lockedSlotSprite;
    public a.c.d fighterIcon;
    public a.c.d xFighterIcon;
    public a.c.d fBomberIcon;
    public a.c.d lBomberIcon;
    public a.c.d hFighterIcon;
    public a.c.d lightMachineGunIcon;
    public a.c.d heavyMachineGunIcon;
    public a.c.d smallCannonIcon;
    public a.c.d heavyCannonIcon;
    public a.c.d superHeavyCannonIcon;
    public a.c.d laser10Icon;
    public a.c.d laser30Icon;
    public a.c.d laser50Icon;
    public a.c.d railgunIcon;
    public a.c.d sb9Icon;
    public a.c.d sb10Icon;
    public a.c.d standardArmorIcon;
    public a.c.d improvedArmorIcon;
    public a.c.d stainlessArmorIcon;
    public a.c.d titanArmorIcon;
    public a.c.d reactiveArmorIcon;
    public a.c.d laserArmorIcon;
    public a.c.d smallHealthIcon;
    public a.c.d bigHealthIcon;
    public a.c.d hugeHealthIcon;
    public a.c.d smallBunkerIcon;
    public a.c.d bigBunkerIcon;
    public a.c.d smallMineIcon;
    public a.c.d bigMineIcon;
    public a.c.d miningBombIcon;
    public a.c.d guFighter;
    public a.c.d guXFighter;
    public a.c.d guFBomber;
    public a.c.d guLBomber;
    public a.c.d guHFighter;
    public a.c.d guEDummy;
    public a.c.d guEScout;
    public a.c.d guEFighter;
    public a.c.d guEMediumFighter;
    public a.c.d guEMediumBomber;
    public a.c.d lmgRound;
    public a.c.d hmgRound;
    public a.c.d lcRound;
    public a.c.d hcRound;
    public a.c.d shcRound;
    public a.c.d laser10mwRound;
    public a.c.d laser30mwRound;
    public a.c.d laser50mwRound;
    public a.c.d railgunRound;
    public a.c.d sb9rRound;
    public a.c.d sb10rRound;
    public a.c.d sbbBomb;
    public a.c.d bbbBomb;
    public a.c.d smallFloatMine;
    public a.c.d bigFloatMine;
    public a.c.d miningBomb;
    public a.c.d supSmallBase;
    public a.c.d sueSmallBase;
    public a.c.d guaaLightMachineGun;
    public a.c.d guaaLightMachineGun2;
    public a.c.d guaaHeavyMachineGun;
    public a.c.d guaaHeavyMachineGun2;
    public a.c.d guaaLightCannon;
    public a.c.d guaaLightCannon2;
    public a.c.d sueOutpost;
    public a.c.d supHouse1;
    public a.c.d supHouse2;
    public a.c.d supHouse3;
    public a.c.d supHouse4;
    public a.c.d supHouse5;
    public a.c.d explosion1Frame1;
    public a.c.d explosion1Frame2;
    public a.c.d explosion1Frame3;
    public a.c.d explosion1Frame4;
    public a.c.d explosion1Frame5;
    public a.c.d explosion1Frame6;
    public a.c.d explosion1Frame7;
    public a.c.d explosion1Frame8;
    public a.c.d explosion1Frame9;
    public a.c.d explosion1Frame10;
    public a.c.d explosion2Frame1;
    public a.c.d explosion2Frame2;
    public a.c.d explosion2Frame3;
    public a.c.d explosion2Frame4;
    public a.c.d explosion2Frame5;
    public a.c.d explosion2Frame6;
    public a.c.d explosion2Frame7;
    public a.c.d explosion2Frame8;
    public a.c.d explosion2Frame9;
    public a.c.d explosion2Frame10;
    public a.c.d levelBackground;
    public a.c.d map;
    /**
     * Selects what g() draws: 0 intro, 1 main menu, 3 settings, 7 spaceport, 8 level select, 9
     * level screen, 10 in level and 99 the warning. Any other value skips the switch, so only the
     * overlay is drawn. Seconds played are counted only in state 10.
     */
    public int screenState;
    /**
     * When set, g() clears to black once and clears the flag before the switch runs.
     */
    public boolean stateChanged;
    public float touchX;
    public float touchY;
    public float dragX;
    public float dragY;
    public boolean scrolled;
    public float dragDeltaX;
    public float dragDeltaY;
    public boolean levelSelected;
    public boolean frameLoopRunning;
    public boolean logicLoopRunning;
    public int frameIndex;
    public k playerAccel;
    /**
     * Shown on the debug overlay as PHYS1, cut to an int; avgLogicDuration is shown the same way
     * as PHYS2.
     */
    public float avgFrameDuration;
    public int nextFrameTime;
    public int frameStartTime;
    public int lastFrameDuration;
    public int nextEntityCountTime;
    public float avgLogicDuration;
    public int nextLogicTime;
    public int logicStartTime;
    public int nextTickTime;
    public float cameraX;
    public int lastLogicDuration;
    public int selectedLevel;
    public int pulseSlow;
    public int pulseMedium;
    public int pulseFast;
    public float cameraY;
    public float loadProgress;
    public Context context;
    public FirebaseAnalytics analytics;
    public int maxMines;
    /**
     * Fixed-size pools in which a non-null slot counts as occupied; countEntities tallies
     * bulletSlots, effectSlots and mineSlots this way.
     */
    public Mine[] mineSlots;
    public Emitter[] bulletSlots;
    public Projectile[] projectileSlots;
    public Shot[] effectSlots;
    public Fighter[] fighterSlots;
    public Aircraft[] aircraftSlots;
    public BlockBreaker[] blockBreakerSlots;
    public boolean[][] solidBlocks;
    boolean threadsStarted;
    /**
     * Written by countEntities, which resets them first, and shown on the debug overlay as D, P
     * and G.
     */
    public int mineCount;
    public int bulletCount;
    public int effectCount;
    /**
     * hideSystemBars dereferences this, so a(), b() and a(Bundle) each assign it before any call
     * that needs it.
     */
    public View decorView;
    /**
     * Passed to checkHostsFile by StartupThread; it is null until a(Bundle), a() or b() assigns
     * it.
     */
    Activity activity;

    /**
     * The helpers are constructed before the slot arrays below are assigned, so any helper
     * constructor that read those arrays would still see null.
     */
    public GameSketch() {
        version = 0.8f;
        isTestDevice = false;
        isTestLab = false;
        eventPrefix = "R_";
        topBannerWidth = 0.0f;
        topBannerHeight = 0.0f;

        bottomBannerWidth = 0.0f;
        bottomBannerHeight = 0.0f;
        licenseDenied = false;
        licenseGranted = false;
        // The threads are only constructed here; calling start() a second time on any of them
        // would throw IllegalThreadStateException.
        startupThread = new StartupThread();
        eventThread = new EventThread();
        renderThread = new RenderThread();
        loaderThread = new LoaderThread();
        animator = new Animator(this);
        adBanner = new AdBanner(this);
        gameLoop = new GameLoop(this);
        terrain = new BlockSensor(this);
        menu = new MenuScreen2(this);
        hudRenderer = new HudRenderer(this);
        menuScreen = new MenuScreen(this);
        loadoutScreen = new LoadoutScreen(this);
        shopController = new ShopController(this);
        missionSummary = new MissionSummaryScreen(this);
        campaignScreen = new CampaignScreen(this);
        levelScreen = new LevelScreen(this);
        levelLoader = new LevelLoader(this);
        layout = new ScreenScaler(this);
        dragTracker = new DragTracker(this);
        progress = new ShipProgress(this);
        sound = new SoundManager(this);
        screenState = 0;
        stateChanged = false;
        touchX = 0.0f;
        touchY = 0.0f;
        dragX = 0.0f;
        dragY = 0.0f;
        scrolled = false;
        dragDeltaX = 0.0f;
        dragDeltaY = 0.0f;
        levelSelected = false;
        frameLoopRunning = false;
        logicLoopRunning = false;
        frameIndex = 0;
        avgFrameDuration = 0.0f;
        nextFrameTime = 0;
        frameStartTime = 0;
        lastFrameDuration = 0;
        nextEntityCountTime = 0;
        avgLogicDuration = 0.0f;
        nextLogicTime = 0;
        logicStartTime = 0;
        // The first progress tick waits until millis() passes 5000. Each tick then schedules the
        // next one 1000 later.
        nextTickTime = 5000;
        cameraX = 0.0f;
        lastLogicDuration = 0;
        selectedLevel = 0;
        pulseSlow = 0;
        pulseMedium = 0;
        pulseFast = 0;
        cameraY = 0.0f;
        loadProgress = 0.0f;
        maxMines = 30000;
        // There is one more slot than maxMines (30000 + 1 = 30001), so index maxMines is
        // valid.
        mineSlots = new Mine[maxMines + 1];
        bulletSlots = new Emitter[3000];
        projectileSlots = new Projectile[100];
        effectSlots = new Shot[1000];
        fighterSlots = new Fighter[100];
        aircraftSlots = new Aircraft[100];
        blockBreakerSlots = new BlockBreaker[100];
        threadsStarted = false;
        mineCount = 0;
        bulletCount = 0;
        effectCount = 0;
    }

    /**
     * This has the same body as b(): it refreshes the activity and decor view references before
     * hideSystemBars() runs.
     */
    @Override
    public void a() {
        super.a();
        activity = getActivity();
        activity.setVisible(true);
        decorView = activity.getWindow().getDecorView();
        hideSystemBars();
    }

    @Override
    public void b() {
        super.b();
        activity = getActivity();
        activity.setVisible(true);
        // decorView is fetched again from the current window on each call rather than kept from an
        // earlier one, so the flags go to the window that is live now.
        decorView = activity.getWindow().getDecorView();
        hideSystemBars();
    }

    /**
     * Hides the status and navigation bars again, which Android shows after the app returns.
     */
    void hideSystemBars() {
        // IMMERSIVE_STICKY lets a user swipe bring the bars back for a moment before they hide
        // again on their own.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // =========================================================================
    // StartupThread — sleeps for two seconds, runs the
    // hosts-file check, then loops every 100ms updating
    // the animator and, once a second, the progress.
    // =========================================================================
    public class StartupThread extends Thread {
        @Override
        public void run() {
            // An interrupt during the wait only prints a stack trace; the hosts check still runs
            // afterwards.
            try { Thread.sleep(2000); } catch (InterruptedException ex) { ex.printStackTrace(); }

            // This check runs once per thread start. Result 2 sets screenState to 99, which g()
            // draws as the adblocker warning, and any value other than 1 or 2 changes nothing.
            switch (adBanner.checkHostsFile(activity)) {
                case 1: licenseGranted = true;  break;
                case 2: licenseDenied  = true; screenState = 99; break;
            }

            // The loop has no exit. animator.updateAll runs about every 100 ms whatever the screen
            // state is.
            while (true) {
                animator.updateAll();

                // A second played is recorded only while the screen is in state 10. Because of the
                // 100ms sleep, a tick can land up to about 100 after nextTickTime.
                if (millis() > nextTickTime) {
                    progress.recordSecondOpen();
                    if (screenState == 10) progress.recordSecondPlayed();
                    // The next tick is scheduled from the current time, not from the old target,
                    // so lateness builds up. Example: with nextTickTime at 5000, a wake at 5080
                    // records the second (and a second played if screenState is 10) and sets
                    // nextTickTime to 6080.
                    nextTickTime = millis() + 1000;
                }

                try { Thread.sleep(100); } catch (InterruptedException ex) { ex.printStackTrace(); }
            }
        }
    }

    // =========================================================================
    // LoaderThread — dedicated thread for background
    // level/asset loading. Spins in an infinite loop.
    // =========================================================================
    public class LoaderThread extends Thread {
        @Override
        public void run() {
            while (true) {
                // loadLevel is called back to back with no pause here, so any wait between loads
                // comes from loadLevel itself.
                levelLoader.loadLevel();
            }
        }
    }

    // =========================================================================
    // RenderThread — runs the physics/logic side of
    // the game loop in its own thread.
    // =========================================================================
    public class RenderThread extends Thread {
        @Override
        public void run() {
            // This thread and EventThread both call into the same gameLoop object.
            while (true) {
                // runLogicLoop repeats with no pause of its own; its pacing and its sharing of
                // gameLoop with EventThread are left to GameLoop.
                gameLoop.runLogicLoop();
            }
        }
    }

    // =========================================================================
    // EventThread — runs the frame/input side of
    // the game loop on a separate thread from render.
    // =========================================================================
    public class EventThread extends Thread {
        @Override
        public void run() {
            while (true) {
                gameLoop.runFrameLoop();
            }
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        activity = getActivity();
        decorView = activity.getWindow().getDecorView();
        context = getContext();
        i.a(context);
        isTestDevice = new com.google.android.gms.ads.a.d.a_2().a().a(context);
        // Boolean.valueOf(String) is true only for the text "true" in any case, and false for
        // null, so a missing setting counts as not running in the test lab.
        isTestLab = Boolean.valueOf(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));

        // Each banner gets its own RelativeLayout that fills the window (-1 is MATCH_PARENT) and
        // is added over the existing content. Gravity 1 centres the banner horizontally.
        if (!isTestLab) {
            Window mainWindow = getWindow();
            RelativeLayout layout = new RelativeLayout(context);
            RelativeLayout.LayoutParams adDetails = new RelativeLayout.LayoutParams(-1, -1);
            layout.setGravity(1);

            topBannerAd = new AdView(context);
            topBannerAd.setAdSize(AdSize.c);
            topBannerAd.setAdUnitId("YOUR_TOP_BANNER_AD_UNIT_ID");
            layout.addView(topBannerAd);
            AdRequest adRequest = new AdRequest.Builder().build();
            topBannerAd.loadAd(adRequest);
            mainWindow.addContentView(layout, adDetails);
        }
        // These are assigned outside the if, so the banner sizes are set even in the test lab,
        // where no banner view exists.
        this.topBannerWidth = AdSize.c.b(context);
        this.topBannerHeight = AdSize.c.a(context);

        if (!isTestLab) {
            Window mainWindow = getWindow();
            RelativeLayout layout = new RelativeLayout(context);
            RelativeLayout.LayoutParams adDetails = new RelativeLayout.LayoutParams(-1, -1);
            layout.setGravity(1);

            bottomBannerAd = new AdView(context);
            bottomBannerAd.setAdSize(AdSize.a);
            bottomBannerAd.setAdUnitId("YOUR_BOTTOM_BANNER_AD_UNIT_ID");
            layout.addView(bottomBannerAd);
            AdRequest adRequest = new AdRequest.Builder().build();
            bottomBannerAd.loadAd(adRequest);
            mainWindow.addContentView(layout, adDetails);
        }
        this.bottomBannerWidth = AdSize.a.b(context);
        this.bottomBannerHeight = AdSize.a.a(context);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        // Makes the sketch the full display size and names the Android 2D renderer by its class.
        size(displayWidth, displayHeight, "processing.core.PGraphicsAndroid2D");
    }

    @Override
    public void f() {
        // In Processing, orientation 2 is LANDSCAPE and colorMode 1 is RGB with each channel
        // running up to 255.
        orientation(2);
        frameRate(50.0F);
        colorMode(1, 255.0F);
        background(0);
        logoSprite = loadImage("RFLogo.png");
        // A height of 0 keeps the aspect ratio, so the logo is 1000 wide and scaled in proportion.
        logoSprite.resize(1000, 0);

        // Both banners start hidden; the menu states later draw borders around them through
        // adBanner.drawBorders.
        adBanner.hideBottomAd();
        adBanner.hideTopAd();

        textFont(createFont("RFFont.ttf", 32.0F, true));

        if (!isTestLab) {
            this.analytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            // app_open is logged with an empty bundle on each call to f() outside the test lab.
            this.analytics.logEvent("app_open", bundle);
        }
    }

    @Override
    public void g() {
        // Threads start from the first g() call, not from the constructor. StartupThread starts
        // last, and its two-second sleep puts off the hosts check until after the others are
        // running.
        if (!threadsStarted) {
            eventThread.start();
            renderThread.start();
            loaderThread.start();
            startupThread.start();
            threadsStarted = true;
        }

        if (stateChanged) {
            background(0);
            stateChanged = false;
        }
        switch(screenState) {
            // Every case clears to black before drawing, so each screen is fully redrawn on each
            // call; states 2, 4, 5 and 6 have no case.
            case 0:
                background(0);
                menu.runIntro();
                break;
            case 1:
                background(0);
                menu.drawMainMenu();
                // Only states 1, 3, 7, 8 and 9 draw the ad borders; the intro, in-level and
                // warning screens do not.
                adBanner.drawBorders();
                break;
            case 3:
                background(0);
                menu.renderSettings(this);
                adBanner.drawBorders();
                break;
            case 7:
                background(0);
                menu.drawSpaceport();
                adBanner.drawBorders();
                break;
            case 8:
                background(0);
                menu.drawLevelSelect();
                adBanner.drawBorders();
                break;
            case 9:
                background(0);
                menu.drawLevelScreen();
                adBanner.drawBorders();
                break;
            case 10:
                background(0);
                menu.drawInLevel();
                break;
            // 99 is the state StartupThread sets when the hosts check returns 2.
            case 99:
                background(0);
                menu.drawAdblockerWarning();
                break;
        }

        // The debug overlay appears only when isTestDevice is true. Rows sit at 1% of the width and
        // 3% to 18% of the height, 3% apart. D, P and G show the counts kept by countEntities.
        if (isTestDevice) {
            fill(color(255, 0, 0));
            textSize(20.0f);
            textAlign(21);
            text("FPS: " + toInt(frameRate), layout.percentToWidth(1.0f), layout.percentToHeight(3.0f));
            text("PHYS1: " + toInt(avgFrameDuration), layout.percentToWidth(1.0f), layout.percentToHeight(6.0f));
            text("PHYS2: " + toInt(avgLogicDuration), layout.percentToWidth(1.0f), layout.percentToHeight(9.0f));
            text("D: " + mineCount, layout.percentToWidth(1.0f), layout.percentToHeight(12.0f));
            text("P: " + bulletCount, layout.percentToWidth(1.0f), layout.percentToHeight(15.0f));
            text("G: " + effectCount, layout.percentToWidth(1.0f), layout.percentToHeight(18.0f));
        }
        // States 1 to 9 drop to 20 frames per second and all others run at 50. For example, 8
        // gives 20, and 0, 10 and 99 give 50.
        if (screenState > 0 && screenState < 10) {
            frameRate(20.0f);
        } else {
            frameRate(50.0f);
        }
    }

    /**
     * Touch press, drag and release are forwarded in that order to dragTracker.
     */
    @Override
    public void h() {
        dragTracker.beginDrag();
    }

    @Override
    public void i() {
        dragTracker.trackDrag();
    }

    @Override
    public void j() {
        dragTracker.endDrag();
    }

    /**
     * The counts are reset to zero first, so repeated calls do not accumulate. P counts
     * bulletSlots (3000 slots), G counts effectSlots (1000) and D counts mineSlots (30001),
     * which makes 34001 slots scanned per call.
     */
    public void countEntities() {
        this.mineCount = 0;
        this.bulletCount = 0;
        this.effectCount = 0;

        for (int effect = 0; effect < bulletSlots.length; ++effect) {
            if (bulletSlots[effect] != null) {
                ++this.bulletCount;
            }
        }

        for (int effect = 0; effect < effectSlots.length; ++effect) {
            if (effectSlots[effect] != null) {
                ++this.effectCount;
            }
        }

        // Scans all maxMines + 1 slots, so D covers the extra slot at index maxMines as well.
        for (int enemy = 0; enemy < mineSlots.length; ++enemy) {
            if (mineSlots[enemy] != null) {
                ++this.mineCount;
            }
        }
    }
}
