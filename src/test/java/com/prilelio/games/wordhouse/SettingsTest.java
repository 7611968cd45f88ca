/*
 * Checks that the settings screen's audio toggles, volume sliders and two check boxes change the
 * game's settings, and that the background picker sets the background, all driven through the
 * running game by GameDriver. Each test starts at the main menu from startToMenu and moves between
 * screens with openSettings and leaveSettings, which wait for the screen they lead to. Sound
 * effects are counted through Robolectric's ShadowSoundPool record of played sounds, which the
 * test expects to grow as sounds play. Saving is proven by stopping the driver and assigning a new
 * GameDriver.start() to the shared driver field, so later game() calls read a freshly started
 * game.
 */
package com.prilelio.games.wordhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.SoundPool;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.prilelio.games.wordhouse.assets.GameAssets;
import com.prilelio.games.wordhouse.stubs.GameDriver;
import java.util.List;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSoundPool;

/** The settings screen (SettingsScreen) and the background picker (BackgroundSelectScreen). */
public class SettingsTest extends GameTest {

    /** Sfx and music toggles and sliders change and save the settings; sounds and music follow them. */
    @Test
    public void soundAndMusicSettings() {
        SettingsScreen settings = openSettings(startToMenu());
        // Holds the shadow's list of played sounds; later steps take its size before a tap and
        // compare after, so one new entry means one click sound, whose leftVolume shows the volume
        // used.
        List<ShadowSoundPool.Playback> plays = get(Shadows.shadowOf((SoundPool) get(Gdx.audio, "soundPool")), "playedSounds");

        // musicButton (SoundToggleListener) switches the sound effects off; icon and slider follow
        tap(settings, "musicButton");
        // With sfx off the saved volume is 0 and the slider shows 0; the slider runs on a 0 to 100
        // scale, as the later checks of 0.5 → 50 and 25 → 0.25 show.
        assertFalse(game().isSfxOn());
        assertEquals(0f, game().getSfxVolume(), 0f);
        assertEquals(0f, ((Slider) get(settings, "musicSlider")).getValue(), 0f);
        assertTrue(shows(settings.musicButtonStyle.up, GameAssets.instance.getSettingsAssets().musicOff));
        // soundButton (MusicToggleListener) switches the music off; its click sound stays silent now
        int played = plays.size();
        tap(settings, "soundButton");
        assertFalse(game().isMusicOn());
        assertEquals(0f, game().getMusicVolume(), 0f);
        assertEquals(0f, ((Slider) get(settings, "soundSlider")).getValue(), 0f);
        assertTrue(shows(settings.soundButtonStyle.up, GameAssets.instance.getSettingsAssets().soundOff));
        assertEquals(played, plays.size());

        // back home: no opening music
        MainMenuScreen menu = leaveSettings(settings);
        // Gives the menu time to start its music, so the check below fails only if the music
        // really stays off rather than because nothing has run yet.
        run(0.8);
        assertFalse(GameAssets.instance.getOpeningAssets().openingSound.isPlaying());

        // again in the settings: both off; sfx on (0.5), then a drag on its slider to a quarter
        settings = openSettings(menu);
        Slider sfxSlider = get(settings, "musicSlider");
        assertEquals(0f, sfxSlider.getValue(), 0f);
        tap(settings, "musicButton");
        assertTrue(game().isSfxOn());
        // Turning sfx back on sets the volume to 0.5, shown on the slider as 0.5 × 100 = 50.
        assertEquals(0.5f, game().getSfxVolume(), 0f);
        assertEquals(50f, sfxSlider.getValue(), 0f);
        assertTrue(shows(settings.musicButtonStyle.up, GameAssets.instance.getSettingsAssets().musicOn));
        // Drag from the knob at one half to one quarter of the track: the slider reads 25 and the
        // saved sfx volume becomes 25 / 100 = 0.25.
        Vector2 from = pointOn(sfxSlider, 0.5f);
        Vector2 to = pointOn(sfxSlider, 0.25f);
        driver.drag(from.x, from.y, to.x, to.y);
        assertEquals(25f, sfxSlider.getValue(), 0f);
        assertEquals(0.25f, game().getSfxVolume(), 0f);

        // music on (0.5): its click sound plays at the sfx volume; a tap at three quarters of the music slider
        played = plays.size();
        tap(settings, "soundButton");
        assertEquals(played + 1, plays.size());
        assertEquals(0.25f, plays.get(played).leftVolume, 0f);
        assertTrue(game().isMusicOn());
        assertEquals(0.5f, game().getMusicVolume(), 0f);
        // A plain tap at three quarters moves the slider there directly, so the music volume
        // becomes 0.75 with no drag.
        Vector2 at = pointOn(get(settings, "soundSlider"), 0.75f);
        driver.tapAt(at.x, at.y);
        assertEquals(0.75f, game().getMusicVolume(), 0f);

        // back home: the opening music plays at the music volume
        leaveSettings(settings);
        Music opening = GameAssets.instance.getOpeningAssets().openingSound;
        // Waits up to 3 for the opening music to start, then checks it took the 0.75 music volume
        // set above.
        assertTrue(driver.runUntil(opening::isPlaying, 3));
        assertEquals(0.75f, opening.getVolume(), 0f);

        // saved: a new start reads them back
        driver.stop();
        driver = GameDriver.start();
        assertTrue(game().isSfxOn());
        assertEquals(0.25f, game().getSfxVolume(), 0f);
        assertTrue(game().isMusicOn());
        assertEquals(0.75f, game().getMusicVolume(), 0f);
    }

    /** The two check boxes toggle and save their settings; the game screen's cell palette follows the level. */
    @Test
    public void automaticLooksCheckBoxes() {
        SettingsScreen settings = openSettings(startToMenu());
        Button cellColours = get(settings, "helpButton");
        Button newBackground = get(settings, "hintButton");

        // One tap turns the per-level palette on and swaps the button to the screen's stored "on"
        // style; assertSame checks it is that very object.
        driver.tap(cellColours);
        assertTrue(game().isPalettePerLevel());
        assertSame(get(settings, "hintButtonStyle"), cellColours.getStyle());
        // The automatic background starts on, so a single tap turns it off and shows the stored
        // "off" style.
        driver.tap(newBackground);
        assertFalse(game().isAutoNextBackground());
        assertSame(get(settings, "hintOffButtonStyle"), newBackground.getStyle());

        // the game screen takes its cell palette from the level (1), not from the saved palette (17)
        MainMenuScreen menu = leaveSettings(settings);
        tap(menu, "bigButton");
        GameScreen level = driver.waitFor(GameScreen.class, 10);
        // Both level and palette index being 1 holds only because the per-level palette was
        // switched on above; otherwise the saved palette 17 would appear here.
        assertEquals(1, (int) (Integer) get(level, "levelNumber"));
        assertEquals(1, (int) (Integer) get(level, "paletteIndex"));
    }

    /** The paint button opens the background picker; a thumbnail sets, saves and shows the background. */
    @Test
    public void chooseBackground() {
        SettingsScreen settings = openSettings(startToMenu());
        tapWhenIn(settings, "nextButton");
        BackgroundSelectScreen picker = driver.waitFor(BackgroundSelectScreen.class, 5);

        // The thumbnail at index 2 sets background index 2, and the picker's background is then
        // loaded from backgrounds/bg2.jpg.
        driver.tap(((Actor[]) get(picker, "levelButtons"))[2]);
        assertEquals(2, game().getBackgroundIndex());
        assertEquals("backgrounds/bg2.jpg", path(get(picker, "background")));

        driver.tap(picker.getActors().get(0)); // its back button
        driver.waitFor(SettingsScreen.class, 5);

        // saved: a new start loads the chosen picture
        driver.stop();
        driver = GameDriver.start();
        assertEquals(2, game().getBackgroundIndex());
        // After the restart the game's theme texture is loaded from the saved bg2 picture, not a
        // default.
        assertEquals("backgrounds/bg2.jpg", path(((UiAssets) get(game(), "resources")).getThemeTexture()));
    }

    /** Taps the main menu's settings button once it is at rest and waits for the settings screen. */
    private SettingsScreen openSettings(MainMenuScreen menu) {
        tapWhenIn(menu, "thirdButton");
        SettingsScreen settings = driver.waitFor(SettingsScreen.class, 5);
        // Waits for the root's entrance actions to end so later taps and pointOn reach the buttons
        // and sliders at their final places.
        driver.runUntil(() -> !settings.getRoot().hasActions(), 5);
        return settings;
    }

    /** Taps the settings screen's back button once it is at rest and waits for the main menu. */
    private MainMenuScreen leaveSettings(SettingsScreen settings) {
        tapWhenIn(settings, "backButton");
        return driver.waitFor(MainMenuScreen.class, 5);
    }

    /** The view point at the given fraction along the slider, on its middle line. */
    private Vector2 pointOn(Slider slider, float fraction) {
        // Turns a point on the slider into a view point with driver.onView, since drag and tapAt
        // take view points; for example x 100, width 400 and fraction 0.25 give x 200, at half the
        // slider's height.
        return driver.onView(slider.getX() + slider.getWidth() * fraction, slider.getY() + slider.getHeight() / 2);
    }

    /**
     * Gives the file a texture was loaded from; the cast holds only for textures made from a file.
     */
    private static String path(Texture texture) {
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
    }

}
