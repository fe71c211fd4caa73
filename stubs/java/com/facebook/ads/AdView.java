package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for an Audience Network ad view: no ad ever fills it. A load answers later on the main
 * looper with an error.
 */
public class AdView extends FrameLayout {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdView.this, "No fill for " + placementId);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }
}
