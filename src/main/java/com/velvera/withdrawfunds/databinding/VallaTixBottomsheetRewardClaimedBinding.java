/*
 * Declares the views and bindable variables of the reward-claimed bottom sheet: a submit button,
 * an included toolbar and a message text. It also provides static inflate and bind helpers tied to
 * that layout resource. A subclass supplies the views through the constructor and implements both
 * setters; the getters return the stored fields.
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
 * Binding of wallet_lib_bottomsheet_reward_claimed.
 */
public abstract class VallaTixBottomsheetRewardClaimedBinding extends ViewDataBinding {

    /**
     * The submit button, taken from slot 2 by the subclass.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    /**
     * Included toolbar binding; this sheet sets its close flag rather than a back flag.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    /**
     * Message text in slot 1, filled from the wallet config during each bind pass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMessage;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The source of the message text; it may stay null, in which case the text is set to null.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected VallaTixBottomsheetRewardClaimedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnSubmit,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.appcompat.widget.AppCompatTextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.layoutToolbar = layoutToolbar;
        this.txtMessage = txtMessage;
    }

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
     * No parent and no attachment, so parent layout params are not applied.
     */
    @NonNull
    public static VallaTixBottomsheetRewardClaimedBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomsheetRewardClaimedBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_reward_claimed, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params for the inflated view.
     */
    @NonNull
    public static VallaTixBottomsheetRewardClaimedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetRewardClaimedBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_reward_claimed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout instead of inflating one.
     */
    public static VallaTixBottomsheetRewardClaimedBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetRewardClaimedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_reward_claimed);
    }
}
