/*
 * Implements the contact screen binding with dirty flags: bit 0x1 marks the data, 0x2 the click
 * listener and 0x4 a full invalidation. Each setter sets its bit and requests a rebind, and a
 * change reported by the observed UserConfig sets 0x1 through onFieldChange. executeBindings takes
 * and clears the flags under the lock, sets the send button's listener when 0x2 or 0x4 is set, and
 * runs the included toolbar binding on every pass.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the send button at 1, the toolbar include at 2 inside the
        // root view, and the four id-mapped views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtUserName, 3);
        sViewsWithIds.put(R.id.edtEmail, 4);
        sViewsWithIds.put(R.id.edtMessage, 5);
        sViewsWithIds.put(R.id.progressView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the data registered at
        // index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.velvera.miner.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the send button were located by tag rather than by id, so their tags are
        // cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.btnSend.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Sets the flags to 0x4, replacing the all-ones starting value of mDirtyFlags, so the
        // first executeBindings applies the listener even though none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 40 goes to setData and id 28 to setClickListener, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setData((com.velvera.miner.ui.user.model.UserConfig) variable);
        }
        else if (28 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.velvera.miner.ui.user.model.UserConfig data) {
        // Watches data as local field 0. When data reports a change, onFieldChange sets bit 0x1
        // again.
        updateRegistration(0, data);
        this.mData = data;
        // The lock keeps a flag set here from being lost while executeBindings reads and clears
        // the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.miner.ui.user.model.UserConfig data = mData;
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 tests the listener bit and the invalidate bit. After setClickListener the flags are
        // 0x2, and 0x2 & 0x6 = 2, so the listener is applied. After setData alone they are 0x1,
        // and 0x1 & 0x6 = 0, so the button is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSend.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever this binding's own flags are.
        executeBindingsOn(layoutToolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
