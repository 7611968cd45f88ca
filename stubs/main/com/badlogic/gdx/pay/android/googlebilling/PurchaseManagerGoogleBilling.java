// Stand-in for gdx-pay's Google billing manager PurchaseManagerGoogleBilling (gdx-pay-android-googlebilling), built on
// the real gdx-pay-client PurchaseManager. No store is reached. Every purchase is unpaid (the observer
// hears handlePurchaseCanceled) and a restore finds nothing, unless a test's own call says otherwise:
// payNextPurchases(true) makes purchases of configured offers succeed, setOwned(ids) gives the items a restore returns.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import java.util.Date;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private PurchaseObserver observer;
    private PurchaseManagerConfig config;
    private boolean pay;
    private String[] owned = new String[0];

    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    /** Test control: when true, the following purchases of configured offers are paid. */
    public void payNextPurchases(boolean pay) {
        this.pay = pay;
    }

    /** Test control: the items that purchaseRestore reports as owned. */
    public void setOwned(String... ids) {
        owned = ids;
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        this.config = config;
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public Information getInformation(String identifier) {
        if (config == null || config.getOffer(identifier) == null) {
            return Information.UNAVAILABLE;
        }
        // Every configured offer gets the fixed price 0.99 USD at once, where the real manager
        // returns prices fetched from Google Play.
        return Information.newBuilder().localPricing("0.99 USD").build();
    }

    @Override
    public void purchase(String identifier) {
        if (observer == null) {
            return;
        }
        // Answers at once with no billing flow; the real manager opens Google Play's purchase
        // dialog and reports the result later.
        if (pay && config.getOffer(identifier) != null) {
            observer.handlePurchase(transaction(identifier));
        } else {
            observer.handlePurchaseCanceled();
        }
    }

    @Override
    public void purchaseRestore() {
        if (observer == null) {
            return;
        }
        Transaction[] transactions = new Transaction[owned.length];
        for (int i = 0; i < owned.length; i++) {
            transactions[i] = transaction(owned[i]);
        }
        observer.handleRestore(transactions);
    }

    @Override
    public void dispose() {
        observer = null;
        config = null;
    }

    private Transaction transaction(String identifier) {
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setPurchaseTime(new Date());
        return transaction;
    }
}
