/*
 * Holds typed references to the thirteen views of R.layout.layout_user_state and two bindable
 * variables, a click listener stored as mClickLister and a User. It also offers static factories
 * to inflate or attach that layout. Each inflate or bind overload passes down to ViewDataBinding
 * with the layout id, filling in the default DataBindingComponent where none is given. The getters
 * return what the last setter stored, and the setters are abstract, so writing a variable is left
 * to the concrete subclass.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.user.model.User;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class LayoutUserStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivFocusModeTime;

  @NonNull
  public final AppCompatImageView ivRocket;

  /**
   * mainContainer is typed as a ConstraintLayout, so callers can work with it directly without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialTextView tvBalance;

  @NonNull
  public final MaterialTextView tvCPMlbl;

  /**
   * Despite its prefix, tvEarningSpeed is an AppCompatImageView, as is tvTotalEarning, so only
   * image view calls apply to them.
   */
  @NonNull
  public final AppCompatImageView tvEarningSpeed;

  @NonNull
  public final MaterialTextView tvFocusTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusSub;

  @NonNull
  public final AppCompatImageView tvTotalEarning;

  @NonNull
  public final MaterialTextView tvWatchedVideo;

  /**
   * The variable is named clickLister, so its accessors are getClickLister and setClickLister, and
   * callers must use that spelling.
   */
  @Bindable
  protected View.OnClickListener mClickLister;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable objects the subclass may register listeners on;
   * the views arrive already cast and are stored once.
   */
  protected LayoutUserStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatImageView ivClock, AppCompatImageView ivFocusModeTime,
      AppCompatImageView ivRocket, ConstraintLayout mainContainer, MaterialTextView tvBalance,
      MaterialTextView tvCPMlbl, AppCompatImageView tvEarningSpeed, MaterialTextView tvFocusTime,
      AppCompatTextView tvStatus, AppCompatTextView tvStatusSub, AppCompatImageView tvTotalEarning,
      MaterialTextView tvWatchedVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivClock = ivClock;
    this.ivFocusModeTime = ivFocusModeTime;
    this.ivRocket = ivRocket;
    this.mainContainer = mainContainer;
    this.tvBalance = tvBalance;
    this.tvCPMlbl = tvCPMlbl;
    this.tvEarningSpeed = tvEarningSpeed;
    this.tvFocusTime = tvFocusTime;
    this.tvStatus = tvStatus;
    this.tvStatusSub = tvStatusSub;
    this.tvTotalEarning = tvTotalEarning;
    this.tvWatchedVideo = tvWatchedVideo;
  }

  /**
   * Returns the stored field without triggering a rebind; it is null until a listener has been
   * set.
   */
  @Nullable
  public View.OnClickListener getClickLister() {
    return mClickLister;
  }

  public abstract void setClickLister(@Nullable View.OnClickListener clickLister);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  /**
   * Inflates a standalone view with no parent, using the default DataBindingComponent.
   */
  @NonNull
  public static LayoutUserStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent to get its layout params; attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static LayoutUserStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserStateBinding>inflateInternal(inflater, R.layout.layout_user_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserStateBinding>inflateInternal(inflater, R.layout.layout_user_state, null, false, component);
  }

  /**
   * Use for a view already inflated from layout_user_state, such as one inside a larger layout,
   * rather than inflating a new one.
   */
  public static LayoutUserStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserStateBinding)bind(component, view, R.layout.layout_user_state);
  }
}
