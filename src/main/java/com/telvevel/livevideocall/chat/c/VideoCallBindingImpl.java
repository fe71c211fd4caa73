/*
 * Creates a VideoCallBinding from a 7-slot array that mapBindings fills with the root FrameLayout
 * at slot 0 and six id-mapped views at slots 1–6. Slot 0 becomes the base class's public root
 * field, which the constructor untags before tagging the tree root with this binding. With nothing
 * to bind, invalidateAll() and executeBindings() only set and clear a single dirty bit.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.telvevel.livevideocall.chat.R;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import org.webrtc.SurfaceViewRenderer;

public class VideoCallBindingImpl extends VideoCallBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The constructor reads these slots: remote_gl_surface_view at 2 and local_gl_surface_view at
     * 3 become the two SurfaceViewRenderer fields.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.player, 1);
        VIEWS_WITH_IDS.put(R.id.remote_gl_surface_view, 2);
        VIEWS_WITH_IDS.put(R.id.local_gl_surface_view, 3);
        VIEWS_WITH_IDS.put(R.id.call_duration, 4);
        VIEWS_WITH_IDS.put(R.id.it_tv, 5);
        VIEWS_WITH_IDS.put(R.id.call_fragment_container, 6);
    }
    /**
     * -1 leaves the binding pending until the constructor's invalidateAll() narrows the value to
     * 0x1.
     */
    private long dirtyFlags = -1L;

    public VideoCallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private VideoCallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (SurfaceViewRenderer) bindings[3]
            , (BetterVideoPlayer) bindings[1]
            , (SurfaceViewRenderer) bindings[2]
            );
        // this.root is the FrameLayout from slot 0, while the bare root passed to setRootTag is
        // the constructor's View parameter. Both name the same view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings() and executeBindings() also
                // take.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a rebind pass is pending.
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
            // Zeroed together with the read, so a bit set by invalidateAll() during the call is
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
