/*
 * Fills a country row from its two variables. The country's name goes into the text, its flag goes
 * into the image through BindingAdapters.loadImage, and the selection flag goes to the root
 * through BindingAdapters.setSelected. Each setter stores its value, sets the dirty flag, notifies
 * that property and requests a rebind. executeBindings then reapplies all three views together.
 * The variables are plain values, so onFieldChange always returns false, and a change inside a
 * VallaTixCountry shows only after a setter or invalidateAll runs again.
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
 * Binds wallet_lib_row_country: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixRowCountryBindingImpl extends VallaTixRowCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static { sIncludes = null; }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixRowCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the flag image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VallaTixRowCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgFlag.setTag(null);
        this.txtCountryName.setTag(null);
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
        // Dispatches a variable id from generic code to the typed setter. Any other id returns
        // false and changes nothing.
        if (BR.country == variableId) { setCountry((com.velvera.withdrawfunds.ui.home.model.VallaTixCountry) variable); return true; }
        if (BR.isSelected == variableId) { setIsSelected((java.lang.Boolean) variable); return true; }
        return false;
    }

    @Override
    public void setCountry(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixCountry country) {
        this.mCountry = country;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.country);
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
        // The flag is copied and cleared under the lock, so a setter that runs during the bind
        // sets it again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // A null country leaves the name empty and gives loadImage a null source. For example,
            // before setCountry runs, both views receive null.
            this.txtCountryName.setText(mCountry != null ? mCountry.getCountryName() : null);
            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.imgFlag, mCountry != null ? mCountry.getCountryFlag() : null, null);
            // safeUnbox turns a null mIsSelected into false, so a row that was never set is drawn
            // unselected.
            com.velvera.withdrawfunds.utility.BindingAdapters.setSelected(this.getRoot(), safeUnbox(mIsSelected));

        }
    }

    private long mDirtyFlags = 1;
}
