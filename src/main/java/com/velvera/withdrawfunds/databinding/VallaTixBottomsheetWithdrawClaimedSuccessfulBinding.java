/*
 * Declares the typed view holder for the wallet_lib_bottomsheet_withdraw_claimed_successful
 * layout. It holds four share buttons, a NestedScrollView, the included toolbar binding, a
 * progress bar and two text views. It also carries three bindable variables: a click listener, a
 * VallaTixConfig and the reward amount as a String. Callers get an instance from inflate or bind
 * and set the variables through the abstract setters.
 * VallaTixBottomsheetWithdrawClaimedSuccessfulBindingImpl stores them; on its next pass it wires
 * the listener to the four buttons and the toolbar and shows the reward string in txtRewardAmount.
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
 * Binding of wallet_lib_bottomsheet_withdraw_claimed_successful.
 */
public abstract class VallaTixBottomsheetWithdrawClaimedSuccessfulBinding extends ViewDataBinding {

    /**
     * All four post and story buttons receive the same click listener, so its handler has to
     * switch on the clicked view.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFbPost;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnFbStory;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnInstagramPost;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnInstagramStory;

    @NonNull
    public final androidx.core.widget.NestedScrollView layoutContent;

    /**
     * A nested binding, not a View; its top view is reached through getRoot().
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtErrorHint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRewardAmount;

    /**
     * Shared by the four buttons and the toolbar once a pass has run.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Returned by getWalletConfig; storing a new value marks the whole binding dirty.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;

    /**
     * Already-formatted text: the binding puts it into txtRewardAmount as is, with no number
     * formatting.
     */
    @Bindable
    protected java.lang.String mRewardAmount;

    /**
     * Fields are filled in parameter order. The subclass passes slots 2 to 5 for the buttons, then
     * 8, 9, 7, 6 and 1. Four MaterialButton parameters share one type and two AppCompatTextView
     * parameters share another, so a swapped argument still compiles.
     */
    protected VallaTixBottomsheetWithdrawClaimedSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnFbPost,
        com.google.android.material.button.MaterialButton btnFbStory,
        com.google.android.material.button.MaterialButton btnInstagramPost,
        com.google.android.material.button.MaterialButton btnInstagramStory,
        androidx.core.widget.NestedScrollView layoutContent,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        com.google.android.material.progressindicator.LinearProgressIndicator progressView,
        androidx.appcompat.widget.AppCompatTextView txtErrorHint,
        androidx.appcompat.widget.AppCompatTextView txtRewardAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFbPost = btnFbPost;
        this.btnFbStory = btnFbStory;
        this.btnInstagramPost = btnInstagramPost;
        this.btnInstagramStory = btnInstagramStory;
        this.layoutContent = layoutContent;
        this.layoutToolbar = layoutToolbar;
        this.progressView = progressView;
        this.txtErrorHint = txtErrorHint;
        this.txtRewardAmount = txtRewardAmount;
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

    /**
     * Null is accepted; txtRewardAmount then shows no text.
     */
    public abstract void setRewardAmount(@Nullable java.lang.String rewardAmount);

    @Nullable
    public java.lang.String getRewardAmount() {
        return mRewardAmount;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied and nothing is
     * attached.
     */
    @NonNull
    public static VallaTixBottomsheetWithdrawClaimedSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomsheetWithdrawClaimedSuccessfulBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_withdraw_claimed_successful, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing root sizes the tree for that parent; attachToRoot true also adds it there.
     */
    @NonNull
    public static VallaTixBottomsheetWithdrawClaimedSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetWithdrawClaimedSuccessfulBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_withdraw_claimed_successful, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout; the cast assumes that
     * layout.
     */
    public static VallaTixBottomsheetWithdrawClaimedSuccessfulBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetWithdrawClaimedSuccessfulBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_withdraw_claimed_successful);
    }
}
