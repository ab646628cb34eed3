/*
 * Binds the transaction-history bottom sheet: four variables (wallet info, click listener, history
 * adapter, wallet config) feed a balance label, a credit-rate label, the transaction list and an
 * included toolbar. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose mask overlaps them. The toolbar and loading includes are contained bindings, so
 * invalidation, pending checks, the lifecycle owner and execution are passed on to them. The
 * constructor ends with invalidateAll so the first pass sets the fixed toolbar state.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig;
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig;
import com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixTransactionHistoryAdapter;

import com.velvera.miner.BR;

public class VallaTixBottomsheetTransactionHistoryBindingImpl extends VallaTixBottomsheetTransactionHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the count handed to mapBindings. The includes hang under slot 0, the
        // root layout, with the toolbar in slot 5 and the loading layout in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_lib_layout_toolbar", "wallet_lib_loading_layout_transactions"},
            new int[] {5, 6},
            new int[] {R.layout.wallet_lib_layout_toolbar,  R.layout.wallet_lib_loading_layout_transactions});
        // Views that have an id but no bound expression get slots 7 to 13, so the constructor can
        // still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.guidelineBottom, 9);
        sViewsWithIds.put(R.id.imgHeader, 10);
        sViewsWithIds.put(R.id.imgBackground, 11);
        sViewsWithIds.put(R.id.contentGroup, 12);
        sViewsWithIds.put(R.id.lblHistory, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Comes from slot 4 and is bound directly with VallaTixLayoutErrorPageBinding.bind. It is
     * never passed to setContainedBinding, so invalidateAll, hasPendingBindings and
     * executeBindings here leave it alone. It is null when slot 4 holds no view.
     */
    @Nullable
    private final com.velvera.withdrawfunds.databinding.VallaTixLayoutErrorPageBinding mboundView01;

    public VallaTixBottomsheetTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array whose slot numbers the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VallaTixBottomsheetTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the toolbar include and id 1 the
        // loading include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutTransactionsBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.lblCreditForCent.setTag(null);
        // Registering both includes as contained bindings lets their changes reach onFieldChange
        // with local ids 0 and 1.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.loadingLayout);
        this.lstTransactions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object temp_mboundView01 = bindings[4];
        this.mboundView01 = (temp_mboundView01 != null) ? com.velvera.withdrawfunds.databinding.VallaTixLayoutErrorPageBinding.bind((android.view.View) temp_mboundView01) : null;
        this.txtUserBalance.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set. Every mask in executeBindings (0x64, 0x48, 0x40, 0x50)
        // contains 0x40, so the first pass runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits; 0x40 alone is enough
                // because it belongs to every mask checked in executeBindings.
                mDirtyFlags = 0x40L;
        }
        layoutToolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than the four handled here returns false and changes nothing; a
        // value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.userWalletInfo == variableId) {
            setUserWalletInfo((VallaTixAppConfig) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.adapterHistory == variableId) {
            setAdapterHistory((VallaTixTransactionHistoryAdapter) variable);
        }
        else if (BR.walletConfig == variableId) {
            setWalletConfig((VallaTixConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserWalletInfo(@Nullable VallaTixAppConfig UserWalletInfo) {
        this.mUserWalletInfo = UserWalletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userWalletInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setAdapterHistory(@Nullable VallaTixTransactionHistoryAdapter AdapterHistory) {
        this.mAdapterHistory = AdapterHistory;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapterHistory);
        super.requestRebind();
    }
    @Override
    public void setWalletConfig(@Nullable VallaTixConfig WalletConfig) {
        // Bit 0x20 also falls in mask 0x64, so a new config rebuilds both labels together with the
        // current wallet info.
        this.mWalletConfig = WalletConfig;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.walletConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutTransactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only a change reported as BR._all marks the include dirty; any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 appear in none of the masks checked in executeBindings, so their effect
     * here is that hasPendingBindings reports true.
     */
    private boolean onChangeLoadingLayout(com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutTransactionsBinding LoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called while the views
        // update sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomToPointsCentStr = null;
        java.lang.String userBalanceInBalanceCoins = null;
        com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig UserWalletInfo = mUserWalletInfo;
        android.view.View.OnClickListener ClickListener = mClickListener;
        com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixTransactionHistoryAdapter AdapterHistory = mAdapterHistory;
        com.velvera.withdrawfunds.ui.home.model.VallaTixConfig WalletConfig = mWalletConfig;

        // Mask 0x64 joins the initial bind (0x40), walletConfig (0x20) and userWalletInfo (0x4).
        // Each label uses values from both objects, so a change to either rebuilds both.
        if ((dirtyFlags & 0x64L) != 0) {
                java.lang.String rewardAmount = null;
                java.lang.String libCurrencyFormat = null;

                if (UserWalletInfo != null) {
                    // read UserWalletInfo.userBalance
                    userBalanceInBalanceCoins = UserWalletInfo.getUserBalance();
                    // read UserWalletInfo.formattedCreditForOneCent
                    roomToPointsCentStr = UserWalletInfo.getFormattedCreditForOneCent();
                }

                if (WalletConfig != null) {
                    // read WalletConfig.rewardAmount
                    rewardAmount = WalletConfig.getRewardAmount();
                    // read WalletConfig.libCurrencyFormat
                    libCurrencyFormat = WalletConfig.getLibCurrencyFormat();
                }

                // read (WalletConfig.libCurrencyFormat + " ") + (UserWalletInfo.userBalance)
                userBalanceInBalanceCoins = (libCurrencyFormat + " ") + (userBalanceInBalanceCoins);
                // read (UserWalletInfo.formattedCreditForOneCent + " = ") + (WalletConfig.rewardAmount)
                roomToPointsCentStr = (roomToPointsCentStr + " = ") + (rewardAmount);
        }
        // Mask 0x48 covers clickListener (0x8) and the initial bind, so the toolbar always
        // receives the current listener, which may be null.
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutToolbar.setClickListener(ClickListener);
        }
        // Only the initial bind sets the fixed toolbar state: back arrow shown, close hidden,
        // title from the string resource.
        if ((dirtyFlags & 0x40L) != 0) {
            this.layoutToolbar.setShowBack(true);
            this.layoutToolbar.setShowClose(false);
            this.layoutToolbar.setTitle(getRoot().getResources().getString(R.string.transaction_history_title));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.lblCreditForCent, roomToPointsCentStr);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtUserBalance, userBalanceInBalanceCoins);
        }
        // Mask 0x50: a new adapter, or the initial bind, replaces the list's adapter; a null
        // adapter leaves the list without one.
        if ((dirtyFlags & 0x50L) != 0) {
            this.lstTransactions.setAdapter(AdapterHistory);
        }
        // Runs after this binding has pushed the listener and fixed state into the toolbar, so the
        // toolbar applies them in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x40 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): loadingLayout
        flag 2 (0x4L): userWalletInfo
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): adapterHistory
        flag 5 (0x20L): walletConfig
        flag 6 (0x40L): initial bind
    flag mapping end*/
}
