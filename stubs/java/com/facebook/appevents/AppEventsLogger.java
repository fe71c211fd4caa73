package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Facebook's app events logger: activating the app is only logged here.
 */
public class AppEventsLogger {

    public static void activateApp(Context context) {
        Log.i("AppEvents", "app activated: " + context.getPackageName());
    }
}
