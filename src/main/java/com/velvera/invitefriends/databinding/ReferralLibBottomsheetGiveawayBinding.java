/*
 * Holds typed references to the views of the giveaway bottom sheet and six bindable variables for
 * that layout. The views include three buttons, a list of past giveaways and text fields, plus two
 * included layouts, a toolbar and a loading layout. Static factories inflate or bind the layout
 * with the default binding component. The setters are abstract; the subclass stores each value,
 * marks the binding dirty and applies the values on its next binding pass. The getters here return
 * whatever was last stored.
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
 * Binding of referral_lib_bottomsheet_giveaway: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibBottomsheetGiveawayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout allContentGroup;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNextGiveaways;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPreviousGiveaways;

  @NonNull
  public final android.widget.LinearLayout headerGroup;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listPastGiveaways;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutGiveawayBinding loadingLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCurrentGiveawayTimer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtEntries;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  /**
   * One listener serves all three buttons in the subclass, so the listener must tell them apart by
   * the clicked view.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Stored and returned by getBaseConfig; setting it schedules a rebind like every other variable.
   */
  @Bindable
  protected com.velvera.invitefriends.shared.model.ReferralConfig mBaseConfig;

  /**
   * Supplies the title text; when it is null, the title adapter receives null.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.home.model.ReferralLibFeature mReferralFeature;

  /**
   * Supplies the entry count shown in txtEntries, turned into a string by the subclass.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway mCurrentGiveaway;

  /**
   * Supplies the subtitle text; when it is null, the subtitle adapter receives null.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo mPageDetails;

  /**
   * Attached to listPastGiveaways on each binding pass; a null value sets a null adapter on the
   * list.
   */
  @Bindable
  protected com.velvera.invitefriends.ui.giveaways.adapter.ReferralLibPreviousGiveawayAdapter mPreviousGiveawayAdapter;

  /**
   * Twelve views and included bindings arrive already resolved from the inflated hierarchy and are
   * assigned once to final fields; the component and local field count go straight to
   * ViewDataBinding.
   */
  protected ReferralLibBottomsheetGiveawayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout allContentGroup, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.button.MaterialButton btnNextGiveaways, com.google.android.material.button.MaterialButton btnPreviousGiveaways, android.widget.LinearLayout headerGroup, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, androidx.recyclerview.widget.RecyclerView listPastGiveaways, com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutGiveawayBinding loadingLayout, androidx.appcompat.widget.AppCompatTextView txtCurrentGiveawayTimer, androidx.appcompat.widget.AppCompatTextView txtEntries, androidx.appcompat.widget.AppCompatTextView txtSubTitle, androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allContentGroup = allContentGroup;
    this.btnContinue = btnContinue;
    this.btnNextGiveaways = btnNextGiveaways;
    this.btnPreviousGiveaways = btnPreviousGiveaways;
    this.headerGroup = headerGroup;
    this.layoutToolbar = layoutToolbar;
    this.listPastGiveaways = listPastGiveaways;
    this.loadingLayout = loadingLayout;
    this.txtCurrentGiveawayTimer = txtCurrentGiveawayTimer;
    this.txtEntries = txtEntries;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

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

  public abstract void setReferralFeature(@Nullable com.velvera.invitefriends.ui.home.model.ReferralLibFeature ReferralFeature);

  @Nullable
  public com.velvera.invitefriends.ui.home.model.ReferralLibFeature getReferralFeature() {
    return mReferralFeature;
  }

  public abstract void setCurrentGiveaway(@Nullable com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway CurrentGiveaway);

  @Nullable
  public com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway getCurrentGiveaway() {
    return mCurrentGiveaway;
  }

  public abstract void setPageDetails(@Nullable com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo PageDetails);

  @Nullable
  public com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo getPageDetails() {
    return mPageDetails;
  }

  /**
   * Implemented by the subclass, which stores the adapter and schedules a rebind; the list
   * receives it only on the next binding pass.
   */
  public abstract void setPreviousGiveawayAdapter(@Nullable com.velvera.invitefriends.ui.giveaways.adapter.ReferralLibPreviousGiveawayAdapter PreviousGiveawayAdapter);

  @Nullable
  public com.velvera.invitefriends.ui.giveaways.adapter.ReferralLibPreviousGiveawayAdapter getPreviousGiveawayAdapter() {
    return mPreviousGiveawayAdapter;
  }

  @NonNull
  public static ReferralLibBottomsheetGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibBottomsheetGiveawayBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_giveaway, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibBottomsheetGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibBottomsheetGiveawayBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_giveaway, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from this layout; the cast depends on the layout ID mapping to this
   * binding type.
   */
  public static ReferralLibBottomsheetGiveawayBinding bind(@NonNull View view) {
    return (ReferralLibBottomsheetGiveawayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_bottomsheet_giveaway);
  }
}
