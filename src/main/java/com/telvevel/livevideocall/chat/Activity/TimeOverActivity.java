/*
 * Ends a call. It shows the duration it was handed, starts the ripple and fills the native and
 * banner ad slots, then waits for one of two buttons to set the result and close.
 */
package com.telvevel.livevideocall.chat.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.c.CallConnectingBinding;
import com.telvevel.livevideocall.chat.h.PreferenceKeys;
import com.telvevel.livevideocall.chat.utils.AdViewHelper;

/**
 * Shows how long the call lasted. Continue returns RESULT_OK, so MainActivity searches again;
 * disconnect returns RESULT_CANCELED.
 */
public class TimeOverActivity extends AppCompatActivity {

    CallConnectingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.time_over);
        // Shown as passed, for example "00:42"; a missing extra leaves the text empty.
        binding.callDuration.setText(getIntent().getStringExtra(PreferenceKeys.callDurationKey));
        binding.rippleBackground.startRippleAnimation();
        // Both ads load asynchronously; if the native ad fails, customAdImage is shown in its
        // place.
        AdViewHelper.loadNativeAdInto(this, binding.fbAdContainer, binding.customAdImage);
        AdViewHelper.loadBannerAd(this, binding.bannerContainer);

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        binding.disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
