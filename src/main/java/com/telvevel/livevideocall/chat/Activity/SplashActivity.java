/*
 * Shows the launch screen with a progress bar and sets up the ad SDKs and the Facebook SDK and its
 * event logging. After two seconds it replaces itself with SplashActivity1.
 */
package com.telvevel.livevideocall.chat.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.utils.AdConfig;
import com.telvevel.livevideocall.chat.utils.AdManager;
import com.facebook.ads.AdSettings;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdManager.initAds(this, AdConfig.appId);
        WP7ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.showProgressBar();
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // Registers the configured test device with the Facebook ad settings.
        AdSettings.addTestDevice(AdConfig.fbTestDeviceId);
        AdManager.initAllAds(this, "Fail");
        openNextActivity();
    }


    public void openNextActivity() {

        // The Handler is created in onCreate, so the delayed start runs on the main thread.
        // finish() removes this screen, so Back never returns to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, SplashActivity1.class));
                finish();
            }
        }, 2000);
    }
}
