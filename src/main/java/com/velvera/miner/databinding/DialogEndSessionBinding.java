/*
 * Declares the typed view handles of the end-session dialog layout and the static ways to obtain
 * them. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_end_session, while bind wraps an existing view. A concrete subclass fills the
 * final fields and implements the setter for the one bindable click listener.
 */
package com.velvera.miner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.R;

/**
 * All view fields are final and non-null, so they can be used directly once inflate or bind
 * returns.
 */
public abstract class DialogEndSessionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnEndSession;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final View imageBackground;

    @NonNull
    public final AppCompatImageView imageViewIcon;

    /**
     * Nested binding of the included blur-view layout, with its own rebinding and lifecycle.
     */
    @NonNull
    public final IncludeBlurViewBinding layoutBlurView;

    /**
     * The RelativeLayout that the concrete subclass takes from slot 0, the root of the layout.
     */
    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Shared by btnClose and btnEndSession; it is read at click time, not when the listeners are
     * attached.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments arrive positionally from the subclass, so their order here must match its argument
     * list.
     */
    protected DialogEndSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView btnClose, AppCompatButton btnEndSession,
                                   Guideline guidelineBottom, Guideline guidelineEnd,
                                   Guideline guidelineStart, Guideline guidelineTop, View imageBackground,
                                   AppCompatImageView imageViewIcon, IncludeBlurViewBinding layoutBlurView,
                                   RelativeLayout layoutParent, AppCompatTextView tvMessage,
                                   AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnEndSession = btnEndSession;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imageBackground = imageBackground;
        this.imageViewIcon = imageViewIcon;
        this.layoutBlurView = layoutBlurView;
        this.layoutParent = layoutParent;
        this.tvMessage = tvMessage;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the listener, sets its dirty bit and notifies observers.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Default-component entry point; attachToRoot controls whether the inflated root joins root.
     */
    @NonNull
    public static DialogEndSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that both parented inflate calls reduce to.
     */
    @Deprecated
    @NonNull
    public static DialogEndSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogEndSessionBinding>inflateInternal(
                inflater, R.layout.dialog_end_session, root, attachToRoot, component);
    }

    /**
     * Parentless inflate; the caller is responsible for placing the returned root view.
     */
    @NonNull
    public static DialogEndSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEndSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root outside any hierarchy.
        return ViewDataBinding.<DialogEndSessionBinding>inflateInternal(
                inflater, R.layout.dialog_end_session, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_end_session.
     */
    public static DialogEndSessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEndSessionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEndSessionBinding)bind(component, view, R.layout.dialog_end_session);
    }
}
