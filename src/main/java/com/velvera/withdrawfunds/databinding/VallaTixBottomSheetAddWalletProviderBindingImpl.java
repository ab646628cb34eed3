/*
 * Implements the add-wallet-provider binding. The constructor maps the tagged views into a
 * seven-slot array, hands slots 1 to 6 to the parent and marks everything dirty. Setting the click
 * listener raises the single dirty bit and asks for a rebind, and executeBindings later clears
 * that bit and wires the listener onto btnAdd. No observable fields are watched, so work starts
 * only from setter calls or invalidateAll.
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
 * Binds wallet_lib_bottom_sheet_add_wallet_provider: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixBottomSheetAddWalletProviderBindingImpl extends VallaTixBottomSheetAddWalletProviderBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static { sIncludes = null; }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixBottomSheetAddWalletProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 and six tagged views at 1 to 6. The casts in the private
        // constructor depend on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VallaTixBottomSheetAddWalletProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, and setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.blurView.setTag(null);
        this.lblAddProvider.setTag(null);
        this.edtInputField.setTag(null);
        this.txtErrorHint.setTag(null);
        this.progressView.setTag(null);
        this.btnAdd.setTag(null);
        setRootTag(root);
        // Starts dirty so the first executeBindings pass applies the listener, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit stands for all state, so any change reruns every binding in
        // executeBindings.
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
        // Returns true only for the clickListener id. A variable this layout lacks gets false and
        // is ignored.
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Marks the binding dirty, tells property observers about clickListener, and then only
        // schedules executeBindings rather than touching the button now.
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given zero local fields, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bit is read and cleared under the lock. A setter running meanwhile raises it
            // again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Passing a null listener removes the button's previous one.
            this.btnAdd.setOnClickListener(mClickListener);

        }
    }

    private long mDirtyFlags = 1;
}
