/*
 * Declares the typed view holder for the wallet_lib_bottomsheet_verify_jalvolia layout: five view
 * references, one of them the included toolbar binding, and two bindable variables, a click
 * listener and a VallaTixConfig kept in mConfig. Instances come from inflate or bind.
 * VallaTixBottomsheetVerifyJalvoliaBindingImpl implements the abstract setters; on each pass it
 * pushes the listener into btnVerify and the toolbar, and the config's body text into txtMessage.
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
 * Binding of wallet_lib_bottomsheet_verify_jalvolia.
 */
public abstract class VallaTixBottomsheetVerifyJalvoliaBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnVerify;

    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtErrorMessage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMessage;

    /**
     * One listener serves both btnVerify and the toolbar, so its handler must tell them apart by
     * the clicked view.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * This sheet calls the variable config, unlike the walletConfig of the other sheets, so
     * callers use setConfig and BR.config here.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mConfig;

    /**
     * Parameter order is button, toolbar, progress, error text, message. The subclass passes
     * binding slots 4, 5, 3, 2 and 1 in exactly this order.
     */
    protected VallaTixBottomsheetVerifyJalvoliaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnVerify,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        com.google.android.material.progressindicator.LinearProgressIndicator progressView,
        androidx.appcompat.widget.AppCompatTextView txtErrorMessage,
        androidx.appcompat.widget.AppCompatTextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.layoutToolbar = layoutToolbar;
        this.progressView = progressView;
        this.txtErrorMessage = txtErrorMessage;
        this.txtMessage = txtMessage;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig config);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getConfig() {
        return mConfig;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied and nothing is
     * attached.
     */
    @NonNull
    public static VallaTixBottomsheetVerifyJalvoliaBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomsheetVerifyJalvoliaBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_verify_jalvolia, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root as well as sized for it.
     */
    @NonNull
    public static VallaTixBottomsheetVerifyJalvoliaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetVerifyJalvoliaBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_verify_jalvolia, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static VallaTixBottomsheetVerifyJalvoliaBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetVerifyJalvoliaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_verify_jalvolia);
    }
}
