/*
 * Shows a page whose RL_download layout handles a tap. The tap stores "false" as the
 * first-time-loading value through PrefsHelper, starts SplashActivity and finishes the host
 * activity. Before wiring the tap, onCreateView also derives bottom-right layout params from the
 * display width.
 */
package com.telvevel.livevideocall.chat.b;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvevel.livevideocall.chat.Activity.SplashActivity;
import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.utils.PrefsHelper;

public class ExitFragment extends Fragment {

    RelativeLayout exitLayout;
    PrefsHelper prefs;

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_page_fragment3, container, false);

        // This is the same id that DownloadFragment uses, but here it is looked up in
        // fragment_page_fragment3.
        exitLayout = view.findViewById(R.id.RL_download);


        // These layout params are computed but never applied
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Sizes are whole percentages of the display width. On a 1080-pixel-wide screen btnWidth
        // is 1080*10/100 = 108, and the bottom margin is 1080*14/100 = 151, because integer
        // division drops the .2.
        int btnWidth = width*10/100;
        // Width wraps the content, and height is the 10% value computed above.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, btnWidth);
        // Together with the next rule, this pins the layout to the parent's bottom-right corner.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.bottomMargin = width*14/100;


        exitLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new PrefsHelper is built on every tap and kept in prefs.
                prefs = new PrefsHelper(getActivity());
                // The value is passed as the string "false", not as a boolean.
                prefs.setFirstTimeLoading("false");

                // Restart from the splash screen and close this activity
                Intent intent_main = new Intent(getActivity(), SplashActivity.class);
                startActivity(intent_main);
                // startActivity() runs before finish(), so the splash screen is launched before
                // this activity closes. getActivity() must still return the host when the tap
                // arrives.
                getActivity().finish();

            }
        });

        return view;
    }


}
