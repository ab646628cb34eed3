/*
 * Holds the share-pending bottom sheet's views and pushes three bound values into them: a click
 * listener, a wallet config and a reward string. The constructor maps 25 slots from the inflated
 * tree, clears the lookup tags, adopts the toolbar and loading includes as child bindings and
 * marks everything dirty. Each setter stores its value, raises the single dirty bit and schedules
 * a rebind. executeBindings then copies the listener onto the four share buttons and the toolbar,
 * shows the toolbar's close control and writes the reward text, then flushes both includes. The
 * dirty flag is read and written only under the instance lock.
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
 * Binds r: slot 0 is the root, tagged views are binding_1.., includes follow.
 */
public class VallaTixBottomsheetWithdrawSharePendingBindingImpl extends VallaTixBottomsheetWithdrawSharePendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The slot count must equal the 25 passed to mapBindings: slot 0 is the root, 1 to 22 are
        // views, and 23 and 24 are the two includes. Adding a view to the layout moves the include
        // slots, so both numbers change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Both includes hang off slot 0, the root, and land in slot 23 (toolbar) and slot 24
        // (loading layout), which the constructor then casts to their binding types.
        sIncludes.setIncludes(0, new String[] {"wallet_lib_layout_toolbar", "wallet_lib_loading_layout_special_code"}, new int[] {23, 24}, new int[] {R.layout.wallet_lib_layout_toolbar, R.layout.wallet_lib_loading_layout_special_code});
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VallaTixBottomsheetWithdrawSharePendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, so each
        // cast in the private constructor depends on a fixed view sitting at each index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private VallaTixBottomsheetWithdrawSharePendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; none are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutSpecialCodeBinding) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are held in fields, their lookup tags are cleared, so each view's tag is
        // null for other code.
        this.mboundView0.setTag(null);
        this.barrierFbButton.setTag(null);
        this.barrierInstagramButton.setTag(null);
        this.btnFbPost.setTag(null);
        this.btnFbStory.setTag(null);
        this.btnInstagramPost.setTag(null);
        this.btnInstagramStory.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        this.guidelineBottom.setTag(null);
        this.guidelineEnd.setTag(null);
        this.guidelineStart.setTag(null);
        this.imgBalanceBackground.setTag(null);
        this.layoutContent.setTag(null);
        this.lblReward.setTag(null);
        this.pageHeader.setTag(null);
        this.progressView.setTag(null);
        this.txtErrorHint.setTag(null);
        this.txtInstruction.setTag(null);
        this.txtMessage.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUserBalance.setTag(null);
        // Registering the includes as contained bindings makes their rebinds go through this
        // binding, and executeBindingsOn below flushes them.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.loadingLayout);
        // Stores this binding on the root view so it can be fetched from the view later, then
        // marks everything dirty so the first pass writes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 1 instead of OR-ing a bit works because the class uses one bit only: any
        // change rebinds every expression.
        synchronized(this) { mDirtyFlags = 1; }
        layoutToolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own flag is set or when either include still
        // has a rebind outstanding, even if this one is clean.
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        if (layoutToolbar.hasPendingBindings()) return true;
        if (loadingLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so callers can tell the variable is not part of this layout.
        // A value of the wrong type for a known id fails the cast with ClassCastException.
        if (BR.clickListener == variableId) { setClickListener((android.view.View.OnClickListener) variable); return true; }
        if (BR.walletConfig == variableId) { setWalletConfig((com.velvera.withdrawfunds.ui.home.model.VallaTixConfig) variable); return true; }
        if (BR.rewardAmount == variableId) { setRewardAmount((java.lang.String) variable); return true; }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Every setter raises the same bit, so changing only the reward still reapplies the
        // listener and toolbar settings on the next pass.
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
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to both includes so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            // The flag is copied and cleared in one locked step. If a setter runs during the pass,
            // it sets the flag back to 1 and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // On the first pass after construction the flag is 1, so the listener reaches all four
        // buttons and the toolbar and the reward text is written. A later pass with no setter call
        // skips straight to the includes.
        if (dirtyFlags != 0) {
            this.btnFbPost.setOnClickListener(mClickListener);
            this.btnFbStory.setOnClickListener(mClickListener);
            this.btnInstagramPost.setOnClickListener(mClickListener);
            this.btnInstagramStory.setOnClickListener(mClickListener);
            this.layoutToolbar.setClickListener(mClickListener);
            // The close control is forced visible on every dirty pass; no variable controls it.
            this.layoutToolbar.setShowClose(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserBalance, mRewardAmount);

        }
        // Includes are flushed on every pass, even when this binding was clean, because they can
        // carry their own pending changes.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }

    /**
     * Starts at 1 so a new binding is dirty before any setter runs.
     */
    private long mDirtyFlags = 1;
}
