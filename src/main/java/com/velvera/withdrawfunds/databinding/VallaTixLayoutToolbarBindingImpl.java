/*
 * Pushes the toolbar's four inputs onto its views. The constructor collects the root and the three
 * tagged children into a four-slot array, clears their binding tags and schedules a first pass.
 * Each setter stores its value, raises the single dirty bit and requests a rebind. executeBindings
 * later takes and clears that bit under the lock and rewrites every bound property at once. The
 * dirty bit is the only state that the setters and the binding pass share.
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
 * Binds wallet_lib_layout_toolbar: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixLayoutToolbarBindingImpl extends VallaTixLayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static { sIncludes = null; }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 4 sizes the array for the root plus three tagged views. No included layouts or
     * id-only views are mapped, because both tables are null.
     */
    public VallaTixLayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VallaTixLayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the tags, not the superclass parameter order: slot 3 is the close
        // button and slot 2 is the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping has already read these tags, so clearing them leaves each view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.txtTitle.setTag(null);
        this.btnClose.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass applies all inputs, even while they are still null.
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
        // A value of the wrong type throws ClassCastException from the cast. Unknown ids return
        // false, so callers can tell the variable is not in this layout.
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        if (BR.showBack == variableId) { setShowBack((java.lang.Boolean) variable); return true; }
        if (BR.showClose == variableId) { setShowClose((java.lang.Boolean) variable); return true; }
        if (BR.title == variableId) { setTitle((java.lang.String) variable); return true; }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // One bit covers all inputs, so changing any one of them re-applies all five view
        // properties on the next pass.
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setShowBack(@Nullable java.lang.Boolean showBack) {
        this.mShowBack = showBack;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.showBack);
        super.requestRebind();
    }

    @Override
    public void setShowClose(@Nullable java.lang.Boolean showClose) {
        this.mShowClose = showClose;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.showClose);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.title);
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
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass re-marks the binding for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.btnBack.setOnClickListener(mClickListener);
            this.btnClose.setOnClickListener(mClickListener);
            // safeUnbox turns null into false, so an unset flag hides the button with GONE. For
            // example, setShowBack(TRUE) shows it and setShowBack(null) removes it from the
            // layout.
            this.btnBack.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowBack) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnClose.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowClose) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, mTitle);

        }
    }

    private long mDirtyFlags = 1;
}
