/*
 * Declares the views and bindable variables of the transaction history bottom sheet, and the
 * static ways to obtain a binding for that layout. The constructor only stores the views and child
 * bindings a subclass passes in. Each variable has an abstract setter, and its getter only reads
 * the protected field; nothing in this class assigns those fields. Every inflate and bind method
 * goes through ViewDataBinding with the wallet_lib_bottomsheet_transaction_history layout id.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.withdrawfunds.R;

public abstract class VallaTixBottomsheetTransactionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView balanceSeparatorBottom;
    @NonNull
    public final Group bottomSection;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final AppCompatImageView imgBalanceBackground;
    @Bindable
    protected com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixTransactionHistoryAdapter mAdapterHistory;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * A child binding for the included toolbar rather than a plain view, so callers reach the
     * toolbar's own views through it.
     */
    @NonNull
    public final VallaTixLayoutToolbarBinding layoutToolbar;
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig mUserWalletInfo;
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;
    @NonNull
    public final AppCompatTextView lblCreditForCent;
    @NonNull
    public final AppCompatTextView lblLastTransactions;
    /**
     * A child binding for the included loading layout, exposed in the same way as layoutToolbar.
     */
    @NonNull
    public final VallaTixLoadingLayoutTransactionsBinding loadingLayout;
    @NonNull
    public final RecyclerView lstTransactions;
    @NonNull
    public final AppCompatTextView txtUserBalance;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments must arrive in
     * this exact order, because each one is assigned to the field of the same name.
     */
    protected VallaTixBottomsheetTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView balanceSeparatorBottom,
        androidx.constraintlayout.widget.Group bottomSection,
        androidx.constraintlayout.widget.Guideline guidelineBottom,
        androidx.constraintlayout.widget.Guideline guidelineEnd,
        androidx.constraintlayout.widget.Guideline guidelineStart,
        androidx.appcompat.widget.AppCompatImageView imgBalanceBackground,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.appcompat.widget.AppCompatTextView lblCreditForCent,
        androidx.appcompat.widget.AppCompatTextView lblLastTransactions,
        com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutTransactionsBinding loadingLayout,
        androidx.recyclerview.widget.RecyclerView lstTransactions,
        androidx.appcompat.widget.AppCompatTextView txtUserBalance) {
            super(_bindingComponent, _root, _localFieldCount);
            this.balanceSeparatorBottom = balanceSeparatorBottom;
            this.bottomSection = bottomSection;
            this.guidelineBottom = guidelineBottom;
            this.guidelineEnd = guidelineEnd;
            this.guidelineStart = guidelineStart;
            this.imgBalanceBackground = imgBalanceBackground;
            this.layoutToolbar = layoutToolbar;
            this.lblCreditForCent = lblCreditForCent;
            this.lblLastTransactions = lblLastTransactions;
            this.loadingLayout = loadingLayout;
            this.lstTransactions = lstTransactions;
            this.txtUserBalance = txtUserBalance;
    }

    /**
     * Only this abstract setter, in a subclass, can change mAdapterHistory, so the getter returns
     * null until a setter has run.
     */
    public abstract void setAdapterHistory(@Nullable com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixTransactionHistoryAdapter adapterHistory);
    @Nullable
    public com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixTransactionHistoryAdapter getAdapterHistory() {
        return mAdapterHistory;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * The user wallet info has the type VallaTixAppConfig, a different type from the
     * VallaTixConfig taken by setWalletConfig.
     */
    public abstract void setUserWalletInfo(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig UserWalletInfo);
    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig getUserWalletInfo() {
        return mUserWalletInfo;
    }
    public abstract void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig WalletConfig);
    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getWalletConfig() {
        return mWalletConfig;
    }

    @NonNull
    public static VallaTixBottomsheetTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
        // view is added to root, following the usual LayoutInflater rule.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VallaTixBottomsheetTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class the result is built from. The component argument
        // is passed through untouched.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_transaction_history, root, attachToRoot, component);
    }
    @NonNull
    public static VallaTixBottomsheetTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, so the caller places the root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VallaTixBottomsheetTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VallaTixBottomsheetTransactionHistoryBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_transaction_history, null, false, component);
    }
    public static VallaTixBottomsheetTransactionHistoryBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, again with the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VallaTixBottomsheetTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup by this layout id returning an instance of this class.
        return (VallaTixBottomsheetTransactionHistoryBinding)bind(component, view, R.layout.wallet_lib_bottomsheet_transaction_history);
    }
}
