/*
 * Creates a CallControlsBinding from an inflated view tree. mapBindings fills a 7-slot array with
 * the root RelativeLayout at slot 0 and the six ids from VIEWS_WITH_IDS at slots 1–6. The private
 * constructor passes those slots to the base in the order its parameters expect. The layout has no
 * binding expressions, so invalidateAll() sets the one dirty bit and executeBindings() clears it
 * without touching any view.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.telvevel.livevideocall.chat.R;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public class CallControlsBindingImpl extends CallControlsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slot numbers are the indices the private constructor reads. For example, camera_btn at 5
     * becomes cameraButton and end_call at 2 becomes endCallButton.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.progressBar, 1);
        VIEWS_WITH_IDS.put(R.id.end_call, 2);
        VIEWS_WITH_IDS.put(R.id.mute_btn, 3);
        VIEWS_WITH_IDS.put(R.id.voice_btn, 4);
        VIEWS_WITH_IDS.put(R.id.camera_btn, 5);
        VIEWS_WITH_IDS.put(R.id.newbtn, 6);
    }
    /**
     * All bits stay set until invalidateAll() in the constructor replaces the value with 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public CallControlsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot, 6, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private CallControlsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToggleButton) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (ToggleButton) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (WP7ProgressBar) bindings[1]
            , (ToggleButton) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The write happens under the same lock that hasPendingBindings() and executeBindings()
        // take.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1.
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
            // Reset to 0, so hasPendingBindings() reports false until the next invalidateAll().
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
