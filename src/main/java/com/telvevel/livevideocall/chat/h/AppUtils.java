/*
 * Reads the stored code that identifies this device on the socket, and shows long snackbars.
 */
package com.telvevel.livevideocall.chat.h;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.view.View;

public class AppUtils {

    public static String getUniqueCode(Context context) {
        // The code lives in the permissionStatus preferences under UNIQUE_CODE and is null until
        // something stores it.
        SharedPreferences pref = context.getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        return pref.getString(PreferenceKeys.uniqueCodeKey, null);
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
