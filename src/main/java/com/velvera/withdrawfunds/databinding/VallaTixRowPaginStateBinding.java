/*
 * Holds the view references of a paging-state row: a parent ConstraintLayout, a label, a text view
 * and the binding of an included loading layout for a payment-proof row. The layout has no
 * bindable variables, so there are no setters, and the views are filled by whoever holds the
 * binding. inflate and bind build it for wallet_lib_row_pagin_state with the default binding
 * component.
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
 * Binding of wallet_lib_row_pagin_state; the view order is the one VallaTixRowPaginStateBindingImpl passes.
 */
public abstract class VallaTixRowPaginStateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblPaginState;

    /**
     * A child binding rather than a view. The included layout's views are reached through its
     * fields and getRoot().
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutRowPaymentProofBinding loadStateProgressProofOfPayment;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPaginState;

    /**
     * The fields are final and set only here, so each reference stays fixed for the life of the
     * binding.
     */
    protected VallaTixRowPaginStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout layoutParent,
        androidx.appcompat.widget.AppCompatTextView lblPaginState,
        com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutRowPaymentProofBinding loadStateProgressProofOfPayment,
        androidx.appcompat.widget.AppCompatTextView txtPaginState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutParent = layoutParent;
        this.lblPaginState = lblPaginState;
        this.loadStateProgressProofOfPayment = loadStateProgressProofOfPayment;
        this.txtPaginState = txtPaginState;
    }

    @NonNull
    public static VallaTixRowPaginStateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixRowPaginStateBinding>inflateInternal(inflater, R.layout.wallet_lib_row_pagin_state, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixRowPaginStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixRowPaginStateBinding>inflateInternal(inflater, R.layout.wallet_lib_row_pagin_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from wallet_lib_row_pagin_state, and casts the result to this type.
     */
    public static VallaTixRowPaginStateBinding bind(@NonNull View view) {
        return (VallaTixRowPaginStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_row_pagin_state);
    }
}
