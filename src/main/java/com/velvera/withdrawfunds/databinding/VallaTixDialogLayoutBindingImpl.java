/*
 * Fills the dialog binding from an inflated tree of 13 slots: the LinearLayout root, eleven tagged
 * views and the toolbar include. After lookup it clears the tags, adopts the toolbar as a child
 * binding and marks itself dirty. The click listener is its only variable. Each binding pass puts
 * it on the confirm button and the toolbar, then flushes the toolbar's own pending bindings.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.BR;
import com.velvera.withdrawfunds.R;

/**
 * Binds wallet_lib_dialog_layout: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixDialogLayoutBindingImpl extends VallaTixDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The 13 must equal the slot count given to mapBindings. The toolbar include hangs off the
        // root and takes the last slot, 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"wallet_lib_layout_toolbar"}, new int[] {12}, new int[] {R.layout.wallet_lib_layout_toolbar});
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VallaTixDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's view order, not the parameter order. For example, btnConfirm
        // is passed second but read from slot 11, and txtTitle, passed last, comes from slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Lookup tags are cleared once each view is held in a field, so the views keep no binding
        // tag.
        this.mboundView0.setTag(null);
        this.blurView.setTag(null);
        this.dividerOne.setTag(null);
        this.ivRaysBackground.setTag(null);
        this.ivIcon.setTag(null);
        this.dividerTwo.setTag(null);
        this.txtTitle.setTag(null);
        this.txtMessage.setTag(null);
        this.imgBalanceBackground.setTag(null);
        this.lblReward.setTag(null);
        this.txtAmount.setTag(null);
        this.btnConfirm.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Starting dirty means the first pass sets the button's listener even if setClickListener
        // is never called; in that case the button gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 1; }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // The toolbar's pending work counts even when this binding's own flag is clear.
        if (layoutToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.clickListener is accepted. Any other id returns false, including wallet or
        // reward ids that other bindings in this package take.
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flag in one locked step means a listener set during the
            // pass raises the flag again and gets its own pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.btnConfirm.setOnClickListener(mClickListener);
            this.layoutToolbar.setClickListener(mClickListener);

        }
        // Runs on every pass, so changes made through the toolbar's own setters are flushed
        // together with this binding's.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * One bit only: any change to the listener reapplies it to both targets.
     */
    private long mDirtyFlags = 1;
}
