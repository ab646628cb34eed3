/*
 * Gives typed access to the referral_lib_loading_layout_friends layout: each static factory passes
 * that layout id and the default binding component to the ViewDataBinding base, which builds the
 * concrete binding. No view fields or variables are declared, so callers get the root view and the
 * base behaviour only.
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
 * Binding of referral_lib_loading_layout_friends: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLoadingLayoutFriendsBinding extends ViewDataBinding {
  protected ReferralLibLoadingLayoutFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root to a view tree itself.
   */
  @NonNull
  public static ReferralLibLoadingLayoutFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibLoadingLayoutFriendsBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_friends, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static ReferralLibLoadingLayoutFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibLoadingLayoutFriendsBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_friends, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the base result is cast to this type.
   */
  public static ReferralLibLoadingLayoutFriendsBinding bind(@NonNull View view) {
    return (ReferralLibLoadingLayoutFriendsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_loading_layout_friends);
  }
}
