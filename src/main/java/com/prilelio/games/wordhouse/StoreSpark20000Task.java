/*
 * Timer task that adds a spark at pricePoints[4], the fifth point, while the game screen is out of
 * key mode with its store open.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Timer;

class StoreSpark20000Task extends Timer.Task {

	final GameScreen owner;

	StoreSpark20000Task(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Cancels itself once the owner is in key mode or the store is closed.
		if (!owner.keyMode && owner.storeOpen) {
			owner.spawnEffect(owner.pricePoints[4].getX(), owner.pricePoints[4].getY(),
					owner.storeSparkKinds.get(owner.effectCounter));
			// The counter cycles 0 to 5, so storeSparkKinds needs at least six entries.
			owner.effectCounter = (owner.effectCounter + 1) % 6;
		} else {
			// The timer drops the task after this, so no further sparks come from it until it is
			// scheduled again.
			cancel();
		}
	}

}
