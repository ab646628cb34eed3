/*
 * Declares the views and bindable variables of the share-platform template bottom sheet. The views
 * are two share buttons, a scrolling content area, an included toolbar, a template list, a
 * progress bar and two text views. The sheet also holds four bindable variables and static helpers
 * that inflate or bind that layout. A subclass fills the public view fields through the protected
 * constructor and implements the four setters, while the getters here return the stored values.
 * The inflate and bind helpers all resolve through DataBindingUtil's default component with the
 * same layout resource.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;

/**
 * Binding of wallet_lib_bottomsheet_share_platform_template.
 */
public abstract class VallaTixBottomsheetSharePlatformTemplateBinding extends ViewDataBinding {

    /**
     * Share button taken from slot 3; it receives the sheet's click listener.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShareToFB;

    /**
     * Second share button from slot 4, sharing the same click listener.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShareToInstagram;

    /**
     * Scrollable content area from slot 7; nothing is bound to it, so callers use it through this
     * field.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView layoutContent;

    /**
     * Included toolbar binding from slot 8; the subclass sets its listener and back flag.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    /**
     * Template list from slot 2, whose adapter comes from the adapterTemplate variable.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstTemplates;

    /**
     * Progress indicator from slot 6, with no bound expression; callers drive it through this
     * field.
     */
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressView;

    /**
     * Text view from slot 1, not written by the bind pass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAccountId;

    /**
     * Text view from slot 5, not written by the bind pass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtErrorHint;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;

    /**
     * Held as a String, so it is stored exactly as the caller passes it and may be null.
     */
    @Bindable
    protected java.lang.String mRewardAmount;

    /**
     * The adapter handed to lstTemplates on each pass; null leaves the list without an adapter.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.adapter.VallaTixSelectTemplateAdapter mAdapterTemplate;

    /**
     * Parameter order is alphabetical by field name, not slot order; the subclass must cast each
     * slot to the matching position.
     */
    protected VallaTixBottomsheetSharePlatformTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnShareToFB,
        com.google.android.material.button.MaterialButton btnShareToInstagram,
        androidx.core.widget.NestedScrollView layoutContent,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.recyclerview.widget.RecyclerView lstTemplates,
        com.google.android.material.progressindicator.LinearProgressIndicator progressView,
        androidx.appcompat.widget.AppCompatTextView txtAccountId,
        androidx.appcompat.widget.AppCompatTextView txtErrorHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareToFB = btnShareToFB;
        this.btnShareToInstagram = btnShareToInstagram;
        this.layoutContent = layoutContent;
        this.layoutToolbar = layoutToolbar;
        this.lstTemplates = lstTemplates;
        this.progressView = progressView;
        this.txtAccountId = txtAccountId;
        this.txtErrorHint = txtErrorHint;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getWalletConfig() {
        return mWalletConfig;
    }

    public abstract void setRewardAmount(@Nullable java.lang.String rewardAmount);

    @Nullable
    public java.lang.String getRewardAmount() {
        return mRewardAmount;
    }

    public abstract void setAdapterTemplate(@Nullable com.velvera.withdrawfunds.ui.home.adapter.VallaTixSelectTemplateAdapter adapterTemplate);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.adapter.VallaTixSelectTemplateAdapter getAdapterTemplate() {
        return mAdapterTemplate;
    }

    /**
     * No parent and no attachment, so parent layout params are not applied to the root.
     */
    @NonNull
    public static VallaTixBottomsheetSharePlatformTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomsheetSharePlatformTemplateBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_share_platform_template, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static VallaTixBottomsheetSharePlatformTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetSharePlatformTemplateBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_share_platform_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout.
     */
    public static VallaTixBottomsheetSharePlatformTemplateBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetSharePlatformTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_share_platform_template);
    }
}
