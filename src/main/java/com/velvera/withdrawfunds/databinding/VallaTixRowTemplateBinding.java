/*
 * Declares a template row: one image view plus two bindable values, the VallaTixTemplate shown and
 * whether the row is selected. The setters are implemented in VallaTixRowTemplateBindingImpl,
 * which updates the image and the root's selected state. The getters return the last values set,
 * or null until then. The static methods inflate or bind wallet_lib_row_template with the default
 * binding component.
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
 * Binding of wallet_lib_row_template.
 */
public abstract class VallaTixRowTemplateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTemplate;

    /**
     * Source of the row's image; only its image value is read when binding.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate mTemplate;

    /**
     * Null until set, and treated as not selected when bound.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;

    protected VallaTixRowTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imgTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTemplate = imgTemplate;
    }

    public abstract void setTemplate(@Nullable com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate template);

    @Nullable
    public com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate getTemplate() {
        return mTemplate;
    }

    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static VallaTixRowTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<VallaTixRowTemplateBinding>inflateInternal(inflater, R.layout.wallet_lib_row_template, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixRowTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixRowTemplateBinding>inflateInternal(inflater, R.layout.wallet_lib_row_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VallaTixRowTemplateBinding bind(@NonNull View view) {
        return (VallaTixRowTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_row_template);
    }
}
