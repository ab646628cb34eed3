/*
 * Declares the row binding for one referred friend: it holds the five views of
 * referral_lib_row_friend and the row's current user. It also offers static ways to inflate or
 * attach the row. A subclass supplies setUser and fills the views. Callers get an instance through
 * inflate or bind, set a user, and the binding framework applies it on its next pass.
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
 * Binding of referral_lib_row_friend: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibRowFriendBinding extends ViewDataBinding {
  /**
   * Avatar image. Like every view field here, it is fixed at construction and never reassigned.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCreditStatus;

  @NonNull
  public final android.widget.LinearLayout layoutCreditStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreditStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtUserName;

  @Bindable
  protected com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser mUser;

  /**
   * _localFieldCount sizes the framework's table of observed fields; the friend Impl passes zero.
   */
  protected ReferralLibRowFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView ivAvatar, androidx.appcompat.widget.AppCompatImageView ivCreditStatus, android.widget.LinearLayout layoutCreditStatus, androidx.appcompat.widget.AppCompatTextView tvCreditStatus, androidx.appcompat.widget.AppCompatTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCreditStatus = ivCreditStatus;
    this.layoutCreditStatus = layoutCreditStatus;
    this.tvCreditStatus = tvCreditStatus;
    this.txtUserName = txtUserName;
  }

  public abstract void setUser(@Nullable com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser User);

  @Nullable
  public com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser getUser() {
    return mUser;
  }

  @NonNull
  public static ReferralLibRowFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibRowFriendBinding>inflateInternal(inflater, R.layout.referral_lib_row_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibRowFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibRowFriendBinding>inflateInternal(inflater, R.layout.referral_lib_row_friend, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from referral_lib_row_friend and casts the framework's result to
   * this type.
   */
  public static ReferralLibRowFriendBinding bind(@NonNull View view) {
    return (ReferralLibRowFriendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_row_friend);
  }
}
