/*
 * Declares the views of the animated toast layout (content row, icon and message) on top of the
 * data binding runtime, with static entry points that inflate or bind that layout. Every inflate
 * overload ends in inflateInternal with the toast layout id, and every bind overload in the
 * runtime's bind. When the caller gives no binding component, the default one from DataBindingUtil
 * is used. The runtime builds the concrete subclass that fills the three fields.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutAnimateToastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ShapeableImageView toastIcon;

  @NonNull
  public final AppCompatTextView toastMessage;

  /**
   * _localFieldCount is handed to the runtime, which sizes its table of observed fields from it;
   * the three views arrive already resolved from the inflated hierarchy.
   */
  protected LayoutAnimateToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, ShapeableImageView toastIcon, AppCompatTextView toastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.toastIcon = toastIcon;
    this.toastMessage = toastMessage;
  }

  @NonNull
  public static LayoutAnimateToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAnimateToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnimateToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the toast view comes
    // back unattached.
    return ViewDataBinding.<LayoutAnimateToastBinding>inflateInternal(inflater, R.layout.layout_animate_toast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAnimateToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the toast root gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<LayoutAnimateToastBinding>inflateInternal(inflater, R.layout.layout_animate_toast, null, false, component);
  }

  public static LayoutAnimateToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnimateToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the toast layout, because the runtime returns
    // the binding mapped to that layout id.
    return (LayoutAnimateToastBinding)bind(component, view, R.layout.layout_animate_toast);
  }
}
