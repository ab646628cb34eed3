/*
 * Gives typed access to the referral_lib_loading_layout_leader_board layout: inflate and bind
 * forward that layout id with the default binding component to the ViewDataBinding base, which
 * produces the concrete binding. Since no view fields or variables are declared, callers reach the
 * root view and the inherited binding behaviour only.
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
 * Binding of referral_lib_loading_layout_leader_board: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLoadingLayoutLeaderBoardBinding extends ViewDataBinding {
  protected ReferralLibLoadingLayoutLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReferralLibLoadingLayoutLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false the parent only contributes layout parameters, and the caller must
    // place the returned root in a view tree.
    return ViewDataBinding.<ReferralLibLoadingLayoutLeaderBoardBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_leader_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibLoadingLayoutLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no parent-derived layout parameters are applied.
    return ViewDataBinding.<ReferralLibLoadingLayoutLeaderBoardBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_leader_board, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralLibLoadingLayoutLeaderBoardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, casting the base result to this type.
    return (ReferralLibLoadingLayoutLeaderBoardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_loading_layout_leader_board);
  }
}
