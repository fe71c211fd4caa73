/*
 * Lets the user pick a gender once and stores it, with a timestamp code, in the "permissionStatus"
 * preferences, then moves on to MainActivity. setupViews checks for the stored gender key first,
 * so a returning user is sent straight on through goToMainActivity. A first choice goes through
 * onClick and then openMainActivity, which opens MainActivity through AdManager. StartMenu and
 * MainActivity read the same preferences file and gender key.
 */
package com.telvevel.livevideocall.chat.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.utils.AdManager;
import com.telvevel.livevideocall.chat.utils.AdViewHelper;
import com.telvevel.livevideocall.chat.utils.Callback;
import com.telvevel.livevideocall.chat.c.GenderSelectBinding;
import com.telvevel.livevideocall.chat.h.PreferenceKeys;

import java.util.Calendar;

public class GenderActivity extends AppCompatActivity implements View.OnClickListener {

    GenderSelectBinding binding;
    private SharedPreferences permissionPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.gender_activity);
        // Ads are set up before any ad is shown; showAd runs only when AdManager reports that no
        // ad is loading, and its callback does nothing.
        AdManager.initAllAds(this, "Fail");
        setupViews();
        if (!AdManager.adLoading) {
            AdManager.showAd(GenderActivity.this, "false", new Callback() {
                @Override
                public void onAction() {
                }
            });
        }
    }


    private void setupViews() {

        permissionPrefs = getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);

        // gender already chosen earlier, skip this screen
        if (permissionPrefs.contains(PreferenceKeys.isFemaleKey)) {
            // setupViews does not return after this call, so the buttons and ad views below are
            // still set up on the finishing screen.
            goToMainActivity();
        }

        binding.femaleButton.setOnClickListener(this);
        binding.maleButton.setOnClickListener(this);
        AdViewHelper.loadNativeAdInto(GenderActivity.this, binding.mainContainer, binding.imageSquare);
        AdViewHelper.loadBannerAd(GenderActivity.this, binding.bannerContainer);
    }


    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = permissionPrefs.edit();
        // A new code is taken from the current time in milliseconds. It is saved only when the
        // tapped view matches one of the two cases below, because apply is called only there.
        editor.putString(PreferenceKeys.uniqueCodeKey, String.valueOf(Calendar.getInstance().getTimeInMillis()));

        switch (v.getId()) {
            case R.id.femaletbtn:
                // Female is stored as 0 and male as 1. MainActivity sends this int as "gender" and
                // reads a missing value as 0.
                editor.putInt(PreferenceKeys.isFemaleKey, 0);
                editor.apply();
                openMainActivity();
                break;
            case R.id.maleBtn:
                editor.putInt(PreferenceKeys.isFemaleKey, 1);
                editor.apply();
                openMainActivity();
                break;
        }
    }

    private void openMainActivity() {
        AdManager.openActivity(GenderActivity.this, MainActivity.class, "true");

    }

    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
