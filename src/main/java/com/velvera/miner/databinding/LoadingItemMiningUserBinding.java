/*
 * Abstract data-binding holder for the loading_item_mining_user layout, which exposes a
 * ShimmerLayout and one image view. The inflate and bind overloads either supply DataBindingUtil's
 * default component or take one explicitly. All of them end in ViewDataBinding's inflateInternal
 * or bind for this layout ID.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public abstract class LoadingItemMiningUserBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerLayout loadStateProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUser;

  /**
   * The image comes first and the shimmer second; the subclass passes its bindings slots in this
   * order.
   */
  protected LoadingItemMiningUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          final AppCompatImageView iv,
                                          final ShimmerLayout loadStateProgress) {
    super(_bindingComponent, _root, _localFieldCount);
      this.ivUser = iv;
    this.loadStateProgress = loadStateProgress;
  }

  @NonNull
  public static LoadingItemMiningUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LoadingItemMiningUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root is not added anywhere and gets no layout params
    // from a parent.
    return ViewDataBinding.<LoadingItemMiningUserBinding>inflateInternal(inflater, R.layout.loading_item_mining_user, null, false, component);
  }

  @NonNull
  public static LoadingItemMiningUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LoadingItemMiningUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingItemMiningUserBinding>inflateInternal(inflater, R.layout.loading_item_mining_user, root, attachToRoot, component);
  }

  public static LoadingItemMiningUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LoadingItemMiningUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout ID and view is of this type.
    return (LoadingItemMiningUserBinding)bind(component, view, R.layout.loading_item_mining_user);
  }
}
