/*
 * Typed access to the landing layout's single progress bar, set once in the constructor. The
 * inflate overloads build the binding from activity_landing, with or without a parent, and the
 * bind overloads attach it to an existing root. Every overload without a component argument passes
 * the default binding component. It holds no layout variables.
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

public abstract class ActivityLandingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressView;

  protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  /**
   * root provides the layout parameters. With attachToRoot true, the inflated view is also added
   * to root.
   */
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated activity_landing.
   */
  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
  }
}
