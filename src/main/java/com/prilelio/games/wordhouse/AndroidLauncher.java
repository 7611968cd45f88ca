/*
 * Hosts the libGDX word game in an Android activity and acts as its bridge to the platform: the
 * game gets this activity as its GameCallbacks and calls back to show interstitial and rewarded
 * ads, share a message, log errors and check connectivity. onCreate initializes Mobile Ads and
 * starts loading the rewarded video. It then builds the game with its billing manager, places the
 * game view full screen, and finally creates and loads the interstitial. Ad showing and
 * interstitial creation check the current looper, so callers on any thread end up running that
 * work on the main thread. The rewarded ad is reloaded after each close and follows the activity's
 * pause, resume and destroy calls.
 */
package com.prilelio.games.wordhouse;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AndroidLauncher extends com.badlogic.gdx.backends.android.AndroidApplication implements GameCallbacks, RewardedVideoAdListener {
    /**
     * Created in onCreate with this activity as its callbacks; onRewarded and onDestroy
     * dereference it, so they rely on onCreate having run.
     */
    private WordGame game;
    protected View gameView;
    /**
     * Null until createInterstitial runs; each loadInterstitialAd call replaces it with a new
     * instance, while that instance's close listener reloads it in place.
     */
    private InterstitialAd interstitialAd;
    /**
     * Rewarded ad instance obtained from MobileAds in onCreate, with this activity registered as
     * its listener.
     */
    private RewardedVideoAd rewardedAd;
    
    /**
     * Reward callback: stores getCoins() plus 25 through setCoins and restarts the last ad time
     * at the current moment.
     */
    @Override
    public void onRewarded(final RewardItem reward) {
        // The balance is read and written back through the game, so the award adds to whatever is
        // stored; for example 40 coins become 65.
        this.game.setCoins(this.game.getCoins() + 25);
        this.game.setLastAdTime(System.currentTimeMillis());
    }
    
    @Override
    public void onRewardedVideoAdFailedToLoad(final int n) {
    }
    
    @Override
    public void onRewardedVideoAdLoaded() {
    }
    
    @Override
    public void onRewardedVideoAdOpened() {
    }
    
    @Override
    public void onRewardedVideoStarted() {
    }
    
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }
    
    @Override
    public void onRewardedVideoCompleted() {
    }
    
    @Override
    public void onRewardedVideoAdClosed() {
        // Queues the next rewarded video as soon as one closes, so a later showRewardedVideo finds
        // one loaded; the only other load is the one in onCreate.
        loadRewardedVideo();
    }
    
    @Override
    public void showInterstitialAd() {
        // interstitialAd is assigned in createInterstitial, which loadInterstitialAd triggers as the last step
        // of onCreate.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, both the isLoaded check and the show are posted to the UI
            // thread; if nothing is loaded, the call does nothing.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AndroidLauncher.this.interstitialAd.isLoaded()) {
                        AndroidLauncher.this.interstitialAd.show();
                    }
                }
            });
        }
        else if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
    
    /**
     * Same main-thread rule as showInterstitialAd, applied to the rewarded ad.
     */
    @Override
    public void showRewardedVideo() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AndroidLauncher.this.rewardedAd.isLoaded()) {
                        AndroidLauncher.this.rewardedAd.show();
                    }
                }
            });
        }
        else if (this.rewardedAd.isLoaded()) {
            this.rewardedAd.show();
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final com.badlogic.gdx.backends.android.AndroidApplicationConfiguration config = new com.badlogic.gdx.backends.android.AndroidApplicationConfiguration();
        // The accelerometer and compass are switched off in the libGDX config before it is passed
        // to initializeForView.
        config.useAccelerometer = false;
        config.useCompass = false;
        // Mobile Ads is initialized with the app id resource before any ad instance is obtained or
        // loaded.
        MobileAds.initialize(this, this.getString(R.string.addmob_app_id));
        this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedAd.setRewardedVideoAdListener(this);
        this.loadRewardedVideo();
        // The payment manager is attached to the game before initializeForView starts the game
        // below.
        this.game = new WordGame(this);
        this.game.payment = new com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling(this);
        // It must be requested before any content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen is set and FLAG_FORCE_NOT_FULLSCREEN is cleared so the two flags do not
        // conflict.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        final RelativeLayout contentView = new RelativeLayout(this);
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // initializeForView returns the rendering view instead of setting it as content, which
        // lets it be placed in the RelativeLayout at full width and wrapped height, anchored to
        // the bottom and centred.
        this.gameView = this.initializeForView(this.game, config);
        final RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        viewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        viewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        this.gameView.setLayoutParams(viewParams);
        contentView.addView(this.gameView);
        this.setContentView(contentView);
        // The interstitial is created only after the content view is set; until then
        // interstitialAd is null.
        this.loadInterstitialAd();
    }
    
    /**
     * Builds a fresh interstitial and passes it a newly built request. The listener's onAdClosed passes
     * another new request each time it fires.
     */
    private void createInterstitial() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.wordhouseinterstitial));
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloading on close keeps an ad ready for the next showInterstitialAd call.
                AndroidLauncher.this.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
            
            @Override
            public void onAdFailedToLoad(final int n) {
            }
            
            @Override
            public void onAdLoaded() {
            }
        });
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    
    private void loadRewardedVideo() {
        // The ad unit id comes from a string resource; load results arrive through the listener
        // methods above, which ignore failures.
        this.rewardedAd.loadAd(this.getString(R.string.wordhouserewarded), new AdRequest.Builder().build());
    }

    @Override
    public void logError(String message) {
        // Every message from the game goes to the Android error log under the tag "error".
        Log.e("error", message);
    }

    @Override
    public void shareGame() {
        String playStoreLink = "https://play.google.com/store/apps/details?id=com.example.games.wordhouse&hl=en";
        String shareMessage = "Hi. I think you will like this new word game Wordhouse. "
                + playStoreLink;
        // The fixed text, which includes the store listing address, is sent as plain text through
        // a chooser titled with the game name.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        String intentTitle = "Wordhouse";
        intent.setType("text/plain");
        // Any exception from starting the chooser is printed rather than thrown, so a failed share
        // leaves the game running.
        try {
            startActivity(Intent.createChooser(intent, intentTitle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true exactly when the system reports an active network that is connected; null from
     * getActiveNetworkInfo gives false.
     */
    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void loadInterstitialAd() {
        // Calls from other threads are posted to the UI thread, so in that case interstitialAd is
        // assigned later, not before this method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    createInterstitial();
                }
            });
        } else {
            this.createInterstitial();
        }
    }

    /**
     * The rewarded ad gets its lifecycle call before the activity's own teardown; game.dispose() runs
     * last.
     */
    @Override
    public void onDestroy() {
        rewardedAd.destroy(this);
        super.onDestroy();
        this.game.dispose();
    }

    @Override
    public void onPause() {
        // After the rewarded ad and the activity are paused, libGDX is asked to render a frame.
        rewardedAd.pause(this);
        super.onPause();
        com.badlogic.gdx.Gdx.graphics.requestRendering();
    }

    @Override
    public void onResume() {
        // The rewarded ad resumes before the activity, the same order onPause uses.
        rewardedAd.resume(this);
        super.onResume();
    }
}
