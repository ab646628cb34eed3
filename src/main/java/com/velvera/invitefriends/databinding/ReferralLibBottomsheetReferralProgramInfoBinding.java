/*
 * Holds the views of the referral program info sheet: continue and milestones buttons, title and
 * description text views, and the included toolbar as its own binding. Only two variables, the
 * click listener and the base config, are bindable. A generated subclass implements their setters,
 * and the getters return the stored fields. inflate builds a new tree; bind wraps one already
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
 * Binding of referral_lib_bottomsheet_referral_program_info: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibBottomsheetReferralProgramInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnMilestones;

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

  /**
   * Views come already mapped from the inflated tree and are kept as given; _localFieldCount sizes
   * the base's observable slots.
   */
  protected ReferralLibBottomsheetReferralProgramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.button.MaterialButton btnMilestones, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, androidx.appcompat.widget.AppCompatTextView txtDescription, androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnMilestones = btnMilestones;
    this.layoutToolbar = layoutToolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The sheet's title and description are both read from this config, so a null config leaves them
   * bound to null.
   */
  public abstract void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig);

  @Nullable
  public com.velvera.invitefriends.shared.model.ReferralConfig getBaseConfig() {
    return mBaseConfig;
  }

  /**
   * root supplies layout params for the top view; the tree is attached to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ReferralLibBottomsheetReferralProgramInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibBottomsheetReferralProgramInfoBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_referral_program_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibBottomsheetReferralProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibBottomsheetReferralProgramInfoBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_referral_program_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing tree inflated from this layout rather than inflating a new one.
   */
  public static ReferralLibBottomsheetReferralProgramInfoBinding bind(@NonNull View view) {
    return (ReferralLibBottomsheetReferralProgramInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_bottomsheet_referral_program_info);
  }
}
