/*
 * Gives typed access to the referral_lib_loading_layout_giveaway layout: the inflate and bind
 * factories hand that layout id and the default binding component to the ViewDataBinding base,
 * which creates the concrete binding. The type adds no view fields and no variables, so only the
 * root view and base behaviour are exposed.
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
 * Binding of referral_lib_loading_layout_giveaway: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLoadingLayoutGiveawayBinding extends ViewDataBinding {
  protected ReferralLibLoadingLayoutGiveawayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReferralLibLoadingLayoutGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only provides layout parameters; the caller adds the
    // returned root to a view tree.
    return ViewDataBinding.<ReferralLibLoadingLayoutGiveawayBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_giveaway, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibLoadingLayoutGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent-derived layout parameters apply.
    return ViewDataBinding.<ReferralLibLoadingLayoutGiveawayBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_giveaway, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralLibLoadingLayoutGiveawayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, casting the base result to this type.
    return (ReferralLibLoadingLayoutGiveawayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_loading_layout_giveaway);
  }
}
