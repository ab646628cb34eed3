/*
 * Exposes the milestone level completion sheet: a continue button, a progress indicator, level and
 * reward text views, and the included toolbar as its own binding. Three variables (click listener,
 * base config and milestone level) are set through abstract setters that a generated subclass
 * implements, and the getters read back the stored fields. An instance comes from inflate, which
 * builds the view tree, or from bind, which wraps a tree already inflated from this layout.
 */
package com.velvera.invitefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvera.invitefriends.R;

/**
 * Binding of referral_lib_bottomsheet_milestone_level_completion: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibBottomsheetMilestoneLevelCompletionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressIndicator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtLevel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtReward;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.velvera.invitefriends.shared.model.ReferralConfig mBaseConfig;

  @Bindable
  protected com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone mMilestoneLevel;

  /**
   * _localFieldCount reserves observable slots in the base class; the views come from the tree
   * mapped beforehand and are kept as given.
   */
  protected ReferralLibBottomsheetMilestoneLevelCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, androidx.core.widget.ContentLoadingProgressBar progressIndicator, androidx.appcompat.widget.AppCompatTextView txtLevel, androidx.appcompat.widget.AppCompatTextView txtReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.layoutToolbar = layoutToolbar;
    this.progressIndicator = progressIndicator;
    this.txtLevel = txtLevel;
    this.txtReward = txtReward;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig);

  @Nullable
  public com.velvera.invitefriends.shared.model.ReferralConfig getBaseConfig() {
    return mBaseConfig;
  }

  /**
   * Null is accepted; the level and reward texts are then bound to null on the next pass.
   */
  public abstract void setMilestoneLevel(@Nullable com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone MilestoneLevel);

  @Nullable
  public com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone getMilestoneLevel() {
    return mMilestoneLevel;
  }

  /**
   * With attachToRoot true the new tree is added to root; even when not attaching, root supplies
   * layout params for the top view.
   */
  @NonNull
  public static ReferralLibBottomsheetMilestoneLevelCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibBottomsheetMilestoneLevelCompletionBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_milestone_level_completion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibBottomsheetMilestoneLevelCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibBottomsheetMilestoneLevelCompletionBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_milestone_level_completion, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout and returns the binding for it, reusing the view tree
   * instead of inflating again.
   */
  public static ReferralLibBottomsheetMilestoneLevelCompletionBinding bind(@NonNull View view) {
    return (ReferralLibBottomsheetMilestoneLevelCompletionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_bottomsheet_milestone_level_completion);
  }
}
