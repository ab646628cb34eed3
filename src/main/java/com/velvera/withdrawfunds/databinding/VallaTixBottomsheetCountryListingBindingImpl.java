/*
 * Wires the country-listing bottom sheet's views to three bindable variables and pushes their
 * values into those views on each rebind pass. The constructor maps the inflated hierarchy into a
 * slot array and hands the views to the parent class. It then links the included toolbar binding
 * and schedules a first pass through invalidateAll. Every setter stores its value, raises the
 * single dirty flag and requests a rebind. executeBindings later clears the flag under the lock,
 * applies the click listener and the adapter, and then runs the toolbar's own bindings. The
 * toolbar also shares this binding's lifecycle owner, invalidation and pending-state check.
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
 * Binds wallet_lib_bottomsheet_country_listing: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixBottomsheetCountryListingBindingImpl extends VallaTixBottomsheetCountryListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Six slots: the root in 0, four tagged views in 1 to 4, and the toolbar include in 5.
        // setIncludes records that the toolbar layout sits under the root (index 0) and that its
        // binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"wallet_lib_layout_toolbar"}, new int[] {5}, new int[] {R.layout.wallet_lib_layout_toolbar});
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixBottomsheetCountryListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the size given to sIncludes and the highest slot used plus one,
        // otherwise the casts in the private constructor read missing or wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VallaTixBottomsheetCountryListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields watched, which is why onFieldChange has
        // nothing to handle. Slots as cast here: search field 1, clear icon 2, list 3, confirm
        // button 4, toolbar binding 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were needed only while mapBindings located the views; once each view is
        // held in a field its tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.edtSearchView.setTag(null);
        this.imgSearchClear.setTag(null);
        this.lstTransactions.setTag(null);
        this.btnConfirm.setTag(null);
        // Registers the toolbar as a child of this binding so it is treated as part of this
        // binding's tree.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // The flag is already 1 from its initializer; this call also dirties the toolbar and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single flag value stands for the whole layout, so any invalidation rebinds every
        // expression in executeBindings.
        synchronized(this) { mDirtyFlags = 1; }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters on other threads; the toolbar is checked too
        // because its pending work is flushed by this binding's pass.
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        if (layoutToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its typed setter and returns true, and an unknown id returns
        // false; a value of the wrong type fails the cast with a ClassCastException.
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        if (BR.adapterCountry == variableId) { setAdapterCountry((com.velvera.withdrawfunds.ui.home.adapter.VallaTixCountryAdapter) variable); return true; }
        if (BR.selectedCountry == variableId) { setSelectedCountry((com.velvera.withdrawfunds.ui.home.model.VallaTixCountry) variable); return true; }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Assigning 1 rather than OR-ing a bit is enough because only one flag exists.
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setAdapterCountry(@Nullable com.velvera.withdrawfunds.ui.home.adapter.VallaTixCountryAdapter adapterCountry) {
        this.mAdapterCountry = adapterCountry;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.adapterCountry);
        super.requestRebind();
    }

    @Override
    public void setSelectedCountry(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixCountry selectedCountry) {
        this.mSelectedCountry = selectedCountry;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.selectedCountry);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so any lifecycle-aware bindings inside it follow this
        // sheet's lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs after this point raises
            // the flag again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // One listener is shared by the confirm button, the clear icon and the toolbar, so it
            // receives whichever view was clicked and must tell them apart itself.
            this.btnConfirm.setOnClickListener(mClickListener);
            this.imgSearchClear.setOnClickListener(mClickListener);
            this.layoutToolbar.setClickListener(mClickListener);
            this.layoutToolbar.setShowBack(true);
            // A null adapter leaves the list with no adapter.
            this.lstTransactions.setAdapter(mAdapterCountry);

        }
        // Runs after the block above, so the listener and back-button flag just passed to the
        // toolbar take effect in this same pass.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * Starts at 1 so that the first pass binds every view even if no setter has been called.
     */
    private long mDirtyFlags = 1;
}
