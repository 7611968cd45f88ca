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
        // Cancels itself once the screen is paused or stopped, so the timer never spawns on a
        // dead screen.
        if (screen.paused || !screen.running)
        {
            cancel();
            return;
        }
        screen.spawnEffect(screen.hintPoints[0].getX(), screen.hintPoints[0].getY(), screen.rewardIds.get(screen.effectCounter));
        // Cycles the shared counter through 0..5, so rewardIds needs at least six entries.
        screen.effectCounter = (screen.effectCounter + 1) % 6;
    }
}
