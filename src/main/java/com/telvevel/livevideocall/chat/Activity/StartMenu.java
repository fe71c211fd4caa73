/*
 * The main menu shown after the splash screens. It publishes itself and a new AdContextHolder
 * through static fields, loads native and banner ads, and offers start, rate and more-apps
 * buttons. Start opens MainActivity when a gender is already stored and GenderActivity otherwise,
 * both through AdManager. Back shows ExitDialog instead of leaving.
 */
package com.telvevel.livevideocall.chat.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvevel.livevideocall.chat.ExitDialog;
import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.utils.AdConfig;
import com.telvevel.livevideocall.chat.utils.AdContextHolder;
import com.telvevel.livevideocall.chat.utils.AdManager;
import com.telvevel.livevideocall.chat.utils.AdViewHelper;
import com.telvevel.livevideocall.chat.h.PreferenceKeys;

public class StartMenu extends AppCompatActivity {
    /**
     * Replaced on each onCreate, so both always point at the latest StartMenu.
     */
    public static AdContextHolder adContextHolder;
    public static Activity currentActivity;
    FrameLayout mainContainer;
    RelativeLayout adViewContainer;
    ImageView squareImage;

    @Override
    public void onBackPressed() {

        // Any exception while building or showing the dialog is only logged, and Back then does
        // nothing.
        try {
            ExitDialog exitDialog = new ExitDialog(StartMenu.this);
            exitDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startmenuactivity);

        currentActivity = StartMenu.this;
        adContextHolder = new AdContextHolder(this);
        AdManager.initAllAds(StartMenu.this, "Fail");
        adViewContainer = findViewById(R.id.adViewContainer);
        mainContainer = findViewById(R.id.MainContainer);
        squareImage = findViewById(R.id.img_square);

        // The native ad goes into the main container and the banner into the ad container;
        // preloadNativeAd is called between them.
        AdViewHelper.loadNativeAdInto(currentActivity, mainContainer, squareImage);
        AdViewHelper.preloadNativeAd(this);
        AdViewHelper.loadBannerAd(currentActivity, adViewContainer);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // skip the gender screen when a gender is already stored
                SharedPreferences  permissionPrefs =  getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
                if(permissionPrefs.contains(PreferenceKeys.isFemaleKey))
                    AdManager.openActivity(StartMenu.currentActivity, MainActivity.class, "false");
                else
                    AdManager.openActivity(StartMenu.currentActivity, GenderActivity.class, "false");
            }
        });

        findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rate and more-apps are both handled by AdConfig with this screen as the context.
                AdConfig.rateApp(StartMenu.this);
            }
        });

        findViewById(R.id.moreapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdConfig.openDeveloperPage(StartMenu.this);
            }
        });
    }
}
