/*
 * Keeps the content-creator sheet's views in an eleven-slot array filled by mapBindings: slot 0 is
 * the root, slots 1 and 2 are the included layouts, and slots 3 to 10 are the id views. One dirty
 * bit covers everything, so any variable set or invalidation marks it. executeBindings then
 * reapplies every expression before passing on to the included bindings.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_bottomsheet_content_creator: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibBottomsheetContentCreatorBindingImpl extends ReferralLibBottomsheetContentCreatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven is the size of the bindings array. The include entry on slot 0 puts the toolbar
        // binding in slot 1 and the loading binding in slot 2, which the constructor reads as
        // bindings[1] and bindings[2].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"referral_lib_layout_toolbar", "referral_lib_loading_layout_content_creator"},
            new int[] {1, 2},
            new int[] {R.layout.referral_lib_layout_toolbar, R.layout.referral_lib_loading_layout_content_creator});
        // Each id maps to the array slot the constructor reads; for example R.id.btnContinue maps
        // to 4, which is read as bindings[4]. An index changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allContentGroup, 3);
        sViewsWithIds.put(R.id.btnContinue, 4);
        sViewsWithIds.put(R.id.btnSubmitContentLink, 5);
        sViewsWithIds.put(R.id.contentLinkSubmitProcessor, 6);
        sViewsWithIds.put(R.id.edtContentLink, 7);
        sViewsWithIds.put(R.id.ivProgramState, 8);
        sViewsWithIds.put(R.id.txtSubTitle, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
    }

    public ReferralLibBottomsheetContentCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReferralLibBottomsheetContentCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count handed to ViewDataBinding. onFieldChange below always
        // returns false, so a field change never triggers a rebind from here.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding) bindings[1]
            , (com.velvera.invitefriends.databinding.ReferralLibLoadingLayoutContentCreatorBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Links each included binding to this one, so a rebind the included layout requests is
        // forwarded to this binding.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.loadingLayout);
        // The root's tag is cleared, then setRootTag stores this binding on the root, so
        // DataBindingUtil.getBinding(root) can find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        layoutToolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the included bindings outside it; a pending
            // include counts as pending here too.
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
        // An unknown id returns false so callers can try other bindings. A known id with a value
        // of the wrong type throws ClassCastException at the cast.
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
            // All three setters set the same bit, so after setClickListener(l) the next pass
            // reruns every expression, not only the two setOnClickListener calls.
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
        // Forwarded to both included bindings so their expressions observe with the same lifecycle
        // owner as this one.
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // binding sets the bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, with dirty at 1 and mContentCreatorProgramInfo null, this block still runs:
        // title and subtitle receive null text, and both buttons get mClickListener.
        if (dirtyFlags != 0) {
            ReferralBindingAdapters.setContentCreatorPageIcon(this.ivProgramState, mContentCreatorProgramInfo);
            ReferralBindingAdapters.setTextValue(this.txtTitle, mContentCreatorProgramInfo != null ? mContentCreatorProgramInfo.getPageTitle() : null);
            ReferralBindingAdapters.setTextValue(this.txtSubTitle, mContentCreatorProgramInfo != null ? mContentCreatorProgramInfo.getPageSubTitle() : null);
            ReferralBindingAdapters.setContentCreatorProgramBottomState(this.btnContinue, mContentCreatorProgramInfo);
            this.layoutToolbar.setShowClose(true);
            this.layoutToolbar.setShowInfo(true);
            this.btnSubmitContentLink.setOnClickListener(mClickListener);
            this.btnContinue.setOnClickListener(mClickListener);
        }
        // The included bindings run on every pass, even when this binding's own flags were 0.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }
    /**
     * Starts with all bits set, so the binding counts as pending from creation; invalidateAll in
     * the constructor then narrows the flags to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
