/*
 * Typed access to the views of the activity_contact_us layout: the send button, the three text
 * fields, the included toolbar binding and the progress bar, each set once in the constructor. It
 * also holds two layout variables, the UserConfig data and the click listener. The getters return
 * them, while ActivityContactUsBindingImpl implements the setters, recording the change and
 * scheduling a rebind. The static inflate and bind methods create a binding from the layout or
 * attach one to an inflated view through ViewDataBinding.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSend;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtUserName;

  @NonNull
  public final com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final android.widget.ProgressBar progressView;

  @Bindable
  protected com.velvera.miner.ui.user.model.UserConfig mData;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount is the number of
   * observable objects the subclass watches; the contact implementation passes 1.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnSend, com.google.android.material.textfield.TextInputEditText edtEmail, com.google.android.material.textfield.TextInputEditText edtMessage, com.google.android.material.textfield.TextInputEditText edtUserName, com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar, android.widget.ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtUserName = edtUserName;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
  }

  /**
   * The implementation stores the value, watches it for changes and requests a rebind.
   */
  public abstract void setData(@Nullable com.velvera.miner.ui.user.model.UserConfig data);

  @Nullable
  public com.velvera.miner.ui.user.model.UserConfig getData() {
    return mData;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the app-wide default binding component. root supplies the layout parameters, and
   * attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this overload or the parentless one below, always with the same
   * layout id and with the component passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to one.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated activity_contact_us, and casts the result to this
   * type.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
