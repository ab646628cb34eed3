/*
 * Abstract data-binding holder for the loading_item_leader_board layout, exposing five views of a
 * row built on a ShimmerLayout. The inflate and bind overloads differ only in whether they supply
 * DataBindingUtil's default component or take one explicitly. Each ends in ViewDataBinding's
 * inflateInternal or bind, which return the binding instance for this layout.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public abstract class LoadingItemLeaderBoardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUser;
  @NonNull
  public final ShimmerLayout layoutLoadingDefault;

  /**
   * lblMiningTime, txtMiningTime and txtUserName are plain View, so they expose no text methods
   * here.
   */
  @NonNull
  public final View lblMiningTime;
  @NonNull
  public final View txtMiningTime;

  @NonNull
  public final View txtUserName;

  /**
   * Views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected LoadingItemLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          final androidx.appcompat.widget.AppCompatImageView ivUser,
                                          @NonNull final ShimmerLayout layoutLoadingDefault,
                                          @NonNull final View lblMiningTime,
                                          @NonNull final View txtMiningTime,
                                          @NonNull final View txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
      this.ivUser = ivUser;
    this.layoutLoadingDefault = layoutLoadingDefault;
      this.lblMiningTime = lblMiningTime;
      this.txtMiningTime = txtMiningTime;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static LoadingItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so one installed through DataBindingUtil applies without the
    // caller supplying it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LoadingItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root is not added anywhere and gets no layout params
    // from a parent.
    return ViewDataBinding.<LoadingItemLeaderBoardBinding>inflateInternal(inflater, R.layout.loading_item_leader_board, null, false, component);
  }

  @NonNull
  public static LoadingItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LoadingItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which binding to create; the returned object is expected
    // to be of this type.
    return ViewDataBinding.<LoadingItemLeaderBoardBinding>inflateInternal(inflater, R.layout.loading_item_leader_board, root, attachToRoot, component);
  }

  public static LoadingItemLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LoadingItemLeaderBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout ID and view is of this type.
    return (LoadingItemLeaderBoardBinding)bind(component, view, R.layout.loading_item_leader_board);
  }
}
