package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class LetterRowSlideTask extends Timer.Task
{
    final LetterRow row;

    LetterRowSlideTask(LetterRow row)
    {
        this.row = row;
    }

    // Steps the row toward its origin each tick; once 300 is reached it snaps into place.
    public void run()
    {
        // startTime grows by 100 per tick, so the row moves at 0, 100 and 200 and snaps at 300.
        if (row.startTime < 300L)
        {
            float x;
            // A step larger than the remaining gap can overshoot originX until the snap.
            if (row.getX() < row.originX)
                x = row.getX() + row.extent;
            else
                x = row.getX() - row.extent;
            row.setX(x);
        } else
        {
            cancel();
            row.setBounds(row.originX, row.originY, row.getWidth(), row.getHeight());
        }
        row.startTime += 100L;
    }
}
