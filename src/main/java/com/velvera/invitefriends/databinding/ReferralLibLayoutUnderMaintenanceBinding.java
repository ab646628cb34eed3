/*
 * Exposes the one view of the maintenance layout, its container LinearLayout, with no bindable
 * variables. The inflate and bind factories create it through the data binding library with the
 * default component.
 */
package com.velvera.invitefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvera.invitefriends.R;

/**
 * Binding of referral_lib_layout_under_maintenance: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLayoutUnderMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutMaintenanceContainer;

  /**
   * The subclass supplies the container from its mapped views, and _localFieldCount is passed
   * through unchanged.
   */
  protected ReferralLibLayoutUnderMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutMaintenanceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMaintenanceContainer = layoutMaintenanceContainer;
  }

  /**
   * Lets the caller choose a parent for layout parameters and whether to attach to it.
   */
  @NonNull
  public static ReferralLibLayoutUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibLayoutUnderMaintenanceBinding>inflateInternal(inflater, R.layout.referral_lib_layout_under_maintenance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibLayoutUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ReferralLibLayoutUnderMaintenanceBinding>inflateInternal(inflater, R.layout.referral_lib_layout_under_maintenance, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from the maintenance layout and casts the result to this type.
   */
  public static ReferralLibLayoutUnderMaintenanceBinding bind(@NonNull View view) {
    return (ReferralLibLayoutUnderMaintenanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_layout_under_maintenance);
  }
}
