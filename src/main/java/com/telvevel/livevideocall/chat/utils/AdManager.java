/*
 * Keeps one interstitial in a static field shared by all screens. initAllAds starts loading it.
 * showAd either shows it and runs the action once it is closed, or runs the action at once.
 * openActivity and closeActivity are showAd with a fixed action. Closing a shown ad starts loading
 * the next one, so an ad appears only if initAllAds ran earlier and its load finished.
 */
package com.telvevel.livevideocall.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Shows an interstitial between screens when one is loaded; otherwise the action runs at once.
 * The finish flag "true" also closes the current screen once the action has run.
 */
public class AdManager {

    /** True while an interstitial is loading. */
    public static boolean adLoading = false;
    private static InterstitialAd interstitialAd;

    public static void initAds(Context context, String appId) {
        StartAppSDK.init(context, appId, false);
    }

    public static void initAllAds(Context context, final String failTag) {
        // Skips when a load is in flight or a loaded ad is still unshown, so at most one request
        // runs at a time.
        if (adLoading || (interstitialAd != null && interstitialAd.isLoaded())) {
            return;
        }
        adLoading = true;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Cleared on failure too, so a later call may retry; failTag tells which caller's
                // load failed.
                adLoading = false;
                Log.e("AM", failTag + " " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                adLoading = false;
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(AdConfig.admobTestDeviceId).build());
    }

    public static void showAd(final Activity activity, final String finish, final Callback callback) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Replaces the loading listener; from here on only closing is handled.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    afterAd(activity, finish, callback);
                    // Runs after the action and uses the activity as the new ad's context.
                    initAllAds(activity, "Fail");
                }
            });
            interstitialAd.show();
        } else {
            // With no ad ready, the action runs now, on the caller's thread.
            afterAd(activity, finish, callback);
        }
    }

    private static void afterAd(Activity activity, String finish, Callback callback) {
        callback.onAction();
        // finish must not be null. Only the exact string "true" closes the screen.
        if (finish.equals("true")) {
            activity.finish();
        }
    }

    public static void openActivity(final Activity activity, final Class<?> activityClass, String finish) {
        showAd(activity, finish, new Callback() {
            @Override
            public void onAction() {
                activity.startActivity(new Intent(activity, activityClass));
            }
        });
    }

    public static void closeActivity(Activity activity) {
        showAd(activity, "true", new Callback() {
            @Override
            public void onAction() {
            }
        });
    }
}
