package ir.alirezabdn.wp7progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the WP7 progress bar library: a horizontal indeterminate progress bar.
 */
public class WP7ProgressBar extends ProgressBar {

    public WP7ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Shows the bar, running. */
    public void showProgressBar() {
        setIndeterminate(true);
        setVisibility(VISIBLE);
    }
}
