/*
 * Robolectric tests of the call screen and the time-over screen. setUp registers a back and a
 * front camera and starts CallingActivity with the extras MainActivity sends. It then calls
 * surfaceCreated on every registered holder callback, which reaches the activity itself. So each
 * test begins with the video set, the timer running and the front preview on. Timing checks rely
 * on the timer's one-second posts.
 */
package com.telvevel.livevideocall.chat.Activity;

import static com.telvevel.livevideocall.chat.Screens.idleFor;
import static com.telvevel.livevideocall.chat.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ListView;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.Screens;
import com.telvevel.livevideocall.chat.d.CallFragment;
import com.telvevel.livevideocall.chat.e.IceServerResponse;
import com.telvevel.livevideocall.chat.h.PreferenceKeys;
import com.telvevel.livevideocall.resources.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    static final String video = "http://socket-server.example:2053/videos/female-1.mp4";
    ActivityController<CallingActivity> controller;
    CallingActivity call;

    @Before
    public void setUp() {
        // Each camera is registered with its facing constant as its id, which is why the tests
        // compare the last opened id with a facing constant.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        // the extras that MainActivity starts a call with
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallingActivity.class)
                .putExtra(PreferenceKeys.videoNameKey, video)
                .putExtra(PreferenceKeys.iceServerListKey, new IceServerResponse());
        // setup drives the activity through create, start and resume.
        controller = Robolectric.buildActivity(CallingActivity.class, intent).setup();
        call = controller.get();
        Screens.idle();
        SurfaceHolder holder = call.binding.localGlSurfaceView.getHolder();
        // Fired by hand so startPreview opens the front camera, as it does when a real surface
        // appears.
        for (SurfaceHolder.Callback callback : shadowOf(call.binding.localGlSurfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void theCallPlaysTheVideoShowsTheFrontCameraAndCountsTheTime() {
        assertTrue(call.getSupportFragmentManager().findFragmentById(R.id.call_fragment_container) instanceof CallFragment);
        assertEquals(video, shadowOf(call.binding.player).getVideoURIString());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
        assertEquals(call.binding.localGlSurfaceView.getHolder(), shadowOf(call.camera).getPreviewDisplay());
        idleFor(3500);
        // With 3.5 s passed, the timer has run at 0, 1, 2 and 3 s, so the text reads 00:03.
        assertEquals("00:03", call.binding.callDuration.getText().toString());
    }

    @Test
    public void endCallReturnsTheDurationAndReleasesTheCamera() {
        View endCall = call.findViewById(R.id.end_call);
        // The end button is expected to be hidden at first and visible by 4.5 s.
        assertFalse(endCall.isShown());
        idleFor(4500);
        assertTrue(endCall.isShown());
        endCall.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
        // Runs at 0 through 4 s leave 00:04, the text that endCall reads back.
        assertEquals("00:04", shadowOf(call).getResultIntent().getStringExtra(PreferenceKeys.callDurationKey));
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        // onDestroy released the camera and cleared the field.
        assertNull(call.camera);
    }

    @Test
    public void theVideosEndEndsTheCall() {
        idleFor(2500);
        // The completion listener is called directly; 2.5 s gives 00:02, as with the end button.
        shadowOf(call.binding.player).getOnCompletionListener().onCompletion(null);
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
        assertEquals("00:02", shadowOf(call).getResultIntent().getStringExtra(PreferenceKeys.callDurationKey));
        assertTrue(call.isFinishing());
    }

    @Test
    public void muteVoiceAndCameraButtonsWorkTheAudioAndTheCamera() {
        AudioManager audio = (AudioManager) call.getSystemService(Context.AUDIO_SERVICE);
        // The mute button toggles: the first click mutes and the second unmutes.
        call.findViewById(R.id.mute_btn).performClick();
        assertTrue(audio.isMicrophoneMute());
        call.findViewById(R.id.mute_btn).performClick();
        assertFalse(audio.isMicrophoneMute());
        call.findViewById(R.id.voice_btn).performClick();
        assertTrue(audio.isSpeakerphoneOn());

        // Each click flips the facing and reopens the preview, so the opened id alternates back,
        // then front.
        call.findViewById(R.id.camera_btn).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
        call.findViewById(R.id.camera_btn).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void reportUserListsTheReasonsAndAPickToastsItAndCloses() {
        call.findViewById(R.id.newbtn).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report.isShowing());
        assertTrue(Screens.visibleTexts(report.getWindow().getDecorView()).contains("Report user"));
        ListView reasons = report.findViewById(Resources.Id.ld_choices);
        // The report dialog is a ChoiceDialog; its list holds three reasons, and position 1 is the
        // one toasted.
        assertEquals(3, reasons.getAdapter().getCount());

        // Clicking an item runs the listener with that position and then dismisses the dialog.
        reasons.performItemClick(null, 1, 1);
        assertEquals("Pornography", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());
    }

    @Test
    public void timeOverShowsTheDurationAndItsButtonsAnswer() {
        Intent intent = new Intent(call, TimeOverActivity.class).putExtra(PreferenceKeys.callDurationKey, "00:42");
        // TimeOverActivity is started on its own with a fixed duration, not through a call.
        TimeOverActivity over = start(TimeOverActivity.class, intent);
        assertTrue(Screens.visibleTexts(over.getWindow().getDecorView()).contains("00:42"));
        over.findViewById(R.id.conitune_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(over).getResultCode());
        assertTrue(over.isFinishing());

        // A second instance is needed, since the first is already finishing.
        over = start(TimeOverActivity.class, intent);
        over.findViewById(R.id.disconnect).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(over).getResultCode());
        assertTrue(over.isFinishing());
    }
}
