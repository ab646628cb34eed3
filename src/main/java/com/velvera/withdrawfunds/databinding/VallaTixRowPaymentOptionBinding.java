/*
 * Declares the typed view handles for a payment-option row inflated from
 * wallet_lib_row_payment_option: four guidelines, a background image, a provider image and two
 * labels. It also declares three bindable inputs: selection state, provider and config. A subclass
 * implements the setters and decides how the inputs reach the views; this class stores the values
 * and returns them through the getters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and uses the default
 * DataBindingUtil component when none is passed.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig;
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider;

public abstract class VallaTixRowPaymentOptionBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so it can be null. The implementation unboxes it with safeUnbox, which treats
     * null as false.
     */
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected VallaTixProvider mWalletProvider;
    @Bindable
    protected VallaTixConfig mWalletConfig;

    /**
     * The view fields are final and are filled once in the constructor from the mapped view array.
     */
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatImageView imageBackground;
    @NonNull
    public final AppCompatImageView imgProvider;
    @NonNull
    public final AppCompatTextView lblMinWithdrawAmount;
    @NonNull
    public final AppCompatTextView lblTimePeriod;

    /**
     * _localFieldCount sets how many observable fields the base class tracks. The row
     * implementation passes 0 because its inputs are plain values.
     */
    protected VallaTixRowPaymentOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guidelineBottom, Guideline guidelineEnd,
        Guideline guidelineStart, Guideline guidelineTop, AppCompatImageView imageBackground,
        AppCompatImageView imgProvider, AppCompatTextView lblMinWithdrawAmount,
        AppCompatTextView lblTimePeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imageBackground = imageBackground;
        this.imgProvider = imgProvider;
        this.lblMinWithdrawAmount = lblMinWithdrawAmount;
        this.lblTimePeriod = lblTimePeriod;
    }

    /**
     * The setters are abstract so the implementation can set its own dirty bit and schedule a
     * rebind. A getter returns the last stored value, which the views may not show yet if a rebind
     * is still pending.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setWalletProvider(@Nullable VallaTixProvider walletProvider);
    @Nullable
    public VallaTixProvider getWalletProvider() {
        return mWalletProvider;
    }

    public abstract void setWalletConfig(@Nullable VallaTixConfig walletConfig);
    @Nullable
    public VallaTixConfig getWalletConfig() {
        return mWalletConfig;
    }

    @NonNull
    public static VallaTixRowPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixRowPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VallaTixRowPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null root and false, so this overload behaves like the three-argument form
        // without a parent.
        return ViewDataBinding.<VallaTixRowPaymentOptionBinding>inflateInternal(inflater, R.layout.wallet_lib_row_payment_option, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VallaTixRowPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VallaTixRowPaymentOptionBinding>inflateInternal(inflater, R.layout.wallet_lib_row_payment_option, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static VallaTixRowPaymentOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VallaTixRowPaymentOptionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast works only if the view was inflated from wallet_lib_row_payment_option, since
        // the base bind looks up the binding for that layout id.
        return (VallaTixRowPaymentOptionBinding)bind(bindingComponent, view, R.layout.wallet_lib_row_payment_option);
    }
}
