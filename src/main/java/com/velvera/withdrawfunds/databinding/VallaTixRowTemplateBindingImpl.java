/*
 * Draws a template row from its two variables. The template's image goes to the image view through
 * BindingAdapters.loadImage, and the selected flag goes to the root through
 * BindingAdapters.setSelected. Each setter stores its value, sets the dirty flag, notifies that
 * property and asks for a rebind. executeBindings then reapplies both views, whichever variable
 * changed. With no observable fields, onFieldChange always returns false, so a change inside a
 * VallaTixTemplate shows only after a setter or invalidateAll runs.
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
 * Binds wallet_lib_row_template: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixRowTemplateBindingImpl extends VallaTixRowTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static { sIncludes = null; }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VallaTixRowTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the template image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VallaTixRowTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the BR ids to the typed setters. The cast throws ClassCastException if a value of
        // another type is passed.
        if (BR.template == variableId) { setTemplate((com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate) variable); return true; }
        if (BR.isSelected == variableId) { setIsSelected((java.lang.Boolean) variable); return true; }
        return false;
    }

    @Override
    public void setTemplate(@Nullable com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate template) {
        this.mTemplate = template;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flag is read and cleared together under the lock, so a setter called during the
            // bind schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // With no template, the adapter receives a null image, for example in a row bound
            // before setTemplate runs.
            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.imgTemplate, mTemplate != null ? mTemplate.getImage() : null, null);
            // A null selection unboxes to false.
            com.velvera.withdrawfunds.utility.BindingAdapters.setSelected(this.getRoot(), safeUnbox(mIsSelected));

        }
    }

    private long mDirtyFlags = 1;
}
