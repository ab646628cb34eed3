/*
 * Fills a milestone row from its model. setMileStone stores the milestone, sets one dirty bit and
 * schedules a rebind. executeBindings then writes level, referral total and reward text, toggles
 * the claimed mark and sets both level backgrounds through the shared adapters. The constructor
 * maps fifteen views by index, links the root and forces a first pass. Every expression hangs on
 * the single bit of mDirtyFlags, which is read and cleared under this object's lock.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_row_mile_stone: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibRowMileStoneBindingImpl extends ReferralLibRowMileStoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClaimed, 1);
        sViewsWithIds.put(R.id.ivCurrentLevel, 2);
        sViewsWithIds.put(R.id.ivProgressEnd, 3);
        sViewsWithIds.put(R.id.ivProgressFirst, 4);
        sViewsWithIds.put(R.id.ivProgressLast, 5);
        sViewsWithIds.put(R.id.ivProgressLeftBottom, 6);
        sViewsWithIds.put(R.id.ivProgressLeftTop, 7);
        sViewsWithIds.put(R.id.ivProgressRightBottom, 8);
        sViewsWithIds.put(R.id.ivProgressRightTop, 9);
        sViewsWithIds.put(R.id.ivProgressStart, 10);
        sViewsWithIds.put(R.id.lottieCurrentLevel, 11);
        sViewsWithIds.put(R.id.txtLeftLevel, 12);
        sViewsWithIds.put(R.id.txtReferralPrice, 13);
        sViewsWithIds.put(R.id.txtRightLevel, 14);
        sViewsWithIds.put(R.id.txtTotalReferral, 15);
    }

    public ReferralLibRowMileStoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReferralLibRowMileStoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the milestone is not observed field by field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the plain tag so setRootTag can link the root to this binding.
        root.setTag(null);
        setRootTag(root);
        // Forces a first pass, so with no milestone the text views get null and both boolean
        // adapters get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for all seven expressions.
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
        // Only BR.mileStone is accepted; other ids return false, and a wrong type makes the cast
        // throw.
        if (BR.mileStone == variableId) {
            setMileStone((com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMileStone(@Nullable com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone MileStone) {
        this.mMileStone = MileStone;
        synchronized(this) {
            // ORing keeps the flag at 1, so several sets before a pass cause a single rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.mileStone);
        // The rebind is scheduled for a later frame, not run now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set made during this pass marks the binding
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Both level labels get the same getMilestoneLevel text. Changing one expression means
            // changing the next line too.
            ReferralBindingAdapters.setTextValue(this.txtLeftLevel, mMileStone != null ? mMileStone.getMilestoneLevel() : null);
            ReferralBindingAdapters.setTextValue(this.txtRightLevel, mMileStone != null ? mMileStone.getMilestoneLevel() : null);
            // String.valueOf gives Java's default text for the value. No grouping or currency is
            // added here.
            ReferralBindingAdapters.setTextValue(this.txtTotalReferral, mMileStone != null ? String.valueOf(mMileStone.getTotalReferrals()) : null);
            ReferralBindingAdapters.setTextValue(this.txtReferralPrice, mMileStone != null ? String.valueOf(mMileStone.getRewardAmount()) : null);
            // The && makes a null milestone pass false, the same as an unclaimed reward.
            ReferralBindingAdapters.setVisible(this.ivClaimed, mMileStone != null && mMileStone.getHasClaimedReward());
            // isMilestoneReached drives the background of both level labels. A null milestone
            // counts as not reached.
            ReferralBindingAdapters.setLevelBackground(this.txtLeftLevel, mMileStone != null && mMileStone.isMilestoneReached());
            ReferralBindingAdapters.setLevelBackground(this.txtRightLevel, mMileStone != null && mMileStone.isMilestoneReached());
        }
    }
    /**
     * Starts as all ones and is reset to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
