/*
 * Declares the typed handle for the country bottom sheet layout, exposing its ListView. The static
 * inflate overloads create bottom_sheet_country through ViewDataBinding.inflateInternal, either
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

public abstract class BottomSheetCountryBinding extends ViewDataBinding {
  /**
   * Set from the view with id listCountry; giving it an adapter is left to the caller.
   */
  @NonNull
  public final android.widget.ListView listCountry;

  protected BottomSheetCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ListView listCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCountry = listCountry;
  }

  @NonNull
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCountryBinding>inflateInternal(inflater, R.layout.bottom_sheet_country, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root view to the caller.
    return ViewDataBinding.<BottomSheetCountryBinding>inflateInternal(inflater, R.layout.bottom_sheet_country, null, false, component);
  }

  public static BottomSheetCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_sheet_country, because the result is cast to this type.
    return (BottomSheetCountryBinding)bind(component, view, R.layout.bottom_sheet_country);
  }
}
