package com.facebook.ads;

/**
 * Stand-in for Audience Network's ad listener.
 */
public interface AdListener {

    void onError(AdView ad, String errorMessage);

    void onAdLoaded(AdView ad);
}
