/*
 * Static helpers for the entrance animation. riseAction and dropAction build the overshoot moves,
 * playEntrance chains them with the final move, and alignStart computes where content starts
 * within a space. Nothing is stored, so the helpers can be called in any order.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

/**
 * Entrance moves for buttons parked outside the screen: one step past the target, one step back
 * past it the other way, then the target itself. The overshoot is one cell spacing.
 */
public class ButtonAnimator {

    /**
     * Moves to one cell spacing above y.
     */
    public static MoveToAction riseAction(UiAssets res, float y, float x, float duration) {
        // The parameters come as y then x, unlike moveTo. For example, with a spacing of 8 and y
        // of 100, the actor moves to y 108.
        return Actions.moveTo(x, y + res.getCellSpacing(), duration);
    }

    /**
     * Moves to one cell spacing below y.
     */
    public static MoveToAction dropAction(UiAssets res, float y, float x, float duration) {
        return Actions.moveTo(x, y - res.getCellSpacing(), duration);
    }

    /**
     * Runs first, second, then the move to (x, y) on the actor, one after another.
     */
    public static void playEntrance(float x, float y, float duration, Action first, Action second, Actor actor) {
        actor.addAction(Actions.sequence(first, second, Actions.moveTo(x, y, duration)));
    }

    /**
     * Start of content placed in area at factor of the free space, after offset. With factor 0.5
     * the content is centred.
     */
    public static float alignStart(float area, float content, float factor, float offset) {
        // Example: area 100, content 40, factor 0.5 and offset 10 give 10 + 60 * 0.5 = 40.
        return offset + (area - content) * factor;
    }
}
