/*
 * Declares the typed view holder for a transaction-history row: eight public view references,
 * three bindable model slots (config, expanded flag, history) and static factories that inflate or
 * bind the wallet_lib_row_transactions layout. The abstract setters are supplied by the
 * implementation class, which turns each assignment into a dirty bit and a scheduled rebind, while
 * the getters here only return the last stored value. Callers get an instance through inflate or
 * bind and then set the variables, and a getter read before its setter returns null.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig;
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory;
import com.google.android.material.button.MaterialButton;

public abstract class VallaTixRowTransactionsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final AppCompatImageView ivProvider;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final AppCompatTextView lblCurrency;

    @NonNull
    public final AppCompatTextView txtAccountDetails;

    @NonNull
    public final AppCompatTextView txtTransactionDate;

    @NonNull
    public final AppCompatTextView txtTransactionDescription;

    @NonNull
    public final AppCompatTextView txtWithdrawAmount;

    /**
     * Holds the source of the currency format; it is written only through the subclass setter, so
     * each change is tracked for rebinding.
     */
    @Bindable
    protected VallaTixConfig mVallaTixConfig;

    /**
     * Boxed, so it can be null; the implementation unboxes null as false, which means collapsed.
     */
    @Bindable
    protected Boolean mWasExpanded;

    @Bindable
    protected VallaTixTransactionHistory mHistory;

    /**
     * The view arguments arrive already cast from the mapped binding array, and the local field
     * count is passed straight to the superclass.
     */
    protected VallaTixRowTransactionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnShare, AppCompatImageView ivProvider,
        AppCompatImageView ivStatus, AppCompatTextView lblCurrency,
        AppCompatTextView txtAccountDetails, AppCompatTextView txtTransactionDate,
        AppCompatTextView txtTransactionDescription, AppCompatTextView txtWithdrawAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.ivProvider = ivProvider;
        this.ivStatus = ivStatus;
        this.lblCurrency = lblCurrency;
        this.txtAccountDetails = txtAccountDetails;
        this.txtTransactionDate = txtTransactionDate;
        this.txtTransactionDescription = txtTransactionDescription;
        this.txtWithdrawAmount = txtWithdrawAmount;
    }

  public abstract void setVallaTixConfig(@Nullable VallaTixConfig vallaTixConfig);

  @Nullable
  public VallaTixConfig getVallaTixConfig() {
    return mVallaTixConfig;
  }

  public abstract void setWasExpanded(@Nullable Boolean wasExpanded);

  @Nullable
  public Boolean getWasExpanded() {
    return mWasExpanded;
  }

  public abstract void setHistory(@Nullable VallaTixTransactionHistory history);

  @Nullable
  public VallaTixTransactionHistory getHistory() {
    return mHistory;
  }

  @NonNull
  public static VallaTixRowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component; the deprecated overloads take an explicit
    // component instead.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VallaTixRowTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VallaTixRowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VallaTixRowTransactionsBinding>inflateInternal(inflater, R.layout.wallet_lib_row_transactions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VallaTixRowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VallaTixRowTransactionsBinding>inflateInternal(inflater, R.layout.wallet_lib_row_transactions, parent, attachToParent, component);
  }

  public static VallaTixRowTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VallaTixRowTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind choosing the binding class that matches this layout id.
    return (VallaTixRowTransactionsBinding)bind(component, view, R.layout.wallet_lib_row_transactions);
  }
}
