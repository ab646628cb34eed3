/*
 * Declares the view references and bindable variables of the milestone bottom sheet layout. It
 * creates bindings either by inflating that layout or by attaching to a view that is already
 * inflated. The constructor only stores the views it receives;
 * ReferralLibBottomsheetMileStoneBindingImpl maps those views from the layout and supplies the
 * abstract setters, which decide whether a change causes a rebind. Each getter returns the last
 * stored value, which is null until its setter runs.
 */
package com.velvera.invitefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.invitefriends.R;
import com.velvera.invitefriends.shared.model.ReferralConfig;
import com.velvera.invitefriends.ui.milestone.adapter.ReferralLibMileStoneAdapter;
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ReferralLibBottomsheetMileStoneBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentMain;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivMileStone;

  @NonNull
  public final ShapeableImageView ivMileStoneBackground;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views, so their
   * variables are set through those objects.
   */
  @NonNull
  public final ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ReferralLibLoadingLayoutMilestoneBinding loadingLayout;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtMileStoneSubTitle;

  @NonNull
  public final AppCompatTextView txtMileStoneTitle;

  @Bindable
  protected ReferralLibMileStoneAdapter mMileStoneAdapter;

  @Bindable
  protected ReferralLibMilestoneInfo mMilestoneProgramInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ReferralConfig mBaseConfig;

  /**
   * _localFieldCount is the number of child objects the base class watches for changes. The
   * constructor stores each argument as given and performs no checks.
   */
  protected ReferralLibBottomsheetMileStoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView contentMain, Guideline guideLineBottom,
      Guideline guideLineEnd, Guideline guideLineStart, Guideline guideLineTop,
      AppCompatImageView ivMileStone, ShapeableImageView ivMileStoneBackground,
      ReferralLibLayoutToolbarBinding layoutToolbar,
      ReferralLibLoadingLayoutMilestoneBinding loadingLayout, ConstraintLayout parentContainer,
      RecyclerView recyclerView, AppCompatTextView txtMileStoneSubTitle,
      AppCompatTextView txtMileStoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivMileStone = ivMileStone;
    this.ivMileStoneBackground = ivMileStoneBackground;
    this.layoutToolbar = layoutToolbar;
    this.loadingLayout = loadingLayout;
    this.parentContainer = parentContainer;
    this.recyclerView = recyclerView;
    this.txtMileStoneSubTitle = txtMileStoneSubTitle;
    this.txtMileStoneTitle = txtMileStoneTitle;
  }

  /**
   * Abstract, so the implementation decides which setters mark dirty flags and request a rebind.
   */
  public abstract void setMileStoneAdapter(@Nullable ReferralLibMileStoneAdapter MileStoneAdapter);

  @Nullable
  public ReferralLibMileStoneAdapter getMileStoneAdapter() {
    return mMileStoneAdapter;
  }

  public abstract void setMilestoneProgramInfo(@Nullable ReferralLibMilestoneInfo MilestoneProgramInfo);

  @Nullable
  public ReferralLibMilestoneInfo getMilestoneProgramInfo() {
    return mMilestoneProgramInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBaseConfig(@Nullable ReferralConfig BaseConfig);

  @Nullable
  public ReferralConfig getBaseConfig() {
    return mBaseConfig;
  }

  @NonNull
  public static ReferralLibBottomsheetMileStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralLibBottomsheetMileStoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and no layout params from a parent are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReferralLibBottomsheetMileStoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralLibBottomsheetMileStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates referral_lib_bottomsheet_mile_stone and returns the binding created
    // for it. With attachToRoot true, the root view is also added to root.
    return ViewDataBinding.<ReferralLibBottomsheetMileStoneBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_mile_stone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReferralLibBottomsheetMileStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferralLibBottomsheetMileStoneBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_mile_stone, null, false, component);
  }

  @Deprecated
  public static ReferralLibBottomsheetMileStoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind returns a general ViewDataBinding.
    return (ReferralLibBottomsheetMileStoneBinding)bind(component, view, R.layout.referral_lib_bottomsheet_mile_stone);
  }
}
