/*
 * Closing screen that may show an ad on arrival; Next ends the app's whole activity stack.
 */
package com.telvevel.livevideocall.chat.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.utils.AdManager;
import com.telvevel.livevideocall.chat.utils.Callback;

public class ThanksActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);

        // The ad is shown only when AdManager reports that none is loading; its callback does
        // nothing.
        if (!AdManager.adLoading) {
            AdManager.showAd(ThanksActivity.this, "false", new Callback() {
                @Override
                public void onAction() {

                }
            });
        }

        findViewById(R.id.txtNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                finishAffinity();
            }
        });

    }

    /**
     * Left empty, so system Back does nothing and Next is the only way out.
     */
    @Override
    public void onBackPressed() {
    }
}
