/*
 * Loads AdView instances and adds each to its container only once it has loaded. showNativeAd
 * prefers the ad kept by preloadNativeAd. Otherwise it falls back to a fresh load, which on error
 * reveals the square image instead.
 */
package com.telvevel.livevideocall.chat.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/**
 * Fills the native and banner ad slots. A native slot that gets no ad shows its square image; a
 * banner slot that gets none stays empty.
 */
public class AdViewHelper {

    /** A native ad loaded ahead, for the next slot that showNativeAd fills. */
    private static AdView preloadedNativeAd;

    public static void loadNativeAdInto(Context context, final FrameLayout container, final ImageView squareImage) {
        // A new view is made on each call; a failed load adds nothing to the container.
        AdView nativeAd = new AdView(context, AdConfig.fbNativeId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(AdView ad, String errorMessage) {
                squareImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(AdView ad) {
                container.addView(ad);
            }
        });
        nativeAd.loadAd();
    }

    public static void preloadNativeAd(Context context) {
        // There is no listener, so a failed load just stays unloaded, and a second call replaces
        // the first preload.
        preloadedNativeAd = new AdView(context, AdConfig.fbNativeId);
        preloadedNativeAd.loadAd();
    }

    public static void showNativeAd(Context context, FrameLayout container, ImageView squareImage) {
        if (preloadedNativeAd != null && preloadedNativeAd.isAdLoaded()) {
            container.addView(preloadedNativeAd);
            // Cleared so the same view is not added to a second container, since a view can have
            // only one parent.
            preloadedNativeAd = null;
        } else {
            loadNativeAdInto(context, container, squareImage);
        }
    }

    public static void loadBannerAd(Context context, final RelativeLayout container) {
        AdView bannerAd = new AdView(context, AdConfig.fbBannerId);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(AdView ad, String errorMessage) {
                // The error message goes to the log under this class's tag.
                Log.e("AdViewHelper", errorMessage);
            }

            @Override
            public void onAdLoaded(AdView ad) {
                container.addView(ad);
            }
        });
        bannerAd.loadAd();
    }
}
