package com.telvevel.livevideocall.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's own flags. The first-time-loading flag is "" until it is first set.
 */
public class PrefsHelper {

    private static final String firstTimeLoadingKey = "FirstTimeLoading";
    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("appPrefs", Context.MODE_PRIVATE);
    }

    public String getFirstTimeLoading() {
        return prefs.getString(firstTimeLoadingKey, "");
    }

    public void setFirstTimeLoading(String value) {
        prefs.edit().putString(firstTimeLoadingKey, value).apply();
    }
}
