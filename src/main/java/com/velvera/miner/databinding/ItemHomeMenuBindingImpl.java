/*
 * Wires one HomeMenu into the item_home_menu views: the title text, the subtitle text and a logo
 * image loaded from the menu's media string with a placeholder drawable. Setting the menu, or a
 * change notification from it, marks bit 0x1 in mDirtyFlags, while invalidateAll marks 0x2, and
 * both paths call requestRebind. executeBindings later takes and clears the flags under the same
 * lock and pushes values through the app's BindingAdapters only if either bit is set. A null menu
 * sends null to every adapter.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so every bound view is found through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots, indexed 0 root card, 1 logo, 2 title, 3 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setHomeMenu's updateRegistration(0, ...). The subtitle
        // comes from slot 3 and the title from slot 2, to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        // Clears the tags that mapBindings used to find these views.
        this.cardBackground.setTag(null);
        this.ivLogo.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first pass sees 0x2 and binds every view once,
        // even with no menu set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone satisfies the 0x3 mask in executeBindings.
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
        // 61 is the same id this binding passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows it was not handled.
        if (61 == variableId) {
            setHomeMenu((com.velvera.miner.ui.home.mining.model.HomeMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeMenu(@Nullable com.velvera.miner.ui.home.mining.model.HomeMenu homeMenu) {
        // Registers the menu in observable slot 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, homeMenu);
        this.mHomeMenu = homeMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the menu. Any property change on it re-marks bit 0x1, and returning true
            // asks the library to schedule a rebind.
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
        // Copying and clearing under the lock means a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.miner.ui.home.mining.model.HomeMenu homeMenu = mHomeMenu;
        // Example: after only setHomeMenu, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views update.
        if ((dirtyFlags & 0x3L) != 0) {
            String menuName = homeMenu != null ? homeMenu.getMenuName() : null;
            String menuSubTitle = homeMenu != null ? homeMenu.getMenuSubTitle() : null;
            String menuMedia = homeMenu != null ? homeMenu.getMenuMedia() : null;
            app.binding.BindingAdapters.setText(this.txtTitle, menuName);
            app.binding.BindingAdapters.setText(this.txtSubTitle, menuSubTitle);
            app.binding.BindingAdapters.setImageUrl(this.ivLogo, menuMedia, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.ic_logo_placeholder), 1024);
        }
    }

    /**
     * Starts with all bits set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
