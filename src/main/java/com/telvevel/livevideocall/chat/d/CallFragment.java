/*
 * Shows the in-call controls and forwards each button press to the host activity through
 * CallListener. onAttach stores the activity as the listener. onCreateView inflates the layout and
 * schedules the end-call button to replace the progress bar after a delay. onViewCreated wires
 * every button to the shared onClick. The report button opens a choice dialog whose selection only
 * shows a toast.
 */
package com.telvevel.livevideocall.chat.d;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvevel.livevideocall.resources.ChoiceDialog;
import com.telvevel.livevideocall.chat.R;
import com.telvevel.livevideocall.chat.c.CallControlsBinding;

public class CallFragment extends Fragment implements View.OnClickListener {


    /**
     * Set in onCreateView; the delayed runnable and onClick both read it, so both rely on the
     * layout having been inflated.
     */
    CallControlsBinding binding;
    /**
     * This is the host activity itself, cast in onAttach. onClick calls it without a null check,
     * so clicks expect the fragment to be attached.
     */
    CallListener listener;
    private Activity activity;
    Dialog reportDialog;
    /**
     * Loaded in onViewCreated from the report string array; its order defines the indices 0, 1 and
     * 2 handled in the report dialog.
     */
    String[] reportReasons;

    /**
     * The host activity implements this; each toggle method receives the button's checked state as
     * read at click time.
     */
    public interface CallListener {
        public void onVoiceToggled(boolean isChecked);

        public void onMuteToggled(boolean isChecked);

        public void endCall();

        public void switchCamera();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_call, viewGroup, false);
        binding.endCallButton.setVisibility(View.GONE);
        binding.progressBar.showProgressBar();
        // Show the end call button once the connecting indicator has run for a while
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was created on the UI thread, so this runs there 3800 ms (3.8 s)
                // after inflation; any exception from the visibility changes is only logged.
                try {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.endCallButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3800);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.endCallButton.setOnClickListener(this);
        binding.voiceButton.setOnClickListener(this);
        binding.cameraButton.setOnClickListener(this);
        binding.muteButton.setOnClickListener(this);
        binding.newButton.setOnClickListener(this);
        // Read here, before any click, so the items are ready when the report dialog is built.
        reportReasons = getResources().getStringArray(R.array.report);

    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        this.listener = (CallListener) activity;
    }

    @Override
    public void onClick(final View view) {
        // Each control id maps to one listener call. The report id builds a new dialog on every
        // press and replaces the earlier reportDialog reference.
        switch (view.getId()) {
            case R.id.end_call:
                listener.endCall();
                break;
            case R.id.voice_btn:
                listener.onVoiceToggled(binding.voiceButton.isChecked());
                break;
            case R.id.mute_btn:
                listener.onMuteToggled(binding.muteButton.isChecked());
                break;
            case R.id.camera_btn:
                listener.switchCamera();
                break;

            case R.id.newbtn:

                reportDialog = new ChoiceDialog(getContext())
                        .setTopColorRes(R.color.colorGreen)
                        .setTitle(R.string.report_user)
                        .setIcon(R.drawable.user)
                        .setItems(reportReasons, new ChoiceDialog.OnItemSelectedListener<String>() {
                            @Override
                            public void onItemSelected(int which, String item) {
                                // Indices follow reportReasons. Indices 0, 1 and 2 each show a
                                // fixed toast, and any other index does nothing; nothing is sent
                                // to the listener.
                                if (which == 0) {
                                    Toast.makeText(getContext(), "Fake Gender", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (which == 1) {
                                    Toast.makeText(getContext(), "Pornography", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (which == 2) {
                                    Toast.makeText(getContext(), "Others", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .show();

                break;

        }
    }
}
