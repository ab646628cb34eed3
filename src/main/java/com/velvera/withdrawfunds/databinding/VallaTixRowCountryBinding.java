/*
 * Declares the views and variables of a country row: a flag image, a name text and two bindable
 * values, the country and whether the row is selected. The setters are implemented in
 * VallaTixRowCountryBindingImpl, which stores the value, marks the binding dirty and asks for a
 * rebind. The getters here return what was last set, or null until then. The static inflate and
 * bind methods build an instance for wallet_lib_row_country with the default binding component.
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
 * Binding of wallet_lib_row_country.
 */
public abstract class VallaTixRowCountryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFlag;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCountryName;

    /**
     * Last country set. The subclass reads it when it fills the name text and the flag image.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixCountry mCountry;

    /**
     * Nullable Boolean. A null value is unboxed to false when the selected state is applied.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;

    protected VallaTixRowCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imgFlag,
        androidx.appcompat.widget.AppCompatTextView txtCountryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFlag = imgFlag;
        this.txtCountryName = txtCountryName;
    }

    public abstract void setCountry(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixCountry country);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixCountry getCountry() {
        return mCountry;
    }

    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root itself.
     */
    @NonNull
    public static VallaTixRowCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixRowCountryBinding>inflateInternal(inflater, R.layout.wallet_lib_row_country, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixRowCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixRowCountryBinding>inflateInternal(inflater, R.layout.wallet_lib_row_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VallaTixRowCountryBinding bind(@NonNull View view) {
        return (VallaTixRowCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_row_country);
    }
}
