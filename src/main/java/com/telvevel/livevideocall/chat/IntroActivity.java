/*
 * Routes the first screen on launch. It reads the first-time flag from PrefsHelper and either
 * shows DownloadFragment inside R.id.viewpager or starts SplashActivity and finishes itself.
 */
package com.telvevel.livevideocall.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telvevel.livevideocall.chat.Activity.SplashActivity;
import com.telvevel.livevideocall.chat.b.DownloadFragment;
import com.telvevel.livevideocall.chat.utils.PrefsHelper;

public class IntroActivity extends android.support.v7.app.AppCompatActivity {

    PrefsHelper prefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity_default);
        prefs = new PrefsHelper(this);

        openNextScreen();

    }

    // Shows the intro fragment on first launch, otherwise goes straight to the splash screen.
    private void openNextScreen() {

        // An empty value, a single space or "true" counts as a first launch, and any other stored
        // value goes to the splash screen.
        if(prefs.getFirstTimeLoading().equals("")||prefs.getFirstTimeLoading().equals(" ")||prefs.getFirstTimeLoading().equals("true")){
            DownloadFragment fragment = new DownloadFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.viewpager, fragment).commit();
        }else {
            Log.e("Service", "Started from splashbg");
            Intent intent = new Intent(IntroActivity.this, SplashActivity.class);
            startActivity(intent);
            // Finishing takes this activity off the back stack, so pressing Back in SplashActivity
            // does not return to this blank host.
            finish();
        }

    }
}
