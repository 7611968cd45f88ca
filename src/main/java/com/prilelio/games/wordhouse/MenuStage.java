package com.prilelio.games.wordhouse;

import app.core.AppContext;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.utils.m;

/**
 * Store menu laid out in bands of screen height / 8.5, with coin packs on the right and icons on
 * the left.
 */
public class MenuStage extends com.badlogic.gdx.scenes.scene2d.ui.g
{
    private UiAssets uiAssets;
    WordGame game;
    ThemeSource themeSource;
    ResourceProvider resourceProvider;
    private float unit;
    private float row1;
    private float row2;
    private float row3;
    private float row4;
    private float row5;
    private float row6;
    private float buttonWidth;
    private float buttonHeight;
    private float coinRowY1;
    private float coinRowY2;
    private float coinRowY3;
    private float coinRowY4;
    private float coinRowY5;
    private float purchaseX;
    private float panelWidth;
    private float iconSize;
    private float iconY1;
    private float iconY2;
    private float iconY3;
    private float iconY4;
    private float iconY5;
    private float cueHeight;
    private float cueWidth;
    private float cueY;
    private float cueX;
    private float removeAdsX;
    private float removeAdsY;
    private float backArrowX;
    private float backArrowY;
    
    private c backButton;
    private c settingsButton;
    PurchaseButton removeAdsButton;
    private PurchaseButton coins500Button;
    private PurchaseButton coins1000Button;
    private PurchaseButton coins5000Button;
    private PurchaseButton coins10000Button;
    private PurchaseButton coins20000Button;
    private Point2[] pricePoints;
    private c rewardButton;
    
    boolean purchaseStarted;
    
    public MenuStage(com.badlogic.gdx.scenes.scene2d.ui.F.d skin, UiAssets uiAssets, WordGame game, ThemeSource themeSource, ResourceProvider resourceProvider)
    {
        super("", skin);
        
        this.purchaseStarted = false;
        this.uiAssets = uiAssets;
        this.game = game;
        this.themeSource = themeSource;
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
        buttonWidth = uiAssets.getButtonSize() * 3F;
        // Button size 100 gives a width of 300 and a height of about 87.3.
        buttonHeight = buttonWidth * 0.29101562F;
        // This centres a button inside a one-unit row. It turns negative when the button is taller
        // than the row.
        float labelOffsetY = (unit - buttonHeight) * 0.5F;
        coinRowY1 = row1 + labelOffsetY;
        coinRowY2 = row2 + labelOffsetY;
        coinRowY3 = row3 + labelOffsetY;
        coinRowY4 = row4 + labelOffsetY;
        coinRowY5 = row5 + labelOffsetY;
        // Right-aligned, leaving one padding gap from the screen edge.
        purchaseX = d() - buttonWidth - uiAssets.getPadding();
        uiAssets.getPadding();
        panelWidth = uiAssets.getButtonSize() * 3F;
        iconSize = buttonWidth * 0.43945312F;
        float iconOffset = (unit - iconSize) * 0.5F;
        iconY1 = row1 + iconOffset;
        iconY2 = row2 + iconOffset;
        iconY3 = row3 + iconOffset;
        iconY4 = row4 + iconOffset;
        iconY5 = row5 + iconOffset;
        // 1.5 units minus both icon offsets, so the cue keeps the same top and bottom margin in
        // the taller band as the icons have.
        cueHeight = unit * 1.5F - 2.0F * iconOffset;
        cueWidth = cueHeight * 2.2755556F;
        cueY = row6 + iconOffset; 
        // Horizontally centred.
        cueX = (d() - cueWidth) * 0.5F;
        removeAdsX = purchaseX;
        removeAdsY = cueY;
        // One button width plus padding to the left of remove-ads, on the same y.
        backArrowX = removeAdsX - uiAssets.getPadding() - buttonWidth;
        backArrowY = cueY;
        b_2 bg1 = new RegionImageActorC(this);
        b_2 bg2 = new AtlasRegionDActor(this);
        b_2 bg3 = new AtlasRegionCActor(this);
        b_2 bg4 = new AtlasRegionDActorC(this);
        b_2 bg5 = new AtlasRegionCActorD(this);
        b_2 bg6 = new AtlasRegionDActorE(this);
        bg1.b(0F, row1, d(), unit);
        bg2.b(0F, row2, d(), unit);
        bg3.b(0F, row3, d(), unit);
        bg4.b(0F, row4, d(), unit);
        bg5.b(0F, row5, d(), unit);
        // The sixth band gets 1.5 units where the others get one, matching the cue area.
        bg6.b(0F, row6, d(), 1.5F * unit);
        b(bg1);
        b(bg2);
        b(bg3);
        b(bg4);
        b(bg5);
        b(bg6);
        // From here on, row1..row6 name these actors and shadow the float fields of the same
        // names.
        b_2 row1 = new AtlasRegionFActor(this);
        b_2 row2 = new AtlasRegionIconActor(this);
        b_2 row3 = new AtlasRegionGActor(this);
        b_2 row4 = new RegionImageActorH(this);
        b_2 row5 = new RegionImageActorI(this);
        b_2 row6 = new RegionImageActorE(this);
        // Icons are assigned from the top row down, so each one lines up with the coin pack at the
        // same height.
        row1.b(0F, iconY5, panelWidth, iconSize);
        row2.b(0F, iconY4, panelWidth, iconSize);
        row3.b(0F, iconY3, panelWidth, iconSize);
        row4.b(0F, iconY2, panelWidth, iconSize);
        row5.b(0F, iconY1, panelWidth, iconSize);
        row6.b(cueX, cueY, cueWidth, cueHeight);
        b(row1);
        b(row2);
        b(row3);
        b(row4);
        b(row5);
        b(row6);
        // A screen width of 720 gives about 104.8.
        final float backSize = uiAssets.getScreenWidth() * 0.5F * 0.29101562F;
        // Ten percent of the button size, used for both x and y.
        final float margin = uiAssets.getButtonSize() * 0.1F;
        final c.a_2 backStyle = new c.a_2();
        backStyle.a = new m(GameAssets.Holder.instance.getLetterAssets().backTexture);
        backButton = new c(backStyle);
        backButton.b(margin, margin, backSize, backSize);
        backButton.b(new ContinueButtonListener(this));
        b(backButton);
        final c.a_2 settingsStyle = new c.a_2();
        settingsStyle.a = new m(GameAssets.Holder.instance.getLetterAssets().settingsUp);
        settingsStyle.b = new m(GameAssets.Holder.instance.getLetterAssets().settingsDown);
        settingsButton = new c(settingsStyle);
        settingsButton.b(new ExitClickListener(this));
        settingsButton.b(uiAssets.getScreenWidth() - uiAssets.getButtonSize() - margin, margin, uiAssets.getButtonSize(), uiAssets.getButtonSize());
        b(settingsButton);
        com.badlogic.gdx.scenes.scene2d.ui.x.a_2 purchaseStyle = new com.badlogic.gdx.scenes.scene2d.ui.x.a_2();
        purchaseStyle.a = new m(GameAssets.Holder.instance.getLetterAssets().purchaseUp);
        purchaseStyle.c = new m(GameAssets.Holder.instance.getLetterAssets().purchaseDown);
        purchaseStyle.o = uiAssets.getFont(com.badlogic.gdx.graphics.b_2.e);
        purchaseStyle.p = com.badlogic.gdx.graphics.b_2.e;
        // These ids must match the ones registered in startBilling. Only remove-ads passes true.
        removeAdsButton = new PurchaseButton("wordhouse_remove_ads", purchaseStyle, game, themeSource, true);
        coins500Button = new PurchaseButton("wordhouse_entitlement_500_coins", purchaseStyle, game, themeSource, false);
        coins1000Button = new PurchaseButton("wordhouse_entitlement_1000_coins", purchaseStyle, game, themeSource, false);
        coins5000Button = new PurchaseButton("wordhouse_entitlement_5000_coins", purchaseStyle, game, themeSource, false);
        coins10000Button = new PurchaseButton("wordhouse_entitlement_10000_coins", purchaseStyle, game, themeSource, false);
        coins20000Button = new PurchaseButton("wordhouse_entitlement_20000_coins", purchaseStyle, game, themeSource, false);
        removeAdsButton.b(removeAdsX, removeAdsY, buttonWidth, buttonHeight);
        // The smallest pack sits in the top coin row, the largest in the bottom one.
        coins500Button.b(purchaseX, coinRowY5, buttonWidth, buttonHeight);
        coins1000Button.b(purchaseX, coinRowY4, buttonWidth, buttonHeight);
        coins5000Button.b(purchaseX, coinRowY3, buttonWidth, buttonHeight);
        coins10000Button.b(purchaseX, coinRowY2, buttonWidth, buttonHeight);
        coins20000Button.b(purchaseX, coinRowY1, buttonWidth, buttonHeight);
        b(removeAdsButton);
        b(coins500Button);
        b(coins1000Button);
        b(coins5000Button);
        b(coins10000Button);
        b(coins20000Button);
        // Index 0 is the 500-coin (top) row and index 4 the 20000-coin (bottom) row.
        pricePoints = new Point2[5];
        float priceX = uiAssets.getButtonSize() * 0.5F;
        float halfButtonHeight = coins500Button.o() * 0.5F;
        pricePoints[0] = new Point2(priceX, coinRowY5 + halfButtonHeight);
        pricePoints[1] = new Point2(priceX, coinRowY4 + halfButtonHeight);
        pricePoints[2] = new Point2(priceX, coinRowY3 + halfButtonHeight);
        pricePoints[3] = new Point2(priceX, coinRowY2 + halfButtonHeight);
        pricePoints[4] = new Point2(priceX, coinRowY1 + halfButtonHeight);
        // In dark mode rewardButton is never created and stays null.
        if (!game.isDarkMode())
        {
            c.a_2 rewardStyle = new c.a_2();
            rewardStyle.a = new m(GameAssets.Holder.instance.getLetterAssets().rewardUp);
            rewardStyle.c = new m(GameAssets.Holder.instance.getLetterAssets().rewardDown);
            rewardButton = new c(rewardStyle);
            rewardButton.b(backArrowX, backArrowY, cueWidth, cueHeight);
            rewardButton.b(new StartLevelListener(this));
            rewardButton.b(backArrowX, backArrowY, buttonWidth, buttonHeight);
            b(rewardButton);
        }
        a(new m(uiAssets.getBackgroundRegion()));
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
            com.badlogic.gdx.pay.d offers = new com.badlogic.gdx.pay.d();
            {
                com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                // Remove-ads is an entitlement, while every coin pack is consumable.
                offer.a(OfferType.ENTITLEMENT);
                offer.b("wordhouse_remove_ads");
                offers.a(offer);
            }
            {
                com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.a(OfferType.CONSUMABLE);
                offer.b("wordhouse_entitlement_500_coins");
                offers.a(offer);
            }
            {
                com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.a(OfferType.CONSUMABLE);
                offer.b("wordhouse_entitlement_1000_coins");
                offers.a(offer);
            }
            {
                com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.a(OfferType.CONSUMABLE);
                offer.b("wordhouse_entitlement_5000_coins");
                offers.a(offer);
            }
            {
                com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.a(OfferType.CONSUMABLE);
                offer.b("wordhouse_entitlement_10000_coins");
                offers.a(offer);
            }
            {
                com.badlogic.gdx.pay.b_2 offer = new com.badlogic.gdx.pay.b_2();
                offer.a(OfferType.CONSUMABLE);
                offer.b("wordhouse_entitlement_20000_coins");
                offers.a(offer);
            }
            // The cast requires game.payment to be this concrete manager type.
            com.badlogic.gdx.pay.c payment = game.payment;
            com.badlogic.gdx.pay.e observer = new PurchaseObserver(null);
            ((com.badlogic.gdx.pay.g.a.a_2)payment).a(observer, offers, true);
            // Set only after the install call returns, so if that call throws, a later call tries
            // again.
            purchaseStarted = true;
        }
    }
    
    public float d()
    {
        return uiAssets.getScreenWidth();
    }
    
    public float e()
    {
        return uiAssets.getScreenHeight();
    }

    /**
     * Hands results to the application through postRunnable instead of changing state inside the
     * callback.
     */
    class PurchaseObserver implements com.badlogic.gdx.pay.e
    {
        // Owning stage, read by PurchaseResultTask.
        final MenuStage menuStage = MenuStage.this;

        PurchaseObserver(RegionImageActorC ignored)
        {
        }

        public void a(com.badlogic.gdx.pay.f purchase)
        {
            // A single purchase callback is treated as a fresh purchase.
            AppContext.application.postRunnable(new PurchaseResultTask(this, purchase, false));
        }

        public void a(com.badlogic.gdx.pay.f purchases[])
        {
            // A null or empty list does nothing.
            if (purchases == null || purchases.length <= 0)
            {
                return;
            }
            com.badlogic.gdx.pay.f purchase[] = purchases;
            int i = 0;
            int len = purchase.length;
            while (i < len)
            {
                // Each entry from this list is treated as restored.
                PurchaseResultTask task = new PurchaseResultTask(this, purchase[i], true);
                AppContext.application.postRunnable(task);
                i++;
            }
        }

        public void a(Throwable error) { }
        public void a() 
        {
            AppContext.application.log("IAP", "Installed");
            AppContext.application.postRunnable(new Runnable() {
                public void run() 
                {
                    // The success path and the failure path both refresh all six buttons and then
                    // call b() on the manager.
                    removeAdsButton.updateStatus();
                    coins500Button.updateStatus();
                    coins1000Button.updateStatus();
                    coins5000Button.updateStatus();
                    coins10000Button.updateStatus();
                    coins20000Button.updateStatus();
                    ((com.badlogic.gdx.pay.g.a.a_2)game.payment).b();
                }
            });
        }
        
        public void b() { }

        public void b(Throwable error) 
        {
            AppContext.application.error("IAP", "Error when trying to install PurchaseManager", error);
            AppContext.application.postRunnable(new Runnable() {
                public void run() 
                {
                    removeAdsButton.updateStatus();
                    coins500Button.updateStatus();
                    coins1000Button.updateStatus();
                    coins5000Button.updateStatus();
                    coins10000Button.updateStatus();
                    coins20000Button.updateStatus();
                    ((com.badlogic.gdx.pay.g.a.a_2)game.payment).b();
                }
            });
        }

        public void c(Throwable error) { }
    }
}
