/*
 * Fills one feature row: setting the feature or the click listener stores it, ORs the single dirty
 * bit 1L under the object lock, notifies observers of that property and requests a rebind.
 * executeBindings then takes and clears the flags under the same lock and, when any bit was set,
 * rewrites all four views together: the icon and both texts through ReferralBindingAdapters, and
 * the listener on the root row. setVariable routes the two variable ids to those setters.
 */
package com.velvera.invitefriends.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.invite.ReferralBindingAdapters;
import com.velvera.invitefriends.R;
import com.velvera.miner.BR;

/**
 * Binds referral_lib_row_feature_option: any variable set marks the binding dirty, and the next pass
 * rebinds every expression of the layout.
 */
public class ReferralLibRowFeatureOptionBindingImpl extends ReferralLibRowFeatureOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 3 while the root takes slot 0, which is why mapBindings is given a
        // size of 4.
        sViewsWithIds.put(R.id.ivFeatureIcon, 1);
        sViewsWithIds.put(R.id.txtFeatureSubTitle, 2);
        sViewsWithIds.put(R.id.txtFeatureTitle, 3);
    }

    public ReferralLibRowFeatureOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views are collected in the this(...) argument because the delegating
        // constructor needs them for its super call, which must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReferralLibRowFeatureOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, 0 the root row, 2 the subtitle and 3 the title; the local field
        // count 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag links this binding to the row.
        root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all bits set to 1L and the
        // first pass is requested.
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
        // Returns true only for BR.referralFeature and BR.clickListener; a non-null value of the
        // wrong type for either id makes the cast throw ClassCastException, and any other id
        // returns false with no state change.
        boolean variableSet = true;
        if (BR.referralFeature == variableId) {
            setReferralFeature((com.velvera.invitefriends.ui.home.model.ReferralLibFeature) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralFeature(@Nullable com.velvera.invitefriends.ui.home.model.ReferralLibFeature ReferralFeature) {
        // Stores the value, then marks bit 1L under the lock, notifies listeners of this property
        // and schedules a pass.
        this.mReferralFeature = ReferralFeature;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.referralFeature);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Shares bit 1L with the feature setter: setting only the listener still makes the next
        // pass reapply the icon and both texts from the current feature.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock lets a setter running during the pass set
        // the bit again and get its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A zero copy means nothing changed since the last pass, so no view is touched.
        if (dirtyFlags != 0) {
            ReferralBindingAdapters.setFeatureTypeIcon(this.ivFeatureIcon, mReferralFeature);
            // The getters run only when a feature is set; a null feature sends null to both text
            // adapters.
            ReferralBindingAdapters.setTextValue(this.txtFeatureTitle, mReferralFeature != null ? mReferralFeature.getTitle() : null);
            ReferralBindingAdapters.setTextValue(this.txtFeatureSubTitle, mReferralFeature != null ? mReferralFeature.getSubTitle() : null);
            // A null listener removes any listener set on the row earlier.
            this.rowFeatureOption.setOnClickListener(mClickListener);
        }
    }
    /**
     * Starts with all bits set; the constructor body replaces this with 1L through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
