/*
 * Shows one page with a tappable RL_download layout. A tap swaps an ExitFragment into the
 * viewpager container through the fragment manager. That tap is the only thing the page reacts to.
 */
package com.telvevel.livevideocall.chat.b;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvevel.livevideocall.chat.R;

public class DownloadFragment extends Fragment {

    RelativeLayout downloadLayout;

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The false flag keeps the inflated view out of container here, because the fragment
        // manager attaches whatever onCreateView returns.
        View view = inflater.inflate(R.layout.fragment_page_fragment1, container, false);

        downloadLayout = view.findViewById(R.id.RL_download);


        downloadLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ExitFragment fragment = new ExitFragment();
                // replace() removes the fragments held in R.id.viewpager and adds the new one.
                // commit() schedules the change rather than running it at once.
                getFragmentManager().beginTransaction().replace(R.id.viewpager, fragment).commit();

            }
        });


        return view;
    }

}
