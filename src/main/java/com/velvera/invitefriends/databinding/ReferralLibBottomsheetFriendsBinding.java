/*
 * Holds typed references to the views of the friends bottom sheet and three bindable variables for
 * that layout. It offers static factories that inflate or bind the layout with the default binding
 * component. Two of the references are the bindings of included layouts, a toolbar and a loading
 * layout, rather than plain views, so callers reach their inner views and variables through them.
 * The setters are abstract; the subclass stores each value and schedules a rebind, and the getters
 * here return the stored value.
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
 * Binding of referral_lib_bottomsheet_friends: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibBottomsheetFriendsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutFriendsBinding loadingLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFriends;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  /**
   * Stored for callers and returned by getClickListener; setting it marks the binding dirty in the
   * subclass.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Stored and returned by getBaseConfig; setting it schedules a rebind like the other variables.
   */
  @Bindable
  protected com.velvera.invitefriends.shared.model.ReferralConfig mBaseConfig;

  /**
   * Page details whose page title the subclass writes into txtTitle; when this is null, the
   * adapter receives null text.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralsPage.ReferralLibMyReferralPageDetails mMyReferralsProgramInfo;

  /**
   * Views and included bindings arrive already resolved from the inflated hierarchy and are
   * assigned once to final fields; the component and local field count go straight to
   * ViewDataBinding.
   */
  protected ReferralLibBottomsheetFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutContent, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutFriendsBinding loadingLayout, androidx.recyclerview.widget.RecyclerView rvFriends, androidx.appcompat.widget.AppCompatTextView txtSubTitle, androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
    this.loadingLayout = loadingLayout;
    this.rvFriends = rvFriends;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig);

  @Nullable
  public com.velvera.invitefriends.shared.model.ReferralConfig getBaseConfig() {
    return mBaseConfig;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and requests a
   * rebind; the title changes only on the next binding pass.
   */
  public abstract void setMyReferralsProgramInfo(@Nullable com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralsPage.ReferralLibMyReferralPageDetails MyReferralsProgramInfo);

  @Nullable
  public com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralsPage.ReferralLibMyReferralPageDetails getMyReferralsProgramInfo() {
    return mMyReferralsProgramInfo;
  }

  @NonNull
  public static ReferralLibBottomsheetFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibBottomsheetFriendsBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_friends, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibBottomsheetFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibBottomsheetFriendsBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_friends, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from this layout; the cast depends on the layout ID mapping to this
   * binding type.
   */
  public static ReferralLibBottomsheetFriendsBinding bind(@NonNull View view) {
    return (ReferralLibBottomsheetFriendsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_bottomsheet_friends);
  }
}
