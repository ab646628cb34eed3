/*
 * Declares the typed view holder for the bottom_sheet_rate layout: final fields for its buttons,
 * guidelines, images, texts, dividers and progress bar, one bindable click listener, and static
 * factories that inflate or bind the layout. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.bottom_sheet_rate, and the result is the concrete subclass that implements
 * setClickListener and attaches click handling to the close, yes and no buttons.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetRateBinding extends ViewDataBinding {
  /**
   * Close icon; its clicks go to the shared click listener.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Its clicks go to the shared click listener, which receives this button as the clicked view.
   */
  @NonNull
  public final MaterialButton btnNo;

  /**
   * Its clicks go to the same listener as the other buttons, which receives this button as the
   * clicked view.
   */
  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStars;

  @NonNull
  public final ConstraintLayout layoutMainContainer;

  @NonNull
  public final AppCompatTextView lblOr;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessageTitle;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  /**
   * One listener serves all three buttons, so it has to tell them apart by the view passed to
   * onClick.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected BottomSheetRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, MaterialButton btnNo, MaterialButton btnYes,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, AppCompatImageView ivLogo, AppCompatImageView ivStars,
      ConstraintLayout layoutMainContainer, AppCompatTextView lblOr, ProgressBar progressView,
      AppCompatTextView txtMessage, AppCompatTextView txtMessageTitle,
      AppCompatTextView txtSubTitle, AppCompatTextView txtTitle, View viewDividerLeft,
      View viewDividerRight) {
    // The concrete subclass passes 0 here, because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivLogo = ivLogo;
    this.ivStars = ivStars;
    this.layoutMainContainer = layoutMainContainer;
    this.lblOr = lblOr;
    this.progressView = progressView;
    this.txtMessage = txtMessage;
    this.txtMessageTitle = txtMessageTitle;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  /**
   * The concrete binding stores the listener; its click forwarders read it again on every click.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with the default binding component and adds the view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the view detached.
    return ViewDataBinding.<BottomSheetRateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static BottomSheetRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_rate.
    return (BottomSheetRateBinding)bind(component, view, R.layout.bottom_sheet_rate);
  }
}
