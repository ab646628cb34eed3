/*
 * Defines the binding for R.layout.row_setting, with two text views and a bindable Setting
 * variable. A subclass must implement setSetting to store the value and schedule a rebind.
 * getSetting returns whatever was last stored, or null before any call. The static inflate and
 * bind overloads default the component to DataBindingUtil.getDefaultComponent() and hand the
 * layout id to ViewDataBinding.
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

public abstract class RowSettingBinding extends ViewDataBinding {
  /**
   * The view for the setting's title, assigned once from the constructor argument.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtTitle;

  /**
   * The view for the setting's value, set from the constructor together with txtTitle.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtValue;

  @Bindable
  protected com.velvera.miner.ui.settings.model.Setting mSetting;

  /**
   * Only stores the two text views, and the binding data arrives later through setSetting.
   */
  protected RowSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView txtTitle, com.google.android.material.textview.MaterialTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  /**
   * Accepts null, which clears the row's text once bindings run.
   */
  public abstract void setSetting(@Nullable com.velvera.miner.ui.settings.model.Setting setting);

  @Nullable
  public com.velvera.miner.ui.settings.model.Setting getSetting() {
    // Returns the stored field directly, or null if setSetting was never called.
    return mSetting;
  }

  @NonNull
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_setting and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<RowSettingBinding>inflateInternal(inflater, R.layout.row_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view comes back detached.
    return ViewDataBinding.<RowSettingBinding>inflateInternal(inflater, R.layout.row_setting, null, false, component);
  }

  public static RowSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library produces for the existing view to RowSettingBinding.
    return (RowSettingBinding)bind(component, view, R.layout.row_setting);
  }
}
