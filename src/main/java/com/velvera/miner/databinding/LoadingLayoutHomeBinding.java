/*
 * Declares the binding for the loading_layout_home layout, exposing only its root LinearLayout as
 * layoutDefault and no variables. Inflate overloads lacking a component forward to the deprecated
 * ones with DataBindingUtil's default component. Those call inflateInternal on
 * R.layout.loading_layout_home. bind wraps a view already inflated from that layout.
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

public abstract class LoadingLayoutHomeBinding extends ViewDataBinding {
  /**
   * Non-null root container, assigned once by the subclass constructor.
   */
  @NonNull
  public final android.widget.LinearLayout layoutDefault;

  /**
   * _localFieldCount is the number of observable slots the library reserves; the subclass passes
   * zero.
   */
  protected LoadingLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDefault = layoutDefault;
  }

  @NonNull
  public static LoadingLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<LoadingLayoutHomeBinding>inflateInternal(inflater, R.layout.loading_layout_home, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used here, so parent layout parameters are not applied.
    return ViewDataBinding.<LoadingLayoutHomeBinding>inflateInternal(inflater, R.layout.loading_layout_home, null, false, component);
  }

  public static LoadingLayoutHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from loading_layout_home for the returned binding to be of this type.
    return (LoadingLayoutHomeBinding)bind(component, view, R.layout.loading_layout_home);
  }
}
