/*
 * Game-screen timer task that, until key mode starts or the store closes, adds a store spark at
 * pricePoints[3] and advances the shared effect counter.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class StoreSpark10000Task extends Timer.Task
{
	final GameScreen screen;

    StoreSpark10000Task(GameScreen screen)
    {
        this.screen = screen;
    }

    public void run()
    {
        // Once cancelled, the timer no longer runs this task, so it must be scheduled again to
        // resume.
        if (screen.keyMode || !screen.storeOpen)
        {
            cancel();
            return;
        }
        // Spawns at the fourth price point. The counter is shared across all spark tasks and wraps
        // at six.
        screen.spawnEffect(screen.pricePoints[3].getX(), screen.pricePoints[3].getY(), screen.storeSparkKinds.get(screen.effectCounter));
        screen.effectCounter = (screen.effectCounter + 1) % 6;
    }
}
