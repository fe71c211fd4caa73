/*
 * A second launch screen that tries to show a full-screen ad before StartMenu. An AdMob
 * interstitial is loaded first; if it fails to load, a StartApp ad is tried. Each outcome that
 * ends the attempt calls openStartMenu. The same SDK setup as SplashActivity runs again in
 * onCreate. There is no timer, so the screen waits until one of the ad callbacks fires.
 */
package com.telvevel.livevideocall.chat.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.utils.AdConfig;
import com.telvevel.livevideocall.chat.utils.AdManager;
import com.facebook.ads.AdSettings;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public class SplashActivity1 extends AppCompatActivity {
    /**
     * Held by this screen only, so it goes with the screen and does not keep it alive.
     */
    private InterstitialAd interstitialAd;
    AppCompatActivity activity;
    /**
     * Created only after the AdMob interstitial fails to load.
     */
    private StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdManager.initAds(this, AdConfig.appId);
        WP7ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.showProgressBar();
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AdSettings.addTestDevice(AdConfig.fbTestDeviceId);
        AdManager.initAllAds(this, "Fail");
        activity = this;
        try {
            // Any exception while setting up the interstitial is only logged.
            loadAdMobInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every way out of this screen goes through here: the onAdClosed() callback, and each StartApp
     * outcome except adDisplayed and adClicked. After 100 ms it starts StartMenu and finishes this
     * screen.
     */
    public void openStartMenu() {

        // The 100 ms delay runs on the main thread. finish() removes this screen, so Back from
        // StartMenu does not return here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashActivity1.this, StartMenu.class);
                startActivity(i);
                finish();
            }
        }, 100);
    }

    private void loadAdMobInterstitial() {
        try {
            interstitialAd = new InterstitialAd(this);
            // The ad unit comes from AdConfig; an exception here is only logged.
            interstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();

        }

        // The request marks the configured AdMob device as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdConfig.admobTestDeviceId)
                .build();
        try {
            interstitialAd.loadAd(adRequest);
            // Only onAdClosed() and onAdFailedToLoad(int) move on. onAdLoaded() only calls show()
            // on the same object, so leaving the screen then depends on onAdClosed() firing.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    openStartMenu();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Logs the failure, then hands over to StartApp.
                    Log.e("AM", "Add Error");
                    // fall back to a StartApp ad
                    loadStartAppAd();

                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    // Shows the ad as soon as it loads; closing it later fires onAdClosed.
                    interstitialAd.show();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadStartAppAd() {
        // Uses this screen as the context. A received ad is shown at once, and a failed load goes
        // straight to StartMenu.
        startAppAd = new StartAppAd(SplashActivity1.this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad arg0) {
                showStartAppAd();
                Log.e("BStart", "onReceiveAd");

            }

            @Override
            public void onFailedToReceiveAd(Ad arg0) {
                Log.e("BStart", "onFailedToReceiveAd");
                openStartMenu();
            }

        });
    }

    private void showStartAppAd() {
        // Only adHidden and adNotDisplayed lead on. adDisplayed and adClicked only log, because
        // the ad is still on screen.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad arg0) {
                Log.e("BStart", "adHidden");
                openStartMenu();
            }

            @Override
            public void adDisplayed(Ad arg0) {
                Log.e("BStart", "adDisplayed");
            }

            @Override
            public void adClicked(Ad arg0) {
                Log.e("BStart", "adClicked");
            }

            @Override
            public void adNotDisplayed(Ad arg0) {
                Log.e("BStart", "adNotDisplayed");
                openStartMenu();
            }
        });
    }


}
