/*
 * Implements the withdraw-confirmation binding. The constructor maps six slots, passes slots 1 to
 * 5 to the parent in its argument order, and marks the binding dirty. Each of the five setters
 * stores its value, raises the one dirty bit, notifies observers of that property and schedules a
 * rebind. executeBindings then reapplies all four view updates together: the confirm listener, the
 * account name, the amount text with an optional currency prefix, and the provider image.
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
 * Binds wallet_lib_bottom_sheet_withdraw_confirmation: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixBottomSheetWithdrawConfirmationBindingImpl extends VallaTixBottomSheetWithdrawConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static { sIncludes = null; }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixBottomSheetWithdrawConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 and views at 1 to 5. Slot 5 is the confirm button, slot 3
        // the amount and slot 4 the account name, and the casts below rely on this mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VallaTixBottomSheetWithdrawConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared after mapping, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.blurView.setTag(null);
        this.imgProvider.setTag(null);
        this.txtAmount.setTag(null);
        this.txtAccountName.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass fills every view, even while all inputs are still null.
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
        // Returns true for any of the five ids. Any other id returns false and nothing changes.
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        if (BR.accountName == variableId) { setAccountName((java.lang.String) variable); return true; }
        if (BR.amount == variableId) { setAmount((java.lang.String) variable); return true; }
        if (BR.vallaTixConfig == variableId) { setVallaTixConfig((com.velvera.withdrawfunds.ui.home.model.VallaTixConfig) variable); return true; }
        if (BR.providerImage == variableId) { setProviderImage((java.lang.String) variable); return true; }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // The bit is shared, so changing any single input reruns all four updates in
        // executeBindings.
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setAccountName(@Nullable java.lang.String accountName) {
        this.mAccountName = accountName;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.accountName);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable java.lang.String amount) {
        this.mAmount = amount;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    public void setVallaTixConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig vallaTixConfig) {
        this.mVallaTixConfig = vallaTixConfig;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.vallaTixConfig);
        super.requestRebind();
    }

    @Override
    public void setProviderImage(@Nullable java.lang.String providerImage) {
        this.mProviderImage = providerImage;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.providerImage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bit is read and cleared under the lock, so a setter racing this pass raises it
            // again and triggers a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.btnConfirm.setOnClickListener(mClickListener);
            // The account name goes to the adapter as is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, mAccountName);
            // The prefix and the amount are joined with one space, and only when config is
            // present. For example, format "USD" with amount "25" gives "USD 25", while a null
            // config gives just "25". By Java string rules, a null amount is concatenated as the
            // word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, (mVallaTixConfig != null ? mVallaTixConfig.getLibCurrencyFormat() + " " : "") + mAmount);
            // Null is passed as the adapter's third argument. The image is handed over again on
            // every pass, even when only another input changed.
            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.imgProvider, mProviderImage, null);

        }
    }

    private long mDirtyFlags = 1;
}
