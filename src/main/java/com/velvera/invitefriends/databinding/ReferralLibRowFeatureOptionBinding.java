/*
 * Exposes the four views of the referral_lib_row_feature_option layout as final fields and keeps
 * the two bindable values, a ReferralLibFeature and a click listener, that the concrete binding
 * writes into them. Getters read the stored fields directly, while the setters are abstract, so
 * storing a value and scheduling a rebind happen in the subclass. The inflate and bind factories
 * pass the layout id and default binding component to the ViewDataBinding base, which builds that
 * subclass.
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
 * Binding of referral_lib_row_feature_option: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibRowFeatureOptionBinding extends ViewDataBinding {
  /**
   * Icon view; each binding pass sets its image from the current feature.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFeatureIcon;

  /**
   * Root row of the layout, mapped from slot 0; the click listener is set on this whole row.
   */
  @NonNull
  public final android.widget.LinearLayout rowFeatureOption;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtFeatureSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtFeatureTitle;

  /**
   * Feature last passed to setReferralFeature; while null, the icon adapter gets null and both
   * text views are bound with null.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.home.model.ReferralLibFeature mReferralFeature;

  /**
   * Listener applied to the row on each pass; null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The subclass passes views it has already found, in the order icon, row, subtitle, title,
   * matching its casts from the mapped array.
   */
  protected ReferralLibRowFeatureOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivFeatureIcon, android.widget.LinearLayout rowFeatureOption, androidx.appcompat.widget.AppCompatTextView txtFeatureSubTitle, androidx.appcompat.widget.AppCompatTextView txtFeatureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeatureIcon = ivFeatureIcon;
    this.rowFeatureOption = rowFeatureOption;
    this.txtFeatureSubTitle = txtFeatureSubTitle;
    this.txtFeatureTitle = txtFeatureTitle;
  }

  /**
   * Implementations store the value and mark the binding dirty so the next pass reapplies it.
   */
  public abstract void setReferralFeature(@Nullable com.velvera.invitefriends.ui.home.model.ReferralLibFeature ReferralFeature);

  @Nullable
  public com.velvera.invitefriends.ui.home.model.ReferralLibFeature getReferralFeature() {
    return mReferralFeature;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * returned row to a view tree.
   */
  @NonNull
  public static ReferralLibRowFeatureOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibRowFeatureOptionBinding>inflateInternal(inflater, R.layout.referral_lib_row_feature_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the row gets no parent-derived layout parameters.
   */
  @NonNull
  public static ReferralLibRowFeatureOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibRowFeatureOptionBinding>inflateInternal(inflater, R.layout.referral_lib_row_feature_option, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralLibRowFeatureOptionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, casting the base result to this type.
    return (ReferralLibRowFeatureOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_row_feature_option);
  }
}
