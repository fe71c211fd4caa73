/*
 * Holds the views of a gender-choice layout as final public fields: male and female image buttons
 * inside an options LinearLayout, a text view, a square image, a main container, a banner
 * container and the root RelativeLayout. The protected constructor sets each field once.
 */
package com.telvevel.livevideocall.chat.c;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class GenderSelectBinding extends ViewDataBinding {
  public final FrameLayout mainContainer;

  public final RelativeLayout bannerContainer;

  public final ImageView femaleButton;

  public final ImageView imageSquare;

  public final LinearLayout optionsLayout;

  public final ImageView maleButton;

  public final RelativeLayout rootLayout;

  public final TextView textView;

  /**
   * The root layout is itself a public field here, so the subclass passes it in rather than
   * keeping a private copy.
   */
  protected GenderSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , FrameLayout mainContainer, RelativeLayout bannerContainer, ImageView femaleButton,
      ImageView imageSquare, LinearLayout optionsLayout, ImageView maleButton,
      RelativeLayout rootLayout, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.mainContainer = mainContainer;
    this.bannerContainer = bannerContainer;
    this.femaleButton = femaleButton;
    this.imageSquare = imageSquare;
    this.optionsLayout = optionsLayout;
    this.maleButton = maleButton;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
