/*
 * Repeating game-screen task that adds a spark at the second price point, using the spark kind
 * that effectCounter picks.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class StoreSpark1000Task extends Timer.Task
{
    final GameScreen screen;

    StoreSpark1000Task(GameScreen screen)
    {
        this.screen = screen;
    }

    public void run()
    {
        // Stops the task once the screen is in key mode or the store is closed.
        if (screen.keyMode || !screen.storeOpen)
        {
            cancel();
            return;
        }
        // Reads the storeSparkKinds entry at effectCounter before advancing it; for example,
        // counter 2 uses entry 2 and leaves the counter at 3.
        screen.spawnEffect(screen.pricePoints[1].getX(), screen.pricePoints[1].getY(), screen.storeSparkKinds.get(screen.effectCounter));
        // This counter is shared with the other spark tasks and wraps at six.
        screen.effectCounter = (screen.effectCounter + 1) % 6;
    }
}
