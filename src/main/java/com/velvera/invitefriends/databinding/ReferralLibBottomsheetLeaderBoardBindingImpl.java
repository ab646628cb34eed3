/*
 * Binds the leaderboard sheet's variables to its views. Static tables place the two includes and
 * nine views with ids in fixed slots of a twelve-element array, which the constructor casts into
 * the parent's fields. It then links both includes as child bindings and invalidates everything,
 * so the first pass always runs. Each setter ORs the same single dirty bit, notifies observers and
 * schedules a rebind. executeBindings clears the flags under the lock, rewrites the title, all six
 * rank texts and the toolbar flags if anything was dirty, and always lets both included bindings
 * run their own pending work afterwards.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_bottomsheet_leader_board: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibBottomsheetLeaderBoardBindingImpl extends ReferralLibBottomsheetLeaderBoardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 the toolbar, 2 the loading layout, and 3 to 11
        // the nine views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both layouts are included under the root (index 0), and their bindings land in slots 1
        // and 2 in the order listed.
        sIncludes.setIncludes(0,
            new String[] {"referral_lib_layout_toolbar", "referral_lib_loading_layout_leader_board"},
            new int[] {1, 2},
            new int[] {R.layout.referral_lib_layout_toolbar, R.layout.referral_lib_loading_layout_leader_board});
        // These numbers must match the bindings[] indices the private constructor casts; for
        // example, slot 4 becomes rvUser and slot 11 becomes txtTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.rvUser, 4);
        sViewsWithIds.put(R.id.txtRankOneName, 5);
        sViewsWithIds.put(R.id.txtRankOneReferrals, 6);
        sViewsWithIds.put(R.id.txtRankThreeName, 7);
        sViewsWithIds.put(R.id.txtRankThreeReferrals, 8);
        sViewsWithIds.put(R.id.txtRankTwoName, 9);
        sViewsWithIds.put(R.id.txtRankTwoReferrals, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
    }

    public ReferralLibBottomsheetLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the twelve slots by the tables above, so the
        // private constructor only needs to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReferralLibBottomsheetLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved, but onFieldChange below always returns false,
        // so only the setters trigger rebinds.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) bindings[1]
            , (com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutLeaderBoardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Both includes are registered as contained bindings so that the parent can drive their
        // rebinds.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.loadingLayout);
        // The inflated root's tag is cleared before setRootTag stores this binding there, so the
        // root resolves to this binding afterwards.
        root.setTag(null);
        setRootTag(root);
        // This resets the all-ones initial flags to the single bit this class tests and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, leaving exactly bit 1 set whatever the flags held
            // before.
            mDirtyFlags = 1L;
        }
        // Both includes are invalidated along with this binding, so their expressions also rerun
        // on the next pass.
        layoutToolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is read under the same lock that the setters and executeBindings use, so a
            // concurrent set is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include counts as pending here, in the order toolbar first, then
        // the loading layout.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that this layout does not declare leaves variableSet false, so the caller learns
        // that nothing was applied.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.baseConfig == variableId) {
            setBaseConfig((com.velvera.invitefriends.shared.model.ReferralConfig) variable);
        }
        else if (BR.leaderboardProgramInfo == variableId) {
            setLeaderboardProgramInfo((com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo) variable);
        }
        else if (BR.rankOne == variableId) {
            setRankOne((com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser) variable);
        }
        else if (BR.rankTwo == variableId) {
            setRankTwo((com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser) variable);
        }
        else if (BR.rankThree == variableId) {
            setRankThree((com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Every setter ORs in the same bit, so changing one variable re-applies all of this
            // layout's expressions.
            mDirtyFlags |= 1L;
        }
        // This notifies callbacks observing this binding as an Observable, separately from the
        // scheduled view update.
        notifyPropertyChanged(BR.clickListener);
        // The pass is scheduled rather than run now, so setting all three ranks in a row costs one
        // binding pass.
        super.requestRebind();
    }

    @Override
    public void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig) {
        this.mBaseConfig = BaseConfig;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.baseConfig);
        super.requestRebind();
    }

    @Override
    public void setLeaderboardProgramInfo(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo LeaderboardProgramInfo) {
        this.mLeaderboardProgramInfo = LeaderboardProgramInfo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.leaderboardProgramInfo);
        super.requestRebind();
    }

    @Override
    public void setRankOne(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser RankOne) {
        this.mRankOne = RankOne;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.rankOne);
        super.requestRebind();
    }

    @Override
    public void setRankTwo(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser RankTwo) {
        this.mRankTwo = RankTwo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.rankTwo);
        super.requestRebind();
    }

    @Override
    public void setRankThree(@Nullable com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser RankThree) {
        this.mRankThree = RankThree;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.rankThree);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so that their lifecycle-aware bindings follow
        // the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass re-marks the binding dirty and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // With no page info, the title is set to null; otherwise it takes getInfoPageTitle().
            ReferralBindingAdapters.setTextValue(this.txtTitle, mLeaderboardProgramInfo != null ? mLeaderboardProgramInfo.getInfoPageTitle() : null);
            ReferralBindingAdapters.setTextValue(this.txtRankOneName, mRankOne != null ? mRankOne.getUserName() : null);
            // The count becomes text through String.valueOf; for example, a total of 42 is shown
            // as "42", and a null rank user gives null text.
            ReferralBindingAdapters.setTextValue(this.txtRankOneReferrals, mRankOne != null ? String.valueOf(mRankOne.getTotalReferrals()) : null);
            ReferralBindingAdapters.setTextValue(this.txtRankTwoName, mRankTwo != null ? mRankTwo.getUserName() : null);
            ReferralBindingAdapters.setTextValue(this.txtRankTwoReferrals, mRankTwo != null ? String.valueOf(mRankTwo.getTotalReferrals()) : null);
            ReferralBindingAdapters.setTextValue(this.txtRankThreeName, mRankThree != null ? mRankThree.getUserName() : null);
            ReferralBindingAdapters.setTextValue(this.txtRankThreeReferrals, mRankThree != null ? String.valueOf(mRankThree.getTotalReferrals()) : null);
            // These two constant flags are re-applied on every dirty pass, including the first one
            // forced by the constructor.
            this.layoutToolbar.setShowClose(true);
            this.layoutToolbar.setShowInfo(true);
        }
        // Both includes run their pending bindings even when this binding was clean, toolbar
        // first, then the loading layout.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }
    /**
     * The all-ones start is replaced by 1 in invalidateAll during construction; only a nonzero
     * test is ever made on it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
