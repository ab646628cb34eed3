/*
 * Declares the typed handle for the settings layout: the included toolbar binding, the settings
 * RecyclerView and one bindable variable, a SettingAdapter. getAdapterSetting reads the variable;
 * setAdapterSetting is left abstract for the concrete subclass, which also pushes the adapter into
 * the list. The static inflate and bind overloads create or look up the binding for
 * activity_settings. The forms without a component argument pass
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSettings;

  /**
   * Holds the adapter last passed to setAdapterSetting and stays null until then; the subclass
   * copies it into rvSettings on the next binding pass.
   */
  @Bindable
  protected com.velvera.miner.ui.settings.adapter.SettingAdapter mAdapterSetting;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar, androidx.recyclerview.widget.RecyclerView rvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvSettings = rvSettings;
  }

  /**
   * Implementations store the adapter, mark it dirty and schedule a rebind rather than touching
   * the list directly.
   */
  public abstract void setAdapterSetting(@Nullable com.velvera.miner.ui.settings.adapter.SettingAdapter adapterSetting);

  @Nullable
  public com.velvera.miner.ui.settings.adapter.SettingAdapter getAdapterSetting() {
    // Returns the stored value, which can be ahead of what rvSettings shows until the scheduled
    // rebind has run.
    return mAdapterSetting;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_settings, because the result is cast to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
