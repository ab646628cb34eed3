/*
 * Declares the views of an input row, a label and an edit field, and its one bindable variable, a
 * VallaTixInputFormat held in mInputFiled. VallaTixRowInputFieldBindingImpl implements
 * setInputFiled. getInputFiled returns the last value passed, or null before any. The static
 * inflate and bind methods create the binding for wallet_lib_row_input_field with the default
 * binding component.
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
 * Binding of wallet_lib_row_input_field.
 */
public abstract class VallaTixRowInputFieldBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtInputField;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblField;

    /**
     * The same object that the edit field writes typed text back into, so the caller can read the
     * user's input from it after editing.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat mInputFiled;

    protected VallaTixRowInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatEditText edtInputField,
        androidx.appcompat.widget.AppCompatTextView lblField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtInputField = edtInputField;
        this.lblField = lblField;
    }

    public abstract void setInputFiled(@Nullable com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat inputFiled);

    @Nullable
    public com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat getInputFiled() {
        return mInputFiled;
    }

    @NonNull
    public static VallaTixRowInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixRowInputFieldBinding>inflateInternal(inflater, R.layout.wallet_lib_row_input_field, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixRowInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<VallaTixRowInputFieldBinding>inflateInternal(inflater, R.layout.wallet_lib_row_input_field, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VallaTixRowInputFieldBinding bind(@NonNull View view) {
        return (VallaTixRowInputFieldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_row_input_field);
    }
}
