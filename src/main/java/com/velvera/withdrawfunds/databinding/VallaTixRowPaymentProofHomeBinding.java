/*
 * Declares the binding for the wallet_lib_row_payment_proof_home layout, with a single bindable
 * proof input and no exposed views. The setter is left to an implementation; getProof returns
 * whatever value was last stored. Every inflate and bind overload routes to inflateInternal or
 * bind with this layout id, and uses the default DataBindingUtil component when none is passed.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment;

public abstract class VallaTixRowPaymentProofHomeBinding extends ViewDataBinding {

    /**
     * Set only through the abstract setter, so it may be ahead of what the views show until the
     * next rebind.
     */
    @Bindable
    protected VallaTixProofOfPayment mProof;

    protected VallaTixRowPaymentProofHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation is expected to store the proof and schedule a rebind.
     */
    public abstract void setProof(@Nullable VallaTixProofOfPayment proof);
    @Nullable
    public VallaTixProofOfPayment getProof() {
        return mProof;
    }

    @NonNull
    public static VallaTixRowPaymentProofHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixRowPaymentProofHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VallaTixRowPaymentProofHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root and false create the row detached, without parent layout params.
        return ViewDataBinding.<VallaTixRowPaymentProofHomeBinding>inflateInternal(inflater, R.layout.wallet_lib_row_payment_proof_home, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VallaTixRowPaymentProofHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VallaTixRowPaymentProofHomeBinding>inflateInternal(inflater, R.layout.wallet_lib_row_payment_proof_home, root, attachToRoot, bindingComponent);
    }

    public static VallaTixRowPaymentProofHomeBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VallaTixRowPaymentProofHomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when the view's binding belongs to
        // wallet_lib_row_payment_proof_home.
        return (VallaTixRowPaymentProofHomeBinding)bind(bindingComponent, view, R.layout.wallet_lib_row_payment_proof_home);
    }
}
