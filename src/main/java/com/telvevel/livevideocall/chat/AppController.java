/*
 * Sets up the application: on creation it stores itself in a static field and turns on AppCompat
 * vector drawables loaded from resources, and getSocket builds one shared Socket.IO client the
 * first time any caller asks for it.
 */
package com.telvevel.livevideocall.chat;

import android.app.Application;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class AppController extends Application {

    public static final String TAG = "AppController";
    private static AppController instance;
    private static Socket socket;
    public static boolean debugMode = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    // Lazily creates the shared socket connection.
    public static Socket getSocket() {
        if (socket == null) {
            try {
                socket = IO.socket("http://socket-server.example:2053");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return socket;
    }
}
