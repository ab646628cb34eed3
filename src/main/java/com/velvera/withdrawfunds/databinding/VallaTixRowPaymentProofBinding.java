/*
 * Declares the binding for a payment-proof row from wallet_lib_row_payment_proof, with one
 * bindable input, the proof, and no exposed view fields. The implementation supplies setProof;
 * this class keeps the last value for getProof. Every inflate and bind overload reaches
 * inflateInternal or bind with this layout id, using the default DataBindingUtil component when
 * none is given.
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

public abstract class VallaTixRowPaymentProofBinding extends ViewDataBinding {

    /**
     * Written only through the subclass setter, so getProof can return a value that has not been
     * bound to the views yet.
     */
    @Bindable
    protected VallaTixProofOfPayment mProof;

    protected VallaTixRowPaymentProofBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // The implementation passes zero local fields because the proof is a plain value, not an
        // observable.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProof(@Nullable VallaTixProofOfPayment proof);
    @Nullable
    public VallaTixProofOfPayment getProof() {
        return mProof;
    }

    /**
     * Inflates with no parent, so the row gets no parent layout params.
     */
    @NonNull
    public static VallaTixRowPaymentProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixRowPaymentProofBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VallaTixRowPaymentProofBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null root and false: the row is created detached.
        return ViewDataBinding.<VallaTixRowPaymentProofBinding>inflateInternal(inflater, R.layout.wallet_lib_row_payment_proof, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VallaTixRowPaymentProofBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VallaTixRowPaymentProofBinding>inflateInternal(inflater, R.layout.wallet_lib_row_payment_proof, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from this layout, or the cast in the two-argument bind fails.
     */
    public static VallaTixRowPaymentProofBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VallaTixRowPaymentProofBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (VallaTixRowPaymentProofBinding)bind(bindingComponent, view, R.layout.wallet_lib_row_payment_proof);
    }
}
