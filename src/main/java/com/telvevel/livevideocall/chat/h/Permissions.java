/*
 * Lists the dangerous permissions a call needs, microphone and camera, for a runtime request.
 */
package com.telvevel.livevideocall.chat.h;

import android.Manifest;

public class Permissions {

    public static String[] requiredPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,};

}
