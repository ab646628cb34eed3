/*
 * Declares the binding for a loading placeholder layout that exposes only its linear progress
 * indicator and has no bindable inputs. Instances come from one of the two inflate methods, or
 * from bind on a view inflated from the same layout. Any display change is made directly on
 * progressLoading.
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
 * Loading placeholder wallet_lib_loading_layout_home_top_container.
 */
public abstract class VallaTixLoadingLayoutHomeTopContainerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressLoading;

    /**
     * The subclass passes in the indicator it found at mapping slot 1.
     */
    protected VallaTixLoadingLayoutHomeTopContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.progressindicator.LinearProgressIndicator progressLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
    }

    @NonNull
    public static VallaTixLoadingLayoutHomeTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixLoadingLayoutHomeTopContainerBinding>inflateInternal(inflater, R.layout.wallet_lib_loading_layout_home_top_container, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the layout use its layout params; attachToRoot decides whether the
     * root is also added to that parent.
     */
    @NonNull
    public static VallaTixLoadingLayoutHomeTopContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixLoadingLayoutHomeTopContainerBinding>inflateInternal(inflater, R.layout.wallet_lib_loading_layout_home_top_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the existing binding for the view through the default binding component and casts
     * it to this type.
     */
    public static VallaTixLoadingLayoutHomeTopContainerBinding bind(@NonNull View view) {
        return (VallaTixLoadingLayoutHomeTopContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_loading_layout_home_top_container);
    }
}
