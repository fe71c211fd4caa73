/*
 * Holds the views of one inflated layout as final public fields, so callers reach each view
 * directly instead of calling findViewById. The protected constructor sets each field once. The
 * class is abstract: CallConnectingBindingImpl supplies the views, and ViewDataBinding handles the
 * rebind cycle.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.skyfishjy.library.RippleBackground;

public abstract class CallConnectingBinding extends ViewDataBinding {
  public final RelativeLayout bannerContainer;

  public final RelativeLayout adContainer;

  public final AppCompatTextView callDuration;

  public final ImageView centerImage;

  public final AppCompatTextView continueButton;

  public final RippleBackground rippleBackground;

  public final ImageView customAdImage;

  public final AppCompatTextView disconnectButton;

  public final FrameLayout fbAdContainer;

  public final RelativeLayout headerLayout;

  public final RelativeLayout connectLayout;

  /**
   * The views are stored exactly as passed, in this order, with no null checks. localFieldCount
   * goes to ViewDataBinding as the number of observable fields the binding listens to, and the
   * subclass passes 0.
   */
  protected CallConnectingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , RelativeLayout bannerContainer, RelativeLayout adContainer, AppCompatTextView callDuration,
      ImageView centerImage, AppCompatTextView continueButton, RippleBackground rippleBackground,
      ImageView customAdImage, AppCompatTextView disconnectButton, FrameLayout fbAdContainer,
      RelativeLayout headerLayout, RelativeLayout connectLayout) {
    super(bindingComponent, root, localFieldCount);
    this.bannerContainer = bannerContainer;
    this.adContainer = adContainer;
    this.callDuration = callDuration;
    this.centerImage = centerImage;
    this.continueButton = continueButton;
    this.rippleBackground = rippleBackground;
    this.customAdImage = customAdImage;
    this.disconnectButton = disconnectButton;
    this.fbAdContainer = fbAdContainer;
    this.headerLayout = headerLayout;
    this.connectLayout = connectLayout;
  }
}
