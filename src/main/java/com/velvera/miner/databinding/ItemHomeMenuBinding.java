/*
 * Declares the binding for the item_home_menu layout: four non-null view references filled by the
 * subclass constructor, a bindable HomeMenu slot that only a concrete subclass can set, and static
 * factories. Each inflate overload without a component forwards to the deprecated overload with
 * DataBindingUtil's default component. That overload runs the library's inflateInternal on
 * R.layout.item_home_menu. bind attaches to an already inflated view of the same layout instead of
 * inflating a new one.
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

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtSubTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtTitle;

  /**
   * Holds the last value passed to setHomeMenu. It is protected so the generated subclass writes
   * it while getHomeMenu only reads it; getHomeMenu returns null until a menu is set.
   */
  @Bindable
  protected com.velvera.miner.ui.home.mining.model.HomeMenu mHomeMenu;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve for change listeners.
   */
  protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cardBackground, androidx.appcompat.widget.AppCompatImageView ivLogo, com.google.android.material.textview.MaterialTextView txtSubTitle, com.google.android.material.textview.MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.ivLogo = ivLogo;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the concrete binding can register the value for change tracking and schedule a
   * rebind, not only store it.
   */
  public abstract void setHomeMenu(@Nullable com.velvera.miner.ui.home.mining.model.HomeMenu homeMenu);

  @Nullable
  public com.velvera.miner.ui.home.mining.model.HomeMenu getHomeMenu() {
    return mHomeMenu;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
  }

  public static ItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view was inflated from item_home_menu, since bind resolves
    // the binding by that layout id.
    return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
  }
}
