/*
 * Declares the binding for fragment_mining_join_room: public final references to its views,
 * including a nested toolbar binding, plus three bindable variables whose setters a concrete
 * subclass supplies. The constructor stores each view once and never reassigns it. The static
 * inflate and bind helpers all go through ViewDataBinding with this layout id, and the
 * one-argument forms fill in DataBindingUtil's default component.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.home.mining.model.HomeMenu;
import com.velvera.miner.ui.home.mining.model.PoolModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMiningJoinRoomBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnJoinRoom;

  @NonNull
  public final TextInputEditText edtRoomCode;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutMainContainer;

  /**
   * An included layout, exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final AppCompatTextView lblRoomCode;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final MaterialTextView txtRoomName;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The getters below return these fields as stored, so each returns null until its variable is
   * set.
   */
  @Bindable
  protected HomeMenu mHomeMenu;

  @Bindable
  protected PoolModel mCurrentSession;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the view arguments are stored as given, in
   * parameter order.
   */
  protected FragmentMiningJoinRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnJoinRoom, TextInputEditText edtRoomCode, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView ivLogo,
      ConstraintLayout layoutMainContainer, LayoutToolbarBinding layoutToolbar,
      AppCompatTextView lblRoomCode, ProgressBar progressView, MaterialTextView txtRoomName,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinRoom = btnJoinRoom;
    this.edtRoomCode = edtRoomCode;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.layoutMainContainer = layoutMainContainer;
    this.layoutToolbar = layoutToolbar;
    this.lblRoomCode = lblRoomCode;
    this.progressView = progressView;
    this.txtRoomName = txtRoomName;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract: the subclass decides how a new value is stored and rebound.
   */
  public abstract void setHomeMenu(@Nullable HomeMenu homeMenu);

  @Nullable
  public HomeMenu getHomeMenu() {
    return mHomeMenu;
  }

  public abstract void setCurrentSession(@Nullable PoolModel currentSession);

  @Nullable
  public PoolModel getCurrentSession() {
    return mCurrentSession;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentMiningJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiningJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means no parent layout params are applied to the
    // inflated view.
    return ViewDataBinding.<FragmentMiningJoinRoomBinding>inflateInternal(inflater, R.layout.fragment_mining_join_room, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMiningJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiningJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMiningJoinRoomBinding>inflateInternal(inflater, R.layout.fragment_mining_join_room, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMiningJoinRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiningJoinRoomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for the view.
    return (FragmentMiningJoinRoomBinding)bind(bindingComponent, view, R.layout.fragment_mining_join_room);
  }
}
