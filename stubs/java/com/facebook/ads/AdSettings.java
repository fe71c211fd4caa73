package com.facebook.ads;

/**
 * Stand-in for Audience Network's settings: no ad is ever requested, so test devices change
 * nothing.
 */
public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
