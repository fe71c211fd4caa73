package com.telvevel.livevideocall.chat.g;

import c.a.b.e_2;

/**
 * Receives socket events forwarded by SocketManager, which holds one listener at a time.
 */
public interface SocketCallback {
    /**
     * Gets the raw arguments of each "livevideocall" event.
     */
    void onData(Object... object);

    /**
     * Called from the "connect" handler and also directly from SocketManager.connect.
     */
    void onConnect(e_2 mSocket);
}
