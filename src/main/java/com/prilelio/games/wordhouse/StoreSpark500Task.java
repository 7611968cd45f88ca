/*
 * On each timer run, adds a store spark at pricePoints[0] with the kind chosen by effectCounter,
 * then advances that counter; it cancels itself when key mode starts or the store closes.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class StoreSpark500Task extends Timer.Task
{
    final GameScreen screen;

    StoreSpark500Task(GameScreen screen)
    {
        this.screen = screen;
    }

    public void run()
    {
        // Cancels itself once the screen is in key mode or the store is closed, so the timer never spawns on a
        // dead screen.
        if (screen.keyMode || !screen.storeOpen)
        {
            cancel();
            return;
        }
        // The point's coordinates are read again on every run, so a moved point is followed.
        screen.spawnEffect(screen.pricePoints[0].getX(), screen.pricePoints[0].getY(), screen.storeSparkKinds.get(screen.effectCounter));
        // Cycles the shared counter through 0..5, so storeSparkKinds needs at least six entries.
        screen.effectCounter = (screen.effectCounter + 1) % 6;
    }
}
