/*
 * Abstract data-binding holder for the loading_item_notification layout, exposing a ShimmerLayout,
 * a ShapeableImageView and four plain placeholder views. The inflate and bind overloads either
 * supply DataBindingUtil's default component or take one explicitly. Each ends in
 * ViewDataBinding's inflateInternal or bind for this layout ID.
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

public abstract class LoadingItemNotificationBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerLayout layoutLoadingDefault;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivNotification;

  /**
   * txtAmount, txtDesc, txtDesc2 and txtTitle are plain View, so no text methods are available
   * through them.
   */
  @NonNull
  public final View txtAmount;

  @NonNull
  public final View txtDesc;

  @NonNull
  public final View txtDesc2;

  @NonNull
  public final View txtTitle;

  /**
   * The parameter order is icon, shimmer, amount, desc, desc2, title, which differs from the field
   * order above. A subclass must pass views in this parameter order, and icon is stored as
   * ivNotification.
   */
  protected LoadingItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final com.google.android.material.imageview.ShapeableImageView icon,
      final ShimmerLayout layoutLoadingDefault, @NonNull final View txtAmount,
      @NonNull final View txtDesc, @NonNull final View txtDesc2, @NonNull final View txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
      this.ivNotification = icon;
    this.layoutLoadingDefault = layoutLoadingDefault;
      this.txtAmount = txtAmount;
      this.txtDesc = txtDesc;
      this.txtDesc2 = txtDesc2;
      this.txtTitle = txtTitle;
     }

  @NonNull
  public static LoadingItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LoadingItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root is not added anywhere and gets no layout params
    // from a parent.
    return ViewDataBinding.<LoadingItemNotificationBinding>inflateInternal(inflater, R.layout.loading_item_notification, null, false, component);
  }

  @NonNull
  public static LoadingItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LoadingItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<LoadingItemNotificationBinding>inflateInternal(inflater, R.layout.loading_item_notification, root, attachToRoot, component);
  }

  public static LoadingItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LoadingItemNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout ID and view is of this type.
    return (LoadingItemNotificationBinding)bind(component, view, R.layout.loading_item_notification);
  }
}
