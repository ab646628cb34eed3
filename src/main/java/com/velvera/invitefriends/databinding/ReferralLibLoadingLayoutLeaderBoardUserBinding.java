/*
 * Gives typed access to the referral_lib_loading_layout_leader_board_user layout: its static
 * factories hand that layout id and the default binding component to the ViewDataBinding base,
 * which builds the concrete binding. No view fields or bindable variables are declared, so callers
 * only receive the root view and the base class behaviour.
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
 * Binding of referral_lib_loading_layout_leader_board_user: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLoadingLayoutLeaderBoardUserBinding extends ViewDataBinding {
  protected ReferralLibLoadingLayoutLeaderBoardUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReferralLibLoadingLayoutLeaderBoardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent serves only for layout parameters, and the caller is
    // responsible for adding the returned root to a view tree.
    return ViewDataBinding.<ReferralLibLoadingLayoutLeaderBoardUserBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_leader_board_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibLoadingLayoutLeaderBoardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no parent-derived layout parameters.
    return ViewDataBinding.<ReferralLibLoadingLayoutLeaderBoardUserBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_leader_board_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralLibLoadingLayoutLeaderBoardUserBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout; the base result is cast to this type.
    return (ReferralLibLoadingLayoutLeaderBoardUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_loading_layout_leader_board_user);
  }
}
