/*
 * Declares a single callback, onAction(), that takes no arguments and returns nothing.
 */
package com.telvevel.livevideocall.chat.utils;

public interface Callback {
    void onAction();
}
