/*
 * Declares the typed handle for the social login layout, exposing its continue button. The static
 * inflate overloads create activity_social_login through ViewDataBinding.inflateInternal, either
 * under a parent with attachToRoot or with no parent. The bind overloads return the binding for a
 * view already inflated from that layout. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySocialLoginBinding extends ViewDataBinding {
  /**
   * Set from the view with id btnContinue when the concrete subclass maps the layout.
   */
  @NonNull
  public final android.widget.Button btnContinue;

  protected ActivitySocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialLoginBinding>inflateInternal(inflater, R.layout.activity_social_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root view to the caller.
    return ViewDataBinding.<ActivitySocialLoginBinding>inflateInternal(inflater, R.layout.activity_social_login, null, false, component);
  }

  public static ActivitySocialLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_social_login, because the result is cast to this type.
    return (ActivitySocialLoginBinding)bind(component, view, R.layout.activity_social_login);
  }
}
