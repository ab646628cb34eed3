/*
 * Wires the load-state row to its two included loading layouts. It binds no data of its own.
 * Construction maps the error text, retry button and two include bindings, makes this binding
 * their parent and forces a pass. Invalidation, pending checks, lifecycle owner and each binding
 * pass are forwarded to both nested bindings, so the whole tree refreshes as one.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_row_pagin_state: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibRowPaginStateBindingImpl extends ReferralLibRowPaginStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the two includes at 1 and 2, and the two id views at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under slot 0, the root. Entries pair by position, so the
        // leaderboard layout gets slot 1 and the friends layout slot 2.
        sIncludes.setIncludes(0,
            new String[] {"referral_lib_loading_layout_leader_board_user", "referral_lib_loading_layout_friend_user"},
            new int[] {1, 2},
            new int[] {R.layout.referral_lib_loading_layout_leader_board_user, R.layout.referral_lib_loading_layout_friend_user});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadStateErrorMessage, 3);
        sViewsWithIds.put(R.id.loadStateRetry, 4);
    }

    public ReferralLibRowPaginStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root, the two includes and the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReferralLibRowPaginStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved. The friends binding is read from slot 2 and the
        // leaderboard binding from slot 1, though the parameters list friends first.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutFriendUserBinding) bindings[2]
            , (com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutLeaderBoardUserBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Makes this binding the parent of each include, so their work runs inside this binding's
        // passes.
        setContainedBinding(this.loadStateProgressLeaderboard);
        setContainedBinding(this.loadStateProgressFriends);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Cascades so a full invalidate also refreshes both placeholders.
        loadStateProgressLeaderboard.invalidateAll();
        loadStateProgressFriends.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include has work left.
        if (loadStateProgressLeaderboard.hasPendingBindings()) {
            return true;
        }
        if (loadStateProgressFriends.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes, so their lifecycle-aware observation follows this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        loadStateProgressLeaderboard.setLifecycleOwner(lifecycleOwner);
        loadStateProgressFriends.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions, so the snapshot only clears its flags.
        if (dirtyFlags != 0) {
        }
        // Runs on every pass, whatever this binding's own flags, and each include runs its own
        // pending work.
        executeBindingsOn(loadStateProgressLeaderboard);
        executeBindingsOn(loadStateProgressFriends);
    }
    /**
     * All ones at start; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
