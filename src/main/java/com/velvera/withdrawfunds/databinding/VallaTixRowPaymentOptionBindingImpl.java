/*
 * Implements the payment-option row. Each of the three setters stores its input, sets its own
 * dirty bit and asks for a rebind. executeBindings later reads and clears those bits under a lock
 * and pushes only the affected values to the views. The bits are 0x1 for isSelected, 0x2 for
 * walletProvider, 0x4 for walletConfig and 0x8 for the full refresh that invalidateAll sets. Each
 * view update is gated by a mask that combines its input bits with 0x8, so a full refresh redoes
 * every update, and the background load runs only on a full refresh.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig;
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider;

import com.velvera.miner.BR;

public class VallaTixRowPaymentOptionBindingImpl extends VallaTixRowPaymentOptionBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the guidelines are listed, because they have ids but no expressions. They take
        // slots 5 to 8, after the bound views in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.guidelineBottom, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VallaTixRowPaymentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, four bound views at 1 to 4, and four guidelines at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VallaTixRowPaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to match. The guideline slots are
        // passed out of numeric order: bottom is 8, end is 6, start is 5 and top is 7, matching
        // the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the layout tags on the four bound views and the root once they are captured, as
        // mapping used those tags to find them.
        this.imageBackground.setTag(null);
        this.imgProvider.setTag(null);
        this.lblMinWithdrawAmount.setTag(null);
        this.lblTimePeriod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8 rather than all four bits. Every mask below includes 0x8, so this
            // still redraws every view.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.walletProvider == variableId) {
            setWalletProvider((VallaTixProvider) variable);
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
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // The value is stored before the dirty bit is set, so a bind that sees the bit also reads
        // the new value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setWalletProvider(@Nullable VallaTixProvider WalletProvider) {
        this.mWalletProvider = WalletProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletProvider);
        super.requestRebind();
    }
    @Override
    public void setWalletConfig(@Nullable VallaTixConfig WalletConfig) {
        this.mWalletConfig = WalletConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.walletConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock; a setter called during the bind sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.velvera.withdrawfunds.ui.home.model.VallaTixProvider walletProvider = mWalletProvider;
        com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig = mWalletConfig;
        java.lang.String walletProviderMinimumBalance = null;
        boolean walletProviderMinWithdrawAmountNotEqualsJavaLangStr = false;
        boolean isSelectedSafeUnbox = false;
        java.lang.String walletProviderMinWithdrawAmount = null;
        java.lang.String walletProviderTimePeriod = null;
        java.lang.String walletConfigLibCurrencyFormat = null;
        java.lang.String walletProviderImage = null;
        java.lang.String java2lang2String3lang2StringwalletProviderMinimumBalancewalletConfigLibCurrencyFormat = null;

        // 0xa is provider (0x2) or refresh (0x8); the image, time period and label visibility
        // depend only on the provider.
        if ((dirtyFlags & 0xaL) != 0) {
            if (walletProvider != null) {
                // read walletProvider.minWithdrawAmount
                walletProviderMinWithdrawAmount = walletProvider.getMinWithdrawAmount();
                // read walletProvider.timePeriod
                walletProviderTimePeriod = walletProvider.getTimePeriod();
                // read walletProvider.image
                walletProviderImage = walletProvider.getImage();
            }


            // read walletProvider.minWithdrawAmount != ""
            walletProviderMinWithdrawAmountNotEqualsJavaLangStr = !(walletProviderMinWithdrawAmount != null ? walletProviderMinWithdrawAmount.equals("") : false);
        }
        // 0x9 is selection (0x1) or refresh (0x8). safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(isSelected)
            isSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // 0xe is provider, config or refresh, because this label text combines a value from each
        // input.
        if ((dirtyFlags & 0xeL) != 0) {

            if (walletProvider != null) {
                // read walletProvider.minimumBalance
                walletProviderMinimumBalance = walletProvider.getMinimumBalance();
            }
            if (walletConfig != null) {
                // read walletConfig.libCurrencyFormat
                walletConfigLibCurrencyFormat = walletConfig.getLibCurrencyFormat();
            }


                // read (walletProvider.minimumBalance) + (" ")
                java2lang2String3lang2StringwalletProviderMinimumBalancewalletConfigLibCurrencyFormat = (walletProviderMinimumBalance) + (" ");


                // read ((walletProvider.minimumBalance) + (" ")) + (walletConfig.libCurrencyFormat)
                java2lang2String3lang2StringwalletProviderMinimumBalancewalletConfigLibCurrencyFormat = (java2lang2String3lang2StringwalletProviderMinimumBalancewalletConfigLibCurrencyFormat) + (walletConfigLibCurrencyFormat);
        }
        // Only the selection bit or a full refresh changes the background's selected state.
        if ((dirtyFlags & 0x9L) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.setSelected(this.imageBackground, isSelectedSafeUnbox);
        }
        // Only a full refresh reloads the background, with fixed arguments, so selection changes
        // never reload it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.loadBackground(this.imageBackground, true, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The provider image is loaded with 0, 0 and null as the remaining arguments; with no
            // provider, a null image value is passed through.
            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.imgProvider, walletProviderImage, 0, 0, null);
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisible(this.lblMinWithdrawAmount, walletProviderMinWithdrawAmountNotEqualsJavaLangStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTimePeriod, walletProviderTimePeriod);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label's text is set here from balance and format, but its visibility was set
            // above from minWithdrawAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMinWithdrawAmount, java2lang2String3lang2StringwalletProviderMinimumBalancewalletConfigLibCurrencyFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): walletProvider
        flag 2 (0x4L): walletConfig
        flag 3 (0x8L): null
    flag mapping end*/
}
