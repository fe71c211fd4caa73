/*
 * Records the display size in pixels when an instance is constructed.
 */
package com.telvevel.livevideocall.chat.h;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenSize {
    /**
     * These are static, so every instance and both getters report the size from the latest
     * construction; after a rotation, only a new instance updates them.
     */
    public static int width;
    public static int height;

    @SuppressLint("NewApi")
    public ScreenSize(Context activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
