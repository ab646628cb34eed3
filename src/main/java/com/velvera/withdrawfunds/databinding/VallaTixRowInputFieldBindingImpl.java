/*
 * Binds an input row in both directions. executeBindings shows the format's section name in the
 * label and pushes its input value into the edit field through BindingAdapters.setTextValue. A
 * TextWatcher copies every edit back with setFieldInputValue. setInputFiled swaps the object,
 * marks the binding dirty and requests a rebind, so the field is refilled from the new object. The
 * watcher reads mInputFiled at the moment of each edit, so text typed before any variable is set
 * is not stored, and after a swap the edits go to the new object.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.BR;
import com.velvera.withdrawfunds.R;

/**
 * Binds wallet_lib_row_input_field: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixRowInputFieldBindingImpl extends VallaTixRowInputFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static { sIncludes = null; }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixRowInputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the label and 2 the edit field. The super call lists the
        // edit field first to match the parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VallaTixRowInputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lblField.setTag(null);
        this.edtInputField.setTag(null);
        setRootTag(root);
        // Two-way: what the user types goes back into the field's value.
        this.edtInputField.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                if (mInputFiled != null) mInputFiled.setFieldInputValue(s.toString());
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.inputFiled is accepted; any other id returns false.
        if (BR.inputFiled == variableId) { setInputFiled((com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat) variable); return true; }
        return false;
    }

    @Override
    public void setInputFiled(@Nullable com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat inputFiled) {
        this.mInputFiled = inputFiled;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.inputFiled);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.lblField.setText(mInputFiled != null ? mInputFiled.getFieldSectionName() : null);
            // The label is set directly, while the edit field goes through the adapter. With no
            // format, both receive null.
            com.velvera.withdrawfunds.utility.BindingAdapters.setTextValue(this.edtInputField, mInputFiled != null ? mInputFiled.getFieldInputValue() : null);

        }
    }

    private long mDirtyFlags = 1;
}
