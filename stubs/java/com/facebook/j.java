package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's set-up calls: it keeps the application id and the context, and
 * talks to no server.
 */
public class j {

    private static String applicationId;
    private static Context applicationContext;

    public static void a(String id) {
        applicationId = id;
    }

    public static void a(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
