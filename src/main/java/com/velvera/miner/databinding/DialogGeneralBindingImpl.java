/*
 * Concrete binding for dialog_general, which has no variables but contains one included layout.
 * The static tables give the include slot 1 and the seven views with ids slots 2 to 8; mapBindings
 * fills a nine-slot array, and the private constructor hands the slots to the parent and registers
 * the include as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to layoutBlurView, which keeps the include in step with this
 * binding.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class DialogGeneralBindingImpl extends DialogGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root RelativeLayout, slot 1 is the include placed directly
        // under the root (the first setIncludes argument, 0), and slots 2 to 8 come from
        // sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_blur_view"},
            new int[] {1},
            new int[] {R.layout.include_blur_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonClose, 2);
        sViewsWithIds.put(R.id.imageViewIcon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.buttonPositive, 7);
        sViewsWithIds.put(R.id.buttonNegative, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots are out of
        // sequence: for example buttonNegative is slot 8 and buttonPositive slot 7, and tvTitle is
        // slot 4 while tvMessage is slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.velvera.miner.databinding.IncludeBlurViewBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child of this binding before the first invalidateAll forwards
        // to it.
        setContainedBinding(this.layoutBlurView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include keeps its own dirty flags, so without this call it could keep stale bindings
        // after a full invalidation of the dialog.
        layoutBlurView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the include has some, so callers waiting
        // on hasPendingBindings also wait for the include.
        if (layoutBlurView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing it; this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes with the dialog's lifecycle.
        layoutBlurView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pass runs here even though this binding has no expressions of its own, so
        // one executeBindings covers both.
        executeBindingsOn(layoutBlurView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
