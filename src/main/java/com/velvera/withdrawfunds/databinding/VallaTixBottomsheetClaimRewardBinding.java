/*
 * Declares the claim-reward sheet's views and three bindable inputs: click listener, user wallet
 * info and wallet config. The included toolbar is held as a nested binding rather than a plain
 * view. The setters are abstract so the subclass can mark the binding dirty and forward state to
 * the toolbar, and the getters return the stored fields. The static factories inflate or bind the
 * layout through ViewDataBinding with the default binding component.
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
 * Binding of wallet_lib_bottomsheet_claim_reward.
 */
public abstract class VallaTixBottomsheetClaimRewardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSeePayments;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtCode;

    /**
     * This nested binding for the included toolbar has its own variables, set through it. The
     * subclass keeps it in step with this binding's rebinds and lifecycle owner.
     */
    @NonNull
    public final com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lblWin;

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtErrorHint;

    /**
     * A single listener object serves every clickable view of the sheet. The subclass gives the
     * same instance to both buttons and the toolbar, so the listener must tell the views apart
     * itself.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Stored as given and null until set.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig mUserWalletInfo;

    /**
     * Supplies the reward text for lblWin. While it is null, that label gets null text.
     */
    @Bindable
    protected com.velvera.withdrawfunds.ui.home.model.VallaTixConfig mWalletConfig;

    /**
     * The argument order is not the slot order: the subclass passes slot 6 first, so each of its
     * casts must line up with this list.
     */
    protected VallaTixBottomsheetClaimRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnSeePayments,
        com.google.android.material.button.MaterialButton btnSubmit,
        androidx.appcompat.widget.AppCompatEditText edtCode,
        com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding layoutToolbar,
        androidx.appcompat.widget.AppCompatTextView lblWin,
        com.google.android.material.progressindicator.LinearProgressIndicator progressView,
        androidx.appcompat.widget.AppCompatTextView txtErrorHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeePayments = btnSeePayments;
        this.btnSubmit = btnSubmit;
        this.edtCode = edtCode;
        this.layoutToolbar = layoutToolbar;
        this.lblWin = lblWin;
        this.progressView = progressView;
        this.txtErrorHint = txtErrorHint;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setUserWalletInfo(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig userWalletInfo);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig getUserWalletInfo() {
        return mUserWalletInfo;
    }

    public abstract void setWalletConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig walletConfig);

    @Nullable
    public com.velvera.withdrawfunds.ui.home.model.VallaTixConfig getWalletConfig() {
        return mWalletConfig;
    }

    /**
     * With no parent, the root's layout parameters are not applied until the caller attaches the
     * view.
     */
    @NonNull
    public static VallaTixBottomsheetClaimRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<VallaTixBottomsheetClaimRewardBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_claim_reward, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VallaTixBottomsheetClaimRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VallaTixBottomsheetClaimRewardBinding>inflateInternal(inflater, R.layout.wallet_lib_bottomsheet_claim_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id chooses the binding, so the view must have been inflated from this layout.
     */
    public static VallaTixBottomsheetClaimRewardBinding bind(@NonNull View view) {
        return (VallaTixBottomsheetClaimRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_lib_bottomsheet_claim_reward);
    }
}
