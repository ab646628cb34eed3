/*
 * Binds a RewardLimitationAppDetails value to the item_other_apps views, setting the title text
 * and loading the icon from its icon string. setData stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under a lock and updates both views when either bit is present. The value is not registered for
 * change observation, so onFieldChange never marks anything. Only a new setData call or
 * invalidateAll refreshes the views.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class ItemOtherAppsBindingImpl extends ItemOtherAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnGO has no bound expression, so it is located by id and placed at binding index 3
        // rather than found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGO, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOtherAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 icon, 2 title, 3 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOtherAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, in line with setData never calling updateRegistration.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-found views are cleared; btnGO was found by id and is left untouched.
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so the first pass binds
                // both views.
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
        // Only id 40, the same one passed to notifyPropertyChanged, is accepted; other ids return
        // false.
        if (40 == variableId) {
            setData((com.fenrinix.data.base.model.entities.RewardLimitationAppDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fenrinix.data.base.model.entities.RewardLimitationAppDetails data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy, then clear under the lock, so changes made during binding set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.fenrinix.data.base.model.entities.RewardLimitationAppDetails data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            String title = data != null ? data.getTitle() : null;
            String icon = data != null ? data.getIcon() : null;
            app.binding.BindingAdapters.setText(this.txtTitle, title);
            // Null data gives a null title and a null icon. No placeholder drawable is passed, and
            // 256 goes as the last argument.
            app.binding.BindingAdapters.setImageUrl(this.ivIcon, icon, null, 256);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
