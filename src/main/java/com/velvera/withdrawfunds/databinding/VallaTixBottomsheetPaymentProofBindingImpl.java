/*
 * Implements the payment proof bottom sheet binding: it maps views into slots, links two included
 * bindings, and applies variable values in batched passes. The constructor fills the parent's view
 * fields from the slot array, clears the layout tags, registers both includes as children and
 * schedules a first pass. The four setters share one pattern: store the value, raise the single
 * dirty flag, notify property callbacks and request a rebind. executeBindings consumes the flag
 * under the lock, hands the click listener and the back-button flag to the toolbar, then flushes
 * the toolbar and the loading layout. Invalidation, the pending check and the lifecycle owner all
 * reach both includes.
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
 * Binds wallet_lib_bottomsheet_payment_proof: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixBottomsheetPaymentProofBindingImpl extends VallaTixBottomsheetPaymentProofBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Five slots: the root in 0, the list in 1, the bottom section in 2, the toolbar include
        // in 3 and the loading include in 4. Both included layouts are declared under the root,
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"wallet_lib_layout_toolbar", "wallet_lib_loading_layout_home_wallet_providers"}, new int[] {3, 4}, new int[] {R.layout.wallet_lib_layout_toolbar, R.layout.wallet_lib_loading_layout_home_wallet_providers});
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixBottomsheetPaymentProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 matches the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VallaTixBottomsheetPaymentProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the bottom section comes from slot 2 but is
        // passed first, and the list comes from slot 1 but is passed last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[3]
            , (com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeWalletProvidersBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lstPaymentPoof.setTag(null);
        this.bottomSection.setTag(null);
        setContainedBinding(this.layoutToolbar);
        // Both includes must be registered, or they would not be treated as part of this binding.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 1; }
        layoutToolbar.invalidateAll();
        // Both includes are invalidated, so the first pass binds every view in the sheet.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include has work left; the order of the checks
        // does not change the result.
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        if (layoutToolbar.hasPendingBindings()) return true;
        if (loadingLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the four known ids and false for any other id, so a caller can tell
        // whether this layout declares the variable.
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        if (BR.userWalletInfo == variableId) { setUserWalletInfo((com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig) variable); return true; }
        if (BR.walletConfig == variableId) { setWalletConfig((com.velvera.withdrawfunds.ui.home.model.VallaTixConfig) variable); return true; }
        if (BR.needToShowCounter == variableId) { setNeedToShowCounter((java.lang.Boolean) variable); return true; }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setUserWalletInfo(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig userWalletInfo) {
        this.mUserWalletInfo = userWalletInfo;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.userWalletInfo);
        super.requestRebind();
    }

    @Override
    public void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig) {
        this.mWalletConfig = walletConfig;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.walletConfig);
        super.requestRebind();
    }

    @Override
    public void setNeedToShowCounter(@Nullable java.lang.Boolean needToShowCounter) {
        // Accepts null, which is then stored as is.
        this.mNeedToShowCounter = needToShowCounter;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.needToShowCounter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner, so lifecycle-aware bindings inside them follow this sheet.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flag is snapshotted and cleared together, so a setter racing this pass re-raises
            // it and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Any dirty state reapplies the listener and the back-button flag to the toolbar; the
            // toolbar applies them during its own flush below.
            this.layoutToolbar.setClickListener(mClickListener);
            this.layoutToolbar.setShowBack(true);

        }
        // The includes are flushed after the parent block, so values set on the toolbar above show
        // in the same frame.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }

    /**
     * Initial 1 forces the first executeBindings to run its block.
     */
    private long mDirtyFlags = 1;
}
