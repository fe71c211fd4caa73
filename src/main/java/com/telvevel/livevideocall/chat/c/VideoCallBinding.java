/*
 * Holds the views of a video-call layout as final public fields: a root FrameLayout, two WebRTC
 * SurfaceViewRenderers named local and remote, a BetterVideoPlayer, two AppCompatTextViews and a
 * callFragmentContainer FrameLayout. The protected constructor sets each field once.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import org.webrtc.SurfaceViewRenderer;

public abstract class VideoCallBinding extends ViewDataBinding {
  public final FrameLayout root;

  public final AppCompatTextView callDuration;

  public final FrameLayout callFragmentContainer;

  public final AppCompatTextView itTv;

  public final SurfaceViewRenderer localGlSurfaceView;

  public final BetterVideoPlayer player;

  public final SurfaceViewRenderer remoteGlSurfaceView;

  /**
   * The tree root arrives as rootView because the name root belongs to the FrameLayout field.
   * VideoCallBindingImpl passes the same view for both.
   */
  protected VideoCallBinding(android.databinding.DataBindingComponent bindingComponent, View rootView, int localFieldCount
      , FrameLayout root, AppCompatTextView callDuration, FrameLayout callFragmentContainer,
      AppCompatTextView itTv, SurfaceViewRenderer localGlSurfaceView, BetterVideoPlayer player,
      SurfaceViewRenderer remoteGlSurfaceView) {
    super(bindingComponent, rootView, localFieldCount);
    this.root = root;
    this.callDuration = callDuration;
    this.callFragmentContainer = callFragmentContainer;
    this.itTv = itTv;
    this.localGlSurfaceView = localGlSurfaceView;
    this.player = player;
    this.remoteGlSurfaceView = remoteGlSurfaceView;
  }
}
