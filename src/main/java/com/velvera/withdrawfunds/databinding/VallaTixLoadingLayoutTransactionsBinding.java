/*
 * Declares the binding for the transactions loading placeholder, whose only exposed view is a
 * linear progress indicator; no data variables are declared. Callers create it with inflate or
 * bind and control the indicator themselves.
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
 * Loading placeholder wallet_lib_loading_layout_transactions.
 */
public abstract class VallaTixLoadingLayoutTransactionsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressLoading;

    /**
     * The subclass passes in the indicator found at mapping slot 1.
     */
    protected VallaTixLoadingLayoutTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.progressindicator.LinearProgressIndicator progressLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
    }

    /**
     * Inflates without a parent, so the root is returned detached and lacks parent layout params.
     */
    @NonNull
    public static VallaTixLoadingLayoutTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixLoadingLayoutTransactionsBinding>inflateInternal(inflater, R.layout.wallet_lib_loading_layout_transactions, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the root takes the parent's layout params, and attachToRoot decides whether
     * it is added as a child.
     */
    @NonNull
    public static VallaTixLoadingLayoutTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixLoadingLayoutTransactionsBinding>inflateInternal(inflater, R.layout.wallet_lib_loading_layout_transactions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up, through the default component, the binding of a view inflated from this layout,
     * and casts it to this type.
     */
    public static VallaTixLoadingLayoutTransactionsBinding bind(@NonNull View view) {
        return (VallaTixLoadingLayoutTransactionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_loading_layout_transactions);
    }
}
