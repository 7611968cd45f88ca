package com.prilelio.games.wordhouse;

import android.content.Context;
import android.net.ConnectivityManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordhouse.stubs.GameDriver;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Starts AndroidLauncher through the renderer stand-in; helpers to reach the screens' actors. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected GameDriver driver;

    /** Launches the game and waits for the main menu. */
    protected ResultScreen2 startToMenu() {
        driver = GameDriver.start();
        return driver.waitFor(ResultScreen2.class, 10);
    }

    protected WordGame game() {
        return (WordGame) driver.game();
    }

    @After
    public void stopGame() {
        if (driver != null) driver.stop();
    }

    protected static void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) Shadows.shadowOf(cm).setActiveNetworkInfo(null);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T get(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    protected void tap(Object owner, String actorField) {
        driver.tap((Actor) get(owner, actorField));
    }

    /** Renders frames for the given seconds. */
    protected void run(double seconds) {
        driver.run(seconds);
    }
}
