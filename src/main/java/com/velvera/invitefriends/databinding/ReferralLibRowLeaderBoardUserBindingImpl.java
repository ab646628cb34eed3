/*
 * Fills a leaderboard row from its user. setUser stores the user, sets the single dirty bit and
 * schedules a rebind. executeBindings then writes rank, name and referral total as text through
 * the shared adapters. The constructor maps four views by index, links the root to this binding
 * and forces a first pass. One lock-guarded long holds the dirty state shared by setters and the
 * binding pass.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_row_leader_board_user: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibRowLeaderBoardUserBindingImpl extends ReferralLibRowLeaderBoardUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAppLogo, 1);
        sViewsWithIds.put(R.id.txtRank, 2);
        sViewsWithIds.put(R.id.txtTotalReferrals, 3);
        sViewsWithIds.put(R.id.txtUserName, 4);
    }

    public ReferralLibRowLeaderBoardUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReferralLibRowLeaderBoardUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root's plain tag so setRootTag can link the root to this binding.
        root.setTag(null);
        setRootTag(root);
        // First bind runs even with no user, so the text views start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers all three text expressions.
            mDirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.user is rejected with false.
        if (BR.user == variableId) {
            setUser((com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser User) {
        this.mUser = User;
        synchronized(this) {
            // Repeated sets before a pass keep the flag at 1, so only one rebind follows.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.user);
        // The rebind is scheduled, not immediate; views change on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent set from being
            // swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // The rank goes through String.valueOf, so a rank of 3 becomes "3". With no user, the
            // text is null.
            ReferralBindingAdapters.setTextValue(this.txtRank, mUser != null ? String.valueOf(mUser.getRank()) : null);
            ReferralBindingAdapters.setTextValue(this.txtUserName, mUser != null ? mUser.getUserName() : null);
            // The total uses the same String.valueOf conversion as the rank.
            ReferralBindingAdapters.setTextValue(this.txtTotalReferrals, mUser != null ? String.valueOf(mUser.getTotalReferrals()) : null);
        }
    }
    /**
     * All ones at start; invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
