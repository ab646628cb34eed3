/*
 * Declares the typed handle for the welcome layout: a country button and a RecyclerView for
 * avatars. The static inflate overloads create activity_welcome through
 * ViewDataBinding.inflateInternal, either under a parent with attachToRoot or with no parent. The
 * bind overloads return the binding for a view already inflated from that layout. Forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the concrete subclass fills
 * both fields in its constructor.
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

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCountry;

  /**
   * Only the view is exposed; setting an adapter or layout manager on it is left to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAvatars;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCountry, androidx.recyclerview.widget.RecyclerView rvAvatars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountry = btnCountry;
    this.rvAvatars = rvAvatars;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root view to the caller.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_welcome, because the result is cast to this type.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
