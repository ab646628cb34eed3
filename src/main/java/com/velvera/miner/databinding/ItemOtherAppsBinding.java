/*
 * Declares the binding for the item_other_apps layout: a button, an icon image and a title text
 * view, plus a bindable RewardLimitationAppDetails slot named mData. The subclass fills the view
 * fields and implements setData. The static inflate overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component, which inflate
 * R.layout.item_other_apps. bind wraps a view already inflated from that layout.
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

public abstract class ItemOtherAppsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnGO;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtTitle;

  /**
   * Last value given to setData; getData returns it, or null before any call.
   */
  @Bindable
  protected com.fenrinix.data.base.model.entities.RewardLimitationAppDetails mData;

  /**
   * Views arrive already found by the subclass, in the order button, icon, title.
   */
  protected ItemOtherAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnGO, androidx.appcompat.widget.AppCompatImageView ivIcon, com.google.android.material.textview.MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGO = btnGO;
    this.ivIcon = ivIcon;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete subclass stores the value, flags it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable com.fenrinix.data.base.model.entities.RewardLimitationAppDetails data);

  @Nullable
  public com.fenrinix.data.base.model.entities.RewardLimitationAppDetails getData() {
    return mData;
  }

  @NonNull
  public static ItemOtherAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; with attachToRoot true, the inflated view is added to it.
    return ViewDataBinding.<ItemOtherAppsBinding>inflateInternal(inflater, R.layout.item_other_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemOtherAppsBinding>inflateInternal(inflater, R.layout.item_other_apps, null, false, component);
  }

  public static ItemOtherAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_other_apps for the returned binding to match this type.
    return (ItemOtherAppsBinding)bind(component, view, R.layout.item_other_apps);
  }
}
