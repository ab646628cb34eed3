/*
 * Declares the typed view fields and the two bindable variables of the room-creation layout, plus
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mining_room_creation. The short
 * forms supply DataBindingUtil.getDefaultComponent(). The implementing subclass provides the
 * abstract setters: callers set the session and listener through this type, and the subclass
 * decides which views to refresh.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.home.mining.model.PoolModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMiningRoomCreationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCopy;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final MaterialButton btnStartSession;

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
   * This is the binding of the included toolbar, not a view, and the toolbar is configured through
   * its own setters.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final AppCompatTextView txtCryptoHint;

  @NonNull
  public final MaterialTextView txtRoomName;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * One listener serves the copy, share and start buttons, and the implementation hands every
   * click from them to it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The session whose room share code is shown in the room-name text.
   */
  @Bindable
  protected PoolModel mCurrentSession;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers. The
   * view arguments are stored as they are given.
   */
  protected FragmentMiningRoomCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCopy, AppCompatTextView btnShare,
      MaterialButton btnStartSession, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView ivLogo, ConstraintLayout layoutMainContainer,
      LayoutToolbarBinding layoutToolbar, AppCompatTextView txtCryptoHint,
      MaterialTextView txtRoomName, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.btnStartSession = btnStartSession;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.layoutMainContainer = layoutMainContainer;
    this.layoutToolbar = layoutToolbar;
    this.txtCryptoHint = txtCryptoHint;
    this.txtRoomName = txtRoomName;
    this.txtTitle = txtTitle;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so the implementation can mark the change dirty and schedule a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public PoolModel getCurrentSession() {
    return mCurrentSession;
  }

  public abstract void setCurrentSession(@Nullable PoolModel currentSession);

  @NonNull
  public static FragmentMiningRoomCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated Object overload with the default component, so both paths inflate
    // through the same call.
    return FragmentMiningRoomCreationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMiningRoomCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentMiningRoomCreationBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiningRoomCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root, and it is the attach target when
    // attachToParent is true.
    return ViewDataBinding.<FragmentMiningRoomCreationBinding>inflateInternal(inflater, R.layout.fragment_mining_room_creation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMiningRoomCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must add it somewhere.
    return ViewDataBinding.<FragmentMiningRoomCreationBinding>inflateInternal(inflater, R.layout.fragment_mining_room_creation, null, false, component);
  }

  public static FragmentMiningRoomCreationBinding bind(@NonNull View view) {
    return FragmentMiningRoomCreationBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiningRoomCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated root of this layout instead of inflating a new one.
    return (FragmentMiningRoomCreationBinding)bind(component, view, R.layout.fragment_mining_room_creation);
  }
}
