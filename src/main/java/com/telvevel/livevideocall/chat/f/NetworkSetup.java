package com.telvevel.livevideocall.chat.f;

import java.net.CookieHandler;
import java.net.CookieManager;

/**
 * Sets up the HTTP stack before a request queue is built: a cookie store, once.
 */
public class NetworkSetup {

    public static void init() {
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
    }
}
