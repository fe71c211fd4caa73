/*
 * Holds the views of a controls layout: three ToggleButtons, two AppCompatImageViews and a
 * WP7ProgressBar. Each is a final public field that the protected constructor sets once from views
 * the subclass passes in.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ToggleButton;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public abstract class CallControlsBinding extends ViewDataBinding {
  public final ToggleButton cameraButton;

  public final AppCompatImageView endCallButton;

  public final ToggleButton muteButton;

  public final AppCompatImageView newButton;

  public final WP7ProgressBar progressBar;

  public final ToggleButton voiceButton;

  /**
   * The views are kept as given. CallControlsBindingImpl passes them from its bindings array,
   * already cast to these types.
   */
  protected CallControlsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ToggleButton cameraButton, AppCompatImageView endCallButton, ToggleButton muteButton,
      AppCompatImageView newButton, WP7ProgressBar progressBar, ToggleButton voiceButton) {
    super(bindingComponent, root, localFieldCount);
    this.cameraButton = cameraButton;
    this.endCallButton = endCallButton;
    this.muteButton = muteButton;
    this.newButton = newButton;
    this.progressBar = progressBar;
    this.voiceButton = voiceButton;
  }
}
