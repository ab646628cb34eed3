/*
 * Declares the country-listing sheet's views: a toolbar held as a nested binding, a search field
 * with a clear icon, a list and a confirm button. It also declares three bindable inputs: click
 * listener, country adapter and selected country. Each input has an abstract setter and a getter
 * over a protected field, so a subclass decides how a new value reaches the views. The static
 * factories create bindings for this layout through ViewDataBinding with the default binding
 * component.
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
 * Binding of wallet_lib_bottomsheet_country_listing.
 */
public abstract class VallaTixBottomsheetCountryListingBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtSearchView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearchClear;

    /**
     * A nested binding for the included toolbar, whose variables are set through it rather than
     * through this class.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    /**
     * This class never attaches an adapter to the list. mAdapterCountry is only stored for the
     * subclass to use.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstTransactions;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The adapter is held as a bindable value and is null until setAdapterCountry runs.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.adapter.VallaTixCountryAdapter mAdapterCountry;

    /**
     * Null until a country is set through setSelectedCountry.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixCountry mSelectedCountry;

    /**
     * The views arrive in the order btnConfirm, edtSearchView, imgSearchClear, layoutToolbar,
     * lstTransactions, and a subclass's slot casts must follow this order.
     */
    protected VallaTixBottomsheetCountryListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnConfirm,
        androidx.appcompat.widget.AppCompatEditText edtSearchView,
        androidx.appcompat.widget.AppCompatImageView imgSearchClear,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.recyclerview.widget.RecyclerView lstTransactions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edtSearchView = edtSearchView;
        this.imgSearchClear = imgSearchClear;
        this.layoutToolbar = layoutToolbar;
        this.lstTransactions = lstTransactions;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setAdapterCountry(@Nullable com.velvera.withdrawfunds.ui.home.adapter.VallaTixCountryAdapter adapterCountry);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.adapter.VallaTixCountryAdapter getAdapterCountry() {
        return mAdapterCountry;
    }

    public abstract void setSelectedCountry(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixCountry selectedCountry);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixCountry getSelectedCountry() {
        return mSelectedCountry;
    }

    @NonNull
    public static VallaTixBottomsheetCountryListingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's layout parameters are not applied
        // until the caller attaches the view.
        return ViewDataBinding.<VallaTixBottomsheetCountryListingBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_country_listing, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixBottomsheetCountryListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetCountryListingBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_country_listing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id chooses which binding is built, so the view must have been inflated from this
     * layout.
     */
    public static VallaTixBottomsheetCountryListingBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetCountryListingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_country_listing);
    }
}
