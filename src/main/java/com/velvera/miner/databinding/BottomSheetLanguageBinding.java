/*
 * Typed view holder for bottom_sheet_language that exposes its single ListView and offers static
 * inflate and bind entry points tied to that layout resource. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated component-taking forms,
 * which call ViewDataBinding.inflateInternal or bind. The subclass supplies listLanguage through
 * the protected constructor.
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

public abstract class BottomSheetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView listLanguage;

  protected BottomSheetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ListView listLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLanguage = listLanguage;
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so the caller decides whether the sheet is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLanguageBinding>inflateInternal(inflater, R.layout.bottom_sheet_language, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLanguageBinding>inflateInternal(inflater, R.layout.bottom_sheet_language, null, false, component);
  }

  public static BottomSheetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bottom_sheet_language hierarchy.
    return (BottomSheetLanguageBinding)bind(component, view, R.layout.bottom_sheet_language);
  }
}
