/*
 * Holds the view references for a loading layout whose only view of note is a linear progress
 * indicator, and runs the rebind cycle for it. The public constructor asks mapBindings for two
 * slots, the root frame and the indicator, and hands them to the private constructor, which passes
 * the indicator up to the parent binding and keeps the root. There are no variables, so
 * setVariable and onFieldChange always return false. A rebind here only clears the dirty flag and
 * changes no view.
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
 * Binds wallet_lib_loading_layout_transactions: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixLoadingLayoutTransactionsBindingImpl extends VallaTixLoadingLayoutTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static { sIncludes = null; }

    /**
     * Root FrameLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VallaTixLoadingLayoutTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VallaTixLoadingLayoutTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.mboundView0.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Schedules the first pass. mDirtyFlags also starts at 1, so hasPendingBindings reports
        // true until that pass runs.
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
        return false;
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

        }
    }

    /**
     * A single value is enough: 1 means a rebind is due and 0 means the views are current.
     */
    private long mDirtyFlags = 1;
}
