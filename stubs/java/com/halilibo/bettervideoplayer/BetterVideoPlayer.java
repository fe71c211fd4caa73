package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for the BetterVideoPlayer library: the platform's VideoView.
 */
public class BetterVideoPlayer extends VideoView {

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
