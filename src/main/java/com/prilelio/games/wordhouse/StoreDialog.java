/*
 * Builds a full-screen store dialog with six horizontal background bands, icons on the left and
 * purchase buttons on the right. It also adds a close button and a restore button along the bottom
 * and, unless purchases were already restored, a watch-video button next to remove-ads. Every
 * position is computed once in the constructor from the screen height in units and the cell width,
 * so children do not move if the screen size changes later. startBilling registers the six product
 * ids with the game's purchase manager, at most once per dialog. The inner observer posts purchase
 * and restore results to PurchaseResultTask on the application thread. After installation succeeds
 * or fails, it refreshes every purchase button's status and then calls installed().
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordhouse.assets.GameAssets;

/**
 * Store menu laid out in bands of screen height / 8.5, with coin packs on the right and icons on
 * the left.
 */
public class StoreDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog
{
    /**
     * Source of screen size, cell metrics, caption font and background texture; getPrefWidth and
     * getPrefHeight read it on every call.
     */
    private UiAssets uiAssets;
    WordGame game;
    /**
     * Shared with every PurchaseButton, and read by StoreWatchVideoListener to close the store.
     */
    StoreCallbacks storeCallbacks;
    /**
     * Read by StoreWatchVideoListener to show the watch-video panel.
     */
    ResourceProvider resourceProvider;
    /**
     * Every row position and band height below is a multiple of this.
     */
    private float unit;
    /**
     * Bottoms of the six bands; scene2d measures y upward, so row1 is the lowest band and row6 the
     * highest.
     */
    private float row1;
    private float row2;
    private float row3;
    private float row4;
    private float row5;
    private float row6;
    /**
     * Remove-ads, coin and watch-video buttons all share this width and buttonHeight.
     */
    private float buttonWidth;
    private float buttonHeight;
    /**
     * Button y values centred in rows 1 to 5; coinRowY1, the lowest, holds the 20000 pack and
     * coinRowY5 the 500 pack.
     */
    private float coinRowY1;
    private float coinRowY2;
    private float coinRowY3;
    private float coinRowY4;
    private float coinRowY5;
    /**
     * Shared x of the remove-ads button and all five coin buttons.
     */
    private float purchaseX;
    private float panelWidth;
    private float iconSize;
    /**
     * Icon y values centred in rows 1 to 5 in the same way as the coin rows.
     */
    private float iconY1;
    private float iconY2;
    private float iconY3;
    private float iconY4;
    private float iconY5;
    /**
     * Bounds of the cue image in the taller top band; the remove-ads and watch-video buttons reuse
     * its y.
     */
    private float removeAdsImageHeight;
    private float removeAdsImageWidth;
    private float removeAdsImageY;
    private float removeAdsImageX;
    private float removeAdsX;
    private float removeAdsY;
    private float rewardButtonX;
    private float rewardButtonY;
    
    /**
     * Close button in the bottom-left corner, handled by CloseStoreListener.
     */
    private Button backButton;
    /**
     * Bottom-right button with the restore textures, handled by RestorePurchasesListener.
     */
    private Button settingsButton;
    /**
     * Only purchase button built with the true flag; refreshed along with the coin buttons after
     * installation.
     */
    PurchaseButton removeAdsButton;
    private PurchaseButton coins500Button;
    private PurchaseButton coins1000Button;
    private PurchaseButton coins5000Button;
    private PurchaseButton coins10000Button;
    private PurchaseButton coins20000Button;
    /**
     * Five points, each at x half a cell and at the vertical centre of one coin button; returned
     * by getPricePoints.
     */
    private Point2[] pricePoints;
    /**
     * Stays null when the game reports purchases restored at construction time.
     */
    private Button rewardButton;
    
    /**
     * Stays false until the first install call in startBilling returns, and blocks any repeat
     * install after that.
     */
    boolean purchaseStarted;
    
    /**
     * Computes the layout first, then adds bands, then icons, then buttons; scene2d draws later
     * children on top and hit-tests them first, so buttons stay above and receive touches before
     * the bands beneath them.
     */
    public StoreDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, UiAssets uiAssets, WordGame game, StoreCallbacks storeCallbacks, ResourceProvider resourceProvider)
    {
        super("", style);
        
        // Billing is not started here; startBilling has to be called separately.
        this.purchaseStarted = false;
        this.uiAssets = uiAssets;
        this.game = game;
        this.storeCallbacks = storeCallbacks;
        this.resourceProvider = resourceProvider;
        // With a height of 850, unit is 100, rows start at 100..600, and the top band spans 600 to
        // 750.
        unit = uiAssets.getScreenHeight() / 8.5F;
        row1 = unit;
        row2 = 2.0F * row1;
        row3 = 3.0F * row1;
        row4 = 4.0F * row1;
        row5 = 5.0F * row1;
        row6 = 6.0F * row1;
        // Three cells wide, so the coin buttons and the left-hand icon area (panelWidth) have the
        // same width.
        buttonWidth = uiAssets.getCellWidth() * 3F;
        // Button size 100 gives a width of 300 and a height of about 87.3.
        buttonHeight = buttonWidth * 0.29101562F;
        // This centres a button inside a one-unit row. It turns negative when the button is taller
        // than the row.
        float buttonOffsetY = (unit - buttonHeight) * 0.5F;
        // With unit 100 and buttonHeight about 87.3, the offset is about 6.35, so coinRowY1 is
        // about 106.35 and coinRowY5 about 506.35.
        coinRowY1 = row1 + buttonOffsetY;
        coinRowY2 = row2 + buttonOffsetY;
        coinRowY3 = row3 + buttonOffsetY;
        coinRowY4 = row4 + buttonOffsetY;
        coinRowY5 = row5 + buttonOffsetY;
        // Right-aligned, leaving one padding gap from the screen edge.
        purchaseX = getPrefWidth() - buttonWidth - uiAssets.getCellSpacing();
        uiAssets.getCellSpacing();
        panelWidth = uiAssets.getCellWidth() * 3F;
        // With buttonWidth 300 this is about 131.8, taller than a 100 unit, so iconOffset is about
        // -15.9 and each icon reaches that far past its row at top and bottom.
        iconSize = buttonWidth * 0.43945312F;
        float iconOffset = (unit - iconSize) * 0.5F;
        iconY1 = row1 + iconOffset;
        iconY2 = row2 + iconOffset;
        iconY3 = row3 + iconOffset;
        iconY4 = row4 + iconOffset;
        iconY5 = row5 + iconOffset;
        // 1.5 units minus both icon offsets, so the cue keeps the same top and bottom margin in
        // the taller band as the icons have.
        removeAdsImageHeight = unit * 1.5F - 2.0F * iconOffset;
        // Keeps a fixed aspect ratio; in the example above the height is 150 + 31.8 ≈ 181.8, which
        // gives a width of about 413.8.
        removeAdsImageWidth = removeAdsImageHeight * 2.2755556F;
        removeAdsImageY = row6 + iconOffset; 
        // Horizontally centred.
        removeAdsImageX = (getPrefWidth() - removeAdsImageWidth) * 0.5F;
        // Remove-ads takes the coin column's x and the cue's y instead of being centred in its
        // band.
        removeAdsX = purchaseX;
        removeAdsY = removeAdsImageY;
        // One button width plus padding to the left of remove-ads, on the same y.
        rewardButtonX = removeAdsX - uiAssets.getCellSpacing() - buttonWidth;
        rewardButtonY = removeAdsImageY;
        Actor bg1 = new Coins20000StripActor(this);
        Actor bg2 = new Coins10000StripActor(this);
        Actor bg3 = new Coins5000StripActor(this);
        Actor bg4 = new Coins1000StripActor(this);
        Actor bg5 = new Coins500StripActor(this);
        Actor bg6 = new RemoveAdsStripActor(this);
        // Bands are stacked from row1 upward, so the Coins20000StripActor is lowest and the
        // Coins500StripActor sits just under the remove-ads band.
        bg1.setBounds(0F, row1, getPrefWidth(), unit);
        bg2.setBounds(0F, row2, getPrefWidth(), unit);
        bg3.setBounds(0F, row3, getPrefWidth(), unit);
        bg4.setBounds(0F, row4, getPrefWidth(), unit);
        bg5.setBounds(0F, row5, getPrefWidth(), unit);
        // The sixth band gets 1.5 units where the others get one, matching the cue area.
        bg6.setBounds(0F, row6, getPrefWidth(), 1.5F * unit);
        addActor(bg1);
        addActor(bg2);
        addActor(bg3);
        addActor(bg4);
        addActor(bg5);
        addActor(bg6);
        Actor coin500Icon = new Coins500IconActor(this);
        Actor coin1000Icon = new Coins1000IconActor(this);
        Actor coin5000Icon = new Coins5000IconActor(this);
        Actor coin10000Icon = new Coins10000IconActor(this);
        Actor coin20000Icon = new Coins20000IconActor(this);
        Actor removeAdsImage = new RemoveAdsIconActor(this);
        // Icons are assigned from the top row down, so each one lines up with the coin pack at the
        // same height.
        coin500Icon.setBounds(0F, iconY5, panelWidth, iconSize);
        coin1000Icon.setBounds(0F, iconY4, panelWidth, iconSize);
        coin5000Icon.setBounds(0F, iconY3, panelWidth, iconSize);
        coin10000Icon.setBounds(0F, iconY2, panelWidth, iconSize);
        coin20000Icon.setBounds(0F, iconY1, panelWidth, iconSize);
        removeAdsImage.setBounds(removeAdsImageX, removeAdsImageY, removeAdsImageWidth, removeAdsImageHeight);
        addActor(coin500Icon);
        addActor(coin1000Icon);
        addActor(coin5000Icon);
        addActor(coin10000Icon);
        addActor(coin20000Icon);
        addActor(removeAdsImage);
        // A screen width of 720 gives about 104.8.
        final float backSize = uiAssets.getScreenWidth() * 0.5F * 0.29101562F;
        // Ten percent of the button size, used for both x and y.
        final float margin = uiAssets.getCellWidth() * 0.1F;
        final Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(GameAssets.instance.getPurchaseDialogAssets().close);
        backButton = new Button(backStyle);
        backButton.setBounds(margin, margin, backSize, backSize);
        backButton.addListener(new CloseStoreListener(this));
        addActor(backButton);
        final Button.ButtonStyle restoreStyle = new Button.ButtonStyle();
        restoreStyle.up = new TextureRegionDrawable(GameAssets.instance.getPurchaseDialogAssets().restore);
        restoreStyle.down = new TextureRegionDrawable(GameAssets.instance.getPurchaseDialogAssets().restoreOver);
        settingsButton = new Button(restoreStyle);
        settingsButton.addListener(new RestorePurchasesListener(this));
        // A one-cell square, right-aligned one margin from the screen edge, on the same baseline
        // as the close button.
        settingsButton.setBounds(uiAssets.getScreenWidth() - uiAssets.getCellWidth() - margin, margin, uiAssets.getCellWidth(), uiAssets.getCellWidth());
        addActor(settingsButton);
        // One style object serves all six purchase buttons, including their white caption font.
        com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle purchaseStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        purchaseStyle.up = new TextureRegionDrawable(GameAssets.instance.getPurchaseDialogAssets().iapButton);
        purchaseStyle.over = new TextureRegionDrawable(GameAssets.instance.getPurchaseDialogAssets().iapButtonOver);
        purchaseStyle.font = uiAssets.tintCaptionFont(com.badlogic.gdx.graphics.Color.WHITE);
        purchaseStyle.fontColor = com.badlogic.gdx.graphics.Color.WHITE;
        // These ids must match the ones registered in startBilling. Only remove-ads passes true.
        removeAdsButton = new PurchaseButton("wordhouse_remove_ads", purchaseStyle, game, storeCallbacks, true);
        coins500Button = new PurchaseButton("wordhouse_entitlement_500_coins", purchaseStyle, game, storeCallbacks, false);
        coins1000Button = new PurchaseButton("wordhouse_entitlement_1000_coins", purchaseStyle, game, storeCallbacks, false);
        coins5000Button = new PurchaseButton("wordhouse_entitlement_5000_coins", purchaseStyle, game, storeCallbacks, false);
        coins10000Button = new PurchaseButton("wordhouse_entitlement_10000_coins", purchaseStyle, game, storeCallbacks, false);
        coins20000Button = new PurchaseButton("wordhouse_entitlement_20000_coins", purchaseStyle, game, storeCallbacks, false);
        // Placed at the top band's y, above coins500Button in the same column.
        removeAdsButton.setBounds(removeAdsX, removeAdsY, buttonWidth, buttonHeight);
        // The smallest pack sits in the top coin row, the largest in the bottom one.
        coins500Button.setBounds(purchaseX, coinRowY5, buttonWidth, buttonHeight);
        coins1000Button.setBounds(purchaseX, coinRowY4, buttonWidth, buttonHeight);
        coins5000Button.setBounds(purchaseX, coinRowY3, buttonWidth, buttonHeight);
        coins10000Button.setBounds(purchaseX, coinRowY2, buttonWidth, buttonHeight);
        coins20000Button.setBounds(purchaseX, coinRowY1, buttonWidth, buttonHeight);
        addActor(removeAdsButton);
        addActor(coins500Button);
        addActor(coins1000Button);
        addActor(coins5000Button);
        addActor(coins10000Button);
        addActor(coins20000Button);
        // Index 0 is the 500-coin (top) row and index 4 the 20000-coin (bottom) row.
        pricePoints = new Point2[5];
        // Price points sit on the icon side, half a cell from the left edge, not over the purchase
        // buttons.
        float priceX = uiAssets.getCellWidth() * 0.5F;
        // All purchase buttons share buttonHeight. With unit 100, pricePoints[0].y is about 506.35
        // + 43.65 = 550, the centre of the 500 to 600 row.
        float halfButtonHeight = coins500Button.getHeight() * 0.5F;
        pricePoints[0] = new Point2(priceX, coinRowY5 + halfButtonHeight);
        pricePoints[1] = new Point2(priceX, coinRowY4 + halfButtonHeight);
        pricePoints[2] = new Point2(priceX, coinRowY3 + halfButtonHeight);
        pricePoints[3] = new Point2(priceX, coinRowY2 + halfButtonHeight);
        pricePoints[4] = new Point2(priceX, coinRowY1 + halfButtonHeight);
        // Once purchases are restored, rewardButton is never created and stays null.
        if (!game.isPurchasesRestored())
        {
            Button.ButtonStyle rewardStyle = new Button.ButtonStyle();
            rewardStyle.up = new TextureRegionDrawable(GameAssets.instance.getPurchaseDialogAssets().watch);
            rewardStyle.over = new TextureRegionDrawable(GameAssets.instance.getPurchaseDialogAssets().watchOver);
            rewardButton = new Button(rewardStyle);
            rewardButton.setBounds(rewardButtonX, rewardButtonY, removeAdsImageWidth, removeAdsImageHeight);
            rewardButton.addListener(new StoreWatchVideoListener(this));
            // These are the bounds that stay: one purchase-button size at rewardButtonX,
            // rewardButtonY.
            rewardButton.setBounds(rewardButtonX, rewardButtonY, buttonWidth, buttonHeight);
            addActor(rewardButton);
        }
        setBackground(new TextureRegionDrawable(uiAssets.getDialogTexture1()));
    }
    
    /**
     * Returns the internal five-element array itself.
     */
    public Point2[] getPricePoints()
    {
        return pricePoints;
    }
    
    // Registers every store offer and installs the purchase manager, only once.
    public void startBilling()
    {
        if (!purchaseStarted)
        {
            com.badlogic.gdx.pay.PurchaseManagerConfig offers = new com.badlogic.gdx.pay.PurchaseManagerConfig();
            {
                com.badlogic.gdx.pay.Offer offer = new com.badlogic.gdx.pay.Offer();
                // Remove-ads is an entitlement, while every coin pack is consumable.
                offer.setType(OfferType.ENTITLEMENT);
                offer.setIdentifier("wordhouse_remove_ads");
                offers.addOffer(offer);
            }
            {
                com.badlogic.gdx.pay.Offer offer = new com.badlogic.gdx.pay.Offer();
                offer.setType(OfferType.CONSUMABLE);
                offer.setIdentifier("wordhouse_entitlement_500_coins");
                offers.addOffer(offer);
            }
            {
                com.badlogic.gdx.pay.Offer offer = new com.badlogic.gdx.pay.Offer();
                offer.setType(OfferType.CONSUMABLE);
                offer.setIdentifier("wordhouse_entitlement_1000_coins");
                offers.addOffer(offer);
            }
            {
                com.badlogic.gdx.pay.Offer offer = new com.badlogic.gdx.pay.Offer();
                offer.setType(OfferType.CONSUMABLE);
                offer.setIdentifier("wordhouse_entitlement_5000_coins");
                offers.addOffer(offer);
            }
            {
                com.badlogic.gdx.pay.Offer offer = new com.badlogic.gdx.pay.Offer();
                offer.setType(OfferType.CONSUMABLE);
                offer.setIdentifier("wordhouse_entitlement_10000_coins");
                offers.addOffer(offer);
            }
            {
                com.badlogic.gdx.pay.Offer offer = new com.badlogic.gdx.pay.Offer();
                offer.setType(OfferType.CONSUMABLE);
                offer.setIdentifier("wordhouse_entitlement_20000_coins");
                offers.addOffer(offer);
            }
            // startBilling passes a null strip, which the observer's constructor ignores. The true
            // flag is gdx-pay's autoFetchInformation argument, so product information is fetched
            // during install.
            game.payment.install(new StorePurchaseObserver(null), offers, true);
            // Set only after the install call returns, so if that call throws, a later call tries
            // again.
            purchaseStarted = true;
        }
    }
    
    /**
     * Full screen width; the constructor uses it for every right-aligned and centred position.
     */
    public float getPrefWidth()
    {
        return uiAssets.getScreenWidth();
    }
    
    /**
     * Full screen height, read from uiAssets on each call.
     */
    public float getPrefHeight()
    {
        return uiAssets.getScreenHeight();
    }

    /**
     * Hands results to the application through postRunnable instead of changing state inside the
     * callback.
     */
    class StorePurchaseObserver implements com.badlogic.gdx.pay.PurchaseObserver
    {
        // Owning dialog, read by PurchaseResultTask.
        final StoreDialog menuStage = StoreDialog.this;

        /**
         * The argument is never read.
         */
        StorePurchaseObserver(Coins20000StripActor ignored)
        {
        }

        public void handlePurchase(com.badlogic.gdx.pay.Transaction purchase)
        {
            // A single purchase callback is treated as a fresh purchase.
            Gdx.app.postRunnable(new PurchaseResultTask(this, purchase, false));
        }

        public void handleRestore(com.badlogic.gdx.pay.Transaction purchases[])
        {
            // A null or empty list does nothing.
            if (purchases == null || purchases.length <= 0)
            {
                return;
            }
            int i = 0;
            int len = purchases.length;
            while (i < len)
            {
                // Each entry from this list is treated as restored.
                Gdx.app.postRunnable(new PurchaseResultTask(this, purchases[i], true));
                i++;
            }
        }

        /**
         * Purchase errors are ignored, so no button status changes for them.
         */
        public void handlePurchaseError(Throwable error) { }
        /**
         * Logs the install, then defers the button refresh to the application thread through
         * postRunnable.
         */
        public void handleInstall() 
        {
            Gdx.app.log("IAP", "Installed");
            Gdx.app.postRunnable(new Runnable() {
                public void run() 
                {
                    // The success path and the failure path both refresh all six buttons and then
                    // call installed() on the manager.
                    removeAdsButton.updateStatus();
                    coins500Button.updateStatus();
                    coins1000Button.updateStatus();
                    coins5000Button.updateStatus();
                    coins10000Button.updateStatus();
                    coins20000Button.updateStatus();
                    game.payment.installed();
                }
            });
        }
        
        /**
         * A cancelled purchase does nothing.
         */
        public void handlePurchaseCanceled() { }

        /**
         * Logs the error with its stack trace, then runs the same refresh and installed() call as
         * handleInstall.
         */
        public void handleInstallError(Throwable error) 
        {
            Gdx.app.error("IAP", "Error when trying to install PurchaseManager", error);
            Gdx.app.postRunnable(new Runnable() {
                public void run() 
                {
                    removeAdsButton.updateStatus();
                    coins500Button.updateStatus();
                    coins1000Button.updateStatus();
                    coins5000Button.updateStatus();
                    coins10000Button.updateStatus();
                    coins20000Button.updateStatus();
                    game.payment.installed();
                }
            });
        }

        /**
         * Restore failures are ignored as well.
         */
        public void handleRestoreError(Throwable error) { }
    }
}
