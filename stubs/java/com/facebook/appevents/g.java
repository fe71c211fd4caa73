package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Facebook's app events logger: activating the app is only logged here.
 */
public class g {

    public static void a(Context context) {
        Log.i("AppEvents", "app activated: " + context.getPackageName());
    }
}
