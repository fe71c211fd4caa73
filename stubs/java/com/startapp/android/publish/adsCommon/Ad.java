package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for a StartApp ad, handed to its listeners.
 */
public class Ad {
}
