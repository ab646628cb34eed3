/*
 * Pushes a Setting's title and value into the two text views of the settings row. setSetting,
 * which setVariable reaches for id 98, stores the object, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then reads mSetting once and, if
 * either bit is set, writes both texts through app.binding.BindingAdapters.setText. A null Setting
 * passes null for both texts.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class RowSettingBindingImpl extends RowSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the mapped views are found through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, txtTitle at 1 and txtValue at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        // Clears the tags that were used to locate the two text views.
        this.txtValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for the whole binding, apart from the 0x1 Setting bit, and both
                // pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 98 is the id this binding accepts for the Setting, and any other id leaves variableSet
        // false so the caller knows the id was not taken.
        if (98 == variableId) {
            setSetting((com.velvera.miner.ui.settings.model.Setting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable com.velvera.miner.ui.settings.model.Setting setting) {
        this.mSetting = setting;
        synchronized(this) {
            // For example, starting from flags 0, this makes them 0x1, so the next executeBindings
            // sees 0x1 & 0x3 = 1 and rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 98 before the rebind is scheduled.
        notifyPropertyChanged(98);
        super.requestRebind();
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
        // Read once after the flags are taken, so both texts come from the same object even if
        // setSetting runs again meanwhile.
        com.velvera.miner.ui.settings.model.Setting setting = mSetting;
        // The 0x3 mask covers both bits, so any pending change refreshes both views together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null Setting yields null for both texts instead of a NullPointerException.
            app.binding.BindingAdapters.setText(this.txtTitle, setting != null ? setting.getTitle() : null);
            app.binding.BindingAdapters.setText(this.txtValue, setting != null ? setting.getValue() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
