package com.telvevel.livevideocall.chat;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.IceConfigServer;
import stubs.SocketServer;

/**
 * The app's start (not a test, so `mvn test` leaves it out): IntroActivity under Robolectric, as a
 * first-time user meets it, with both server stand-ins up. It prints the screen it reached and
 * the texts shown there. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SocketServer socketServer = new SocketServer().start();
        IceConfigServer iceServer = new IceConfigServer().start();
        try {
            Activity screen = Robolectric.buildActivity(IntroActivity.class).setup().get();
            Screens.idle();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            for (String text : Screens.visibleTexts(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        } finally {
            iceServer.stop();
            socketServer.stop();
        }
    }
}
