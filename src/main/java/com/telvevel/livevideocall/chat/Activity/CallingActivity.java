/*
 * Runs one call screen. onCreate starts the video, the call-control fragment and the once-a-second
 * timer, and registers for the preview surface's callbacks. The camera is opened only when that
 * surface appears. It is released when the surface goes, when the camera is switched and on
 * destroy. The timer and the video's end both lead to endCall, which reads the shown duration back
 * from the view, so that text is the only record of elapsed time.
 */
package com.telvevel.livevideocall.chat.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.c.VideoCallBinding;
import com.telvevel.livevideocall.chat.d.CallFragment;
import com.telvevel.livevideocall.chat.h.PreferenceKeys;

import java.util.Locale;

/**
 * Plays the video it was given, shows this device's camera in a small preview and counts the call
 * time. It finishes with RESULT_OK and the call duration when the call is ended or the video ends.
 */
public class CallingActivity extends AppCompatActivity implements CallFragment.CallListener, SurfaceHolder.Callback {

    VideoCallBinding binding;
    AudioManager audioManager;
    Camera camera;
    int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Always one ahead of the shown time: the timer prints it, then increments it.
     */
    int callSeconds = 0;
    Handler handler = new Handler();

    Runnable callTimer = new Runnable() {
        @Override
        public void run() {
            // Runs first at once, then every second. At 0 s it shows 00:00 and callSeconds becomes
            // 1. At 3 s it shows 00:03, and at 75 s it shows 01:15.
            binding.callDuration.setText(String.format(Locale.US, "%02d:%02d", callSeconds / 60, callSeconds % 60));
            callSeconds++;
            // Reposts itself until endCall or onDestroy removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calling);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        getSupportFragmentManager().beginTransaction().replace(R.id.call_fragment_container, new CallFragment()).commit();
        // Registered here, but the camera starts in surfaceCreated, since setPreviewDisplay needs
        // the surface to exist.
        binding.localGlSurfaceView.getHolder().addCallback(this);
        binding.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                endCall();
            }
        });
        binding.player.setVideoURI(Uri.parse(getIntent().getStringExtra(PreferenceKeys.videoNameKey)));
        binding.player.start();
        // Uses post rather than postDelayed, so 00:00 is shown at once.
        handler.post(callTimer);
    }

    @Override
    public void endCall() {
        // Stopping the timer first keeps the text from changing after it is read for the result.
        handler.removeCallbacks(callTimer);
        // The result is the shown text, not callSeconds: 2.5 s into the call the text is 00:02
        // while callSeconds is already 3.
        setResult(RESULT_OK, new Intent().putExtra(PreferenceKeys.callDurationKey, binding.callDuration.getText().toString()));
        finish();
    }

    @Override
    public void onVoiceToggled(boolean isChecked) {
        audioManager.setSpeakerphoneOn(isChecked);
    }

    @Override
    public void onMuteToggled(boolean isChecked) {
        audioManager.setMicrophoneMute(isChecked);
    }

    @Override
    public void switchCamera() {
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        startPreview(binding.localGlSurfaceView.getHolder());
    }

    /** Opens the camera that faces cameraFacing and shows it on the holder's surface. */
    private void startPreview(SurfaceHolder holder) {
        // Frees any open camera first, so switching does not open a second one over it.
        releaseCamera();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first camera whose facing matches. With none, camera stays null and no preview
        // shows.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == cameraFacing) {
                try {
                    camera = Camera.open(id);
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns after the first match even if opening it failed, so no other camera with
                // that facing is tried.
                return;
            }
        }
    }

    private void releaseCamera() {
        // The null check lets this run from surfaceDestroyed, startPreview and onDestroy in any
        // order.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(callTimer);
        releaseCamera();
    }
}
