/*
 * Exposes the milestone program info sheet: continue and referrals buttons, title and description
 * text views, and the included toolbar as its own binding. The click listener, base config and
 * milestone program info are set through abstract setters that a generated subclass implements,
 * and the getters return the stored fields. inflate builds a new view tree; bind wraps one already
 * inflated from this layout.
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
 * Binding of referral_lib_bottomsheet_milestone_program_info: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibBottomsheetMilestoneProgramInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnReferrals;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.velvera.invitefriends.shared.model.ReferralConfig mBaseConfig;

  @Bindable
  protected com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo mMilestoneProgramInfo;

  /**
   * Receives the views already mapped from the inflated tree and keeps each unchanged;
   * _localFieldCount sizes the base class's observable slots.
   */
  protected ReferralLibBottomsheetMilestoneProgramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.button.MaterialButton btnReferrals, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, androidx.appcompat.widget.AppCompatTextView txtDescription, androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnReferrals = btnReferrals;
    this.layoutToolbar = layoutToolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass binds this single listener to both buttons, so it must tell them apart by the
   * clicked view.
   */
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
   * Null is accepted; title and description are then bound to null on the next pass.
   */
  public abstract void setMilestoneProgramInfo(@Nullable com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo MilestoneProgramInfo);

  @Nullable
  public com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo getMilestoneProgramInfo() {
    return mMilestoneProgramInfo;
  }

  /**
   * Even with attachToRoot false, a non-null root still supplies layout params for the top view.
   */
  @NonNull
  public static ReferralLibBottomsheetMilestoneProgramInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibBottomsheetMilestoneProgramInfoBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_milestone_program_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibBottomsheetMilestoneProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibBottomsheetMilestoneProgramInfoBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_milestone_program_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view tree inflated from this layout and reuses it instead of inflating
   * again.
   */
  public static ReferralLibBottomsheetMilestoneProgramInfoBinding bind(@NonNull View view) {
    return (ReferralLibBottomsheetMilestoneProgramInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_bottomsheet_milestone_program_info);
  }
}
