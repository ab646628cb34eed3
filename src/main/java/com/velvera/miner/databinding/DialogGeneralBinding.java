/*
 * Typed view holder for dialog_general. It exposes the close, positive and negative buttons, an
 * icon, three text views and the nested binding of an included blur layout, and offers static
 * inflate and bind entry points tied to that layout resource. layoutBlurView is a full
 * IncludeBlurViewBinding rather than a View, so callers reach its views through it and its root
 * view through getRoot. Overloads without a component fetch DataBindingUtil's default component
 * and delegate to the component-taking forms.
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

public abstract class DialogGeneralBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView buttonClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNegative;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPositive;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageViewIcon;

  /**
   * The subclass registers this as a contained binding, so invalidation, the lifecycle owner and
   * binding passes reach it through this object.
   */
  @NonNull
  public final com.velvera.miner.databinding.IncludeBlurViewBinding layoutBlurView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSubTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * Parameters are in alphabetical order, not layout order, and the subclass maps each one to its
   * slot; because several parameters share a type, swapping positions would silently swap views.
   */
  protected DialogGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView buttonClose, com.google.android.material.button.MaterialButton buttonNegative, com.google.android.material.button.MaterialButton buttonPositive, com.google.android.material.imageview.ShapeableImageView imageViewIcon, com.velvera.miner.databinding.IncludeBlurViewBinding layoutBlurView, com.google.android.material.textview.MaterialTextView tvMessage, com.google.android.material.textview.MaterialTextView tvSubTitle, com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.imageViewIcon = imageViewIcon;
    this.layoutBlurView = layoutBlurView;
    this.tvMessage = tvMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGeneralBinding>inflateInternal(inflater, R.layout.dialog_general, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the dialog view detached.
    return ViewDataBinding.<DialogGeneralBinding>inflateInternal(inflater, R.layout.dialog_general, null, false, component);
  }

  public static DialogGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_general hierarchy.
    return (DialogGeneralBinding)bind(component, view, R.layout.dialog_general);
  }
}
