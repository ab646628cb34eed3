/*
 * Presents the referral home screen's views to code: share, copy and friends buttons, a show/hide
 * image, a RecyclerView of feature options, text views, linear layouts and a NestedScrollView. It
 * also holds three included layouts, for loading, maintenance and the toolbar, each as its own
 * binding. Four variables (the click listener, base config, home config and feature option
 * adapter) are set through abstract setters that a generated subclass implements, and the getters
 * read back the stored fields. inflate builds the tree; bind wraps one already inflated from this
 * layout.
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
 * Binding of referral_lib_fragment_home: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout additionalOptionGroup;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCopy;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFriends;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnShare;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnShowHideAdditionalFeature;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView featureOptions;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  /**
   * Each included layout is a nested binding with its own variables and pending state, not a bare
   * view.
   */
  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutHomeBinding layoutLoadingHome;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutUnderMaintenanceBinding layoutMaintenance;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final android.widget.LinearLayout referralProgram;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtProgramTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtShareLink;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.velvera.invitefriends.shared.model.ReferralConfig mBaseConfig;

  @Bindable
  protected com.velvera.invitefriends.ui.home.model.ReferralHomeConfig mHomeConfig;

  /**
   * The adapter is a binding input like the others, so it is replaced through setAdapter and read
   * back through getAdapter.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.home.adapter.ReferralLibFeatureOptionAdapter mAdapter;

  /**
   * Takes the views already mapped from the inflated tree, in the same order as the fields, and
   * stores each unchanged; _localFieldCount sizes the base's observable slots.
   */
  protected ReferralLibFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout additionalOptionGroup, com.google.android.material.button.MaterialButton btnCopy, com.google.android.material.button.MaterialButton btnFriends, com.google.android.material.button.MaterialButton btnShare, androidx.appcompat.widget.AppCompatImageView btnShowHideAdditionalFeature, androidx.recyclerview.widget.RecyclerView featureOptions, android.widget.LinearLayout layoutContent, com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutHomeBinding layoutLoadingHome, com.velvera.invitefriends.databinding.ReferralLibLayoutUnderMaintenanceBinding layoutMaintenance, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, android.widget.LinearLayout referralProgram, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatTextView txtProgramTitle, androidx.appcompat.widget.AppCompatTextView txtShareLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalOptionGroup = additionalOptionGroup;
    this.btnCopy = btnCopy;
    this.btnFriends = btnFriends;
    this.btnShare = btnShare;
    this.btnShowHideAdditionalFeature = btnShowHideAdditionalFeature;
    this.featureOptions = featureOptions;
    this.layoutContent = layoutContent;
    this.layoutLoadingHome = layoutLoadingHome;
    this.layoutMaintenance = layoutMaintenance;
    this.layoutToolbar = layoutToolbar;
    this.referralProgram = referralProgram;
    this.scrollView = scrollView;
    this.txtProgramTitle = txtProgramTitle;
    this.txtShareLink = txtShareLink;
  }

  /**
   * Abstract; the subclass in use decides which views receive this listener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig);

  @Nullable
  public com.velvera.invitefriends.shared.model.ReferralConfig getBaseConfig() {
    return mBaseConfig;
  }

  public abstract void setHomeConfig(@Nullable com.velvera.invitefriends.ui.home.model.ReferralHomeConfig HomeConfig);

  @Nullable
  public com.velvera.invitefriends.ui.home.model.ReferralHomeConfig getHomeConfig() {
    return mHomeConfig;
  }

  public abstract void setAdapter(@Nullable com.velvera.invitefriends.ui.home.adapter.ReferralLibFeatureOptionAdapter Adapter);

  /**
   * Null until setAdapter has stored a value.
   */
  @Nullable
  public com.velvera.invitefriends.ui.home.adapter.ReferralLibFeatureOptionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * root supplies layout params for the top view even when attachToRoot is false.
   */
  @NonNull
  public static ReferralLibFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibFragmentHomeBinding>inflateInternal(inflater, R.layout.referral_lib_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ReferralLibFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibFragmentHomeBinding>inflateInternal(inflater, R.layout.referral_lib_fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a tree inflated from this layout and wraps it rather than inflating again.
   */
  public static ReferralLibFragmentHomeBinding bind(@NonNull View view) {
    return (ReferralLibFragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_fragment_home);
  }
}
