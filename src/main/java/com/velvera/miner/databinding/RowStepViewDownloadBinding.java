/*
 * Models the R.layout.row_step_view_download layout as a binding that exposes its ConstraintLayout
 * root and a separate view held in viewLine. The constructor stores both references and takes no
 * data variables. Callers obtain an instance through the inflate overloads, which default the
 * component and delegate to ViewDataBinding.inflateInternal, or through bind for a view that
 * already exists.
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

public abstract class RowStepViewDownloadBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, so the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

  /**
   * A plain View with no type beyond android.view.View, assigned once in the constructor.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * Stores both views exactly as given and does no lookup of its own.
   */
  protected RowStepViewDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootConstraintLayout = rootConstraintLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RowStepViewDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStepViewDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML to inflate, and root only becomes the parent if attachToRoot
    // is true.
    return ViewDataBinding.<RowStepViewDownloadBinding>inflateInternal(inflater, R.layout.row_step_view_download, root, attachToRoot, component);
  }

  @NonNull
  public static RowStepViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStepViewDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the result is returned detached.
    return ViewDataBinding.<RowStepViewDownloadBinding>inflateInternal(inflater, R.layout.row_step_view_download, null, false, component);
  }

  public static RowStepViewDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStepViewDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view and casts the library's result to this type.
    return (RowStepViewDownloadBinding)bind(component, view, R.layout.row_step_view_download);
  }
}
