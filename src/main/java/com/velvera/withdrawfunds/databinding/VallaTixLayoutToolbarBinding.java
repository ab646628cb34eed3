/*
 * Declares the toolbar binding's three views and its four bindable inputs: a shared click
 * listener, two show flags and a title. The concrete subclass applies these inputs to the views.
 * Callers get an instance through inflate or bind, set the inputs through the abstract setters,
 * and read back the last value set through the getters.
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
 * Binding of the library toolbar: back and close buttons and a title.
 */
public abstract class VallaTixLayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;

    /**
     * The subclass setters write these input fields and the getters return them unchanged, so a
     * getter reports the last value set, or null until one is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected java.lang.Boolean mShowBack;

    @Bindable
    protected java.lang.Boolean mShowClose;

    @Bindable
    protected java.lang.String mTitle;

    protected VallaTixLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView btnBack,
        androidx.appcompat.widget.AppCompatImageView btnClose,
        androidx.appcompat.widget.AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass stores the value, marks the binding dirty and schedules a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setShowBack(@Nullable java.lang.Boolean showBack);

    @Nullable
    public java.lang.Boolean getShowBack() {
        return mShowBack;
    }

    public abstract void setShowClose(@Nullable java.lang.Boolean showClose);

    @Nullable
    public java.lang.Boolean getShowClose() {
        return mShowClose;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Inflates the toolbar layout without a parent, so the root gets no parent layout params and
     * is not attached anywhere.
     */
    @NonNull
    public static VallaTixLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixLayoutToolbarBinding>inflateInternal(inflater, R.layout.wallet_lib_layout_toolbar, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * the layout params.
     */
    @NonNull
    public static VallaTixLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixLayoutToolbarBinding>inflateInternal(inflater, R.layout.wallet_lib_layout_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up, through the default binding component, the binding for a view already inflated
     * from the toolbar layout, and casts it to this type.
     */
    public static VallaTixLayoutToolbarBinding bind(@NonNull View view) {
        return (VallaTixLayoutToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_layout_toolbar);
    }
}
