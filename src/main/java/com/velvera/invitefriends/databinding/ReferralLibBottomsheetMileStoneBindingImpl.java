/*
 * Binds the milestone bottom sheet. An adapter feeds the RecyclerView and a milestone info model
 * feeds the title and subtitle. Two included layouts, the toolbar and a loading view, are watched
 * as child bindings. The adapter and info setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings clears the flags under the lock, updates only the views whose bits are set, and
 * then runs both children. The click listener and base config are stored without causing any
 * update, and executeBindings reads neither.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.invitefriends.R;

import app.invite.ReferralBindingAdapters;

import com.velvera.miner.BR;

public class ReferralLibBottomsheetMileStoneBindingImpl extends ReferralLibBottomsheetMileStoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots hold slots 0 to 3 for views whose tags are cleared later, slot 4 for the
        // error page view, slots 5 and 6 for the two includes, and slots 7 to 13 for the views
        // looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Both includes hang off root slot 0: the toolbar fills slot 5 and the loading layout
        // fills slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"referral_lib_layout_toolbar", "referral_lib_loading_layout_milestone"},
            new int[] {5, 6},
            new int[] {com.velvera.invitefriends.R.layout.referral_lib_layout_toolbar,
                com.velvera.invitefriends.R.layout.referral_lib_loading_layout_milestone});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentMain, 7);
        sViewsWithIds.put(R.id.guideLineTop, 8);
        sViewsWithIds.put(R.id.guideLineStart, 9);
        sViewsWithIds.put(R.id.guideLineBottom, 10);
        sViewsWithIds.put(R.id.guideLineEnd, 11);
        sViewsWithIds.put(R.id.ivMileStoneBackground, 12);
        sViewsWithIds.put(R.id.ivMileStone, 13);
    }
    // error page include, bound only when present
    @Nullable
    private final com.velvera.invitefriends.databinding.ReferralLibLayoutErrorPageBinding mboundView11;

    public ReferralLibBottomsheetMileStoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReferralLibBottomsheetMileStoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched. onFieldChange maps id 0 to the loading layout and id 1 to
        // the toolbar.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) bindings[5]
            , (com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutMilestoneBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.loadingLayout);
        // This binding is not registered as contained. invalidateAll, hasPendingBindings and
        // executeBindings never touch it.
        this.mboundView11 = (bindings[4] != null) ? com.velvera.invitefriends.databinding.ReferralLibLayoutErrorPageBinding.bind((View) bindings[4]) : null;
        this.parentContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.txtMileStoneSubTitle.setTag(null);
        this.txtMileStoneTitle.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because the first pass writes to the toolbar,
        // the RecyclerView and both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment that leaves only 0x40, which lies inside both the 0x60 and
                // 0x44 masks. The first pass after it therefore runs every branch.
                mDirtyFlags = 0x40L;
        }
        layoutToolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set, or if either child still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        if (BR.mileStoneAdapter == variableId) {
            setMileStoneAdapter((com.velvera.invitefriends.ui.milestone.adapter.ReferralLibMileStoneAdapter) variable);
        }
        else if (BR.milestoneProgramInfo == variableId) {
            setMilestoneProgramInfo((com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.baseConfig == variableId) {
            setBaseConfig((com.velvera.invitefriends.shared.model.ReferralConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMileStoneAdapter(@Nullable com.velvera.invitefriends.ui.milestone.adapter.ReferralLibMileStoneAdapter MileStoneAdapter) {
        this.mMileStoneAdapter = MileStoneAdapter;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x44, so the next pass just resets the RecyclerView
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mileStoneAdapter);
        super.requestRebind();
    }
    @Override
    public void setMilestoneProgramInfo(@Nullable com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo MilestoneProgramInfo) {
        this.mMilestoneProgramInfo = MilestoneProgramInfo;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x60, so the next pass rereads the title and subtitle.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.milestoneProgramInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the value, with no flag or rebind, and executeBindings never reads it. The
        // same holds for setBaseConfig.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setBaseConfig(@Nullable com.velvera.invitefriends.shared.model.ReferralConfig BaseConfig) {
        this.mBaseConfig = BaseConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutMilestoneBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutMilestoneBinding LoadingLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out in one locked step, so a setter racing with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.invitefriends.ui.milestone.adapter.ReferralLibMileStoneAdapter mileStoneAdapter = null;
        com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo milestoneProgramInfo = null;
        java.lang.String milestoneProgramInfoPageSubTitle = null;
        java.lang.String milestoneProgramInfoPageTitle = null;

        // For example, setMilestoneProgramInfo alone gives 0x20. Since 0x20 & 0x60 is nonzero, the
        // texts refresh. Since 0x20 & 0x44 is zero, the adapter is not reset. Since 0x20 & 0x40 is
        // zero, the toolbar flags are not reapplied.
        mileStoneAdapter = mMileStoneAdapter;
        milestoneProgramInfo = mMilestoneProgramInfo;
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model both strings stay null and are still passed to setTextValue.
            if (milestoneProgramInfo != null) {
                // read milestoneProgramInfo.pageSubTitle
                milestoneProgramInfoPageSubTitle = milestoneProgramInfo.getPageSubTitle();
                // read milestoneProgramInfo.pageTitle
                milestoneProgramInfoPageTitle = milestoneProgramInfo.getPageTitle();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full pass set by invalidateAll applies these fixed toolbar values.
            this.layoutToolbar.setShowClose(true);
            this.layoutToolbar.setShowInfo(true);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // A null adapter is passed through as is, and RecyclerView.setAdapter(null) detaches
            // any adapter set before.
            this.recyclerView.setAdapter(mileStoneAdapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ReferralBindingAdapters.setTextValue(this.txtMileStoneSubTitle, milestoneProgramInfoPageSubTitle);
            ReferralBindingAdapters.setTextValue(this.txtMileStoneTitle, milestoneProgramInfoPageTitle);
        }
        // The children run after the toolbar flags are set, so those values apply in the same
        // pass. No variable of the loading layout is set in this class.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loadingLayout
        0x2L: layoutToolbar
        0x4L: mileStoneAdapter
        0x20L: milestoneProgramInfo
        0x40L: null
    flag mapping end*/
}
