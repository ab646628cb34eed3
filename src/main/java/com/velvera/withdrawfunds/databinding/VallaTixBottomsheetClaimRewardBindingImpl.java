/*
 * Implements the claim-reward binding, whose layout includes the toolbar layout as a child binding
 * in slot 7. Each setter raises the one dirty bit and schedules a rebind. executeBindings then
 * pushes the listener to both buttons and the toolbar, turns the toolbar's back button on, sets
 * the reward text, and finally runs the toolbar's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the toolbar, so the two bindings stay in
 * step.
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
 * Binds wallet_lib_bottomsheet_claim_reward: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixBottomsheetClaimRewardBindingImpl extends VallaTixBottomsheetClaimRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Eight slots in total. The toolbar include sits under the root at index 0, and its
        // binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"wallet_lib_layout_toolbar"}, new int[] {7}, new int[] {R.layout.wallet_lib_layout_toolbar});
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixBottomsheetClaimRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the toolbar's binding and places it in slot 7, which the constructor
        // then casts to the toolbar binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VallaTixBottomsheetClaimRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lblWin.setTag(null);
        this.edtCode.setTag(null);
        this.txtErrorHint.setTag(null);
        this.progressView.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnSeePayments.setTag(null);
        // Registers the toolbar as a child of this binding. The following invalidateAll then marks
        // both bindings dirty.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 1; }
        // Invalidates the toolbar as well, so a full refresh redraws it too.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // Reports pending work if either this binding or the toolbar is dirty.
        if (layoutToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        if (BR.userWalletInfo == variableId) { setUserWalletInfo((com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig) variable); return true; }
        if (BR.walletConfig == variableId) { setWalletConfig((com.velvera.withdrawfunds.ui.home.model.VallaTixConfig) variable); return true; }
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle owner as this sheet.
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
            dirtyFlags = mDirtyFlags;
            // The bit is read and cleared under the lock, so a concurrent setter raises it again
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // The same listener instance goes to both buttons and the toolbar.
            this.btnSubmit.setOnClickListener(mClickListener);
            this.btnSeePayments.setOnClickListener(mClickListener);
            this.layoutToolbar.setClickListener(mClickListener);
            // Reapplied on every pass, so the back button is shown whatever the toolbar was set to
            // before.
            this.layoutToolbar.setShowBack(true);
            // A null config gives null text rather than a failure.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblWin, mWalletConfig != null ? mWalletConfig.getRewardAmount() : null);

        }
        // Runs outside the dirty check, so the toolbar's own changes are applied even when this
        // binding had nothing to do. It also runs after the values above have been pushed into the
        // toolbar.
        executeBindingsOn(layoutToolbar);
    }

    private long mDirtyFlags = 1;
}
