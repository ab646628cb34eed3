/*
 * Exposes the views of the content-creator bottom sheet and three bindable variables: a click
 * listener, a ReferralConfig and a ReferralLibContentCreatorInfo, whose setters a subclass
 * implements. Instances come from the two inflate methods or from bind, and all three go through
 * ViewDataBinding with the default binding component.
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
 * Binding of referral_lib_bottomsheet_content_creator: its views, and the variables the Impl binds into them.
 */
public abstract class ReferralLibBottomsheetContentCreatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout allContentGroup;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmitContentLink;

  /**
   * A ContentLoadingProgressBar appears only after a short delay and, once shown, stays up for a
   * minimum time, so a quick show() followed by hide() may never display it.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar contentLinkSubmitProcessor;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtContentLink;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivProgramState;

  /**
   * layoutToolbar and loadingLayout are bindings of included layouts, not views. Their views are
   * reached through getRoot() or their own fields, and their variables are set on them separately.
   */
  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar;

  @NonNull
  public final com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutContentCreatorBinding loadingLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.velvera.invitefriends.shared.model.ReferralConfig mBaseConfig;

  @Bindable
  protected com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo mContentCreatorProgramInfo;

  /**
   * The constructor only keeps the views it is handed. btnContinue and btnSubmitContentLink share
   * a type, as do txtSubTitle and txtTitle, so swapping either pair in the subclass's call
   * compiles and assigns the wrong views.
   */
  protected ReferralLibBottomsheetContentCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout allContentGroup, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.button.MaterialButton btnSubmitContentLink, androidx.core.widget.ContentLoadingProgressBar contentLinkSubmitProcessor, com.google.android.material.textfield.TextInputEditText edtContentLink, androidx.appcompat.widget.AppCompatImageView ivProgramState, com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding layoutToolbar, com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutContentCreatorBinding loadingLayout, androidx.appcompat.widget.AppCompatTextView txtSubTitle, androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allContentGroup = allContentGroup;
    this.btnContinue = btnContinue;
    this.btnSubmitContentLink = btnSubmitContentLink;
    this.contentLinkSubmitProcessor = contentLinkSubmitProcessor;
    this.edtContentLink = edtContentLink;
    this.ivProgramState = ivProgramState;
    this.layoutToolbar = layoutToolbar;
    this.loadingLayout = loadingLayout;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, like setBaseConfig and setContentCreatorProgramInfo below; the subclass stores the
   * value in the protected field and decides when the views pick it up.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig);

  @Nullable
  public com.velvera.invitefriends.shared.model.ReferralConfig getBaseConfig() {
    return mBaseConfig;
  }

  public abstract void setContentCreatorProgramInfo(@Nullable com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo ContentCreatorProgramInfo);

  @Nullable
  public com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo getContentCreatorProgramInfo() {
    return mContentCreatorProgramInfo;
  }

  /**
   * Both inflate overloads and bind pass DataBindingUtil.getDefaultComponent(), so any instance
   * binding adapters come from the default component the app has registered.
   */
  @NonNull
  public static ReferralLibBottomsheetContentCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReferralLibBottomsheetContentCreatorBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_content_creator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the XML root's layout_ attributes have no container to turn them into
   * LayoutParams, so they are not applied when the view is later added somewhere.
   */
  @NonNull
  public static ReferralLibBottomsheetContentCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ReferralLibBottomsheetContentCreatorBinding>inflateInternal(inflater, R.layout.referral_lib_bottomsheet_content_creator, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this binding type.
   */
  public static ReferralLibBottomsheetContentCreatorBinding bind(@NonNull View view) {
    return (ReferralLibBottomsheetContentCreatorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.referral_lib_bottomsheet_content_creator);
  }
}
