/*
 * Declares the view fields and bindable variables of the payment proof bottom sheet, plus static
 * entry points that inflate or bind that layout. A subclass receives the views through the
 * protected constructor and implements the abstract setters. The getters here only return the
 * stored fields. Both inflate overloads and bind use DataBindingUtil's default component and the
 * same layout resource.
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
 * Binding of wallet_lib_bottomsheet_payment_proof.
 */
public abstract class VallaTixBottomsheetPaymentProofBinding extends ViewDataBinding {

    /**
     * Holds the sheet's bottom section; the subclass takes it from slot 2.
     */
    @NonNull
    public final android.widget.LinearLayout bottomSection;

    /**
     * Included toolbar binding rather than a view; the toolbar's own variables are set through
     * this object.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    /**
     * Included loading layout binding, exposed so callers can drive it directly.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeWalletProvidersBinding loadingLayout;

    /**
     * The list held in slot 1; its adapter is not one of this binding's variables.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstPaymentPoof;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig mUserWalletInfo;

    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;

    /**
     * Boxed Boolean, so it stays null until a value is set.
     */
    @Bindable
    protected java.lang.Boolean mNeedToShowCounter;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected VallaTixBottomsheetPaymentProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout bottomSection,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutHomeWalletProvidersBinding loadingLayout,
        androidx.recyclerview.widget.RecyclerView lstPaymentPoof) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSection = bottomSection;
        this.layoutToolbar = layoutToolbar;
        this.loadingLayout = loadingLayout;
        this.lstPaymentPoof = lstPaymentPoof;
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

    public abstract void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getWalletConfig() {
        return mWalletConfig;
    }

    public abstract void setNeedToShowCounter(@Nullable java.lang.Boolean needToShowCounter);

    @Nullable
    public java.lang.Boolean getNeedToShowCounter() {
        return mNeedToShowCounter;
    }

    /**
     * Inflates with no parent and no attachment, so layout params that would come from a parent
     * are not applied to the root.
     */
    @NonNull
    public static VallaTixBottomsheetPaymentProofBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomsheetPaymentProofBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_payment_proof, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static VallaTixBottomsheetPaymentProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetPaymentProofBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_payment_proof, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy that is already inflated from this layout instead of inflating a new
     * one.
     */
    public static VallaTixBottomsheetPaymentProofBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetPaymentProofBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_payment_proof);
    }
}
