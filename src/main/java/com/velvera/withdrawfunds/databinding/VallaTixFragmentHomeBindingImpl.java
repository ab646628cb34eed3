/*
 * Keeps a home screen's views in step with seven bindable values: wallet info, wallet config, a
 * selected country, three list adapters and a click listener. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed, then runs the three included child bindings. The
 * selected country and the included bindings are observed, so their whole-object change notices
 * set the same bits. Nine click sources share ClickRelay objects that call back into
 * _internalCallbackOnClick, which hands each click to the one bound listener.
 */
package com.velvera.withdrawfunds.databinding;

import ui.relay.ClickRelay;

import com.velvera.miner.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionAdapter;
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionCountryAdapter;
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentProofHomeAdapter;
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig;
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig;
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry;

/**
 * Besides binding views, the class acts as the RelayCallback for every ClickRelay it creates, so
 * the clicks come back to it by numeric source id.
 */
public class VallaTixFragmentHomeBindingImpl extends VallaTixFragmentHomeBinding implements ClickRelay.RelayCallback {

    /**
     * Describes the layouts included in this one. The root slot 0 holds the toolbar at slot 22 and
     * the top-container loading layout at slot 24. Slot 1 holds the wallet-providers loading
     * layout at slot 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 54 matches the size of the bindings array that mapBindings fills, so every slot
        // index used below must stay under 54.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_lib_layout_toolbar", "wallet_lib_loading_layout_home_top_container"},
            new int[] {22, 24},
            new int[] { R.layout.wallet_lib_layout_toolbar,
                    R.layout.wallet_lib_loading_layout_home_top_container});
        sIncludes.setIncludes(1, 
            new String[] {"wallet_lib_loading_layout_home_wallet_providers"},
            new int[] {23},
            new int[] { R.layout.wallet_lib_loading_layout_home_wallet_providers});
        // Maps view ids to array slots 25 through 53; those views are found by id instead of by
        // binding tag, which is why the constructor clears no tags for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.M, 25);
        sViewsWithIds.put(R.id.K, 26);
        sViewsWithIds.put(R.id.l1, 27);
        sViewsWithIds.put(R.id.L, 28);
        sViewsWithIds.put(R.id.J, 29);
        sViewsWithIds.put(R.id.E, 30);
        sViewsWithIds.put(R.id.r, 31);
        sViewsWithIds.put(R.id.u0, 32);
        sViewsWithIds.put(R.id.P, 33);
        sViewsWithIds.put(R.id.t, 34);
        sViewsWithIds.put(R.id.Q, 35);
        sViewsWithIds.put(R.id.K0, 36);
        sViewsWithIds.put(R.id.R, 37);
        sViewsWithIds.put(R.id.J0, 38);
        sViewsWithIds.put(R.id.S, 39);
        sViewsWithIds.put(R.id.L0, 40);
        sViewsWithIds.put(R.id.E0, 41);
        sViewsWithIds.put(R.id.p, 42);
        sViewsWithIds.put(R.id.s, 43);
        sViewsWithIds.put(R.id.D0, 44);
        sViewsWithIds.put(R.id.v0, 45);
        sViewsWithIds.put(R.id.q, 46);
        sViewsWithIds.put(R.id.x0, 47);
        sViewsWithIds.put(R.id.y0, 48);
        sViewsWithIds.put(R.id.O, 49);
        sViewsWithIds.put(R.id.C0, 50);
        sViewsWithIds.put(R.id.A, 51);
        sViewsWithIds.put(R.id.z, 52);
        sViewsWithIds.put(R.id.B, 53);
    }
    // views
    @Nullable
    private final com.velvera.withdrawfunds.databinding.VallaTixLayoutErrorPageBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener field holds a ClickRelay that carries a fixed source id from 1 to 9; the ids,
     * not the field numbers, select the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root view tree once, using sIncludes and sViewsWithIds, and fills a
     * 54-slot array before the private constructor reads it.
     */
    public VallaTixFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private VallaTixFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed objects, local ids 0 to 3, which must match the
        // cases in onFieldChange. Each bindings[n] cast has to agree with the view type found in
        // that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (com.velvera.withdrawfunds.shared.views.VallaTixAutoScrollRecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeTopContainerBinding) bindings[24]
            , (com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeWalletProvidersBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags used to locate these views during mapping are cleared, so each view's tag is
        // free again after binding.
        this.btnClaimShareReward.setTag(null);
        this.btnNextProof.setTag(null);
        this.btnPreviousProof.setTag(null);
        this.btnSeeAll.setTag(null);
        this.btnSeePayments.setTag(null);
        this.btnSeeTransaction.setTag(null);
        this.btnSupport.setTag(null);
        this.btnWithdraws.setTag(null);
        this.groupButtons.setTag(null);
        this.imgCountrySelector.setTag(null);
        this.layoutContent.setTag(null);
        // Registering the toolbar as a contained binding lets its changes reach onFieldChange and
        // ties it to this binding's lifecycle calls.
        setContainedBinding(this.layoutToolbar);
        this.lblCreditForCent.setTag(null);
        this.listPaymentProof.setTag(null);
        this.listWithdrawOptions.setTag(null);
        this.listWithdrawOptionsInCountry.setTag(null);
        setContainedBinding(this.loadingLayoutHeader);
        setContainedBinding(this.loadingLayoutWalletProvider);
        // The error-page layout in slot 21 is bound only when that slot holds a view; otherwise
        // the field stays null. It is not contained, so invalidateAll and executeBindings never
        // drive it.
        this.mboundView0 = bindings[21] != null ? com.velvera.withdrawfunds.databinding.VallaTixLayoutErrorPageBinding.bind((android.view.View) bindings[21]) : null;
        this.parentContainer.setTag(null);
        this.txtTotalUsersWithdrew.setTag(null);
        this.txtTotalWithdrawToday.setTag(null);
        this.txtTotalWithdraws.setTag(null);
        this.txtTotalWithdrawsAllTime.setTag(null);
        this.txtUserBalance.setTag(null);
        // Attaching the binding to the root view lets it be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new ClickRelay(this, 8);
        mCallback20 = new ClickRelay(this, 9);
        mCallback17 = new ClickRelay(this, 6);
        mCallback18 = new ClickRelay(this, 7);
        mCallback15 = new ClickRelay(this, 4);
        mCallback16 = new ClickRelay(this, 5);
        mCallback13 = new ClickRelay(this, 2);
        mCallback14 = new ClickRelay(this, 3);
        mCallback12 = new ClickRelay(this, 1);
        // Schedules the first full bind; that pass is the only one that wires up these relays and
        // the fixed view settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough, because every mask tested in executeBindings includes 0x400.
        // This also replaces the all-ones start value of mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before the rebind is scheduled.
        layoutToolbar.invalidateAll();
        loadingLayoutWalletProvider.invalidateAll();
        loadingLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags; the child checks run outside it because
        // each child guards its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in any included binding also counts, because executeBindings runs the
        // children at its end.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayoutWalletProvider.hasPendingBindings()) {
            return true;
        }
        if (loadingLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterWithDrawOption == variableId) {
            setAdapterWithDrawOption((VallaTixPaymentOptionAdapter) variable);
        }
        else if (BR.userWalletInfo == variableId) {
            setUserWalletInfo((VallaTixAppConfig) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.adapterTop3options == variableId) {
            setAdapterTop3options((VallaTixPaymentOptionCountryAdapter) variable);
        }
        else if (BR.walletConfig == variableId) {
            setWalletConfig((VallaTixConfig) variable);
        }
        else if (BR.selectedCountry == variableId) {
            setSelectedCountry((VallaTixCountry) variable);
        }
        else if (BR.adapterProof == variableId) {
            setAdapterProof((VallaTixPaymentProofHomeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterWithDrawOption(@Nullable VallaTixPaymentOptionAdapter AdapterWithDrawOption) {
        // The field is written before the bit is set, so a rebind that sees bit 0x10 reads the new
        // adapter.
        this.mAdapterWithDrawOption = AdapterWithDrawOption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapterWithDrawOption);
        super.requestRebind();
    }
    @Override
    public void setUserWalletInfo(@Nullable VallaTixAppConfig UserWalletInfo) {
        // Bit 0x20 later refreshes the wallet statistics, the button group visibility and, with
        // walletConfig, the balance and credit label.
        this.mUserWalletInfo = UserWalletInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userWalletInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x40 only forwards the listener to the toolbar; the buttons reach it through the
        // relays, which read the field at click time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setAdapterTop3options(@Nullable VallaTixPaymentOptionCountryAdapter AdapterTop3options) {
        this.mAdapterTop3options = AdapterTop3options;
    }
    @Override
    public void setWalletConfig(@Nullable VallaTixConfig WalletConfig) {
        // Bit 0x100 shares its refresh with userWalletInfo, because the balance and amount texts
        // combine values from both objects.
        this.mWalletConfig = WalletConfig;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.walletConfig);
        super.requestRebind();
    }
    @Override
    public void setSelectedCountry(@Nullable VallaTixCountry SelectedCountry) {
        // Moves the change observer at local id 3 from the old country to the new one, so a later
        // whole-object change notice from the country sets bit 0x8 through onFieldChange. Passing
        // null only removes the observer.
        updateRegistration(3, SelectedCountry);
        this.mSelectedCountry = SelectedCountry;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedCountry);
        super.requestRebind();
    }
    @Override
    public void setAdapterProof(@Nullable VallaTixPaymentProofHomeAdapter AdapterProof) {
        // Bit 0x200 makes the next pass set this adapter on the payment-proof list.
        this.mAdapterProof = AdapterProof;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adapterProof);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each included binding so they observe on the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayoutWalletProvider.setLifecycleOwner(lifecycleOwner);
        loadingLayoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 to 2 are the included bindings registered in
        // the constructor, and 3 is the country registered in setSelectedCountry. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayoutHeader((com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeTopContainerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLoadingLayoutWalletProvider((com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeWalletProvidersBinding) object, fieldId);
            case 3 :
                return onChangeSelectedCountry((com.velvera.withdrawfunds.ui.home.model.VallaTixCountry) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayoutHeader(com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeTopContainerBinding LoadingLayoutHeader, int fieldId) {
        // Only a whole-object change counts; a notice for a single property returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Bit 0x2 is set here, but no block in executeBindings tests it; the toolbar's own pending
        // work still runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayoutWalletProvider(com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeWalletProvidersBinding LoadingLayoutWalletProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCountry(VallaTixCountry SelectedCountry, int fieldId) {
        // This shares bit 0x8 with setSelectedCountry, so a change inside the current country
        // reloads the flag image the same way as a new country.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Computed only when the adapter or the full refresh bit is set; the result is used only
        // inside the matching 0x410 block below.
        final boolean withDrawOptionsNotNull = (dirtyFlags & 0x410L) != 0 && mAdapterWithDrawOption != null;
        final com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig userWalletInfo = mUserWalletInfo;
        final com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionAdapter adapterWithDrawOption = mAdapterWithDrawOption;
        final android.view.View.OnClickListener clickListener = mClickListener;
        final com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig = mWalletConfig;
        final com.velvera.withdrawfunds.ui.home.model.VallaTixCountry selectedCountry = mSelectedCountry;
        // The flag is read only when the country is dirty and present; otherwise it stays null and
        // the image gets a null source.
        final String selectedCountryCountryFlag = ((dirtyFlags & 0x408L) != 0) && (selectedCountry != null) ? selectedCountry.getCountryFlag() : null;
        final com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentProofHomeAdapter adapterProof = mAdapterProof;

        // These start as null or false, so views fed from a missing wallet info or config are
        // given null text and a false visibility.
        String userWalletInfoUserBalance = null;
        String userWalletInfoFormattedPaidAllTimeMoney = null;
        java.lang.Long userWalletInfoWithdrawsCount = null;
        String userWalletInfoStringWithdrawsCountJavaLangStringEmpty = null;
        String walletConfigRewardAmount = null;
        String walletConfigLibCurrencyFormat = null;
        java.lang.String userWalletInfoFormattedPaidTodayMoney = null;
        java.lang.String userWalletInfoString1 = null;
        java.lang.String walletConfigLibCurrencyFormatShort = null;
        String userWalletInfoStringToBeInDollarJavaLangStringEmpty = null;
        boolean userWalletInfoHasWithdrawTransactions = false;

        // Covers userWalletInfo (0x20), walletConfig (0x100) and the full refresh (0x400); all
        // derived strings below are built only when one of them changed.
        if ((dirtyFlags & 0x520L) != 0) {

            if ((dirtyFlags & 0x420L) != 0) {

                // The count is turned into text by concatenation, for example a count of 42 gives
                // "42". If userWalletInfo is null the count stays null and Java concatenation
                // yields the text "null".
                if (userWalletInfo != null) {
                    // read userWalletInfo.hasWithdrawTransactions
                    userWalletInfoHasWithdrawTransactions = userWalletInfo.getHasWithdrawTransactions();
                    // read userWalletInfo.withdrawsCount
                    userWalletInfoWithdrawsCount = userWalletInfo.getWithdrawsCount();
                    // read userWalletInfo.formattedNoOfPeopleToPaidToday
                    userWalletInfoString1 = userWalletInfo.getFormattedNoOfPeopleToPaidToday();
                }

                // read ("") + (userWalletInfo.withdrawsCount)
                userWalletInfoStringWithdrawsCountJavaLangStringEmpty = ("") + (userWalletInfoWithdrawsCount);
            }

                // These reads run whenever the outer mask matches, including when only
                // walletConfig changed, because the balance and credit texts need both objects.
                if (userWalletInfo != null) {
                    // read userWalletInfo.userBalance
                    userWalletInfoUserBalance = userWalletInfo.getUserBalance();
                    // read userWalletInfo.formattedPaidAllTimeMoney
                    userWalletInfoFormattedPaidAllTimeMoney = userWalletInfo.getFormattedPaidAllTimeMoney();
                    // read userWalletInfo.formattedPaidTodayMoney
                    userWalletInfoFormattedPaidTodayMoney = userWalletInfo.getFormattedPaidTodayMoney();
                    // read userWalletInfo.formattedCreditForOneCent
                    userWalletInfoStringToBeInDollarJavaLangStringEmpty = userWalletInfo.getFormattedCreditForOneCent();
                }


                // After this block the texts are joined. With a credit text of "10", a reward of
                // "5", a currency format of "$" and a balance of "3.20", the label becomes "10 =
                // 5" and the balance "$ 3.20". A null part becomes "null" in the joined string.
                if (walletConfig != null) {
                    // read walletConfig.rewardAmount
                    walletConfigRewardAmount = walletConfig.getRewardAmount();
                    // read walletConfig.libCurrencyFormat
                    walletConfigLibCurrencyFormat = walletConfig.getLibCurrencyFormat();
                    // read walletConfig.libCurrencyFormatShort
                    walletConfigLibCurrencyFormatShort = walletConfig.getLibCurrencyFormatShort();
                }


                // read (formattedCreditForOneCent) + (" = ")
                userWalletInfoStringToBeInDollarJavaLangStringEmpty = (userWalletInfoStringToBeInDollarJavaLangStringEmpty) + (" = ");
                // read (libCurrencyFormat) + (" ")
                walletConfigLibCurrencyFormat = (walletConfigLibCurrencyFormat) + (" ");
                // read ((formattedCreditForOneCent) + (" = ")) + (rewardAmount)
                userWalletInfoStringToBeInDollarJavaLangStringEmpty = (userWalletInfoStringToBeInDollarJavaLangStringEmpty) + (walletConfigRewardAmount);
                // read ((libCurrencyFormat) + (" ")) + (userBalance)
                walletConfigLibCurrencyFormat = (walletConfigLibCurrencyFormat) + (userWalletInfoUserBalance);
        }

        // Runs only on a full refresh, in practice the first pass after construction or after an
        // explicit invalidateAll. It sets the listeners and fixed view settings that never depend
        // on a variable.
        if ((dirtyFlags & 0x400L) != 0) {
            // The relay with source id 4 is set here; the same view also gets the click effect
            // adapter with an argument of 0.
            this.btnClaimShareReward.setOnClickListener(mCallback15);
            com.velvera.withdrawfunds.utility.BindingAdapters.setClickEffect(this.btnClaimShareReward, 0);
            // The next and previous buttons use relays 7 and 6. Without this full refresh pass
            // their clicks would never reach the listener.
            this.btnNextProof.setOnClickListener(mCallback18);
            this.btnPreviousProof.setOnClickListener(mCallback17);
            this.btnSeeAll.setOnClickListener(mCallback16);
            com.velvera.withdrawfunds.utility.BindingAdapters.setUnderlined(this.btnSeeAll, true);
            this.btnSeePayments.setOnClickListener(mCallback13);
            com.velvera.withdrawfunds.utility.BindingAdapters.setClickEffect(this.btnSeePayments, 0);
            this.btnSeeTransaction.setOnClickListener(mCallback14);
            com.velvera.withdrawfunds.utility.BindingAdapters.setClickEffect(this.btnSeeTransaction, 0);
            this.btnSupport.setOnClickListener(mCallback12);
            com.velvera.withdrawfunds.utility.BindingAdapters.setClickEffect(this.btnSupport, 0);
            this.btnWithdraws.setOnClickListener(mCallback20);
            com.velvera.withdrawfunds.utility.BindingAdapters.setClickEffect(this.btnWithdraws, 0);
            // The country selector uses relay 8, so its click reaches the listener through case 8.
            this.imgCountrySelector.setOnClickListener(mCallback19);
            // These toolbar values are applied to the included binding in executeBindingsOn at the
            // end of this method.
            this.layoutToolbar.setShowBack(true);
            this.layoutToolbar.setShowClose(false);
            // The title is resolved from the root view's resources each time a full refresh runs.
            this.layoutToolbar.setTitle(getRoot().getResources().getString(R.string.Z));
            // The same nested-scrolling setting is applied to all three lists.
            com.velvera.withdrawfunds.utility.BindingAdapters.setNestedScrolling(this.listPaymentProof, true);
            com.velvera.withdrawfunds.utility.BindingAdapters.setNestedScrolling(this.listWithdrawOptions, true);
            com.velvera.withdrawfunds.utility.BindingAdapters.setNestedScrolling(this.listWithdrawOptionsInCountry, true);
        }
        // Visibility of the button group and the two count texts depend only on userWalletInfo;
        // setAmountText gets no currency format for them.
        if ((dirtyFlags & 0x420L) != 0) {
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisible(this.groupButtons, userWalletInfoHasWithdrawTransactions);
            com.velvera.withdrawfunds.utility.BindingAdapters.setAmountText(this.txtTotalUsersWithdrew, userWalletInfoString1, null);
            com.velvera.withdrawfunds.utility.BindingAdapters.setAmountText(this.txtTotalWithdraws, userWalletInfoStringWithdrawsCountJavaLangStringEmpty, null);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Passes the flag string together with a drawable resolved via AppCompatResources from
            // the view's own context.
            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.imgCountrySelector, selectedCountryCountryFlag, AppCompatResources.getDrawable(this.imgCountrySelector.getContext(), R.drawable.c));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Only the toolbar needs the listener pushed into it, since it is a separate binding
            // with its own click handling.
            this.layoutToolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // Both amount texts get the short currency format from walletConfig, which is null
            // when no config is set.
            com.velvera.withdrawfunds.utility.BindingAdapters.setTextValue(this.lblCreditForCent, userWalletInfoStringToBeInDollarJavaLangStringEmpty);
            com.velvera.withdrawfunds.utility.BindingAdapters.setAmountText(this.txtTotalWithdrawToday, userWalletInfoFormattedPaidTodayMoney, walletConfigLibCurrencyFormatShort);
            com.velvera.withdrawfunds.utility.BindingAdapters.setAmountText(this.txtTotalWithdrawsAllTime, userWalletInfoFormattedPaidAllTimeMoney, walletConfigLibCurrencyFormatShort);
            com.velvera.withdrawfunds.utility.BindingAdapters.setTextValue(this.txtUserBalance, walletConfigLibCurrencyFormat);
        }

        if ((dirtyFlags & 0x600L) != 0) {
            // A null adapter proof is set as is, which leaves the list with no adapter.
            this.listPaymentProof.setAdapter(adapterProof);
        }

        if ((dirtyFlags & 0x410L) != 0) {
            this.listWithdrawOptions.setAdapter(adapterWithDrawOption);
            // Both withdraw-option lists share one visibility value: shown only when the option
            // adapter is non-null.
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisible(this.listWithdrawOptions, withDrawOptionsNotNull);
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisible(this.listWithdrawOptionsInCountry, withDrawOptionsNotNull);
        }
        // The children run after this binding's own updates, so the toolbar values set above are
        // applied in this same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(loadingLayoutWalletProvider);
        executeBindingsOn(loadingLayoutHeader);
    }

    // every click source (ids 1-9) is forwarded to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 8 is the relay set on the country selector image.
            case 8: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                // The clicked view is passed on unchanged, so the one listener can tell the
                // sources apart by the view it receives.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 9 is the relay set on the withdraws button.
            case 9: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 6 is the relay set on the previous-proof button.
            case 6: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 7 is the relay set on the next-proof button.
            case 7: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 is the relay set on the claim-share-reward button.
            case 4: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // When no listener is bound the click is dropped silently; no later rebind replays
                // it.
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 is the relay set on the see-all text.
            case 5: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 is the relay set on the see-payments button.
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 is the relay set on the see-transaction button.
            case 3: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 1 is the relay set on the support button. Any id outside 1 to 9 matches no
            // case and does nothing.
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayoutHeader
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): loadingLayoutWalletProvider
        flag 3 (0x8L): selectedCountry
        flag 4 (0x10L): adapterWithDrawOption
        flag 5 (0x20L): userWalletInfo
        flag 6 (0x40L): clickListener
        flag 8 (0x100L): walletConfig
        flag 9 (0x200L): adapterProof
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
