/*
 * Game-screen timer task that sparks at pricePoints[2] while the store is open outside key mode,
 * and otherwise cancels itself.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class StoreSpark5000Task extends Timer.Task
{
    final GameScreen screen;

    StoreSpark5000Task(GameScreen screen)
    {
        this.screen = screen;
    }

    public void run()
    {
        // Either condition alone cancels the task; key mode stops it even while the store is still
        // open.
        if (screen.keyMode || !screen.storeOpen)
        {
            cancel();
            return;
        }
        // Spawns at the third price point and advances the counter that the spark tasks share.
        screen.spawnEffect(screen.pricePoints[2].getX(), screen.pricePoints[2].getY(), screen.storeSparkKinds.get(screen.effectCounter));
        screen.effectCounter = (screen.effectCounter + 1) % 6;
    }
}
