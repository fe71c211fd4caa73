/*
 * Builds a CallConnectingBinding from an inflated view tree. mapBindings walks the tree into a
 * 12-slot array, with the root LinearLayout in slot 0 and the views listed in VIEWS_WITH_IDS in
 * slots 1–11. The private constructor then hands those slots to the base class, cast to the field
 * types. The layout has no binding expressions, so the dirty-flag methods only set, report and
 * clear one bit, and executeBindings changes no view.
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

import com.telvevel.livevideocall.chat.R;
import com.skyfishjy.library.RippleBackground;

public class CallConnectingBindingImpl extends CallConnectingBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the bindings array, and the private constructor reads the
     * slots by these same numbers. For example, R.id.content goes to slot 8, which becomes
     * rippleBackground. A view of the wrong type in a slot would throw ClassCastException at the
     * cast.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.rlheader, 1);
        VIEWS_WITH_IDS.put(R.id.adViewnative, 2);
        VIEWS_WITH_IDS.put(R.id.customnative, 3);
        VIEWS_WITH_IDS.put(R.id.fbnative, 4);
        VIEWS_WITH_IDS.put(R.id.rltvconnect, 5);
        VIEWS_WITH_IDS.put(R.id.disconnect, 6);
        VIEWS_WITH_IDS.put(R.id.call_duration, 7);
        VIEWS_WITH_IDS.put(R.id.content, 8);
        VIEWS_WITH_IDS.put(R.id.centerImage, 9);
        VIEWS_WITH_IDS.put(R.id.conitune_button, 10);
        VIEWS_WITH_IDS.put(R.id.RLBannerAdd, 11);
    }
    /**
     * Starts as -1, with all bits set, so the binding counts as pending even before
     * invalidateAll() narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public CallConnectingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: one more than the highest mapped slot, 11, so the root fits at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private CallConnectingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount, because the layout observes no fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (ImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (RippleBackground) bindings[8]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's inflate-time tag is cleared, and setRootTag then marks the tree root with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind pass, which has nothing to apply
        // here.
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag is written under the lock so hasPendingBindings() and executeBindings() see
        // it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Copying and zeroing happen in one synchronized block, so an invalidateAll() that
            // arrives during this call leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
