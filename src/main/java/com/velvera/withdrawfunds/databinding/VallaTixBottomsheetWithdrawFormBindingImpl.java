/*
 * Binds the withdraw form layout to a wallet provider, user wallet info, wallet config, a click
 * listener and an input-field adapter, and wires in the toolbar and loading layouts it includes.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears those bits and pushes only the affected values into the views. Bit
 * 0x80 stands for a full refresh, which invalidateAll sets, so the first pass writes every view.
 * Clicks on the withdraw button go through a ClickRelay into _internalCallbackOnClick, which
 * forwards them to whatever click listener is current.
 */
package com.velvera.withdrawfunds.databinding;

import ui.relay.ClickRelay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.miner.BR;

/**
 * Implements ClickRelay.RelayCallback so that the relay built in the constructor can call
 * _internalCallbackOnClick with source id 1.
 */
public class VallaTixBottomsheetWithdrawFormBindingImpl extends VallaTixBottomsheetWithdrawFormBinding implements ClickRelay.RelayCallback {

    /**
     * Lists the two layouts included under the root view (index 0), with their slots 7 and 8 in
     * the bindings array and their layout resources. 19 is the size of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 18 of the bindings array, so that mapBindings can place
     * views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_lib_layout_toolbar", "wallet_lib_loading_layout_transactions"},
            new int[] {7, 8},
            new int[] {com.velvera.withdrawfunds.R.layout.w, com.velvera.withdrawfunds.R.layout.C});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.L, 9);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.J, 10);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.E, 11);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.P, 12);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.t, 13);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.i, 14);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.R0, 15);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.L1, 16);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.X0, 17);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.p1, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;
    // runtime variables for callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public VallaTixBottomsheetWithdrawFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-slot array using sIncludes and
        // sViewsWithIds, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VallaTixBottomsheetWithdrawFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the toolbar binding and slot 1
        // the loading binding, which match the cases in onFieldChange. Every bindings[n] index
        // must agree with the slots set in the static block.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutTransactionsBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[16]
            );
        // Clears the tag each bound view carried from the layout, so that the tag is free once
        // binding has taken over.
        this.btnWithdraws.setTag(null);
        this.imgProviderImage.setTag(null);
        // Registers the included toolbar binding as a child of this one, so its changes reach
        // onFieldChange and it is rebound with this binding.
        setContainedBinding(this.layoutToolbar);
        this.lblCreditForCent.setTag(null);
        this.lblWithdrawNote.setTag(null);
        setContainedBinding(this.loadingLayout);
        this.lstFields.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickRelay(this, 1);
        // Marks everything dirty so that the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it in. Every mask tested in executeBindings
                // includes 0x80, so this one bit covers all the individual bits it replaces.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        layoutToolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either included binding has changes that are
        // not yet applied.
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare, changing nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.walletProvider == variableId) {
            setWalletProvider((com.velvera.withdrawfunds.ui.home.model.VallaTixProvider) variable);
        }
        else if (BR.userWalletInfo == variableId) {
            setUserWalletInfo((com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixInputFieldAdapter) variable);
        }
        else if (BR.walletConfig == variableId) {
            setWalletConfig((com.velvera.withdrawfunds.ui.home.model.VallaTixConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletProvider(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixProvider WalletProvider) {
        // Every setter follows the same steps: store the value, set its bit (0x4 provider, 0x8
        // user wallet info, 0x10 click listener, 0x20 adapter, 0x40 wallet config), notify
        // observers of the property, then schedule a rebind. The flag update is synchronized
        // because executeBindings reads and clears the flags under the same lock.
        this.mWalletProvider = WalletProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.walletProvider);
        super.requestRebind();
    }
    @Override
    public void setUserWalletInfo(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig UserWalletInfo) {
        this.mUserWalletInfo = UserWalletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userWalletInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixInputFieldAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig WalletConfig) {
        this.mWalletConfig = WalletConfig;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.walletConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two contained bindings registered in the constructor; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutTransactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletProviderProviderInfoToString = null;
        java.lang.String stringValueOfWalletProviderProviderInfoEmptyString = null;
        com.velvera.withdrawfunds.ui.home.model.VallaTixProvider walletProvider = mWalletProvider;
        java.lang.String userWalletInfoUserBalance = null;
        java.lang.String walletConfigRewardAmount = null;
        java.lang.String walletProviderImage = null;
        com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig userWalletInfo = mUserWalletInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixInputFieldAdapter adapter = mAdapter;
        java.lang.String userWalletInfoFormattedCreditForOneCent = null;
        java.lang.String walletConfigLibCurrencyFormat = null;
        java.lang.String stringValueOfUserWalletInfoFormattedCreditForOneCentWalletConfigRewardAmount = null;
        java.lang.String stringValueOfWalletConfigLibCurrencyFormatUserWalletInfoUserBalance = null;
        com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig = mWalletConfig;
        java.lang.String stringValueOfWalletConfigLibCurrencyFormatEmptyString = null;
        java.lang.String stringValueOfUserWalletInfoFormattedCreditForOneCentEmptyString = null;

        // 0x84 means the provider changed or a full refresh is due. With a null provider both
        // reads stay null, and string concatenation makes the note text "null ".
        if ((dirtyFlags & 0x84L) != 0) {



                if (walletProvider != null) {
                    // read walletProvider.providerInfo
                    walletProviderProviderInfoToString = walletProvider.getProviderInfo();
                    // read walletProvider.image
                    walletProviderImage = walletProvider.getImage();
                }


                // read (walletProvider.providerInfo) + (" ")
                stringValueOfWalletProviderProviderInfoEmptyString = (walletProviderProviderInfoToString) + (" ");
        }
        // 0xc8 covers user wallet info (0x8), wallet config (0x40) or a full refresh (0x80). Both
        // labels mix values from the two objects, so a change to either one rebuilds both.
        // Example: a format of "$" and a balance of "12.50" give "$ 12.50"; a credit of "100
        // credits" and a reward of "0.01" give "100 credits = 0.01".
        if ((dirtyFlags & 0xc8L) != 0) {



                if (userWalletInfo != null) {
                    // read userWalletInfo.userBalance
                    userWalletInfoUserBalance = userWalletInfo.getUserBalance();
                    // read userWalletInfo.formattedCreditForOneCent
                    userWalletInfoFormattedCreditForOneCent = userWalletInfo.getFormattedCreditForOneCent();
                }
                if (walletConfig != null) {
                    // read walletConfig.rewardAmount
                    walletConfigRewardAmount = walletConfig.getRewardAmount();
                    // read walletConfig.libCurrencyFormat
                    walletConfigLibCurrencyFormat = walletConfig.getLibCurrencyFormat();
                }


                // read (walletConfig.libCurrencyFormat) + (" ")
                stringValueOfWalletConfigLibCurrencyFormatEmptyString = (walletConfigLibCurrencyFormat) + (" ");
                // read (userWalletInfo.formattedCreditForOneCent) + (" = ")
                stringValueOfUserWalletInfoFormattedCreditForOneCentEmptyString = (userWalletInfoFormattedCreditForOneCent) + (" = ");
                // read ((walletConfig.libCurrencyFormat) + (" ")) + (userWalletInfo.userBalance)
                stringValueOfWalletConfigLibCurrencyFormatUserWalletInfoUserBalance = stringValueOfWalletConfigLibCurrencyFormatEmptyString + (userWalletInfoUserBalance);
                // read ((userWalletInfo.formattedCreditForOneCent) + (" = ")) + (walletConfig.rewardAmount)
                stringValueOfUserWalletInfoFormattedCreditForOneCentWalletConfigRewardAmount = stringValueOfUserWalletInfoFormattedCreditForOneCentEmptyString + (walletConfigRewardAmount);
        }
        // These values never change, so they are written only on a full refresh: the button
        // listener, the button visibility, and the toolbar's back, close and title settings.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnWithdraws.setOnClickListener(mCallback8);
              com.velvera.withdrawfunds.utility.BindingAdapters.setVisibility(this.btnWithdraws, 0);
            this.layoutToolbar.setShowBack(true);
            this.layoutToolbar.setShowClose(false);
            this.layoutToolbar.setTitle(getRoot().getResources().getString(com.velvera.withdrawfunds.R.string.c0));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.imgProviderImage, walletProviderImage, 0, 0, null);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.lblWithdrawNote, stringValueOfWalletProviderProviderInfoEmptyString);
        }
        // 0x90 means the click listener changed or a full refresh is due. The toolbar gets the
        // same listener that the withdraw button's relay forwards to.
        if ((dirtyFlags & 0x90L) != 0) {

            this.layoutToolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.lblCreditForCent, stringValueOfUserWalletInfoFormattedCreditForOneCentWalletConfigRewardAmount);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtUserBalance, stringValueOfWalletConfigLibCurrencyFormatUserWalletInfoUserBalance);
        }
        // 0xa0 means the adapter changed or a full refresh is due; a null adapter is passed
        // straight to the RecyclerView.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.lstFields.setAdapter(adapter);
        }
        // The included bindings run their own pending bindings after this one, which applies the
        // toolbar settings pushed above.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // Reads mClickListener once into a local, so clearing the listener between the check and
        // the call cannot cause a NullPointerException. A click with no listener does nothing.
        // sourceId is not checked because only one relay exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
}
