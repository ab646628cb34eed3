/*
 * Declares the typed view holder for the wallet_lib_bottomsheet_withdraw_form layout. It holds
 * eighteen references: a ConstraintLayout group, the withdraw button, images, guidelines, the
 * included toolbar and loading bindings, a RecyclerView, a progress bar, text views and a plain
 * View. Five bindable variables go with it: a click listener, a VallaTixAppConfig stored as user
 * wallet info, a VallaTixConfig, a VallaTixProvider and a VallaTixInputFieldAdapter. Callers
 * create it with inflate or bind, then supply each variable through its abstract setter. Each
 * getter returns the protected field a subclass wrote, which is null before that.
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
 * Binding of wallet_lib_bottomsheet_withdraw_form; the view order is the one VallaTixBottomsheetWithdrawFormBindingImpl passes.
 */
public abstract class VallaTixBottomsheetWithdrawFormBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references at layout
     * time. Hiding bottomSection therefore hides all its members, and changing one member's
     * visibility directly is overridden the next time the group applies.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group bottomSection;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnWithdraws;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackground;

    /**
     * The three guidelines only position other views inside the ConstraintLayout and draw nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgDecor;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgProviderImage;

    /**
     * layoutToolbar is a nested binding, not a View; its top view is reached through getRoot().
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblCreditForCent;

    /**
     * Typed as android.widget.TextView rather than an AppCompat class, so only TextView methods
     * are available without a cast.
     */
    @NonNull
    public final android.widget.TextView lblWithdrawNote;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblYourBalance;

    /**
     * Also a nested binding, reached the same way as layoutToolbar.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutTransactionsBinding loadingLayout;

    /**
     * A RecyclerView lays out no rows until it has both an adapter and a layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstFields;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtErrorMessage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtUserBalance;

    @NonNull
    public final android.view.View viewDisabled;

    /**
     * Returned by getClickListener; null until a subclass stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Holds a VallaTixAppConfig despite the variable's name, so a value passed to
     * setUserWalletInfo must be of that type.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig mUserWalletInfo;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;

    /**
     * Available to callers through getWalletProvider once set.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixProvider mWalletProvider;

    /**
     * Only stored and returned here; nothing in this class attaches it to lstFields.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixInputFieldAdapter mAdapter;

    /**
     * Fields are assigned in parameter order. There are three AppCompatImageView, three Guideline
     * and four AppCompatTextView parameters (lblCreditForCent, lblYourBalance, txtErrorMessage,
     * txtUserBalance), so swapping two of the same type compiles yet wires the wrong view.
     */
    protected VallaTixBottomsheetWithdrawFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Group bottomSection,
        com.google.android.material.button.MaterialButton btnWithdraws,
        androidx.appcompat.widget.AppCompatImageView imgBackground,
        androidx.constraintlayout.widget.Guideline guidelineBottom,
        androidx.constraintlayout.widget.Guideline guidelineEnd,
        androidx.constraintlayout.widget.Guideline guidelineStart,
        androidx.appcompat.widget.AppCompatImageView imgDecor,
        androidx.appcompat.widget.AppCompatImageView imgProviderImage,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.appcompat.widget.AppCompatTextView lblCreditForCent,
        android.widget.TextView lblWithdrawNote,
        androidx.appcompat.widget.AppCompatTextView lblYourBalance,
        com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutTransactionsBinding loadingLayout,
        androidx.recyclerview.widget.RecyclerView lstFields,
        com.google.android.material.progressindicator.LinearProgressIndicator progressView,
        androidx.appcompat.widget.AppCompatTextView txtErrorMessage,
        androidx.appcompat.widget.AppCompatTextView txtUserBalance,
        android.view.View viewDisabled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSection = bottomSection;
        this.btnWithdraws = btnWithdraws;
        this.imgBackground = imgBackground;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgDecor = imgDecor;
        this.imgProviderImage = imgProviderImage;
        this.layoutToolbar = layoutToolbar;
        this.lblCreditForCent = lblCreditForCent;
        this.lblWithdrawNote = lblWithdrawNote;
        this.lblYourBalance = lblYourBalance;
        this.loadingLayout = loadingLayout;
        this.lstFields = lstFields;
        this.progressView = progressView;
        this.txtErrorMessage = txtErrorMessage;
        this.txtUserBalance = txtUserBalance;
        this.viewDisabled = viewDisabled;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Declared abstract, like every setter here; the concrete binding chooses how the value
     * reaches the views.
     */
    public abstract void setUserWalletInfo(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig userWalletInfo);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig getUserWalletInfo() {
        return mUserWalletInfo;
    }

    public abstract void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getWalletConfig() {
        return mWalletConfig;
    }

    public abstract void setWalletProvider(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixProvider walletProvider);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixProvider getWalletProvider() {
        return mWalletProvider;
    }

    /**
     * Takes the adapter as a bindable variable, so a subclass can react to its replacement in the
     * same pass as the other variables.
     */
    public abstract void setAdapter(@Nullable com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixInputFieldAdapter adapter);

    @Nullable
    public com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixInputFieldAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied and the tree is
     * not attached.
     */
    @NonNull
    public static VallaTixBottomsheetWithdrawFormBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomsheetWithdrawFormBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_withdraw_form, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root gives the layout params a parent; attachToRoot true also adds the tree to
     * it.
     */
    @NonNull
    public static VallaTixBottomsheetWithdrawFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetWithdrawFormBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_withdraw_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout; the cast assumes the view
     * came from wallet_lib_bottomsheet_withdraw_form.
     */
    public static VallaTixBottomsheetWithdrawFormBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetWithdrawFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_withdraw_form);
    }
}
