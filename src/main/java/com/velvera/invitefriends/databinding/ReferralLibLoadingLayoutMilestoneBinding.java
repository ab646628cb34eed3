/*
 * Gives typed access to the referral_lib_loading_layout_milestone layout: the inflate and bind
 * factories pass that layout id and the default binding component to the ViewDataBinding base,
 * which creates the concrete binding. With no view fields or variables declared, only the root
 * view and base behaviour are exposed.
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
 * Binding of referral_lib_loading_layout_milestone: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLoadingLayoutMilestoneBinding extends ViewDataBinding {
  protected ReferralLibLoadingLayoutMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReferralLibLoadingLayoutMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only supplies layout parameters; adding the returned
    // root to a view tree is up to the caller.
    return ViewDataBinding.<ReferralLibLoadingLayoutMilestoneBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_milestone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibLoadingLayoutMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent-derived layout parameters apply to the root.
    return ViewDataBinding.<ReferralLibLoadingLayoutMilestoneBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_milestone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralLibLoadingLayoutMilestoneBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (ReferralLibLoadingLayoutMilestoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_loading_layout_milestone);
  }
}
