/*
 * Binding of a loading layout with no ids and no variables: it carries only the root view. The
 * inflate and bind factories create it with the default component.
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
 * Binding of referral_lib_loading_layout_content_creator: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLoadingLayoutContentCreatorBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, because the layout has no views with ids.
   */
  protected ReferralLibLoadingLayoutContentCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReferralLibLoadingLayoutContentCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibLoadingLayoutContentCreatorBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_content_creator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibLoadingLayoutContentCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the root.
    return ViewDataBinding.<ReferralLibLoadingLayoutContentCreatorBinding>inflateInternal(inflater, R.layout.referral_lib_loading_layout_content_creator, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout and casts the general result to this type.
   */
  public static ReferralLibLoadingLayoutContentCreatorBinding bind(@NonNull View view) {
    return (ReferralLibLoadingLayoutContentCreatorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_loading_layout_content_creator);
  }
}
