/*
 * Checks that each public SoundManager method plays exactly one clip and that every raw resource
 * is played by some method. With the sound setting at 1, none of them may play anything. It then
 * enters a level, holds the stick to start the engine clip, and checks that the clip keeps playing
 * past its length and that the player is released once the level is aborted. Methods are found by
 * reflection and called through play, and the clips played are read from run.clips.
 */
package com.selrarel.RetroFighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.selrarel.RetroFighters.sound.SoundManager;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Every sound plays its own clip only with sound ON; the engine loop lives with the level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SoundTest {
    @Test
    public void clipsFollowTheSettingAndTheEngineLoopTheLevel() throws Exception {
        GameRun run = new GameRun().toMainMenu();
        GameSketch g = run.game;
        List<Method> sounds = new ArrayList<>();
        for (Method m : SoundManager.class.getDeclaredMethods()) {
            // Only public methods whose first parameter is a Context count as sounds.
            if (Modifier.isPublic(m.getModifiers()) && m.getParameterTypes()[0] == Context.class) {
                sounds.add(m);
            }
        }
        run.run(1000);
        Set<Integer> heard = new HashSet<>();
        for (Method m : sounds) {
            run.clips.clear();
            play(g, m);
            // The wait ends only on a non-zero first clip. Another 30 ms then lets a second clip
            // show up, which would fail the size-one check.
            run.until(m.getName(), 5000, () -> !run.clips.isEmpty() && run.clips.get(0) != 0);
            run.run(30);
            assertEquals(m.getName(), 1, run.clips.size());
            heard.add(run.clips.get(0));
        }
        // Every field of R.raw must be among the heard clips, so a clip that no method plays fails
        // the test.
        for (Field clip : R.raw.class.getFields()) {
            assertTrue(clip.getName() + " is some sound's own clip", heard.contains(clip.getInt(null)));
        }
        // Sounds OFF (setting 1): nothing plays.
        g.progress.setSoundSetting(1);
        run.clips.clear();
        for (Method m : sounds) {
            play(g, m);
        }
        run.run(500);
        assertEquals(0, run.clips.size());
        // Sound goes back to ON (2) so the engine part can be heard.
        g.progress.setSoundSetting(2);

        // The stick starts the engine loop in a level; it plays on and is released when the level ends.
        run.tap(20, 77);
        run.startLevel(11, 52);
        run.hold(86, 60, 400);
        ShadowMediaPlayer engine = run.players.stream()
                .filter(p -> p.getSourceResId() == R.raw.player_ship_engine_1).findFirst().get();
        run.run(1000);
        // The player is still STARTED a second after its 300 ms clip began, which means it loops.
        assertEquals("still playing its 300 ms clip: looping", State.STARTED, engine.getState());
        // Pauses the level, then confirms the abort.
        run.tap(2.5f, 5);
        run.tap(65, 47);
        run.until("the level's end", 10000, () -> g.screenState == 7);
        run.until("the engine released", 2000, () -> engine.getState() == State.END);
        run.finish();
    }

    private static void play(GameSketch g, Method m) throws Exception {
        // One-parameter methods take only the context; the others also get 0f as their second
        // argument.
        if (m.getParameterCount() == 1) {
            m.invoke(g.sound, g.context);
        } else {
            m.invoke(g.sound, g.context, 0f);
        }
    }
}
