/*
 * Declares the binding for the wallet providers loading placeholder, whose single exposed view is
 * a linear progress indicator; the layout declares no data variables. Callers get an instance from
 * inflate or bind, then drive the indicator directly through progressLoading.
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
 * Loading placeholder wallet_lib_loading_layout_home_wallet_providers.
 */
public abstract class VallaTixLoadingLayoutHomeWalletProvidersBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressLoading;

    /**
     * Receives the indicator from the subclass, which takes it from mapping slot 1.
     */
    protected VallaTixLoadingLayoutHomeWalletProvidersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.progressindicator.LinearProgressIndicator progressLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout params.
     */
    @NonNull
    public static VallaTixLoadingLayoutHomeWalletProvidersBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixLoadingLayoutHomeWalletProvidersBinding>inflateInternal(inflater, R.layout.wallet_lib_loading_layout_home_wallet_providers, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixLoadingLayoutHomeWalletProvidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixLoadingLayoutHomeWalletProvidersBinding>inflateInternal(inflater, R.layout.wallet_lib_loading_layout_home_wallet_providers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VallaTixLoadingLayoutHomeWalletProvidersBinding bind(@NonNull View view) {
        // Fetches, using the default component, the binding for a view already inflated from this
        // layout, then casts it.
        return (VallaTixLoadingLayoutHomeWalletProvidersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_loading_layout_home_wallet_providers);
    }
}
