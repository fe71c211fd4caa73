package com.telvevel.livevideocall.chat;

import android.app.Application;

import c.a.b.b_2;
import c.a.b.e_2;

import java.net.URISyntaxException;

public class AppController extends Application {

    public static final String TAG = "AppController";
    private static AppController instance;
    private static e_2 socket;
    public static boolean debugMode = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays null until the application's onCreate has run.
        instance = this;
        android.support.v7.app.e_2.a(true);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    // Lazily creates the shared socket connection.
    public static e_2 getSocket() {
        // If the URI fails to parse, socket stays null and null is returned. The next call then
        // tries again.
        if (socket == null) {
            try {
                socket = b_2.a("http://socket-server.example:2053");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return socket;
    }
}
