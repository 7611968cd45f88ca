/*
 * Applies one store transaction to the game. A transaction not marked purchased changes nothing.
 * For the remove-ads identifier it turns on ad-free play and disables the remove-ads button. After
 * that, a fresh purchase of a known coin pack adds that pack's coins, while a restored transaction
 * only records that purchases were restored. The observer's menu stage supplies both the game
 * state and the button.
 */
package com.prilelio.games.wordhouse;

class PurchaseResultTask implements Runnable
{
	final StoreDialog.StorePurchaseObserver observer;
	final com.badlogic.gdx.pay.Transaction purchase;
	/**
	 * Chooses the final branch: true skips all coin credit and marks purchases restored instead.
	 */
	final boolean restored;

    PurchaseResultTask(StoreDialog.StorePurchaseObserver observer, com.badlogic.gdx.pay.Transaction purchase, boolean restored)
    {
        this.observer = observer;
        this.purchase = purchase;
        this.restored = restored;
    }

    public void run()
    {
        // Pending or failed transactions return before anything runs, so they do not set the
        // restored flag either.
        if (!purchase.isPurchased())
        {
            return;
        }
        // Checked before the restored branch, so a restored remove-ads transaction still unlocks
        // ad-free play.
        if (purchase.getIdentifier().equals("wordhouse_remove_ads"))
        {
            observer.menuStage.game.setAdFree(true);
            observer.menuStage.removeAdsButton.setDisabled(true);
        }
        // Coin packs are credited only for fresh purchases.
        if (!restored)
        {
            if (purchase.getIdentifier().equals("wordhouse_entitlement_500_coins"))
            {
            	// 120 coins plus this pack gives setCoins(620).
            	observer.menuStage.game.setCoins(observer.menuStage.game.getCoins() + 500);
            }
            else
            	if (purchase.getIdentifier().equals("wordhouse_entitlement_1000_coins"))
            	{
            		observer.menuStage.game.setCoins(observer.menuStage.game.getCoins() + 1000);
            	}
                else
                	if (purchase.getIdentifier().equals("wordhouse_entitlement_5000_coins"))
                	{
                		observer.menuStage.game.setCoins(observer.menuStage.game.getCoins() + 5000);
                	}
                    else
                    	if (purchase.getIdentifier().equals("wordhouse_entitlement_10000_coins"))
                    	{
                    		observer.menuStage.game.setCoins(observer.menuStage.game.getCoins() + 10000);
                    	}
                        else
                        	if (purchase.getIdentifier().equals("wordhouse_entitlement_20000_coins"))
                        	{
                        		observer.menuStage.game.setCoins(observer.menuStage.game.getCoins() + 20000);
                        	}
                            else
                            {
                                // A fresh purchase with any other identifier, remove-ads included,
                                // ends here with no coin change.
                                return;
                            }

        } else
        {
        	// Every restored purchase, remove-ads included, ends here with setPurchasesRestored(true).
        	observer.menuStage.game.setPurchasesRestored(true);
        	return;
        }
    }
}
