/*
 * Collects the SharedPreferences key strings shared by readers and writers; changing a value
 * leaves data stored under the old key unreadable.
 */
package com.telvevel.livevideocall.chat.h;

public class PreferenceKeys {

    public static String isFemaleKey = "IsFemale";
    public static String videoNameKey = "VideoName";
    public static String uniqueCodeKey = "UNIQUE_CODE";
    public static String iceServerListKey = "ICESERVERLIST";
    public static String localizationKey = "Localization";
    public static String updateTimeKey = "UPDATE_TIME";
    public static String callDurationKey = "callDuration";

}
