package com.prilelio.games.wordhouse;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * The label starts empty. updateStatus fills it from the product looked up by productId.
 */
public class PurchaseButton extends com.badlogic.gdx.scenes.scene2d.ui.x {

    private final String productId;
    private WordGame game;

    public PurchaseButton(final String productId, com.badlogic.gdx.scenes.scene2d.ui.x.a_2 buttonStyle,
                  final WordGame game, final ThemeSource themeSource, final boolean withToggle) {
        super("", buttonStyle);
        this.productId = productId;
        this.game = game;
        this.b(new com.badlogic.gdx.scenes.scene2d.utils.d() {
            @Override
            public void a(com.badlogic.gdx.scenes.scene2d.utils.d.a_2 event, com.badlogic.gdx.scenes.scene2d.b_2 actor) {
                // payment is only called with productId while isInterstitialReady() is true.
                // Otherwise the change does nothing.
                if (PurchaseButton.this.game.isInterstitialReady()) {
                    ((com.badlogic.gdx.pay.g.a.a_2) PurchaseButton.this.game.payment).b(PurchaseButton.this.productId);
                }
            }
        });
        this.b(new com.badlogic.gdx.scenes.scene2d.utils.e() {
            @Override
            public void b(InputEvent event, float x, float y) {
                // With withToggle false, themeSource is always enabled. With true, it is enabled
                // only when the game is not ad-free.
                themeSource.setEnabled(!withToggle || !game.isAdFree());
            }
        });
    }

    public void updateStatus() {
        String text;
        com.badlogic.gdx.pay.a_2 product = ((com.badlogic.gdx.pay.g.a.a_2) game.payment).a(this.productId);
        // A null product or the d entry gets the fixed fallback text and e(true).
        if (product == null || product.equals(com.badlogic.gdx.pay.a_2.d)) {
            text = "Bilgi yok";
            e(true);
        } else {
            text = product.a();
            e(false);
        }
        this.b(text);
    }
}
