/*
 * Gives typed access to the referral_lib_loading_layout_home layout: the static factories pass
 * that layout id and the default binding component to the ViewDataBinding base, which creates the
 * concrete binding. No views or variables are declared here, so only the root view and the base
 * behaviour are reachable.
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
 * Binding of referral_lib_loading_layout_home: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLoadingLayoutHomeBinding extends ViewDataBinding {
  protected ReferralLibLoadingLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReferralLibLoadingLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used only for layout parameters; adding the root to a
    // tree is left to the caller.
    return ViewDataBinding.<ReferralLibLoadingLayoutHomeBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibLoadingLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<ReferralLibLoadingLayoutHomeBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralLibLoadingLayoutHomeBinding bind(@NonNull View view) {
    // Binds an existing view of this layout and casts the base result to this type.
    return (ReferralLibLoadingLayoutHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_loading_layout_home);
  }
}
