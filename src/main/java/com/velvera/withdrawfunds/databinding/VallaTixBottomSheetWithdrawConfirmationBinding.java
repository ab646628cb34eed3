/*
 * Declares the withdraw-confirmation sheet's five views and five bindable inputs: click listener,
 * account name, amount, config and provider image. Each input has an abstract setter and a getter
 * that returns a protected field, so the subclass both stores the value and schedules the view
 * updates. The static factories inflate or bind that layout through ViewDataBinding with the
 * default binding component. Because the inputs are plain fields, setting one directly instead of
 * through its setter would not refresh any view.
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
 * Binding of wallet_lib_bottom_sheet_withdraw_confirmation.
 */
public abstract class VallaTixBottomSheetWithdrawConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView blurView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgProvider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAccountName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAmount;

    /**
     * Each input field stays null until its setter runs, and the getter returns the stored
     * reference as is.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected java.lang.String mAccountName;

    @Bindable
    protected java.lang.String mAmount;

    /**
     * The subclass uses this config to build the amount text. When it is null, the amount is shown
     * without a currency prefix.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mVallaTixConfig;

    /**
     * The provider image is a String that the subclass passes to an image-loading adapter. Its
     * format is not checked here.
     */
    @Bindable
    protected java.lang.String mProviderImage;

    /**
     * The views arrive in the order blurView, btnConfirm, imgProvider, txtAccountName, txtAmount.
     * The subclass's slot casts must follow this order, or views land in the wrong fields.
     */
    protected VallaTixBottomSheetWithdrawConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView blurView,
        com.google.android.material.button.MaterialButton btnConfirm,
        androidx.appcompat.widget.AppCompatImageView imgProvider,
        androidx.appcompat.widget.AppCompatTextView txtAccountName,
        androidx.appcompat.widget.AppCompatTextView txtAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btnConfirm = btnConfirm;
        this.imgProvider = imgProvider;
        this.txtAccountName = txtAccountName;
        this.txtAmount = txtAmount;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract so the subclass can mark the binding dirty and schedule the text update.
     */
    public abstract void setAccountName(@Nullable java.lang.String accountName);

    @Nullable
    public java.lang.String getAccountName() {
        return mAccountName;
    }

    public abstract void setAmount(@Nullable java.lang.String amount);

    @Nullable
    public java.lang.String getAmount() {
        return mAmount;
    }

    public abstract void setVallaTixConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig vallaTixConfig);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getVallaTixConfig() {
        return mVallaTixConfig;
    }

    public abstract void setProviderImage(@Nullable java.lang.String providerImage);

    @Nullable
    public java.lang.String getProviderImage() {
        return mProviderImage;
    }

    /**
     * With no parent, the root's layout parameters stay unresolved until the caller attaches the
     * view.
     */
    @NonNull
    public static VallaTixBottomSheetWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomSheetWithdrawConfirmationBinding>inflateInternal(inflater, R.layout.wallet_lib_bottom_sheet_withdraw_confirmation, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixBottomSheetWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomSheetWithdrawConfirmationBinding>inflateInternal(inflater, R.layout.wallet_lib_bottom_sheet_withdraw_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id chooses the binding, so the view passed in must have been inflated from this
     * layout.
     */
    public static VallaTixBottomSheetWithdrawConfirmationBinding bind(@NonNull View view) {
        return (VallaTixBottomSheetWithdrawConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottom_sheet_withdraw_confirmation);
    }
}
