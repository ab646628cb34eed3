/*
 * Declares the add-wallet-provider sheet's views as final fields and one bindable click listener,
 * and offers static factories that inflate or bind that layout. Every factory goes through
 * ViewDataBinding with the layout id and the default binding component, and that call picks the
 * concrete subclass. The setter is abstract, so the subclass decides when the listener reaches the
 * views. Callers inflate or bind first, then set the listener.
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
 * Binding of wallet_lib_bottom_sheet_add_wallet_provider.
 */
public abstract class VallaTixBottomSheetAddWalletProviderBinding extends ViewDataBinding {

    /**
     * The constructor fills each view field once from the views it is handed, and the field cannot
     * be replaced afterward.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView blurView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAdd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtInputField;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblAddProvider;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtErrorHint;

    /**
     * Holds the listener last given to setClickListener and is null until then. It is protected so
     * the subclass writes it while the getter only reads it.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already found, so this constructor only stores them.
     */
    protected VallaTixBottomSheetAddWalletProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView blurView,
        com.google.android.material.button.MaterialButton btnAdd,
        androidx.appcompat.widget.AppCompatEditText edtInputField,
        androidx.appcompat.widget.AppCompatTextView lblAddProvider,
        com.google.android.material.progressindicator.LinearProgressIndicator progressView,
        androidx.appcompat.widget.AppCompatTextView txtErrorHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btnAdd = btnAdd;
        this.edtInputField = edtInputField;
        this.lblAddProvider = lblAddProvider;
        this.progressView = progressView;
        this.txtErrorHint = txtErrorHint;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * No parent is passed and attachToRoot is false, so the root's layout parameters are not
     * resolved against a container until the caller attaches the returned view.
     */
    @NonNull
    public static VallaTixBottomSheetAddWalletProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomSheetAddWalletProviderBinding>inflateInternal(inflater, R.layout.wallet_lib_bottom_sheet_add_wallet_provider, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixBottomSheetAddWalletProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomSheetAddWalletProviderBinding>inflateInternal(inflater, R.layout.wallet_lib_bottom_sheet_add_wallet_provider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated elsewhere. The layout id, not the view, selects which binding
     * is built, so the view must really come from this layout.
     */
    public static VallaTixBottomSheetAddWalletProviderBinding bind(@NonNull View view) {
        return (VallaTixBottomSheetAddWalletProviderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottom_sheet_add_wallet_provider);
    }
}
