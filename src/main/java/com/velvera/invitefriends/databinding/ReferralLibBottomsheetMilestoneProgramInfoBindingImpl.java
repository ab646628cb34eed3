/*
 * Fills the milestone program info sheet from its variables. Any setter, like invalidateAll, sets
 * the one dirty bit and queues a rebind. The pass then clears the flags under the lock and
 * rewrites the title, the HTML description, the toolbar's close flag and both button listeners at
 * once. The toolbar is a child binding, and invalidation, pending checks, lifecycle owner and
 * execution are forwarded to it.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_bottomsheet_milestone_program_info: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibBottomsheetMilestoneProgramInfoBindingImpl extends ReferralLibBottomsheetMilestoneProgramInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the toolbar, whose binding goes to slot 1 of six.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"referral_lib_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.referral_lib_layout_toolbar});
        // Fixed slots 2 to 5 hold the views that carry ids; the private constructor casts them by
        // these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 2);
        sViewsWithIds.put(R.id.btnReferrals, 3);
        sViewsWithIds.put(R.id.txtDescription, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
    }

    public ReferralLibBottomsheetMilestoneProgramInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReferralLibBottomsheetMilestoneProgramInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, which puts the toolbar's slot 1
        // third; 1 is the local field count.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        setContainedBinding(this.layoutToolbar);
        // Clears the inflation tag from the root and stores this binding on it instead, so looking
        // up the view returns this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit covers every expression, so one flag rebinds the whole layout.
            mDirtyFlags = 1L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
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
        else if (BR.milestoneProgramInfo == variableId) {
            setMilestoneProgramInfo((com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo) variable);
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
    public void setMilestoneProgramInfo(@Nullable com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo MilestoneProgramInfo) {
        // Stored before flagging, so the queued pass reads the new value.
        this.mMilestoneProgramInfo = MilestoneProgramInfo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.milestoneProgramInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever reports a change; rebinding comes only from setters and
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock lets a setter that runs mid-pass mark a
            // new rebind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Null info gives null to both views; the description goes through the HTML adapter
            // and the title as plain text.
            ReferralBindingAdapters.setTextValue(this.txtTitle, mMilestoneProgramInfo != null ? mMilestoneProgramInfo.getInfoPageTitle() : null);
            ReferralBindingAdapters.setTextFromHtml(this.txtDescription, mMilestoneProgramInfo != null ? mMilestoneProgramInfo.getInfoPageDescription() : null);
            this.layoutToolbar.setShowClose(true);
            // Both buttons share one listener, so it must branch on the clicked view.
            this.btnReferrals.setOnClickListener(mClickListener);
            this.btnContinue.setOnClickListener(mClickListener);
        }
        // The toolbar's own pending work runs after this binding's, even on a pass with nothing
        // dirty here.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Starts nonzero; the constructor's invalidateAll narrows it to the single bit in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
