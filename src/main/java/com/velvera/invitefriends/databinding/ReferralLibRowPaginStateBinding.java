/*
 * Declares the binding for the paging load-state row: an error message, a retry button and two
 * nested loading-placeholder bindings. It has no variables, so callers read its fields and drive
 * visibility and text themselves. Instances come from inflate or bind.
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
 * Binding of referral_lib_row_pagin_state: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibRowPaginStateBinding extends ViewDataBinding {
  /**
   * Error text. The binding never writes to it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loadStateErrorMessage;

  /**
   * A nested binding, not a view. Reach its views through that binding's own fields or its root.
   */
  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutFriendUserBinding loadStateProgressFriends;

  /**
   * Nested binding for the leaderboard placeholder. It comes from slot 1 in the Impl, while the
   * friends one comes from slot 2.
   */
  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutLeaderBoardUserBinding loadStateProgressLeaderboard;

  @NonNull
  public final com.google.android.material.button.MaterialButton loadStateRetry;

  /**
   * The nested bindings are passed in already built, so this class only stores them.
   */
  protected ReferralLibRowPaginStateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView loadStateErrorMessage, com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutFriendUserBinding loadStateProgressFriends, com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutLeaderBoardUserBinding loadStateProgressLeaderboard, com.google.android.material.button.MaterialButton loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgressFriends = loadStateProgressFriends;
    this.loadStateProgressLeaderboard = loadStateProgressLeaderboard;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static ReferralLibRowPaginStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibRowPaginStateBinding>inflateInternal(inflater, R.layout.referral_lib_row_pagin_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibRowPaginStateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibRowPaginStateBinding>inflateInternal(inflater, R.layout.referral_lib_row_pagin_state, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from referral_lib_row_pagin_state.
   */
  public static ReferralLibRowPaginStateBinding bind(@NonNull View view) {
    return (ReferralLibRowPaginStateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_row_pagin_state);
  }
}
