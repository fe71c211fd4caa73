package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request, made by its Builder. Nothing is requested, so it holds nothing.
 */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
