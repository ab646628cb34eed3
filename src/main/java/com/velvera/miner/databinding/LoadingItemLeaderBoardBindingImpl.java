/*
 * Concrete binding for the leaderboard loading row. It has no variables and no expressions, so a
 * binding pass only clears the dirty flag. The constructor maps five views: the ShimmerLayout root
 * in slot 0 and four more found by ID. invalidateAll and executeBindings serve only to keep
 * hasPendingBindings accurate.
 */
package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvera.miner.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public class LoadingItemLeaderBoardBindingImpl extends LoadingItemLeaderBoardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are found by ID; slot 0 is the root, cast to ShimmerLayout in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i0, 1);
        sViewsWithIds.put(R.id.M1, 2);
        sViewsWithIds.put(R.id.w0, 3);
        sViewsWithIds.put(R.id.D1, 4);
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
    public LoadingItemLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadingItemLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since nothing is bound. The slot order must follow the superclass
        // parameters: image, shimmer root, then the three placeholder views.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ShimmerLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.layoutLoadingDefault.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
