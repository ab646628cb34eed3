/*
 * Declares the typed view holder for the bottom_sheet_other_earning_app layout: one final field
 * per view with an id, three bindable variables (an adapter, a reward-limit config and a click
 * listener), and static factories that inflate or bind the layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the library returns
 * the concrete subclass that implements the abstract setters. Callers set the variables through
 * those setters, while the getters here only read the protected fields that the subclass writes.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.miner.R;
import com.velvera.miner.ui.limitreach.OtherAppAdapter;
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig;

public abstract class BottomSheetOtherEarningAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final AppCompatImageView dialogBackground;

  @NonNull
  public final Guideline dialogBackgroundEnd;

  @NonNull
  public final Guideline dialogBackgroundStart;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageDialogHeader;

  @NonNull
  public final AppCompatImageView listHeaderIcon;

  /**
   * List of other earning apps; it gets the adapter passed to setAdapterApps on the next binding
   * pass.
   */
  @NonNull
  public final RecyclerView otherApps;

  /**
   * Header above the list, filled from the config's checkOutAppDesc text.
   */
  @NonNull
  public final TextView txtListHeader;

  /**
   * Shows the config's description text.
   */
  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * Shows the config's title text.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Written by setAdapterApps in the subclass; it is null until that setter is called.
   */
  @Bindable
  protected OtherAppAdapter mAdapterApps;

  /**
   * Written by setConfig in the subclass; the text views read its title, description and
   * checkOutAppDesc.
   */
  @Bindable
  protected RewardLimitationDataConfig mConfig;

  @Bindable
  protected View.OnClickListener mListener;

  protected BottomSheetOtherEarningAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, ConstraintLayout contentParent,
      AppCompatImageView dialogBackground, Guideline dialogBackgroundEnd,
      Guideline dialogBackgroundStart, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, AppCompatImageView imageDialogHeader,
      AppCompatImageView listHeaderIcon, RecyclerView otherApps, TextView txtListHeader,
      AppCompatTextView txtMessage, AppCompatTextView txtTitle) {
    // The local field count is the number of observable fields the binding watches; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentParent = contentParent;
    this.dialogBackground = dialogBackground;
    this.dialogBackgroundEnd = dialogBackgroundEnd;
    this.dialogBackgroundStart = dialogBackgroundStart;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageDialogHeader = imageDialogHeader;
    this.listHeaderIcon = listHeaderIcon;
    this.otherApps = otherApps;
    this.txtListHeader = txtListHeader;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete binding implements this by storing the adapter, marking it dirty and scheduling a
   * rebind.
   */
  public abstract void setAdapterApps(@Nullable OtherAppAdapter adapterApps);

  @Nullable
  public OtherAppAdapter getAdapterApps() {
    return mAdapterApps;
  }

  public abstract void setConfig(@Nullable RewardLimitationDataConfig config);

  @Nullable
  public RewardLimitationDataConfig getConfig() {
    return mConfig;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static BottomSheetOtherEarningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is not attached to anything.
   */
  @NonNull
  public static BottomSheetOtherEarningAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOtherEarningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view stays detached until the caller adds it to a parent.
    return ViewDataBinding.<BottomSheetOtherEarningAppBinding>inflateInternal(inflater, R.layout.bottom_sheet_other_earning_app, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetOtherEarningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOtherEarningAppBinding>inflateInternal(inflater, R.layout.bottom_sheet_other_earning_app, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static BottomSheetOtherEarningAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOtherEarningAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast assumes the view was
    // inflated from this layout.
    return (BottomSheetOtherEarningAppBinding)bind(component, view, R.layout.bottom_sheet_other_earning_app);
  }
}
