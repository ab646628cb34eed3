/*
 * Binding for R.layout.include_blur_view, whose root is itself the custom BlurView, exposed as
 * blurView. The inflate overloads build the view tree from the layout, and the bind overloads wrap
 * a tree that already exists. Each short overload adds DataBindingUtil's default component and
 * forwards to its longer form.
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

public abstract class IncludeBlurViewBinding extends ViewDataBinding {
  @NonNull
  public final com.velvera.miner.shared.views.BlurView blurView;

  /**
   * blurView is final and set once here. The implementation passes the root view itself.
   */
  protected IncludeBlurViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velvera.miner.shared.views.BlurView blurView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
  }

  @NonNull
  public static IncludeBlurViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBlurViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding typed as this class.
    return ViewDataBinding.<IncludeBlurViewBinding>inflateInternal(inflater, R.layout.include_blur_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBlurViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBlurViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeBlurViewBinding>inflateInternal(inflater, R.layout.include_blur_view, null, false, component);
  }

  public static IncludeBlurViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBlurViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the BlurView root inflated from include_blur_view.
    return (IncludeBlurViewBinding)bind(component, view, R.layout.include_blur_view);
  }
}
