/*
 * Declares the typed view handles of the double-mining-reward dialog layout and the static ways to
 * obtain them. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_double_mining_reward. The bind overloads attach to a view that is already
 * inflated. Both return a concrete subclass, which fills every final field through the protected
 * constructor. The single bindable variable is a click listener, and the concrete subclass must
 * supply its setter.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.miner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each view field is non-null and final, so callers can reach any view right after inflate or bind
 * without lookups.
 */
public abstract class DialogDoubleMiningRewardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final MaterialButton btnPlayAds;

    @NonNull
    public final MaterialButton btnSkip;

    @NonNull
    public final View dialogBackground;

    @NonNull
    public final AppCompatImageView giftRewardImageView;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Binding object of the included blur-view layout rather than a plain view, so it has its own
     * rebind and lifecycle handling.
     */
    @NonNull
    public final IncludeBlurViewBinding layoutBlurView;

    @NonNull
    public final MaterialTextView lblInstruction;

    @NonNull
    public final RecyclerView rvSteps;

    @NonNull
    public final MaterialTextView txtDescription;

    @NonNull
    public final MaterialTextView txtRewardInfo;

    @NonNull
    public final MaterialTextView txtSteps;

    @NonNull
    public final MaterialTextView txtSubTitle;

    @NonNull
    public final MaterialTextView txtTitle;

    /**
     * One listener serves every clickable view in the dialog; the concrete subclass reads it each
     * time a click arrives.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Parameter order must match the positional argument list that the subclass passes;
     * _localFieldCount goes to ViewDataBinding and sizes the slots for observed fields.
     */
    protected DialogDoubleMiningRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatImageView btnClose, MaterialButton btnPlayAds,
                                              MaterialButton btnSkip, View dialogBackground,
                                              AppCompatImageView giftRewardImageView, Guideline guidelineBottom,
                                              Guideline guidelineEnd, Guideline guidelineStart,
                                              Guideline guidelineTop, IncludeBlurViewBinding layoutBlurView,
                                              MaterialTextView lblInstruction, RecyclerView rvSteps,
                                              MaterialTextView txtDescription, MaterialTextView txtRewardInfo,
                                              MaterialTextView txtSteps, MaterialTextView txtSubTitle,
                                              MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPlayAds = btnPlayAds;
        this.btnSkip = btnSkip;
        this.dialogBackground = dialogBackground;
        this.giftRewardImageView = giftRewardImageView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.layoutBlurView = layoutBlurView;
        this.lblInstruction = lblInstruction;
        this.rvSteps = rvSteps;
        this.txtDescription = txtDescription;
        this.txtRewardInfo = txtRewardInfo;
        this.txtSteps = txtSteps;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * The implementation stores the listener, marks it dirty and notifies observers of the
     * property change.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
     * inflated root is added to root.
     */
    @NonNull
    public static DialogDoubleMiningRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant; every other inflate path funnels into this one or its parentless
     * sibling.
     */
    @Deprecated
    @NonNull
    public static DialogDoubleMiningRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDoubleMiningRewardBinding>inflateInternal(
                inflater, R.layout.dialog_double_mining_reward, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view, for example as a dialog's content.
     */
    @NonNull
    public static DialogDoubleMiningRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false to inflateInternal; the layout's root therefore ends up in no
     * view hierarchy.
     */
    @Deprecated
    @NonNull
    public static DialogDoubleMiningRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDoubleMiningRewardBinding>inflateInternal(
                inflater, R.layout.dialog_double_mining_reward, null, false, component);
    }

    /**
     * For a view already inflated elsewhere; it is expected to be the root of
     * dialog_double_mining_reward.
     */
    public static DialogDoubleMiningRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDoubleMiningRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding resolved for that layout is this type.
        return (DialogDoubleMiningRewardBinding)bind(component, view, R.layout.dialog_double_mining_reward);
    }
}
