/*
 * Declares typed view fields and a click-listener variable for the dialog layout, plus static
 * factories that inflate or bind that layout and return the concrete binding. A subclass supplies
 * every view through the constructor and implements the listener setter.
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
 * Binding of wallet_lib_dialog_layout.
 */
public abstract class VallaTixDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView blurView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;

    @NonNull
    public final android.view.View dividerOne;

    @NonNull
    public final android.view.View dividerTwo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBalanceBackground;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRaysBackground;

    /**
     * This is the included toolbar's binding, not a view; its root comes from getRoot() and its
     * views and variables are reached through it.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblReward;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAmount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMessage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Several arguments share a type (four
     * AppCompatImageView, four AppCompatTextView), so passing two of them in swapped order still
     * compiles but wires the wrong view to a field.
     */
    protected VallaTixDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView blurView,
        com.google.android.material.button.MaterialButton btnConfirm,
        android.view.View dividerOne,
        android.view.View dividerTwo,
        androidx.appcompat.widget.AppCompatImageView imgBalanceBackground,
        androidx.appcompat.widget.AppCompatImageView ivIcon,
        androidx.appcompat.widget.AppCompatImageView ivRaysBackground,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.appcompat.widget.AppCompatTextView lblReward,
        androidx.appcompat.widget.AppCompatTextView txtAmount,
        androidx.appcompat.widget.AppCompatTextView txtMessage,
        androidx.appcompat.widget.AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btnConfirm = btnConfirm;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.imgBalanceBackground = imgBalanceBackground;
        this.ivIcon = ivIcon;
        this.ivRaysBackground = ivRaysBackground;
        this.layoutToolbar = layoutToolbar;
        this.lblReward = lblReward;
        this.txtAmount = txtAmount;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    /**
     * The implementation in this document stores the listener, marks itself dirty and schedules a
     * rebind, then applies the listener to btnConfirm and to the toolbar.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the stored reference only; reading it never triggers a rebind and gives null
        // before any set.
        return mClickListener;
    }

    @NonNull
    public static VallaTixDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against a container
        // and the new tree stays unattached.
        return ViewDataBinding.<VallaTixDialogLayoutBinding>inflateInternal(inflater, R.layout.wallet_lib_dialog_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixDialogLayoutBinding>inflateInternal(inflater, R.layout.wallet_lib_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VallaTixDialogLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new tree; the
        // result is cast to this abstract type.
        return (VallaTixDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_dialog_layout);
    }
}
