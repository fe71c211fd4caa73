package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's set-up calls: there is no SDK to set up, so they do nothing.
 */
public class FacebookSdk {

    public static void setApplicationId(String applicationId) {
    }

    public static void sdkInitialize(Context context) {
    }
}
