package com.telvevel.livevideocall.chat.utils;

import android.content.Context;

/**
 * Holds the screen that the ads are shown on.
 */
public class AdContextHolder {

    public final Context context;

    public AdContextHolder(Context context) {
        this.context = context;
    }
}
