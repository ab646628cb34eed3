/*
 * Pushes the toolbar's three variables into its two buttons. Each setter stores its value, raises
 * the single dirty bit and asks for a rebind, and executeBindings then rewrites both buttons'
 * visibility and listeners. With no included layouts, the pass and the pending check cover only
 * this binding's own flag. Inside the home screen, the home binding calls setShowInfo and runs
 * this pass.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_layout_toolbar: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibLayoutToolbarBindingImpl extends ReferralLibLayoutToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnClose lands in slot 1 and btnInfo in slot 2, with the root in slot 0, which gives the
        // count of 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnInfo, 2);
    }

    public ReferralLibLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReferralLibLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // showClose and showInfo arrive boxed and are unboxed by the setter call, so a null
        // Boolean throws NullPointerException. Unknown ids return false.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showClose == variableId) {
            setShowClose((java.lang.Boolean) variable);
        }
        else if (BR.showInfo == variableId) {
            setShowInfo((java.lang.Boolean) variable);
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
    public void setShowClose(boolean ShowClose) {
        // Any call, even one with an unchanged value, raises the bit and causes a full pass.
        this.mShowClose = ShowClose;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.showClose);
        super.requestRebind();
    }

    @Override
    public void setShowInfo(boolean ShowInfo) {
        this.mShowInfo = ShowInfo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.showInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a change made during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Visibility is inverted: setShowClose(true) passes false to setGone. With the
            // defaults of false, both calls pass true.
            ReferralBindingAdapters.setGone(this.btnClose, !mShowClose);
            ReferralBindingAdapters.setGone(this.btnInfo, !mShowInfo);
            // Both buttons share mClickListener, and a null listener clears their click listeners.
            this.btnInfo.setOnClickListener(mClickListener);
            this.btnClose.setOnClickListener(mClickListener);
        }
    }
    /**
     * invalidateAll in the constructor sets this to 1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
