/*
 * Builds a GenderSelectBinding from an 8-slot array that mapBindings fills: the root
 * RelativeLayout at slot 0 and seven id-mapped views at slots 1–7. The root goes into the base
 * class's public rootLayout field, and the constructor clears the root's tag through that field.
 * There are no expressions to evaluate, so the dirty-flag methods just set, report and clear one
 * bit.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvevel.livevideocall.chat.R;

public class GenderSelectBindingImpl extends GenderSelectBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slot numbers match the constructor's casts: maleBtn at 5 becomes maleButton, femaletbtn at 6
     * becomes femaleButton, and ll at 4 becomes optionsLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.img_square, 1);
        VIEWS_WITH_IDS.put(R.id.MainContainer, 2);
        VIEWS_WITH_IDS.put(R.id.text, 3);
        VIEWS_WITH_IDS.put(R.id.ll, 4);
        VIEWS_WITH_IDS.put(R.id.maleBtn, 5);
        VIEWS_WITH_IDS.put(R.id.femaletbtn, 6);
        VIEWS_WITH_IDS.put(R.id.RLBannerAdd, 7);
    }
    /**
     * Starts with every bit set, which counts as pending until the constructor's invalidateAll()
     * sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public GenderSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 covers the root at slot 0 plus slots 1–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private GenderSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // rootLayout is read only after super() has stored bindings[0] in it, so it refers to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Sets flag 0x1 under the lock before requestRebind() runs.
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
            // Zeroed under the lock, so the next hasPendingBindings() call returns false unless
            // invalidateAll() runs again.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
