/*
 * Robolectric tests of MainActivity's session against two stub servers. One is a socket server
 * that records bound devices, online states and video requests; the other is an optional ICE
 * config server. setUp writes the gender and device code into preferences before the activity is
 * built. startSession then waits until a socket client exists, the progress dialog is gone and the
 * stub has bound the device. Answers come over the network on other threads, so the tests use
 * waitUntil after idleFor. tearDown destroys the activity unless a test already did, then stops
 * the servers.
 */
package com.telvevel.livevideocall.chat.Activity;

import static com.telvevel.livevideocall.chat.Screens.idleFor;
import static com.telvevel.livevideocall.chat.Screens.start;
import static com.telvevel.livevideocall.chat.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.Screens;
import com.telvevel.livevideocall.chat.e.IceServer;
import com.telvevel.livevideocall.chat.e.IceServerResponse;
import com.telvevel.livevideocall.chat.h.PreferenceKeys;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.IceConfigServer;
import stubs.SocketServer;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * The unique code the app reads from preferences; the stub's maps are keyed by it.
     */
    static final String deviceId = "1700000000000";
    SocketServer socketServer;
    IceConfigServer iceServer;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        socketServer = new SocketServer().start();
        // Written before the activity is built, so its start reads them. The isFemale value of 1
        // comes back as the first video request's value.
        RuntimeEnvironment.getApplication().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE).edit()
                .putInt(PreferenceKeys.isFemaleKey, 1).putString(PreferenceKeys.uniqueCodeKey, deviceId).apply();
    }

    @After
    public void tearDown() {
        // A test that destroys the activity itself is skipped here, so the activity is not
        // destroyed twice.
        if (main != null && !main.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        socketServer.stop();
        // Only some tests start an ICE server.
        if (iceServer != null) {
            iceServer.stop();
        }
    }

    ActivityController<MainActivity> controller;

    MainActivity startSession() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // All three must hold, so a test goes on only once the device is bound.
        waitUntil(() -> main.socketClient != null && !main.progressDialog.isShowing()
                && socketServer.boundDevices.containsKey(deviceId));
        return main;
    }

    void grantCallPermissions() {
        // Grants both permissions the search asks for, so no request or dialog appears.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @Test
    public void resumeFetchesTheIceServersThenBindsTheDevice() throws Exception {
        // Started before the session, so the ICE fetch made on resume finds it.
        iceServer = new IceConfigServer().start();
        startSession();
        IceServer turn = main.sessionInfo.getIceServers().get(0);
        // The stub derives the credential from the username, so equality shows both reached
        // sessionInfo unchanged.
        assertTrue(turn.getUsername().matches("\\d+:\\d+"));
        assertEquals(iceServer.credential(turn.getUsername()), turn.getCredential());
        assertTrue(turn.getUrls().get(0).startsWith("turn:"));
    }

    @Test
    public void withTheIceServerDownTheDeviceStillBinds() throws Exception {
        startSession();
        // With no ICE server the list stays null, yet startSession's wait for binding still
        // succeeds.
        assertNull(main.sessionInfo.getIceServers());
    }

    @Test
    public void anIceServerThatRefusesIsAskedOnceAndTheDeviceStillBinds() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Listens where the app sends its ICE request, as the count of one shows.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("ice-server.example", 2054), 0);
        refusing.createContext("/iceconfig", exchange -> {
            asked.incrementAndGet();
            // A 403 with a two-byte body, matching the "{}" written next.
            exchange.sendResponseHeaders(403, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        refusing.start();
        try {
            startSession();
            assertNull(main.sessionInfo.getIceServers());
            // Asked exactly once: the refusal is not retried, and the list stays null.
            assertEquals(1, asked.get());
        } finally {
            // In finally so the port is freed even when an assertion fails.
            refusing.stop(0);
        }
    }

    @Test
    public void searchSendsTheGenderAndOpensTheCallWithTheAnswer() throws Exception {
        iceServer = new IceConfigServer().start();
        startSession();
        grantCallPermissions();
        main.findViewById(R.id.centerImage).performClick();
        assertTrue(main.mainBinding.callButton.isChecked());
        // idleFor lets the delayed search request go out; the answer comes back on another thread,
        // hence waitUntil.
        idleFor(5000);
        waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);

        assertEquals(Integer.valueOf(1), socketServer.videoRequests.get(0));
        Intent call = shadowOf(main).getNextStartedActivityForResult().intent;
        // The answer opens CallingActivity for a result, with an .mp4 video and the one ICE server
        // from the stub.
        assertEquals(CallingActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(call.getStringExtra(PreferenceKeys.videoNameKey).endsWith(".mp4"));
        IceServerResponse ice = (IceServerResponse) call.getSerializableExtra(PreferenceKeys.iceServerListKey);
        assertEquals(1, ice.getIceServers().size());
    }

    @Test
    public void uncheckingSendsHangupClearsTheTitleAndTheLateAnswerIsIgnored() throws Exception {
        startSession();
        grantCallPermissions();
        // Set first so the test can see unchecking clear it.
        main.mainBinding.titleText.setText("Searching");
        main.findViewById(R.id.callbtn).performClick();
        // Two clicks: the first checks the button and starts the search, the second unchecks it.
        main.findViewById(R.id.callbtn).performClick();
        waitUntil(() -> socketServer.onlineStates.containsKey(deviceId));
        // Unchecking reports online state 0 for this device.
        assertEquals(Integer.valueOf(0), socketServer.onlineStates.get(deviceId));
        assertEquals("", main.mainBinding.titleText.getText().toString());

        // the request scheduled before unchecking still goes out; its answer starts no call
        idleFor(5000);
        waitUntil(() -> !socketServer.videoRequests.isEmpty());
        // Gives the late answer time to arrive, then runs what it posted; no call must have
        // started.
        Thread.sleep(500);
        Screens.idle();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void withoutGrantsTheSystemAsksThenTheSettingsScreenThenTheSearchGoesOn() throws Exception {
        startSession();
        main.findViewById(R.id.callbtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Permissions are asked under request code 103, microphone first, then camera.
        assertEquals(103, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, request.requestedPermissions);
        // Discards the next started entry so the later lookup finds the settings intent.
        shadowOf(main).getNextStartedActivityForResult();

        // refused for good: a snackbar says so
        main.onRequestPermissionsResult(103, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Screens.idle();
        assertTrue(Screens.visibleTexts(main.getWindow().getDecorView()).contains("Unable to get Permission"));

        // asked before and no rationale: tapping again (off, then on) opens the way to the settings
        main.findViewById(R.id.callbtn).performClick();
        main.findViewById(R.id.callbtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(102, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.telvevel.livevideocall.chat", settings.intent.getDataString());

        // back from the settings (which paused this screen) with both granted: the search goes on
        // and its answer opens the call
        controller.pause();
        grantCallPermissions();
        // The settings screen's result code is CANCELED, yet the search goes on, so the outcome
        // follows the grants made just before.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        controller.resume();
        // Not finishing here, unlike the test below where nothing is granted.
        assertFalse(main.isFinishing());
        idleFor(5000);
        waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(CallingActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theRationaleDialogAsksAgainAndSettingsWithoutGrantsCloseTheScreen() throws Exception {
        startSession();
        // Only RECORD_AUDIO wants a rationale, and that is enough for the rationale dialog to
        // show.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        main.findViewById(R.id.callbtn).performClick();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleTexts(rationale.getWindow().getDecorView()).contains("Need Multiple Permissions"));
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Its positive button asks again under the same code, 103.
        assertEquals(103, shadowOf(main).getLastRequestedPermission().requestCode);

        // Back from settings under 102 with nothing granted, the screen closes.
        main.onActivityResult(102, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void continueOnTimeOverSearchesAgain() throws Exception {
        startSession();
        grantCallPermissions();
        // A call's result arrives under 103 with its duration. The screen then opens
        // TimeOverActivity under 104 and passes the duration on.
        main.onActivityResult(103, Activity.RESULT_OK, new Intent().putExtra(PreferenceKeys.callDurationKey, "00:07"));
        ShadowActivity.IntentForResult timeOver = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(104, timeOver.requestCode);
        TimeOverActivity over = start(TimeOverActivity.class, timeOver.intent);
        assertEquals("00:07", over.binding.callDuration.getText().toString());

        over.findViewById(R.id.conitune_button).performClick();
        // The result is handed back by hand, with the code and intent the time-over screen set.
        shadowOf(main).receiveResult(timeOver.intent, shadowOf(over).getResultCode(), shadowOf(over).getResultIntent());
        // Continue rechecks the call button and, after the delay, sends a new video request.
        assertTrue(main.mainBinding.callButton.isChecked());
        idleFor(5000);
        waitUntil(() -> !socketServer.videoRequests.isEmpty());
    }

    @Test
    public void backClosesAndDestroyUnbindsTheDevice() throws Exception {
        startSession();
        // Back finishes the screen; destroy then unbinds the device and disconnects the socket
        // client.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
        waitUntil(() -> !socketServer.boundDevices.containsKey(deviceId));
        assertFalse(main.socketClient.connected());
    }
}
