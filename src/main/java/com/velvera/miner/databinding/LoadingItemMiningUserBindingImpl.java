/*
 * Concrete binding for the mining-user loading row. It binds no variables, so a pass only clears
 * the dirty flag. The constructor maps two views, the ShimmerLayout root in slot 0 and the image
 * found by ID in slot 1, then marks the binding invalid once.
 */
package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvera.miner.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public class LoadingItemMiningUserBindingImpl extends LoadingItemMiningUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by ID; slot 0 is the root.
        sViewsWithIds.put(R.id.i0, 1);
    }
    // runtime values
    private long mDirtyFlags = -1L;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and value without storing it, since this layout binds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    public LoadingItemMiningUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the one image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingItemMiningUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Slot 1, the image, comes first to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ShimmerLayout) bindings[0]
            );
        this.loadStateProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
