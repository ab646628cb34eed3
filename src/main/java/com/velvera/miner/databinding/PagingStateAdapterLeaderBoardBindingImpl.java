/*
 * Concrete binding for the leader board paging state layout, which has no variables of its own but
 * includes loading_item_leader_board. The constructor maps the root, the included binding and two
 * id-found views, then registers the include with setContainedBinding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also call through to the include. executeBindings
 * clears this binding's own flag and then runs the child's bindings.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class PagingStateAdapterLeaderBoardBindingImpl extends PagingStateAdapterLeaderBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The include sits under the root at index 0, and its binding, built from the
        // loading_item_leader_board layout, goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"loading_item_leader_board"},
            new int[] {1},
            new int[] {R.layout.loading_item_leader_board});
        // The error text and retry button are found by id, at slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadStateErrorMessage, 2);
        sViewsWithIds.put(R.id.loadStateRetry, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PagingStateAdapterLeaderBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 included binding, 2 error text, 3 retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagingStateAdapterLeaderBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.velvera.miner.databinding.LoadingItemLeaderBoardBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.loadStateProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the include, so the first pass rebinds both layouts.
        loadStateProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass on the include alone counts as pending here too.
        if (loadStateProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables of its own; returns true for any id without storing anything.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings observe with one lifecycle.
        loadStateProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs even when this binding's flags were clear, so the include is brought up to date on
        // every pass.
        executeBindingsOn(loadStateProgress);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
