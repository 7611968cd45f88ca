package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * The label starts empty. updateStatus fills it from the product looked up by productId.
 */
public class PurchaseButton extends com.badlogic.gdx.scenes.scene2d.ui.TextButton {

    private final String productId;
    private WordGame game;

    public PurchaseButton(final String productId, com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle buttonStyle,
                  final WordGame game, final StoreCallbacks storeCallbacks, final boolean removesAds) {
        super("", buttonStyle);
        this.productId = productId;
        this.game = game;
        this.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener() {
            @Override
            public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
                // payment is only called with productId while isNetworkConnected() is true.
                // Otherwise the change does nothing.
                if (PurchaseButton.this.game.isNetworkConnected()) {
                    PurchaseButton.this.game.payment.purchase(PurchaseButton.this.productId);
                }
            }
        });
        this.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // With removesAds false, playPurchaseSound always gets true. With true, it gets
                // true only when the game is not ad-free.
                storeCallbacks.playPurchaseSound(!removesAds || !game.isAdFree());
            }
        });
    }

    public void updateStatus() {
        String text;
        com.badlogic.gdx.pay.Information product = game.payment.getInformation(this.productId);
        // A null product or the UNAVAILABLE entry gets the fixed fallback text and setDisabled(true).
        if (product == null || product.equals(com.badlogic.gdx.pay.Information.UNAVAILABLE)) {
            text = "Bilgi yok";
            setDisabled(true);
        } else {
            text = product.getLocalPricing();
            setDisabled(false);
        }
        this.setText(text);
    }
}
