package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class HintTickTaskTwo extends Timer.Task
{
    final GameScreen2 screen;

    HintTickTaskTwo(GameScreen2 screen)
    {
        this.screen = screen;
    }

    public void run()
    {
        if (screen.paused || !screen.running)
        {
            cancel();
            return;
        }
        // Spawns at the third hint point and advances the counter that the hint tasks share.
        screen.spawnEffect(screen.hintPoints[2].getX(), screen.hintPoints[2].getY(), screen.rewardIds.get(screen.effectCounter));
        screen.effectCounter = (screen.effectCounter + 1) % 6;
    }
}
