/*
 * Holds the two toolbar image buttons and the three bindable values that the toolbar layout reads,
 * leaving the setters to a subclass that also schedules the rebind. Instances come from the
 * inflate and bind factories, which build the binding through the data binding library with the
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
 * Binding of referral_lib_layout_toolbar: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnInfo;

  /**
   * Shared by both buttons once bound; it is null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Defaults to false, so until setShowClose(true) is called, the subclass passes true to setGone
   * for the close button on every pass.
   */
  @Bindable
  protected boolean mShowClose;

  @Bindable
  protected boolean mShowInfo;

  protected ReferralLibLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnClose, androidx.appcompat.widget.AppCompatImageView btnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnInfo = btnInfo;
  }

  /**
   * The setters are abstract so that the subclass can raise its dirty flag with each change. The
   * getters return the stored fields directly.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setShowClose(boolean ShowClose);

  public boolean getShowClose() {
    return mShowClose;
  }

  public abstract void setShowInfo(boolean ShowInfo);

  public boolean getShowInfo() {
    return mShowInfo;
  }

  @NonNull
  public static ReferralLibLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibLayoutToolbarBinding>inflateInternal(inflater, R.layout.referral_lib_layout_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ReferralLibLayoutToolbarBinding>inflateInternal(inflater, R.layout.referral_lib_layout_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from the toolbar layout, and casts the general ViewDataBinding
   * result to this type.
   */
  public static ReferralLibLayoutToolbarBinding bind(@NonNull View view) {
    return (ReferralLibLayoutToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_layout_toolbar);
  }
}
