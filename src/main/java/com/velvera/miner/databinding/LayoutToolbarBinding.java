/*
 * Declares the typed view references and bindable variables for the toolbar layout,
 * R.layout.layout_toolbar, along with the static factories that create or attach a binding for it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, so the library's layout mapping supplies the concrete subclass. Variables are read through
 * plain getters but written only through abstract setters, which the subclass implements. The
 * getters therefore return whatever the last setter stored, or null before any call.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;
import com.velvera.miner.ui.user.model.User;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.prefs.AvatarCatalog;

/**
 * Abstract: the view fields are final and set once by the constructor, while the variable fields
 * are protected so a subclass setter can assign them.
 */
@SuppressWarnings("unused")
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and fixed for the binding's lifetime, so callers can use it
   * directly without looking the view up again.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnNotification;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final Group groupUserDetails;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final ShapeableImageView userImage;

  @Bindable
  protected String mAppTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The show flags are boxed and may stay null; the toolbar subclass unboxes them with safeUnbox,
   * so null passes false to setVisible for the matching view.
   */
  @Bindable
  protected Boolean mShowBack;

  @Bindable
  protected Boolean mShowNotification;

  @Bindable
  protected Boolean mShowProfile;

  @Bindable
  protected Boolean mShowSetting;

  @Bindable
  protected Boolean mShowSwitch;

  /**
   * The subclass queries this catalog with the user's photo value to pick the avatar icon; while
   * it is null, no lookup happens and no icon id is produced.
   */
  @Bindable
  protected AvatarCatalog mStaticData;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount tells the base class how many observable objects the binding may register
   * listeners on; the toolbar subclass passes 1, for the User.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnNotification, Switch btnSwitch,
      Group groupUserDetails, AppCompatImageView ivSettings, Toolbar toolbar,
      MaterialTextView tvAmount, MaterialTextView tvName, MaterialTextView tvTotal,
      AppCompatTextView txtSubTitle, MaterialTextView txtTitle, ShapeableImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNotification = btnNotification;
    this.btnSwitch = btnSwitch;
    this.groupUserDetails = groupUserDetails;
    this.ivSettings = ivSettings;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.userImage = userImage;
  }

  /**
   * Returns the stored field as is, with no rebind or notification; the field may already hold a
   * new value while the views still show the old one until the pending rebind runs.
   */
  @Nullable
  public String getAppTitle() {
    return mAppTitle;
  }

  /**
   * Setters are abstract so that each assignment also goes through the subclass's dirty-flag and
   * rebind logic rather than only writing the field.
   */
  public abstract void setAppTitle(@Nullable String appTitle);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public Boolean getShowBack() {
    return mShowBack;
  }

  public abstract void setShowBack(@Nullable Boolean showBack);

  @Nullable
  public Boolean getShowNotification() {
    return mShowNotification;
  }

  public abstract void setShowNotification(@Nullable Boolean showNotification);

  @Nullable
  public Boolean getShowProfile() {
    return mShowProfile;
  }

  public abstract void setShowProfile(@Nullable Boolean showProfile);

  @Nullable
  public Boolean getShowSetting() {
    return mShowSetting;
  }

  public abstract void setShowSetting(@Nullable Boolean showSetting);

  @Nullable
  public Boolean getShowSwitch() {
    return mShowSwitch;
  }

  public abstract void setShowSwitch(@Nullable Boolean showSwitch);

  @Nullable
  public AvatarCatalog getStaticData() {
    return mStaticData;
  }

  public abstract void setStaticData(@Nullable AvatarCatalog staticData);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  /**
   * This convenience overload uses the default DataBindingComponent and, via the two-argument
   * form, inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when the toolbar is inflated for a parent: root supplies layout params, and
   * attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_toolbar, such as one inside a larger layout, instead
   * of inflating a new one.
   */
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id, and the result is cast to this
    // type.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
