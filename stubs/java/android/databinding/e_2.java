package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime: inflates a layout and binds its views.
 */
public class e_2 {

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return DataBindingUtil.bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }
}
