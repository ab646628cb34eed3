/*
 * Typed binding for R.layout.item_coin_view with no exposed views. It gives callers inflate
 * overloads for new trees and bind overloads for existing views. The shorter forms add
 * DataBindingUtil's default component, and every path ends in ViewDataBinding with the coin layout
 * id.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public abstract class ItemCoinViewBinding extends ViewDataBinding {
  protected ItemCoinViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCoinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinViewBinding>inflateInternal(inflater, R.layout.item_coin_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses the same layout id as the other overloads, with root set to null and attachToRoot to
    // false.
    return ViewDataBinding.<ItemCoinViewBinding>inflateInternal(inflater, R.layout.item_coin_view, null, false, component);
  }

  public static ItemCoinViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for the coin layout id, and the result is cast to this
    // type.
    return (ItemCoinViewBinding)bind(component, view, R.layout.item_coin_view);
  }
}
