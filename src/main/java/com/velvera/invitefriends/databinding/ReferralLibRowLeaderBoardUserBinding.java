/*
 * Declares the row binding for one leaderboard entry: four views of
 * referral_lib_row_leader_board_user and the entry's user. A subclass implements setUser and
 * writes rank, name and referral total into the text views. Callers create the row with inflate or
 * bind, then set a user for the next binding pass.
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
 * Binding of referral_lib_row_leader_board_user: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibRowLeaderBoardUserBinding extends ViewDataBinding {
  /**
   * Logo image. The Impl's executeBindings never sets it, so any change to it comes from outside
   * the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAppLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtRank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTotalReferrals;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtUserName;

  @Bindable
  protected com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser mUser;

  /**
   * Arguments arrive in the order the Impl casts them from slots 1 to 4.
   */
  protected ReferralLibRowLeaderBoardUserBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivAppLogo, androidx.appcompat.widget.AppCompatTextView txtRank, androidx.appcompat.widget.AppCompatTextView txtTotalReferrals, androidx.appcompat.widget.AppCompatTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.txtRank = txtRank;
    this.txtTotalReferrals = txtTotalReferrals;
    this.txtUserName = txtUserName;
  }

  public abstract void setUser(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser User);

  @Nullable
  public com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser getUser() {
    return mUser;
  }

  @NonNull
  public static ReferralLibRowLeaderBoardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibRowLeaderBoardUserBinding>inflateInternal(inflater, R.layout.referral_lib_row_leader_board_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibRowLeaderBoardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibRowLeaderBoardUserBinding>inflateInternal(inflater, R.layout.referral_lib_row_leader_board_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from referral_lib_row_leader_board_user.
   */
  public static ReferralLibRowLeaderBoardUserBinding bind(@NonNull View view) {
    return (ReferralLibRowLeaderBoardUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_row_leader_board_user);
  }
}
