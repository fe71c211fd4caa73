/*
 * Runs the matching screen: a tap on the center image or the call button checks camera and audio
 * permissions, then emits a "defaultVideo" request carrying the stored gender over a socket after
 * a random delay. ICE server data must come first. onResume requests it through JsonRequest,
 * onResponse stores it in sessionInfo and opens the socket through SocketManager, and onConnect
 * keeps the socket and schedules the request if the call button is still checked. A "defaultVideo"
 * event in onData opens CallingActivity, whose result leads to TimeOverActivity and, on OK, to a
 * new search. The call button's checked state is the switch every step tests.
 */
package com.telvevel.livevideocall.chat.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import io.socket.client.Socket;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.utils.AdManager;
import com.telvevel.livevideocall.chat.utils.AdViewHelper;
import com.telvevel.livevideocall.chat.utils.Callback;
import com.telvevel.livevideocall.chat.c.CallScreenBinding;
import com.telvevel.livevideocall.chat.e.IceServerResponse;
import com.telvevel.livevideocall.chat.f.Endpoints;
import com.telvevel.livevideocall.chat.f.JsonRequest;
import com.telvevel.livevideocall.chat.g.SocketCallback;
import com.telvevel.livevideocall.chat.g.SocketManager;
import com.telvevel.livevideocall.chat.h.AppUtils;
import com.telvevel.livevideocall.chat.h.Permissions;
import com.telvevel.livevideocall.chat.h.PreferenceKeys;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("RestrictedApi")
public class MainActivity extends AppCompatActivity implements View.OnClickListener, JsonRequest.ResponseCallback, SocketCallback {

    CallScreenBinding mainBinding;
    JsonRequest apiClient;
    /**
     * ICE server data parsed from the APPRTC response. Until it holds a server list, onResume asks
     * for it again instead of opening the socket.
     */
    IceServerResponse sessionInfo;
    ProgressDialog progressDialog;
    /**
     * Set only in onConnect. While it is null, scheduleDefaultVideo opens a connection instead of
     * emitting.
     */
    Socket socketClient;
    /**
     * Created along with the activity, so it posts to the main thread; it holds the delayed
     * defaultVideoRunnable, which onPause and onData cancel.
     */
    Handler handler = new Handler();
    /**
     * The same file that GenderActivity writes. Here it also keeps an asked-before flag, keyed by
     * the name of the first permission checked.
     */
    private SharedPreferences permissionPrefs;
    Random random = null;
    /**
     * Raised when the center image starts a search and lowered when it stops one. It is reset to 0
     * when a call starts and raised again when TimeOverActivity returns OK.
     */
    int callState = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        AdManager.initAllAds(this, "Fail");
        // Used only to pick the 0 to 4999 ms delay before each request.
        random = new Random();
        apiClient = new JsonRequest(this, null);
        setupViews();
        AdViewHelper.loadNativeAdInto(MainActivity.this, mainBinding.mainContainer, mainBinding.imgSquare);
        AdViewHelper.loadBannerAd(MainActivity.this, mainBinding.bannerContainer);
        if (!AdManager.adLoading) {
            AdManager.showAd(MainActivity.this, "false", new Callback() {
                @Override
                public void onAction() {

                }
            });
        }
    }

    private void setupViews() {
        progressDialog = new ProgressDialog(this);
        // The user cannot dismiss the dialog; onConnect closes it once the socket connects.
        progressDialog.setMessage("Chat setup....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        permissionPrefs = getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        mainBinding.callButton.setOnClickListener(this);
        mainBinding.centerImage.setOnClickListener(this);
        mainBinding.rippleBackground.startRippleAnimation();
    }

    /**
     * On API 23 and up, if every listed permission is granted it schedules the request at once.
     * Otherwise it shows a rationale dialog, sends the user to the app settings or asks the
     * system, depending on the rationale answer and the asked-before flag. Below API 23
     * permissions come with the install, so it schedules directly.
     */
    private void checkCallPermissions(String[] allRequiredPermissions) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Stays true only if every permission is granted; the first missing one ends the loop.
            boolean permissionGranted = true;
            for (String perm : allRequiredPermissions) {
                if (ActivityCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }


            if (permissionGranted) {
                scheduleDefaultVideo();

            } else {
                // True if the system advises a rationale for any permission, which it does after
                // an earlier denial without "don't ask again".
                boolean should = false;
                for (String perm : allRequiredPermissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        should = true;
                        break;
                    }
                }

                if (should) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle("Need Multiple Permissions");
                    alertDialogBuilder.setMessage("This app needs  camera and voice permissions.");
                    alertDialogBuilder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Request code 103 sends the answer to onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(MainActivity.this, allRequiredPermissions, 103);

                        }
                    });
                    alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialogBuilder.show();
                } else {
                    // permissions were asked before, so they can only be granted from the app settings now
                    boolean areDenied = permissionPrefs.getBoolean(allRequiredPermissions[0], false);
                    // Example: on the first tap no flag is stored, so the system dialog is shown
                    // below and the flag is then set. On a later tap with no rationale advised and
                    // the flag set, the user chose "don't ask again", so only the settings screen
                    // can grant.
                    if (areDenied) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle("Need Multiple Permissions");
                        alertDialogBuilder.setMessage("This app needs  camera and voice permissions.");
                        alertDialogBuilder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", "com.telvevel.livevideocall.chat", null);
                                intent.setData(uri);
                                // Request code 102 brings the user back into onActivityResult,
                                // which checks camera and audio again.
                                startActivityForResult(intent, 102);

                                Toast.makeText(MainActivity.this, "Go to Permissions to Grant Call", Toast.LENGTH_LONG).show();

                            }
                        });
                        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialogBuilder.show();
                    } else {
                        ActivityCompat.requestPermissions(MainActivity.this, allRequiredPermissions, 103);

                    }
                }

                // This runs on every path where a permission is missing, so after the first ask
                // the flag is always true.
                SharedPreferences.Editor editor = permissionPrefs.edit();
                editor.putBoolean(allRequiredPermissions[0], true);
                editor.apply();
            }
        } else {
            scheduleDefaultVideo();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // Only answers to request 103 are handled here; startActivityForResult's 103 arrives in
        // onActivityResult instead.
        if (requestCode == 103) {
            boolean isAllGranted = true;


            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }


            boolean showRationale = false;

            for (String perm : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                    showRationale = true;
                    break;
                }
            }


            if (isAllGranted) {
                // The system dialog paused this activity, and onPause unchecked the button, so it
                // is checked again before scheduling.
                mainBinding.callButton.setChecked(true);
                scheduleDefaultVideo();
            } else if (showRationale)//no permissions granted show rationale
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("Need Multiple Permissions");
                alertDialogBuilder.setMessage("This app needs call permissions.");
                alertDialogBuilder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(MainActivity.this, permissions, 103);
                    }
                });
                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialogBuilder.show();

            } else //permission denied permanently
            {
                AppUtils.showSnackbar(mainBinding.callButton, "Unable to get Permission");
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // back from the app settings screen
            case 102:
                int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int audioPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

                if (cameraPermission == PackageManager.PERMISSION_GRANTED && audioPermission == PackageManager.PERMISSION_GRANTED) {
                    // Leaving for the settings unchecked the button in onPause; checked again so
                    // the answer is taken.
                    mainBinding.callButton.setChecked(true);
                    scheduleDefaultVideo();
                } else {
                    // If either permission is still missing, the whole screen is closed.
                    finish();
                }
                break;

            // back from the calling screen
            case 103:
                // CallingActivity returns the call duration as a string extra, which is passed on
                // to TimeOverActivity; request 104 brings that screen's result back here.
                if (resultCode == RESULT_OK && data != null) {
                    startActivityForResult(new Intent(MainActivity.this, TimeOverActivity.class).putExtra(PreferenceKeys.callDurationKey, data.getStringExtra(PreferenceKeys.callDurationKey)), 104);
                }
                break;

            // back from the time over screen
            case 104:
                // An OK result starts a new search: callState is raised, the image shows the
                // searching state and the request is scheduled. This happens after an ad when none
                // is loading, and at once otherwise.
                if (resultCode == RESULT_OK) {
                    if (!AdManager.adLoading) {
                        AdManager.showAd(MainActivity.this, "false", new Callback() {
                            @Override
                            public void onAction() {
                                callState++;
                                mainBinding.centerImage.setImageResource(R.drawable.img_disconnect);
                                mainBinding.callButton.setChecked(true);
                                scheduleDefaultVideo();
                            }
                        });
                    } else {
                        callState++;
                        mainBinding.centerImage.setImageResource(R.drawable.img_disconnect);
                        mainBinding.callButton.setChecked(true);
                        scheduleDefaultVideo();
                    }
                }
                break;
        }

    }


    /**
     * Shows the blocking dialog and opens the socket through the SocketManager singleton with this
     * activity as its listener; onConnect closes the dialog later.
     */
    void registerEventBus() {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        SocketManager.getInstance().initSocket(this);
        SocketManager.getInstance().registerListener(this);
        SocketManager.getInstance().connect(this);

    }

    /**
     * Only detaches the listener; the socket stays open until onDestroy disconnects it.
     */
    void unregisterEventBus() {
        SocketManager.getInstance().unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SocketManager.getInstance().disconnect(this);

    }

    /**
     * Unchecking the button stops onData and retryOnUiThread from acting on later events.
     */
    void resetCallUi() {
        mainBinding.titleText.setText("");
        mainBinding.callButton.setChecked(false);
        mainBinding.callButton.setEnabled(true);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unchecks the call button, so onData ignores events and onResume hides the connecting
        // text after returning. The search's pending request goes with it.
        resetCallUi();
        handler.removeCallbacks(defaultVideoRunnable);
        // No events reach this activity while it is paused. It registers again in onResume, or
        // after the APPRTC response.
        unregisterEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Results from the permission and settings screens arrive before onResume, so the
        // connecting text stays only if one of them checked the button again.
        if (!mainBinding.callButton.isChecked())
            mainBinding.connectText.setVisibility(View.GONE);
        // Without ICE servers the APPRTC request is sent and onResponse opens the socket; with
        // them the socket is opened straight away.
        if (sessionInfo == null || sessionInfo.getIceServers() == null) {
            try {
                JSONObject apiObject = new JSONObject();
                // The current time in milliseconds is sent as the request ID.
                apiObject.put("ID", System.currentTimeMillis());
                apiClient.sendRequest(getString(R.string.apprtc), apiObject, null, Endpoints.Endpoint.APPRTC);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            registerEventBus();
        }
    }

    @Override
    public void onData(Object... data) {
        // Only the first argument is read, and it is cast to a JSONObject.
        JSONObject rawData = (JSONObject) data[0];

        try {
            Log.d("Tag", rawData.toString());
            if (rawData.getString("eventName").equalsIgnoreCase("defaultVideo")) {
                // Events that arrive after the user stopped searching are ignored. On a match the
                // listener is removed, the pending request is cancelled and callState is reset
                // before CallingActivity opens with request code 103.
                if (mainBinding.callButton.isChecked()) {
                    unregisterEventBus();
                    mainBinding.centerImage.setImageResource(R.drawable.img_connect);
                    callState = 0;
                    handler.removeCallbacks(defaultVideoRunnable);
                    startActivityForResult(new Intent(this, CallingActivity.class).putExtra(PreferenceKeys.videoNameKey, rawData.getString(PreferenceKeys.videoNameKey)).putExtra(PreferenceKeys.iceServerListKey, sessionInfo), 103);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.centerImage:
                // The button's own state decides, as onPause and the permission result change it
                // without callState.
                if (!mainBinding.callButton.isChecked()) {
                    callState++;
                    mainBinding.callButton.setChecked(true);
                    mainBinding.centerImage.setImageResource(R.drawable.img_disconnect);
                } else {
                    callState--;
                    mainBinding.callButton.setChecked(false);
                    mainBinding.centerImage.setImageResource(R.drawable.img_connect);
                }
                // falls through to the call button handling
            case R.id.callbtn:
                if (mainBinding.callButton.isChecked()) {
                    mainBinding.connectText.setVisibility(View.VISIBLE);
                    // Only the first two entries of Permissions.requiredPermissions are checked,
                    // and the first one keys the asked-before flag.
                    checkCallPermissions(new String[]{Permissions.requiredPermissions[0], Permissions.requiredPermissions[1]});
                } else {
                    try {
                        mainBinding.connectText.setVisibility(View.GONE);
                        // Stopping sends a "hangup" event with this socket's id, an empty other
                        // id, the device's unique code and isonline 0.
                        JSONObject socketObject = new JSONObject();
                        socketObject.put("socketId", socketClient.id());
                        socketObject.put("OthersocketId", "");
                        socketObject.put("deviceId", AppUtils.getUniqueCode(this));
                        socketObject.put("isonline", 0);
                        socketObject.put("eventName", "hangup");

                        if (socketClient != null && socketClient.connected()) {
                            socketClient.connect();
                            socketClient.emit("livevideocall", socketObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The title is cleared whether or not the hangup event was sent.
                    mainBinding.titleText.setText("");
                }

                break;
        }
    }

    /**
     * Emits one "defaultVideo" request carrying the stored gender, or 0 when none is stored. It
     * runs on the main thread after scheduleDefaultVideo's delay.
     */
    Runnable defaultVideoRunnable = new Runnable() {
        @Override
        public void run() {

            try {
                JSONObject defaultVideo = new JSONObject();
                defaultVideo.put("eventName", "defaultVideo");
                defaultVideo.put("gender", permissionPrefs.getInt(PreferenceKeys.isFemaleKey, 0));
                socketClient.emit("livevideocall", defaultVideo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Three cases. With no socket yet, one is opened and onConnect comes back here while the
     * button is checked. When connected() returns true, the request is posted after a random delay
     * of 0 to 4999 ms. Otherwise connect() is called and nothing is posted.
     */
    void scheduleDefaultVideo() {

        if (socketClient == null) {
            registerEventBus();

        } else if (socketClient.connected()) {
            // For example, if nextInt(5000) returns 3120, the request is emitted about 3.1 seconds
            // later unless onPause or onData removes it first.
            handler.postDelayed(defaultVideoRunnable, random.nextInt(5000));
        } else {
            socketClient.connect();
        }

    }

    /**
     * Moves the check onto the main thread, where the views and handler are used. If the user
     * stopped searching in the meantime, nothing is scheduled.
     */
    void retryOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mainBinding.callButton.isChecked()) {
                    scheduleDefaultVideo();
                }
            }
        });
    }

    @Override
    public void onConnect(Socket socket) {
        // Closes the dialog that registerEventBus opened; the latest socket replaces any stored
        // one.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        socketClient = socket;
        retryOnUiThread();

    }

    @Override
    public void onResponse(final String responseData, JSONObject apiObject, Object tag, Endpoints.Endpoint endpoint) {
        com.google.gson.Gson gson = new com.google.gson.Gson();

        switch (endpoint) {
            case APPRTC: {
                // The parsed JSON object, not the raw string, fills sessionInfo. Any endpoint's
                // response then goes on to open the socket.
                sessionInfo = gson.fromJson(apiObject.toString(), IceServerResponse.class);
            }
            break;
        }

        registerEventBus();

    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to AdManager.closeActivity instead of the default finish.
        AdManager.closeActivity(MainActivity.this);
    }
}
