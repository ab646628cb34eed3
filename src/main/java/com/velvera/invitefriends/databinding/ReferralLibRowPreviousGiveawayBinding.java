/*
 * Declares the binding for one past-giveaway row: three text views of
 * referral_lib_row_previous_giveaway and the giveaway shown in them. A subclass implements
 * setGiveaway and fills the views. Callers inflate or bind the row, then set a giveaway for the
 * next binding pass.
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
 * Binding of referral_lib_row_previous_giveaway: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibRowPreviousGiveawayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtPrize;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtWinner;

  @Bindable
  protected com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway mGiveaway;

  /**
   * Arguments must come in the order prize, title, winner. A swap would put text in the wrong
   * field.
   */
  protected ReferralLibRowPreviousGiveawayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView txtPrize, androidx.appcompat.widget.AppCompatTextView txtTitle, androidx.appcompat.widget.AppCompatTextView txtWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPrize = txtPrize;
    this.txtTitle = txtTitle;
    this.txtWinner = txtWinner;
  }

  /**
   * The implementation stores the giveaway, marks the row for rebind and fills the three text
   * views.
   */
  public abstract void setGiveaway(@Nullable com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway Giveaway);

  @Nullable
  public com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway getGiveaway() {
    return mGiveaway;
  }

  @NonNull
  public static ReferralLibRowPreviousGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibRowPreviousGiveawayBinding>inflateInternal(inflater, R.layout.referral_lib_row_previous_giveaway, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibRowPreviousGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibRowPreviousGiveawayBinding>inflateInternal(inflater, R.layout.referral_lib_row_previous_giveaway, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from referral_lib_row_previous_giveaway.
   */
  public static ReferralLibRowPreviousGiveawayBinding bind(@NonNull View view) {
    return (ReferralLibRowPreviousGiveawayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_row_previous_giveaway);
  }
}
