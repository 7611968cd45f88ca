// Renderer stand-in: the driver that plays the part of the GPU thread and the touch screen. Robolectric's
// GLSurfaceView never gets a surface, so this calls AndroidGraphics' onSurfaceCreated/onSurfaceChanged/onDrawFrame
// itself, renders frames in real time, and turns taps, drags and the back key into MotionEvents and KeyEvents on the
// game's view. Tests and the start (GameStart) both use it.
package com.prilelio.games.wordhouse.stubs;

import android.opengl.GLES20;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.prilelio.games.wordhouse.AndroidLauncher;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class GameDriver {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    public final AndroidGraphics graphics;
    private final GL10 gl10;
    private Screen lastScreen;
    private boolean printScreens;

    private GameDriver(boolean printScreens) {
        this.printScreens = printScreens;
        // Every media source reports a 1000 ms duration and no preparation delay, whatever the
        // file holds, where a real MediaPlayer reads both from the media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Unlike the GL10 a real GLSurfaceView hands over, this proxy draws nothing: glGetString
        // goes on to GLES20, which ShadowGLES20 answers here, boolean calls give false, int calls
        // 0 and every other call null.
        gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glGetString")) return GLES20.glGetString((Integer) args[0]);
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    return null;
                });
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        // On a device these callbacks come from the GL thread with the real surface size; here the
        // constructor's thread makes them with a fixed 480 by 800 view.
        graphics.onSurfaceCreated(gl10, null);
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
        frame();
    }

    /** Starts AndroidLauncher as Android would and hands it a surface. */
    public static GameDriver start() {
        return new GameDriver(false);
    }

    /** Same, printing the class name of each screen as it is shown. */
    public static GameDriver startPrinting() {
        return new GameDriver(true);
    }

    public Game game() {
        return (Game) activity.getApplicationListener();
    }

    public Screen screen() {
        return game().getScreen();
    }

    public Stage stage() {
        return (Stage) screen();
    }

    /** Renders one frame and runs what the main looper has queued. */
    public void frame() {
        graphics.onDrawFrame(gl10);
        ShadowLooper.idleMainLooper();
        Screen now = game().getScreen();
        if (now != lastScreen) {
            lastScreen = now;
            if (printScreens && now != null) System.out.println("screen: " + now.getClass().getSimpleName());
        }
    }

    /** Renders frames for the given wall-clock time, so Timer tasks and actions advance. */
    public void run(double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            frame();
            SystemClock.sleep(5);
        }
    }

    /** Renders frames until the condition holds or the timeout passes; returns the condition. */
    public boolean runUntil(BooleanSupplier condition, double timeoutSeconds) {
        long end = System.nanoTime() + (long) (timeoutSeconds * 1e9);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) return false;
            frame();
            SystemClock.sleep(5);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends Screen> T waitFor(Class<T> type, double timeoutSeconds) {
        runUntil(() -> type.isInstance(screen()), timeoutSeconds);
        if (!type.isInstance(screen())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but the screen is "
                    + (screen() == null ? "none" : screen().getClass().getSimpleName()));
        }
        return (T) screen();
    }

    /** Where the actor's centre is on the view, in pixels (y down). */
    public Vector2 onView(Actor actor) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        return actor.getStage().stageToScreenCoordinates(point);
    }

    /** Where a stage point is on the view, in pixels (y down). */
    public Vector2 onView(float stageX, float stageY) {
        return stage().stageToScreenCoordinates(new Vector2(stageX, stageY));
    }

    public void tap(Actor actor) {
        Vector2 p = onView(actor);
        tapAt(p.x, p.y);
    }

    /** A tap at view pixels: down, a frame, up, a frame. */
    public void tapAt(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** A drag through the given view points (x0, y0, x1, y1, ...), released at the last one. */
    public void drag(float... xy) {
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, (xy[i - 2] + xy[i]) / 2, (xy[i - 1] + xy[i + 1]) / 2);
            touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    /** The Android back key, pressed and released. */
    public void back() {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /** One touch event on the game's view, then a frame. */
    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    /**
     * Pauses, stops and destroys the activity, rendering frames meanwhile so AndroidGraphics can finish. AndroidGraphics
     * wakes pause() and destroy() at the start of the frame that pauses or disposes the game; each frame here holds its
     * lock, so they return once that frame is over (AndroidLauncher.onDestroy's own dispose comes after it), and stop()
     * returns after the last frame.
     */
    public void stop() {
        Object synch;
        try {
            Field field = AndroidGraphics.class.getDeclaredField("synch");
            field.setAccessible(true);
            synch = field.get(graphics);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AtomicBoolean stopped = new AtomicBoolean();
        // This thread plays the GL thread, so frames keep coming while pause(), stop() and
        // destroy() block on the calling thread.
        Thread pump = new Thread(() -> {
            while (!stopped.get()) {
                synchronized (synch) {
                    graphics.onDrawFrame(gl10);
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        pump.start();
        try {
            controller.pause().stop().destroy();
        } finally {
            stopped.set(true);
            try {
                pump.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
