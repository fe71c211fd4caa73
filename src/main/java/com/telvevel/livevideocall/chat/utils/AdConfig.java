/*
 * Holds the static ids that AdManager and AdViewHelper read, and two helpers that open store pages
 * through ACTION_VIEW intents.
 */
package com.telvevel.livevideocall.chat.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Ad ids and the store pages.
 */
public class AdConfig {

    /**
     * Public and not final, so any code can reassign these at run time.
     */
    public static String appId = "200000000";
    public static String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static String admobTestDeviceId = "00000000000000000000000000000000";
    public static String fbTestDeviceId = "00000000-0000-0000-0000-000000000000";
    public static String fbNativeId = "000000000000000_000000000000001";
    public static String fbBannerId = "000000000000000_000000000000002";
    public static String developerId = "Telvevel";

    /** Opens this app's store page, or its web page when no store app answers. */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openDeveloperPage(Activity activity) {
        // There is no fallback here: if no app handles the link, the ActivityNotFoundException
        // reaches the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + developerId)));
    }
}
