/*
 * Binds a leaderboard screen's top-three podium to three LeaderBoardModel entries and a
 * LeaderBoardType, and drives five included loading-row bindings. Each setter stores its value,
 * sets one bit in mDirtyFlags (0x1 type, 0x2 rankTwo, 0x4 rankThree, 0x8 rankOne, with 0x10
 * meaning everything) and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose masks match. Names get an "@" prefix,
 * each podium slot is passed to setGone according to whether its rank is null, and the app bar is
 * passed true only when all three ranks are null. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the included rows.
 */
package com.velvera.miner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.miner.R;

import app.binding.BindingAdapters;

public class FragmentLeaderBoardUserBindingImpl extends FragmentLeaderBoardUserBinding {

    /**
     * Describes the 33 binding slots. Slot 11, the loader container, holds five includes of
     * loading_item_leader_board at slots 12 to 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(11, 
            new String[] {"loading_item_leader_board", "loading_item_leader_board", "loading_item_leader_board", "loading_item_leader_board", "loading_item_leader_board"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {R.layout.loading_item_leader_board, R.layout.loading_item_leader_board, R.layout.loading_item_leader_board, R.layout.loading_item_leader_board, R.layout.loading_item_leader_board});
        // Views found by id rather than by tag, each mapped to a slot from 17 to 32 in the array
        // that mapBindings returns; the private constructor casts those slots into the superclass
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 17);
        sViewsWithIds.put(R.id.txtFirstUserRank, 18);
        sViewsWithIds.put(R.id.ivFirstUser, 19);
        sViewsWithIds.put(R.id.viewFirstUser, 20);
        sViewsWithIds.put(R.id.ivFirstUserCrown, 21);
        sViewsWithIds.put(R.id.txtSecondUserRank, 22);
        sViewsWithIds.put(R.id.viewSecondUser, 23);
        sViewsWithIds.put(R.id.ivSecondUser, 24);
        sViewsWithIds.put(R.id.txtThirdUserRank, 25);
        sViewsWithIds.put(R.id.viewThirdUser, 26);
        sViewsWithIds.put(R.id.ivThirdUser, 27);
        sViewsWithIds.put(R.id.layoutTopUsers, 28);
        sViewsWithIds.put(R.id.rvLeaderBoard, 29);
        sViewsWithIds.put(R.id.layoutEmpty, 30);
        sViewsWithIds.put(R.id.ivEmpty, 31);
        sViewsWithIds.put(R.id.txtEmpty, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The five loading rows included inside the loader, kept here so that invalidation, pending
     * checks, the lifecycle owner and executeBindings reach each of them.
     */
    @Nullable
    private final com.velvera.miner.databinding.LoadingItemLeaderBoardBinding mboundView11;
    @Nullable
    private final com.velvera.miner.databinding.LoadingItemLeaderBoardBinding mboundView111;
    @Nullable
    private final com.velvera.miner.databinding.LoadingItemLeaderBoardBinding mboundView112;
    @Nullable
    private final com.velvera.miner.databinding.LoadingItemLeaderBoardBinding mboundView113;
    @Nullable
    private final com.velvera.miner.databinding.LoadingItemLeaderBoardBinding mboundView114;

    /**
     * mapBindings walks root once and fills a 33-element array by slot number, which the private
     * constructor then unpacks.
     */
    public FragmentLeaderBoardUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderBoardUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            );
        // Views located through their tags have those tags cleared once they are found.
        this.appBarLayout.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.velvera.miner.databinding.LoadingItemLeaderBoardBinding) bindings[12];
        // setContainedBinding registers this binding as the include's container, so the include is
        // treated as part of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.velvera.miner.databinding.LoadingItemLeaderBoardBinding) bindings[13];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.velvera.miner.databinding.LoadingItemLeaderBoardBinding) bindings[14];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.velvera.miner.databinding.LoadingItemLeaderBoardBinding) bindings[15];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (com.velvera.miner.databinding.LoadingItemLeaderBoardBinding) bindings[16];
        setContainedBinding(this.mboundView114);
        this.txtFirstUserName.setTag(null);
        this.txtFirstUserTime.setTag(null);
        this.txtSecondUserName.setTag(null);
        this.txtSecondUserTime.setTag(null);
        this.txtThirdUserName.setTag(null);
        this.txtThirdUserTime.setTag(null);
        this.userOne.setTag(null);
        this.userThree.setTag(null);
        this.userTwo.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is part of every mask tested in
                // executeBindings (0x1f, 0x1e, 0x18, 0x19, 0x12, 0x13, 0x14, 0x15), so every view
                // is refreshed and older bits are not needed.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; any included row with work pending also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids tested are the same ones each setter passes to notifyPropertyChanged; any other
        // id returns false so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (68 == variableId) {
            setLeaderBoardType((com.velvera.miner.ui.leaderboard.state.LeaderBoardState.Companion.LeaderBoardType) variable);
        }
        else if (93 == variableId) {
            setRankTwo((com.velvera.miner.ui.leaderboard.model.LeaderBoardModel) variable);
        }
        else if (92 == variableId) {
            setRankThree((com.velvera.miner.ui.leaderboard.model.LeaderBoardModel) variable);
        }
        else if (91 == variableId) {
            setRankOne((com.velvera.miner.ui.leaderboard.model.LeaderBoardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaderBoardType(@Nullable com.velvera.miner.ui.leaderboard.state.LeaderBoardState.Companion.LeaderBoardType LeaderBoardType) {
        // Bit 0x1 feeds masks 0x19, 0x13 and 0x15, so a type change redraws only the three value
        // texts, not names or visibility.
        this.mLeaderBoardType = LeaderBoardType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setRankTwo(@Nullable com.velvera.miner.ui.leaderboard.model.LeaderBoardModel RankTwo) {
        // Bit 0x2 is in masks 0x12, 0x13 and 0x1e: the second name and visibility, the second
        // value text, and the app-bar chain, which depends on all three ranks.
        this.mRankTwo = RankTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setRankThree(@Nullable com.velvera.miner.ui.leaderboard.model.LeaderBoardModel RankThree) {
        // Bit 0x4 is in masks 0x14, 0x15 and 0x1e, the third slot's counterparts of the masks
        // above.
        this.mRankThree = RankThree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setRankOne(@Nullable com.velvera.miner.ui.leaderboard.model.LeaderBoardModel RankOne) {
        // Bit 0x8 is in masks 0x18, 0x19 and 0x1e; 0x18 covers the first name and the first slot's
        // visibility.
        this.mRankOne = RankOne;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included rows get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so no field change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so the whole pass works from one consistent set.
        com.velvera.miner.ui.leaderboard.state.LeaderBoardState.Companion.LeaderBoardType leaderBoardType = mLeaderBoardType;
        com.velvera.miner.ui.leaderboard.model.LeaderBoardModel rankTwo = mRankTwo;
        com.velvera.miner.ui.leaderboard.model.LeaderBoardModel rankThree = mRankThree;
        com.velvera.miner.ui.leaderboard.model.LeaderBoardModel rankOne = mRankOne;
        java.lang.String rankOneDisplayName = null;
        java.lang.String rankOneDisplayNameString = null;
        java.lang.String rankTwoDisplayName = null;
        java.lang.String rankTwoDisplayNameString = null;
        java.lang.String rankThreeDisplayName = null;
        java.lang.String rankThreeDisplayNameString = null;
        boolean rankOneIsNull = false;
        boolean rankTwoIsNull = false;
        boolean rankThreeIsNull = false;
        boolean secondUserGone = false;
        boolean rankOneAndTwoNull = false;
        boolean allRanksNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                    // A null rankOne leaves rankOneDisplayName null, and the concatenation then
                    // yields "@null"; the first slot's visibility is handled separately through
                    // rankOneIsNull.
                    if(rankOne != null) {
                        // read rankOne.displayName
                        rankOneDisplayName = rankOne.getDisplayName();
                    }

                        // read ("@") + (rankOneDisplayName)
                        rankOneDisplayNameString = ("@") + (rankOneDisplayName);
                }
                // 0x1e means any rank changed or a full invalidate; the app-bar chain starts with
                // rankOne, and bits 0x100 and 0x80, above 0x1f, record the result for the steps
                // below.
                if ((dirtyFlags & 0x1eL) != 0) {
                    // read rankOne == null
                    rankOneIsNull = rankOne == null;
                    // remember whether rankTwo has to be checked lazily below
                    if (rankOneIsNull) {
                        // 0x100 means rankOne is null, so rankTwo must be tested directly further
                        // down even if rankTwo itself did not change.
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0L) {
                if ((dirtyFlags & 0x12L) != 0) {
                    if(rankTwo != null) {
                        // read rankTwo.displayName
                        rankTwoDisplayName = rankTwo.getDisplayName();
                    }

                        // read ("@") + (rankTwoDisplayName)
                        rankTwoDisplayNameString = ("@") + (rankTwoDisplayName);
                    // Computed only when rankTwo changed or on a full invalidate; otherwise it
                    // stays false.
                    rankTwoIsNull = rankTwo == null;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if(rankThree != null) {
                        // read rankThree.displayName
                        rankThreeDisplayName = rankThree.getDisplayName();
                    }

                        // read ("@") + (rankThreeDisplayName)
                        rankThreeDisplayNameString = ("@") + (rankThreeDisplayName);
                    // Computed only when rankThree changed or on a full invalidate; the 0x40 step
                    // below covers the other case.
                    rankThreeIsNull = rankThree == null;
                }
        }

        // When rankOne is null, rankTwo is read directly because rankTwoIsNull may not have been
        // computed this pass, e.g. when only rankOne changed (flags 0x8). Otherwise the local
        // value is used, and it is consumed only under mask 0x12, where it was computed.
        if ((dirtyFlags & 0x100L) != 0) {
            secondUserGone = rankTwo == null;
        }
        else {
            secondUserGone = rankTwoIsNull;
        }

        // Example after invalidateAll with rankOne null, rankTwo null and rankThree set:
        // rankOneIsNull is true, secondUserGone is true, rankOneAndTwoNull is true, and bit 0x40
        // is set.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (rankOneIsNull) {
                rankOneAndTwoNull = secondUserGone;
            }
            else {
                rankOneAndTwoNull = false;
            }
            // remember whether rankThree has to be checked lazily below
            if (rankOneAndTwoNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }

        // rankThreeIsNull is re-read here because, when only rankOne changed, the 0x14 block above
        // never ran; in the example rankThree is set, so this gives false.
        if ((dirtyFlags & 0x40L) != 0) {
            // read rankThree == null
            rankThreeIsNull = rankThree == null;
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // the app bar is hidden only when all three ranks are missing
            if (rankOneAndTwoNull) {
                // Finishing the example, allRanksNull is false, so the app bar is passed false; it
                // becomes true only when rankThree is null as well.
                allRanksNull = rankThreeIsNull;
            }
            else {
                allRanksNull = false;
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.setGone(this.appBarLayout, allRanksNull);
        }
        // The first slot's name and visibility change only when rankOne changes or on a full
        // invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setValue(this.txtFirstUserName, rankOneDisplayNameString);
            BindingAdapters.setGone(this.userOne, rankOneIsNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The value text depends on both the rank and the type, hence mask 0x19.
            BindingAdapters.setLeaderboardValue(this.txtFirstUserTime, rankOne, leaderBoardType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setValue(this.txtSecondUserName, rankTwoDisplayNameString);
            // secondUserGone equals rankTwo == null whenever 0x12 is set, because that bit makes
            // either path compute it.
            BindingAdapters.setGone(this.userTwo, secondUserGone);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapters.setLeaderboardValue(this.txtSecondUserTime, rankTwo, leaderBoardType);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setValue(this.txtThirdUserName, rankThreeDisplayNameString);
            BindingAdapters.setGone(this.userThree, rankThreeIsNull);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setLeaderboardValue(this.txtThirdUserTime, rankThree, leaderBoardType);
        }
        // The included loading rows are bound after this layout's own views.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
