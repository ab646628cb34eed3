/*
 * Declares the typed handle for the notifications layout: the included toolbar's own binding and
 * the notifications RecyclerView. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, either under a parent with attachToRoot or with no parent. The
 * bind overloads instead return the binding for a view already inflated from
 * activity_notifications. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass fills both fields in its
 * constructor.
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

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout rather than a plain View, so the toolbar's
   * own fields and setters are reached through it.
   */
  @NonNull
  public final com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotifications;

  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar, androidx.recyclerview.widget.RecyclerView rvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvNotifications = rvNotifications;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  /**
   * The view must come from activity_notifications, because the result is cast to this type.
   */
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
