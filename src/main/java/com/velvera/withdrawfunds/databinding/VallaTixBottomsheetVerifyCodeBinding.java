/*
 * Declares the view references and two bindable variables of the verify-code bottom sheet, and the
 * static factories that inflate or bind its layout. Every inflate overload and bind goes through
 * ViewDataBinding with the layout wallet_lib_bottomsheet_verify_code. The setters are abstract, so
 * the concrete subclass decides how a new config or listener reaches the views.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class VallaTixBottomsheetVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnResend;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final AppCompatImageView dividerOne;

  @NonNull
  public final AppCompatImageView dividerThree;

  @NonNull
  public final AppCompatImageView dividerTwo;

  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the binding of an included layout rather than a plain view, so the toolbar's own
   * variables are set through it.
   */
  @NonNull
  public final VallaTixLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final AppCompatTextView lblCode;

  @NonNull
  public final AppCompatImageView pageHeader;

  @NonNull
  public final LinearProgressIndicator progressView;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtErrorHint;

  @NonNull
  public final AppCompatTextView txtPageDescription;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * mClickListener and mConfig are written only by subclass setters. The getters below return
   * whatever was set last, or null until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected VallaTixConfig mConfig;

  /**
   * _localFieldCount is the number of observed local fields handed to ViewDataBinding. Each view
   * argument is stored as given in a final field, so these references never change after
   * construction.
   */
  protected VallaTixBottomsheetVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnResend, MaterialButton btnVerify,
      AppCompatImageView dividerOne, AppCompatImageView dividerThree, AppCompatImageView dividerTwo,
      AppCompatEditText edtCode, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, VallaTixLayoutToolbarBinding layoutToolbar,
      AppCompatTextView lblCode, AppCompatImageView pageHeader, LinearProgressIndicator progressView,
      AppCompatTextView txtEmail, AppCompatTextView txtErrorHint,
      AppCompatTextView txtPageDescription, AppCompatTextView txtPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.edtCode = edtCode;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutToolbar = layoutToolbar;
    this.lblCode = lblCode;
    this.pageHeader = pageHeader;
    this.progressView = progressView;
    this.txtEmail = txtEmail;
    this.txtErrorHint = txtErrorHint;
    this.txtPageDescription = txtPageDescription;
    this.txtPageTitle = txtPageTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setConfig(@Nullable VallaTixConfig config);

  @Nullable
  public VallaTixConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static VallaTixBottomsheetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VallaTixBottomsheetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The bindingComponent goes straight to inflateInternal together with this sheet's layout id;
    // the type argument gives the result this binding's type.
    return ViewDataBinding.<VallaTixBottomsheetVerifyCodeBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_verify_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VallaTixBottomsheetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VallaTixBottomsheetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<VallaTixBottomsheetVerifyCodeBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_verify_code, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static VallaTixBottomsheetVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VallaTixBottomsheetVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from wallet_lib_bottomsheet_verify_code, the layout id
    // passed to ViewDataBinding.bind.
    return (VallaTixBottomsheetVerifyCodeBinding)bind(bindingComponent, view, R.layout.wallet_lib_bottomsheet_verify_code);
  }
}
