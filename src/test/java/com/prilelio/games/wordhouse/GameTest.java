/*
 * Base class for the Robolectric game tests: each test starts the game through GameDriver, keeps
 * it in driver, then drives it with taps, drags and timed frame runs. Private fields of screens
 * and widgets are read by name through reflection, so renaming such a field breaks these tests
 * when they run, not when they compile. The After hook stops whatever driver is current, including
 * one a test swapped in to simulate a restart.
 */
package com.prilelio.games.wordhouse;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordhouse.stubs.GameDriver;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Starts AndroidLauncher through the renderer stand-in; helpers to reach the screens' actors. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * Tests that restart the game replace this, and stopGame always stops the latest one.
     */
    protected GameDriver driver;

    /** Launches the game and waits for the main menu. */
    protected MainMenuScreen startToMenu() {
        driver = GameDriver.start();
        return driver.waitFor(MainMenuScreen.class, 10);
    }

    protected WordGame game() {
        return (WordGame) driver.game();
    }

    /** Levels 1..last opened and saved as solved through the game's own setters (as loadLevel and SaveProgressTask do). */
    protected void solveLevels(int last) {
        // Each level is marked visited before solved; for example last = 2 leaves levels 1 and 2
        // solved, which makes 3 the current level.
        for (int n = 1; n <= last; n++) {
            game().markLevelVisited(n);
            game().setLevelSolved(n, true);
        }
    }

    /** Opens the current level with the main menu's big button. */
    protected GameScreen openLevel(MainMenuScreen menu) {
        tap(menu, "bigButton");
        return driver.waitFor(GameScreen.class, 10);
    }

    /** The view points of the wheel letters that spell the word (letter codes), each letter used once. */
    protected float[] wordPath(GameScreen screen, int... codes) {
        // Tiles already taken are tracked so a repeated code picks a second tile with that code; a
        // code with no free tile is skipped without error, giving a shorter path.
        List<Tile> used = new ArrayList<>();
        List<Float> path = new ArrayList<>();
        for (int code : codes) {
            for (Tile letter : screen.letterSprites) {
                if (letter.getLetterCode() == code && !used.contains(letter)) {
                    used.add(letter);
                    Vector2 p = driver.onView(letter);
                    path.add(p.x);
                    path.add(p.y);
                    break;
                }
            }
        }
        // Flattened as x0, y0, x1, y1 and so on in view coordinates, the form handed to
        // driver.drag.
        float[] xy = new float[path.size()];
        for (int i = 0; i < xy.length; i++) xy[i] = path.get(i);
        return xy;
    }

    /** Whether the level screen's store panel is fully open. */
    protected boolean storeShown(GameScreen screen) {
        Container<?> store = get(screen, "rightPanelScroll");
        // Scale 1 marks the end of its opening animation, so a visible panel that is still growing
        // counts as not shown.
        return store.isVisible() && store.getScaleX() == 1f;
    }

    /** Whether the drawable shows the region (same texture and place). */
    protected static boolean shows(Drawable drawable, TextureRegion region) {
        TextureRegion shown = ((TextureRegionDrawable) drawable).getRegion();
        // Only the texture identity and the region's corner are compared, not its size.
        return shown.getTexture() == region.getTexture() && shown.getRegionX() == region.getRegionX()
                && shown.getRegionY() == region.getRegionY();
    }

    @After
    public void stopGame() {
        // Null when a test failed before starting the game.
        if (driver != null) driver.stop();
    }

    protected static void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the device is made to look offline.
        if (!on) Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T get(Object owner, String name) {
        // Walks up from the runtime class so fields declared in a superclass are found too; the
        // first match wins, so a subclass field hides a superclass field of the same name.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // Turned into a test failure instead of a checked exception.
                throw new AssertionError(e);
            }
        }
        // Reached only after every class up to Object was searched.
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    protected void tap(Object owner, String actorField) {
        // The cast fails if the field holds something other than an Actor.
        driver.tap((Actor) get(owner, actorField));
    }

    /** A tap at the centre of a row's cell. */
    protected void tapCell(LetterRow row, int cell) {
        // onView turns the row's cell centre into the view position that driver.tapAt expects.
        Point2 p = row.getCellCenter(cell);
        Vector2 v = driver.onView(p.getX(), p.getY());
        driver.tapAt(v.x, v.y);
    }

    /** Waits until the actor's entrance is over (an endless pulse may go on) and it lies on the stage, then taps it. */
    protected void tapWhenIn(Object owner, String field) {
        Actor actor = get(owner, field);
        // RepeatAction entries are ignored so an endless pulse does not block; the actor must also
        // lie fully within the stage's height, and after 5 seconds the failure names the field.
        assertTrue(field + " never came in", driver.runUntil(() -> settled(actor) && actor.getY() >= 0
                && actor.getY() + actor.getHeight() <= actor.getStage().getHeight(), 5));
        driver.tap(actor);
    }

    private static boolean settled(Actor actor) {
        // An actor with no actions counts as settled.
        for (Action action : actor.getActions()) if (!(action instanceof RepeatAction)) return false;
        return true;
    }

    /** Renders frames for the given seconds. */
    protected void run(double seconds) {
        driver.run(seconds);
    }
}
