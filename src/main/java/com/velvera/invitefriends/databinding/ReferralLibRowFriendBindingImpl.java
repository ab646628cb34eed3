/*
 * Fills the friend row from its user. setUser stores the user, sets one dirty bit and asks for a
 * rebind. The next executeBindings pass takes and clears the flags under a lock, then pushes
 * avatar, name and credit status through the shared binding adapters. The constructor maps views
 * by index, links the root to this binding and forces a first bind. Dirty state is one long
 * guarded by this object's monitor, so a set made during a pass is not lost.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_row_friend: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibRowFriendBindingImpl extends ReferralLibRowFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivCreditStatus, 2);
        sViewsWithIds.put(R.id.layoutCreditStatus, 3);
        sViewsWithIds.put(R.id.tvCreditStatus, 4);
        sViewsWithIds.put(R.id.txtUserName, 5);
    }

    public ReferralLibRowFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReferralLibRowFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable fields are watched. Slot indexes must match
        // sViewsWithIds, or a cast picks the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the root's plain tag, then setRootTag links the root to this binding so bind can
        // find it again.
        root.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the row shows its empty state before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the single bit 1 stands for every expression in the
            // layout.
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
        // Only BR.user is accepted; any other id returns false. A value of the wrong type makes
        // the cast throw.
        if (BR.user == variableId) {
            setUser((com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser User) {
        this.mUser = User;
        synchronized(this) {
            // ORing 1 into 0 or 1 gives 1, so several sets before a pass still lead to a single
            // rebind.
            mDirtyFlags |= 1L;
        }
        // Notifies BR.user listeners, then schedules executeBindings for a later frame instead of
        // binding immediately.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setUser that races with this pass sets the bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // With no user, the adapters receive a null avatar and a null name. 0f is passed
            // through unchanged.
            ReferralBindingAdapters.setAvatar(this.ivAvatar, mUser != null ? mUser.getAvatar() : null, 0f);
            ReferralBindingAdapters.setTextValue(this.txtUserName, mUser != null ? mUser.getUserName() : null);
            // Skipped when mUser is null, so the credit-status layout keeps whatever the last bind
            // left.
            if (mUser != null) ReferralBindingAdapters.setAmountStatus(this.layoutCreditStatus, mUser);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
