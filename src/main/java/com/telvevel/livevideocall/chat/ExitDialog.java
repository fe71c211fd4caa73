/*
 * Builds an exit dialog with two buttons and a native ad area. It is inflated from
 * layoutexitdialog when the dialog is created and sized to 97 percent of the screen width. The
 * positive button opens ThanksActivity through AdManager.openActivity with "false". The negative
 * button calls AdConfig.rateApp and then dismisses. Both handlers cast the stored context to
 * Activity, so the dialog must be built with an Activity context.
 */
package com.telvevel.livevideocall.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvevel.livevideocall.chat.Activity.ThanksActivity;
import com.telvevel.livevideocall.chat.utils.AdConfig;
import com.telvevel.livevideocall.chat.utils.AdManager;
import com.telvevel.livevideocall.chat.utils.AdViewHelper;
import com.telvevel.livevideocall.chat.h.ScreenSize;

public class ExitDialog extends Dialog {
    private Button positiveButton;
    private Button negativeButton;

    private View decorView;
    Context context;


    public FrameLayout mainContainer;

    public ExitDialog(Context context) {
        // The second constructor ignores themeResId and always passes R.style.color_dialog, so the
        // 0 here has no effect.
        this(context, 0);
        this.context= context;
    }

    public ExitDialog(Context context, int themeResId) {
        super(context, R.style.color_dialog);
        this.context= context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        View view = View.inflate(getContext(), R.layout.layoutexitdialog, null);
        
        setContentView(view);

        // For example, a screen width of 1080 gives 1080 * 0.97 = 1047.6, which the cast cuts to
        // 1047.
        updateDialogWidth();

        this.decorView = getWindow().getDecorView().findViewById(android.R.id.content);

        positiveButton = view.findViewById(R.id.btnPositive);
        negativeButton = view.findViewById(R.id.btnNegative);
        mainContainer = view.findViewById(R.id.MainContainer);
        ImageView imgSquare = view.findViewById(R.id.img_square);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler leaves the dialog open; only the negative button calls dismiss.
                AdManager.openActivity((Activity) context, ThanksActivity.class,"false");
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdConfig.rateApp((Activity) context);

            dismiss();
            }
        });


        // The ad is requested every time onCreate runs and is placed into mainContainer, with
        // imgSquare passed along.
        AdViewHelper.showNativeAd(context,mainContainer,imgSquare);


    }

    private void updateDialogWidth() {
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (new ScreenSize(getContext()).getWidth()*0.97);
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
