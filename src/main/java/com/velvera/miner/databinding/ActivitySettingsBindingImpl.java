/*
 * Binds the settings layout and carries its one variable, a SettingAdapter, into the RecyclerView.
 * mapBindings fills three slots: the root at 0, the list at 1 (found by its layout tag, since no
 * id table exists) and the included toolbar binding at 2. Two dirty bits drive rebinding: 0x1 when
 * the adapter changes and 0x2 for a full invalidation. executeBindings applies the adapter when
 * either bit is set, then runs the toolbar's own bindings. The toolbar is a contained binding, so
 * invalidation, pending checks and the lifecycle owner are forwarded to it.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include in the root goes to slot 2, which the constructor casts to the toolbar
        // binding.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // With no id table, both the root and the list are found through their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvera.miner.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list is a bound view, so its marker tag is dropped just like the root's.
        this.rvSettings.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; it is kept apart from the adapter bit 0x1 so both
                // can be recorded.
                mDirtyFlags = 0x2L;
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
        // A toolbar with pending work keeps this binding pending even when its own flags are zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setAdapterSetting notifies with; any other id returns false so
        // the caller knows it was not handled.
        if (16 == variableId) {
            // A non-null object of another type fails here with ClassCastException, while null
            // passes through and clears the adapter.
            setAdapterSetting((com.velvera.miner.ui.settings.adapter.SettingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterSetting(@Nullable com.velvera.miner.ui.settings.adapter.SettingAdapter adapterSetting) {
        this.mAdapterSetting = adapterSetting;
        synchronized(this) {
            // OR-ing the bit keeps a pending full invalidation (0x2) alongside the adapter change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id 16 that setVariable accepts.
        notifyPropertyChanged(16);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the value checked and the value applied in this pass are the
        // same.
        com.velvera.miner.ui.settings.adapter.SettingAdapter adapterSetting = mAdapterSetting;
        // Example: after construction the flags are 0x2, and after setAdapterSetting they are 0x1.
        // Both give a nonzero result with 0x3, so the current adapter, even null, is passed to
        // rvSettings.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvSettings.setAdapter(adapterSetting);
        }
        // The toolbar's bindings run after the adapter is applied, in the same pass.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
