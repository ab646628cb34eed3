/*
 * Implements the giveaway binding. It finds ten views by ID and two included layouts under the
 * root, then writes the feature title, page subtitle, entry count, past-giveaway adapter, toolbar
 * close flag and button listeners on each binding pass. All six setters share one dirty bit. Each
 * one stores its value, sets the bit, notifies listeners and requests a rebind. executeBindings
 * takes and clears the mask under the lock and, if it was set, reapplies every expression, then
 * runs the included toolbar and loading bindings. Lifecycle owners, invalidation and pending
 * checks are passed on to both children.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_bottomsheet_giveaway: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibBottomsheetGiveawayBindingImpl extends ReferralLibBottomsheetGiveawayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the toolbar and 2 the loading layout included under it,
        // and 3 to 12 the views found by ID, in the order listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"referral_lib_layout_toolbar", "referral_lib_loading_layout_giveaway"},
            new int[] {1, 2},
            new int[] {R.layout.referral_lib_layout_toolbar, R.layout.referral_lib_loading_layout_giveaway});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allContentGroup, 3);
        sViewsWithIds.put(R.id.btnContinue, 4);
        sViewsWithIds.put(R.id.btnNextGiveaways, 5);
        sViewsWithIds.put(R.id.btnPreviousGiveaways, 6);
        sViewsWithIds.put(R.id.headerGroup, 7);
        sViewsWithIds.put(R.id.listPastGiveaways, 8);
        sViewsWithIds.put(R.id.txtCurrentGiveawayTimer, 9);
        sViewsWithIds.put(R.id.txtEntries, 10);
        sViewsWithIds.put(R.id.txtSubTitle, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
    }

    public ReferralLibBottomsheetGiveawayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a thirteen-element array at these slot indices; the private
        // constructor reads it and casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReferralLibBottomsheetGiveawayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included layouts. Each cast must match its
        // slot, for example 4 is btnContinue, 8 the past-giveaway list and 10 txtEntries; a wrong
        // index fails the cast.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutGiveawayBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Both included bindings are registered as children before the root tag is set and the
        // first pass is scheduled.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.loadingLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the mask to its single bit and invalidates both children, so the next pass
            // redoes every assignment here and in the included layouts.
            mDirtyFlags = 1L;
        }
        layoutToolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this mask or either child has pending work; checks stop at the first hit.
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.baseConfig == variableId) {
            setBaseConfig((com.velvera.invitefriends.shared.model.ReferralConfig) variable);
        }
        else if (BR.referralFeature == variableId) {
            setReferralFeature((com.velvera.invitefriends.ui.home.model.ReferralLibFeature) variable);
        }
        else if (BR.currentGiveaway == variableId) {
            setCurrentGiveaway((com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway) variable);
        }
        else if (BR.pageDetails == variableId) {
            setPageDetails((com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo) variable);
        }
        else if (BR.previousGiveawayAdapter == variableId) {
            setPreviousGiveawayAdapter((com.velvera.invitefriends.ui.giveaways.adapter.ReferralLibPreviousGiveawayAdapter) variable);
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
            // All six setters set this same bit, so changing only the adapter still rewrites the
            // texts and listeners on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
    public void setReferralFeature(@Nullable com.velvera.invitefriends.ui.home.model.ReferralLibFeature ReferralFeature) {
        this.mReferralFeature = ReferralFeature;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.referralFeature);
        super.requestRebind();
    }

    @Override
    public void setCurrentGiveaway(@Nullable com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway CurrentGiveaway) {
        this.mCurrentGiveaway = CurrentGiveaway;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.currentGiveaway);
        super.requestRebind();
    }

    @Override
    public void setPageDetails(@Nullable com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo PageDetails) {
        this.mPageDetails = PageDetails;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.pageDetails);
        super.requestRebind();
    }

    @Override
    public void setPreviousGiveawayAdapter(@Nullable com.velvera.invitefriends.ui.giveaways.adapter.ReferralLibPreviousGiveawayAdapter PreviousGiveawayAdapter) {
        this.mPreviousGiveawayAdapter = PreviousGiveawayAdapter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.previousGiveawayAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is swapped out under the lock so a setter running mid-pass marks the
            // binding again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Each text adapter receives null when its source object is null; the calls are never
            // skipped.
            ReferralBindingAdapters.setTextValue(this.txtTitle, mReferralFeature != null ? mReferralFeature.getTitle() : null);
            ReferralBindingAdapters.setTextValue(this.txtSubTitle, mPageDetails != null ? mPageDetails.getPageSubTitle() : null);
            // The entry count is converted with String.valueOf, so an entry count of 12 is passed
            // as the text "12"; a null giveaway passes null instead.
            ReferralBindingAdapters.setTextValue(this.txtEntries, mCurrentGiveaway != null ? String.valueOf(mCurrentGiveaway.getUserEntries()) : null);
            // The adapter is set again on every dirty pass, even when only another variable
            // changed.
            this.listPastGiveaways.setAdapter(mPreviousGiveawayAdapter);
            this.layoutToolbar.setShowClose(true);
            // All three buttons get the same listener, and a null listener is set on all three
            // alike.
            this.btnPreviousGiveaways.setOnClickListener(mClickListener);
            this.btnNextGiveaways.setOnClickListener(mClickListener);
            this.btnContinue.setOnClickListener(mClickListener);
        }
        // Children run after this layout's own assignments and even when its mask was zero, so
        // their own pending changes still apply.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the single bit
     * the setters use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
