/*
 * Implements the content-creator info binding: it finds the views and the included toolbar under
 * the root, keeps a dirty mask, and on each binding pass writes the info texts and click listener
 * into the views. Each setter stores its value, ORs in the single dirty bit, notifies property
 * listeners and requests a rebind. executeBindings then takes and clears the mask under the lock
 * and, if it was non-zero, reapplies every expression before running the toolbar's own pending
 * bindings. Because all variables share one bit, changing any of them redoes every assignment.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_bottomsheet_content_creator_info: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibBottomsheetContentCreatorInfoBindingImpl extends ReferralLibBottomsheetContentCreatorInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: index 0 is the root, index 1 the toolbar layout included directly
        // under it, and indices 2 to 4 the views found by ID below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"referral_lib_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.referral_lib_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 2);
        sViewsWithIds.put(R.id.txtDescription, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
    }

    public ReferralLibBottomsheetContentCreatorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a five-element array at the slot
        // indices set up in the static block; the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReferralLibBottomsheetContentCreatorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 and the casts must agree with the slot table. Slot 2 is the
        // continue button, 1 the toolbar binding, 3 the description and 4 the title; a mismatch
        // would fail the cast.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Registers the toolbar as a child binding tied to this one. The root's layout tag is then
        // cleared and this binding stored on the root, and invalidateAll schedules the first pass.
        setContainedBinding(this.layoutToolbar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing sets the mask to the one bit in use, which is all a
            // full rebind needs; the toolbar is invalidated too.
            mDirtyFlags = 1L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work includes the included toolbar, so true can come from the child alone
            // even when this mask is zero.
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
        else if (BR.contentCreatorProgramInfo == variableId) {
            setContentCreatorProgramInfo((com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo) variable);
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
            // Every setter sets the same bit, so a later pass rebinds the title, description,
            // toolbar and button together, not just what changed.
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
    public void setContentCreatorProgramInfo(@Nullable com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo ContentCreatorProgramInfo) {
        this.mContentCreatorProgramInfo = ContentCreatorProgramInfo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.contentCreatorProgramInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the included toolbar so that binding observes the same
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here; new values
        // reach the views only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // marks the binding again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // A null info object does not skip these calls; both adapters receive null text.
            ReferralBindingAdapters.setTextValue(this.txtTitle, mContentCreatorProgramInfo != null ? mContentCreatorProgramInfo.getInfoPageTitle() : null);
            ReferralBindingAdapters.setTextFromHtml(this.txtDescription, mContentCreatorProgramInfo != null ? mContentCreatorProgramInfo.getInfoPageDescription() : null);
            // Requested on every pass that has dirty bits; what the close flag does is up to the
            // toolbar binding.
            this.layoutToolbar.setShowClose(true);
            this.btnContinue.setOnClickListener(mClickListener);
        }
        // Runs outside the dirty check so the toolbar's own pending changes still apply when this
        // binding has none.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to the single
     * bit used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
