package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Audience Network's settings: it keeps the test devices.
 */
public class AdSettings {

    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
