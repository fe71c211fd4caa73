/*
 * Receives raw livevideocall event data, and the socket once it is connected, from SocketManager.
 */
package com.telvevel.livevideocall.chat.g;

import io.socket.client.Socket;

public interface SocketCallback {
    void onData(Object... object);

    void onConnect(Socket mSocket);
}
