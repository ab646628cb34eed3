/*
 * Defines the typed view holder for the wallet_lib_bottomsheet_special_reward layout. It holds
 * seventeen final references to that layout's views and included sub-bindings, plus two bindable
 * variables: a click listener and a VallaTixConfig. Callers get an instance from inflate or bind,
 * read views straight from the public fields and hand in variables through the abstract setters. A
 * subclass implements those setters and stores each value in the protected field that the matching
 * getter returns. This class never writes those fields, so both getters return null until a
 * subclass does.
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
 * Binding of wallet_lib_bottomsheet_special_reward; the view order is the one VallaTixBottomsheetSpecialRewardBindingImpl passes.
 */
public abstract class VallaTixBottomsheetSpecialRewardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackground;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCodeBackground;

    /**
     * edtCode is the only editable view among these fields, and no bindable variable carries its
     * content, so entered text has to be read from this view directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtCode;

    /**
     * The three Guideline fields are ConstraintLayout positioning guides; they take part in layout
     * but draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    @NonNull
    public final androidx.core.widget.NestedScrollView layoutContent;

    /**
     * A nested binding for an included layout, not a View; its views are reached through its own
     * fields, and its top view through getRoot().
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblCode;

    /**
     * Also a nested binding rather than a View, so it follows the same access rule as
     * layoutToolbar.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutSpecialCodeBinding loadingLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgReward;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtErrorHint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPageDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPageTitle;

    /**
     * Written only by a subclass setter and returned unchanged by getClickListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Holds the VallaTixConfig last stored by the subclass; getWalletConfig returns it as is.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;

    /**
     * Stores each argument in the field of the same name, in parameter order. Several parameters
     * share a type: four AppCompatImageView, four AppCompatTextView and three Guideline. Swapping
     * two of them at the call site still compiles but wires the wrong view to the field.
     */
    protected VallaTixBottomsheetSpecialRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnSubmit,
        androidx.appcompat.widget.AppCompatImageView imgBackground,
        androidx.appcompat.widget.AppCompatImageView imgCode,
        androidx.appcompat.widget.AppCompatImageView imgCodeBackground,
        androidx.appcompat.widget.AppCompatEditText edtCode,
        androidx.constraintlayout.widget.Guideline guidelineBottom,
        androidx.constraintlayout.widget.Guideline guidelineEnd,
        androidx.constraintlayout.widget.Guideline guidelineStart,
        androidx.core.widget.NestedScrollView layoutContent,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.appcompat.widget.AppCompatTextView lblCode,
        com.velvera.withdrawfunds.databinding.VallaTixLoadingLayoutSpecialCodeBinding loadingLayout,
        androidx.appcompat.widget.AppCompatImageView imgReward,
        com.google.android.material.progressindicator.LinearProgressIndicator progressView,
        androidx.appcompat.widget.AppCompatTextView txtErrorHint,
        androidx.appcompat.widget.AppCompatTextView txtPageDescription,
        androidx.appcompat.widget.AppCompatTextView txtPageTitle) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imgBackground = imgBackground;
        this.imgCode = imgCode;
        this.imgCodeBackground = imgCodeBackground;
        this.edtCode = edtCode;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.layoutContent = layoutContent;
        this.layoutToolbar = layoutToolbar;
        this.lblCode = lblCode;
        this.loadingLayout = loadingLayout;
        this.imgReward = imgReward;
        this.progressView = progressView;
        this.txtErrorHint = txtErrorHint;
        this.txtPageDescription = txtPageDescription;
        this.txtPageTitle = txtPageTitle;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and when the views pick
     * it up.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getWalletConfig() {
        return mWalletConfig;
    }

    /**
     * With a null parent the root's layout_ attributes are not resolved against any container, and
     * the tree is not attached anywhere. The default component stays null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static VallaTixBottomsheetSpecialRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomsheetSpecialRewardBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_special_reward, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root lets layout params be built for that parent; attachToRoot true also adds the
     * inflated tree to it.
     */
    @NonNull
    public static VallaTixBottomsheetSpecialRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetSpecialRewardBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_special_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout; the cast assumes the view
     * came from wallet_lib_bottomsheet_special_reward.
     */
    public static VallaTixBottomsheetSpecialRewardBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetSpecialRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_special_reward);
    }
}
