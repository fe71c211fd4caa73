/*
 * Tags a request so that JsonRequest's callback can tell which call answered.
 */
package com.telvevel.livevideocall.chat.f;

public class Endpoints {

    public enum Endpoint {
        APPRTC
    }
}
