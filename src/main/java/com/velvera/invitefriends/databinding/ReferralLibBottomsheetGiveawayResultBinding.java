/*
 * Declares the typed view holder for the giveaway result bottom sheet. It exposes the continue
 * button, the result image, the included toolbar's binding and two text views, along with five
 * bindable variables that a concrete subclass turns into view state. Callers get an instance from
 * inflate or bind, push values in through the abstract setters, and can read them back through the
 * getters, which return the stored field without touching any view. Both inflate overloads and
 * bind use DataBindingUtil's default component, so an app-wide binding component also applies to
 * this layout.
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
 * Binding of referral_lib_bottomsheet_giveaway_result: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibBottomsheetGiveawayResultBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivResult;

  /**
   * This is a nested binding for the included toolbar layout, not a View, and the subclass drives
   * its variables during each binding pass.
   */
  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtWinner;

  /**
   * The listener is attached to btnContinue only when the next binding pass runs, not when it is
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.velvera.invitefriends.shared.model.ReferralConfig mBaseConfig;

  @Bindable
  protected com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway mGiveaway;

  @Bindable
  protected com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo mGiveawayPageDetails;

  /**
   * This is a primitive, so it reads false until set. The subclass uses it to pick both the result
   * icon and whether the winner or loser title is shown.
   */
  @Bindable
  protected boolean mIsUserWinner;

  /**
   * The subclass passes its views in this exact parameter order, cast from fixed slots of its
   * bindings array, so any reorder here must be matched there.
   */
  protected ReferralLibBottomsheetGiveawayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, androidx.appcompat.widget.AppCompatImageView ivResult, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, androidx.appcompat.widget.AppCompatTextView txtTitle, androidx.appcompat.widget.AppCompatTextView txtWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivResult = ivResult;
    this.layoutToolbar = layoutToolbar;
    this.txtTitle = txtTitle;
    this.txtWinner = txtWinner;
  }

  /**
   * Each implementation stores the value, marks the binding dirty and requests a rebind, so the
   * views change on a later pass rather than inside this call.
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

  public abstract void setGiveaway(@Nullable com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway Giveaway);

  @Nullable
  public com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway getGiveaway() {
    return mGiveaway;
  }

  public abstract void setGiveawayPageDetails(@Nullable com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo GiveawayPageDetails);

  @Nullable
  public com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo getGiveawayPageDetails() {
    return mGiveawayPageDetails;
  }

  public abstract void setIsUserWinner(boolean IsUserWinner);

  public boolean getIsUserWinner() {
    return mIsUserWinner;
  }

  @NonNull
  public static ReferralLibBottomsheetGiveawayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibBottomsheetGiveawayResultBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_giveaway_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibBottomsheetGiveawayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ReferralLibBottomsheetGiveawayResultBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_giveaway_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated referral_lib_bottomsheet_giveaway_result layout,
   * because the layout id passed here selects which binding class is built.
   */
  public static ReferralLibBottomsheetGiveawayResultBinding bind(@NonNull View view) {
    return (ReferralLibBottomsheetGiveawayResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_bottomsheet_giveaway_result);
  }
}
