/*
 * Builds a CallScreenBinding from a 10-slot array that mapBindings fills: the root LinearLayout at
 * slot 0, then nine id-mapped views at slots 1–9. Those slots go to the base constructor, cast to
 * the field types. The layout carries no expressions, so the rebind that the constructor requests
 * through invalidateAll() only clears the dirty bit.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvevel.livevideocall.chat.R;
import com.skyfishjy.library.RippleBackground;

public class CallScreenBindingImpl extends CallScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The constructor reads slots by these numbers, so any change here must be matched there. For
     * example, callbtn at slot 8 is cast to ToggleButton for callButton.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.rlheader, 1);
        VIEWS_WITH_IDS.put(R.id.img_square, 2);
        VIEWS_WITH_IDS.put(R.id.MainContainer, 3);
        VIEWS_WITH_IDS.put(R.id.content, 4);
        VIEWS_WITH_IDS.put(R.id.centerImage, 5);
        VIEWS_WITH_IDS.put(R.id.TitleTv, 6);
        VIEWS_WITH_IDS.put(R.id.connect, 7);
        VIEWS_WITH_IDS.put(R.id.callbtn, 8);
        VIEWS_WITH_IDS.put(R.id.RLBannerAdd, 9);
    }
    /**
     * -1 marks every bit dirty until the constructor narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public CallScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private CallScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (ToggleButton) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (RippleBackground) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's inflate-time tag is cleared, and setRootTag(root) then replaces it with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x1 under the lock before calling requestRebind(), so executeBindings() on any
     * thread sees it.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a rebind pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing in one synchronized block keeps an invalidateAll() that runs at
            // the same time from being lost.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
