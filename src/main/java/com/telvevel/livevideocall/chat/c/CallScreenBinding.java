/*
 * Holds the views of a screen layout as final public fields: a header, a square image, a main
 * container, a ripple area with a center image, title and connect texts, a call toggle and a
 * banner container. The protected constructor sets each field once, so code holding the binding
 * reads the views directly.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.skyfishjy.library.RippleBackground;

public abstract class CallScreenBinding extends ViewDataBinding {
  public final FrameLayout mainContainer;

  public final RelativeLayout bannerContainer;

  public final AppCompatTextView titleText;

  public final ToggleButton callButton;

  public final ImageView centerImage;

  public final TextView connectText;

  public final RippleBackground rippleBackground;

  public final ImageView imgSquare;

  public final RelativeLayout headerLayout;

  /**
   * localFieldCount passes through to ViewDataBinding. The views are stored as received, with no
   * null checks.
   */
  protected CallScreenBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , FrameLayout mainContainer, RelativeLayout bannerContainer, AppCompatTextView titleText,
      ToggleButton callButton, ImageView centerImage, TextView connectText,
      RippleBackground rippleBackground, ImageView imgSquare, RelativeLayout headerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.mainContainer = mainContainer;
    this.bannerContainer = bannerContainer;
    this.titleText = titleText;
    this.callButton = callButton;
    this.centerImage = centerImage;
    this.connectText = connectText;
    this.rippleBackground = rippleBackground;
    this.imgSquare = imgSquare;
    this.headerLayout = headerLayout;
  }
}
