package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's set-up: it keeps the app id and talks to no server.
 */
public class StartAppSDK {

    private static String appId;

    public static void init(Context context, String id, boolean returnAdsEnabled) {
        appId = id;
    }
}
