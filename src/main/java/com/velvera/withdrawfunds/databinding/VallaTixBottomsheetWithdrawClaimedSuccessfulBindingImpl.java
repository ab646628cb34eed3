/*
 * Implements the claimed-successful binding. The constructor maps a ten-slot array of tagged views
 * plus the included toolbar, clears their tags, tags the root with itself and requests a first
 * pass. The three setters share one dirty bit; each stores its value, notifies property observers
 * and requests a rebind. executeBindings gives the four buttons and the toolbar the same click
 * listener and calls setShowClose(true) on the toolbar. It then puts mRewardAmount into
 * txtRewardAmount and runs the toolbar's pending bindings last.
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
 * Binds wallet_lib_bottomsheet_withdraw_claimed_successful: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixBottomsheetWithdrawClaimedSuccessfulBindingImpl extends VallaTixBottomsheetWithdrawClaimedSuccessfulBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 txtRewardAmount, 2 to 5 the four buttons, 6
        // txtErrorHint, 7 progressView, 8 layoutContent and 9 the toolbar include, which sits
        // inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"wallet_lib_layout_toolbar"}, new int[] {9}, new int[] {R.layout.wallet_lib_layout_toolbar});
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VallaTixBottomsheetWithdrawClaimedSuccessfulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the slot layout above, because the constructor casts fixed
        // indices of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VallaTixBottomsheetWithdrawClaimedSuccessfulBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, which is why slot
        // 8 comes before 9, 7, 6 and 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRewardAmount.setTag(null);
        this.btnFbPost.setTag(null);
        this.btnFbStory.setTag(null);
        this.btnInstagramPost.setTag(null);
        this.btnInstagramStory.setTag(null);
        this.txtErrorHint.setTag(null);
        this.progressView.setTag(null);
        this.layoutContent.setTag(null);
        setContainedBinding(this.layoutToolbar);
        // Lets a later bind(root) return this instance.
        setRootTag(root);
        // Forces a full first pass even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 1; }
        // Also dirties the toolbar, so both bindings rebind together.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        // Reports pending work in either this binding or the toolbar.
        if (layoutToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        if (BR.walletConfig == variableId) { setWalletConfig((com.velvera.withdrawfunds.ui.home.model.VallaTixConfig) variable); return true; }
        // Only these three ids are recognised; any other returns false so the caller knows the
        // variable is not declared here.
        if (BR.rewardAmount == variableId) { setRewardAmount((java.lang.String) variable); return true; }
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
    public void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig) {
        this.mWalletConfig = walletConfig;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.walletConfig);
        super.requestRebind();
    }

    @Override
    public void setRewardAmount(@Nullable java.lang.String rewardAmount) {
        this.mRewardAmount = rewardAmount;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(BR.rewardAmount);
        // Example: setRewardAmount("5.00") while a pass is already pending just sets the bit to 1
        // again. The next executeBindings shows 5.00, once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Cleared under the lock so a setter racing with this pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.btnFbPost.setOnClickListener(mClickListener);
            this.btnFbStory.setOnClickListener(mClickListener);
            this.btnInstagramPost.setOnClickListener(mClickListener);
            this.btnInstagramStory.setOnClickListener(mClickListener);
            this.layoutToolbar.setClickListener(mClickListener);
            this.layoutToolbar.setShowClose(true);
            // setText returns early when the new text equals the shown text, so repeated passes
            // with the same amount do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRewardAmount, mRewardAmount);

        }
        // Last, so the toolbar's pass sees the listener and close flag set just above.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * Starts at 1 so a new binding counts as dirty.
     */
    private long mDirtyFlags = 1;
}
