/*
 * Exposes each view of the home screen layout as a final field, including three nested bindings
 * for the toolbar and two loading placeholders. It also declares seven bound variables: a wallet
 * config, a click listener, user wallet info, the selected country and three list adapters. A
 * concrete subclass receives the views in constructor order, assigns the fields once and
 * implements the abstract setters. Callers get an instance through inflate or bind and then set
 * the variables. Each getter only returns what was last stored, which is null until a setter runs.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;

/**
 * Binding of wallet_lib_fragment_home; the view order is the one VallaTixFragmentHomeBindingImpl passes.
 */
public abstract class VallaTixFragmentHomeBinding extends ViewDataBinding {

    /**
     * The action fields use three widget types (MaterialButton, AppCompatImageView and
     * AppCompatButton). Each is a View, so one View.OnClickListener can serve them all.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClaimShareReward;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnNextProof;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnPreviousProof;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSeeAll;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnSeePayments;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSeeTransaction;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnSupport;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWithdraws;

    /**
     * A ConstraintLayout Barrier positions itself at the outermost edge of the views it references
     * and draws nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier buttonsBarrier;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView decorBalance;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView decorCountry;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView decorHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView decorProofs;

    /**
     * Each ConstraintLayout Group applies its visibility and elevation to all the views it
     * references. Setting one of those views' visibility directly can be overridden by the Group
     * on the next layout pass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupButtons;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupPaymentOptions;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupPaymentProof;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupTop3PaymentOptions;

    /**
     * Guidelines are invisible anchors for constraints. Moving one at run time, for example with
     * setGuidelinePercent, shifts every view constrained to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;

    /**
     * Declared after guidelineTop, out of alphabetical order; its constructor argument holds the
     * same position, so edit both together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineMiddle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackground;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBalance;

    /**
     * A ShapeableImageView, so the clipped outline comes from its shape appearance, not from the
     * image.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgCountrySelector;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgStat1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgStat2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgStat3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    /**
     * A nested binding for the included toolbar, not a View. Its root comes from getRoot() and its
     * views through its own fields.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblBalance;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblCountry;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblProviders;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblProvidersInCountry;

    /**
     * Like guidelineMiddle, this sits outside alphabetical order, and its constructor argument
     * follows the same position.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblCreditForCent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblProofs;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblStat1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblStat2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblStat3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblStat4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblStat5;

    /**
     * A custom RecyclerView subtype, so standard RecyclerView calls such as setAdapter apply to
     * it.
     */
    @NonNull
    public final com.velvera.withdrawfunds.shared.views.VallaTixAutoScrollRecyclerView listPaymentProof;

    /**
     * This class never calls setAdapter on these lists; the adapter variables below are only
     * stored here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listWithdrawOptions;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listWithdrawOptionsInCountry;

    /**
     * Two more nested bindings, for loading placeholders. Like layoutToolbar they are bindings,
     * and their views are reached through their own fields.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeTopContainerBinding loadingLayoutHeader;

    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeWalletProvidersBinding loadingLayoutWalletProvider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Plain text views. Nothing in this class formats the totals or the balance.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTotalUsersWithdrew;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTotalWithdrawToday;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTotalWithdraws;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTotalWithdrawsAllTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtUserBalance;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig mUserWalletInfo;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixCountry mSelectedCountry;

    /**
     * Each adapter variable has its own adapter class and its setter is typed to match, so passing
     * the wrong adapter fails at compile time.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionAdapter mAdapterWithDrawOption;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionCountryAdapter mAdapterTop3options;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentProofHomeAdapter mAdapterProof;

    /**
     * Arguments map one to one onto the fields in declaration order. Dozens share
     * AppCompatTextView or AppCompatImageView, so a misordered call still compiles and binds, for
     * example, lblStat2 to the view meant for lblStat3.
     */
    protected VallaTixFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnClaimShareReward,
        androidx.appcompat.widget.AppCompatImageView btnNextProof,
        androidx.appcompat.widget.AppCompatImageView btnPreviousProof,
        androidx.appcompat.widget.AppCompatTextView btnSeeAll,
        androidx.appcompat.widget.AppCompatImageView btnSeePayments,
        com.google.android.material.button.MaterialButton btnSeeTransaction,
        androidx.appcompat.widget.AppCompatImageView btnSupport,
        androidx.appcompat.widget.AppCompatButton btnWithdraws,
        androidx.constraintlayout.widget.Barrier buttonsBarrier,
        androidx.appcompat.widget.AppCompatImageView decorBalance,
        androidx.appcompat.widget.AppCompatImageView decorCountry,
        androidx.appcompat.widget.AppCompatImageView decorHeader,
        androidx.appcompat.widget.AppCompatImageView decorProofs,
        androidx.constraintlayout.widget.Group groupButtons,
        androidx.constraintlayout.widget.Group groupPaymentOptions,
        androidx.constraintlayout.widget.Group groupPaymentProof,
        androidx.constraintlayout.widget.Group groupTop3PaymentOptions,
        androidx.constraintlayout.widget.Guideline guidelineBottom,
        androidx.constraintlayout.widget.Guideline guidelineEnd,
        androidx.constraintlayout.widget.Guideline guidelineStart,
        androidx.constraintlayout.widget.Guideline guidelineTop,
        androidx.constraintlayout.widget.Guideline guidelineMiddle,
        androidx.appcompat.widget.AppCompatImageView imgBackground,
        androidx.appcompat.widget.AppCompatImageView imgBalance,
        com.google.android.material.imageview.ShapeableImageView imgCountrySelector,
        androidx.appcompat.widget.AppCompatImageView imgStat1,
        androidx.appcompat.widget.AppCompatImageView imgStat2,
        androidx.appcompat.widget.AppCompatImageView imgStat3,
        androidx.constraintlayout.widget.ConstraintLayout layoutContent,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.appcompat.widget.AppCompatTextView lblBalance,
        androidx.appcompat.widget.AppCompatTextView lblCountry,
        androidx.appcompat.widget.AppCompatTextView lblProviders,
        androidx.appcompat.widget.AppCompatTextView lblProvidersInCountry,
        androidx.appcompat.widget.AppCompatTextView lblCreditForCent,
        androidx.appcompat.widget.AppCompatTextView lblProofs,
        androidx.appcompat.widget.AppCompatTextView lblStat1,
        androidx.appcompat.widget.AppCompatTextView lblStat2,
        androidx.appcompat.widget.AppCompatTextView lblStat3,
        androidx.appcompat.widget.AppCompatTextView lblStat4,
        androidx.appcompat.widget.AppCompatTextView lblStat5,
        com.velvera.withdrawfunds.shared.views.VallaTixAutoScrollRecyclerView listPaymentProof,
        androidx.recyclerview.widget.RecyclerView listWithdrawOptions,
        androidx.recyclerview.widget.RecyclerView listWithdrawOptionsInCountry,
        com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeTopContainerBinding loadingLayoutHeader,
        com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeWalletProvidersBinding loadingLayoutWalletProvider,
        androidx.constraintlayout.widget.ConstraintLayout parentContainer,
        androidx.core.widget.NestedScrollView scrollView,
        androidx.appcompat.widget.AppCompatTextView txtTotalUsersWithdrew,
        androidx.appcompat.widget.AppCompatTextView txtTotalWithdrawToday,
        androidx.appcompat.widget.AppCompatTextView txtTotalWithdraws,
        androidx.appcompat.widget.AppCompatTextView txtTotalWithdrawsAllTime,
        androidx.appcompat.widget.AppCompatTextView txtUserBalance) {
        // _bindingComponent and _localFieldCount go to ViewDataBinding unchanged; the rest of the
        // constructor only stores references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClaimShareReward = btnClaimShareReward;
        this.btnNextProof = btnNextProof;
        this.btnPreviousProof = btnPreviousProof;
        this.btnSeeAll = btnSeeAll;
        this.btnSeePayments = btnSeePayments;
        this.btnSeeTransaction = btnSeeTransaction;
        this.btnSupport = btnSupport;
        this.btnWithdraws = btnWithdraws;
        this.buttonsBarrier = buttonsBarrier;
        this.decorBalance = decorBalance;
        this.decorCountry = decorCountry;
        this.decorHeader = decorHeader;
        this.decorProofs = decorProofs;
        this.groupButtons = groupButtons;
        this.groupPaymentOptions = groupPaymentOptions;
        this.groupPaymentProof = groupPaymentProof;
        this.groupTop3PaymentOptions = groupTop3PaymentOptions;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.imgBackground = imgBackground;
        this.imgBalance = imgBalance;
        this.imgCountrySelector = imgCountrySelector;
        this.imgStat1 = imgStat1;
        this.imgStat2 = imgStat2;
        this.imgStat3 = imgStat3;
        this.layoutContent = layoutContent;
        this.layoutToolbar = layoutToolbar;
        this.lblBalance = lblBalance;
        this.lblCountry = lblCountry;
        this.lblProviders = lblProviders;
        this.lblProvidersInCountry = lblProvidersInCountry;
        this.lblCreditForCent = lblCreditForCent;
        this.lblProofs = lblProofs;
        this.lblStat1 = lblStat1;
        this.lblStat2 = lblStat2;
        this.lblStat3 = lblStat3;
        this.lblStat4 = lblStat4;
        this.lblStat5 = lblStat5;
        this.listPaymentProof = listPaymentProof;
        this.listWithdrawOptions = listWithdrawOptions;
        this.listWithdrawOptionsInCountry = listWithdrawOptionsInCountry;
        this.loadingLayoutHeader = loadingLayoutHeader;
        this.loadingLayoutWalletProvider = loadingLayoutWalletProvider;
        this.parentContainer = parentContainer;
        this.scrollView = scrollView;
        this.txtTotalUsersWithdrew = txtTotalUsersWithdrew;
        this.txtTotalWithdrawToday = txtTotalWithdrawToday;
        this.txtTotalWithdraws = txtTotalWithdraws;
        this.txtTotalWithdrawsAllTime = txtTotalWithdrawsAllTime;
        this.txtUserBalance = txtUserBalance;
    }

    /**
     * Only the signature is fixed here; storing the value and scheduling a rebind are left to the
     * subclass.
     */
    public abstract void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getWalletConfig() {
        // Returns the stored reference; reading it never schedules a rebind.
        return mWalletConfig;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setUserWalletInfo(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig userWalletInfo);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig getUserWalletInfo() {
        return mUserWalletInfo;
    }

    public abstract void setSelectedCountry(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixCountry selectedCountry);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixCountry getSelectedCountry() {
        // Null until setSelectedCountry is called, since the field has no initializer.
        return mSelectedCountry;
    }

    public abstract void setAdapterWithDrawOption(@Nullable com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionAdapter adapterWithDrawOption);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionAdapter getAdapterWithDrawOption() {
        return mAdapterWithDrawOption;
    }

    public abstract void setAdapterTop3options(@Nullable com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionCountryAdapter adapterTop3options);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentOptionCountryAdapter getAdapterTop3options() {
        return mAdapterTop3options;
    }

    public abstract void setAdapterProof(@Nullable com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentProofHomeAdapter adapterProof);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.adapter.VallaTixPaymentProofHomeAdapter getAdapterProof() {
        return mAdapterProof;
    }

    @NonNull
    public static VallaTixFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not resolved and the
        // tree stays unattached until the caller adds it.
        return ViewDataBinding.<VallaTixFragmentHomeBinding>inflateInternal(inflater, R.layout.wallet_lib_fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, layout parameters are resolved against root, and attachToRoot true also
        // adds the new tree to it. DataBindingUtil.getDefaultComponent() returns null when no
        // default component is registered.
        return ViewDataBinding.<VallaTixFragmentHomeBinding>inflateInternal(inflater, R.layout.wallet_lib_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VallaTixFragmentHomeBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating. The view is expected to be the root of this
        // layout, and the result is cast to this abstract type.
        return (VallaTixFragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_fragment_home);
    }
}
