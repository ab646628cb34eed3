/*
 * Declares the binding for a paging list's loading row: a progress indicator plus one bindable
 * LoadState, which the subclass turns into the indicator's visibility. Callers inflate or bind the
 * row, then call setLoadState whenever the paging state changes. getLoadState returns the last
 * value set, or null until one is set.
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
 * Loading row of the payment proof pages.
 */
public abstract class VallaTixLoadingLayoutRowPaymentProofBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressLoading;

    /**
     * Written only through setLoadState in the subclass.
     */
    @Bindable
    protected androidx.paging.LoadState mLoadState;

    protected VallaTixLoadingLayoutRowPaymentProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.progressindicator.LinearProgressIndicator progressLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
    }

    /**
     * The subclass stores the state, marks the binding dirty and requests a rebind, so the
     * indicator updates on the next pass.
     */
    public abstract void setLoadState(@Nullable androidx.paging.LoadState loadState);

    @Nullable
    public androidx.paging.LoadState getLoadState() {
        return mLoadState;
    }

    @NonNull
    public static VallaTixLoadingLayoutRowPaymentProofBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixLoadingLayoutRowPaymentProofBinding>inflateInternal(inflater, R.layout.wallet_lib_loading_layout_row_payment_proof, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For list rows, pass the parent with attachToRoot false, so the row gets the parent's layout
     * params without being added to it.
     */
    @NonNull
    public static VallaTixLoadingLayoutRowPaymentProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixLoadingLayoutRowPaymentProofBinding>inflateInternal(inflater, R.layout.wallet_lib_loading_layout_row_payment_proof, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VallaTixLoadingLayoutRowPaymentProofBinding bind(@NonNull View view) {
        return (VallaTixLoadingLayoutRowPaymentProofBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_loading_layout_row_payment_proof);
    }
}
