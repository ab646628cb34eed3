/*
 * Declares the views and bindable variables of the share-pending withdraw sheet layout, plus
 * static helpers that inflate or bind it. The constructor only stores the views it is given. A
 * subclass implements the three abstract setters and pushes their values into the views. The
 * getters return the last value stored in the protected m-fields. Every inflate and bind overload
 * ends at layout resource R.layout.r, and the shorter overloads supply the default binding
 * component.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Each view field is final and set once in the constructor. The fields are public so callers can
 * reach the views directly without looking them up.
 */
public abstract class VallaTixBottomsheetWithdrawSharePendingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFbButton;

  @NonNull
  public final Barrier barrierInstagramButton;

  @NonNull
  public final MaterialButton btnFbPost;

  @NonNull
  public final MaterialButton btnFbStory;

  @NonNull
  public final MaterialButton btnInstagramPost;

  @NonNull
  public final MaterialButton btnInstagramStory;

  @NonNull
  public final AppCompatImageView dividerOne;

  @NonNull
  public final AppCompatImageView dividerTwo;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgBalanceBackground;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final VallaTixLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final AppCompatTextView lblReward;

  @NonNull
  public final VallaTixLoadingLayoutSpecialCodeBinding loadingLayout;

  @NonNull
  public final AppCompatImageView pageHeader;

  @NonNull
  public final LinearProgressIndicator progressView;

  @NonNull
  public final AppCompatTextView txtErrorHint;

  @NonNull
  public final AppCompatTextView txtInstruction;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUserBalance;

  @Bindable
  protected String mRewardAmount;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected VallaTixConfig mWalletConfig;

  protected VallaTixBottomsheetWithdrawSharePendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFbButton, Barrier barrierInstagramButton,
      MaterialButton btnFbPost, MaterialButton btnFbStory, MaterialButton btnInstagramPost,
      MaterialButton btnInstagramStory, AppCompatImageView dividerOne,
      AppCompatImageView dividerTwo, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView imgBalanceBackground,
      NestedScrollView layoutContent, VallaTixLayoutToolbarBinding layoutToolbar,
      AppCompatTextView lblReward, VallaTixLoadingLayoutSpecialCodeBinding loadingLayout,
      AppCompatImageView pageHeader, LinearProgressIndicator progressView,
      AppCompatTextView txtErrorHint, AppCompatTextView txtInstruction,
      AppCompatTextView txtMessage, AppCompatTextView txtSubTitle, AppCompatTextView txtTitle,
      AppCompatTextView txtUserBalance) {
    // _localFieldCount tells the base class how many observable local fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFbButton = barrierFbButton;
    this.barrierInstagramButton = barrierInstagramButton;
    this.btnFbPost = btnFbPost;
    this.btnFbStory = btnFbStory;
    this.btnInstagramPost = btnInstagramPost;
    this.btnInstagramStory = btnInstagramStory;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgBalanceBackground = imgBalanceBackground;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
    this.lblReward = lblReward;
    this.loadingLayout = loadingLayout;
    this.pageHeader = pageHeader;
    this.progressView = progressView;
    this.txtErrorHint = txtErrorHint;
    this.txtInstruction = txtInstruction;
    this.txtMessage = txtMessage;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtUserBalance = txtUserBalance;
  }

  /**
   * A subclass is expected to store the value and schedule a rebind; this class only declares the
   * contract.
   */
  public abstract void setRewardAmount(@Nullable String rewardAmount);

  @Nullable
  public String getRewardAmount() {
    return mRewardAmount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setWalletConfig(@Nullable VallaTixConfig walletConfig);

  @Nullable
  public VallaTixConfig getWalletConfig() {
    return mWalletConfig;
  }

  @NonNull
  public static VallaTixBottomsheetWithdrawSharePendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated forms that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VallaTixBottomsheetWithdrawSharePendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VallaTixBottomsheetWithdrawSharePendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VallaTixBottomsheetWithdrawSharePendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.r under root, attaches it only when attachToRoot is true, and returns the
    // binding for the new view tree.
    return ViewDataBinding.<VallaTixBottomsheetWithdrawSharePendingBinding>inflateInternal(inflater, R.layout.r, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VallaTixBottomsheetWithdrawSharePendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<VallaTixBottomsheetWithdrawSharePendingBinding>inflateInternal(inflater, R.layout.r, null, false, component);
  }

  @Deprecated
  public static VallaTixBottomsheetWithdrawSharePendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout id is passed so that the binding class matching
    // R.layout.r is chosen, and the result is cast to this type.
    return (VallaTixBottomsheetWithdrawSharePendingBinding)bind(component, view, R.layout.r);
  }
}
