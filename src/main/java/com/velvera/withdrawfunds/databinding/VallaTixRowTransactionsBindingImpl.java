/*
 * Binds a transaction-history row: account email, date, description, amount, currency label,
 * provider image, status icon, a share button, a Lottie animation and the expanded state of the
 * root layout. Each setter sets its own dirty bit (0x1 config, 0x2 expanded, 0x4 history) and
 * requests a rebind, and invalidateAll sets 0x8, which every mask below also contains.
 * executeBindings snapshots the bits and reads only the model values whose bits are set. It then
 * derives extra bits for the expanded and not-shared branches and calls BindingAdapters for each
 * view group whose mask matches.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.miner.BR;

public class VallaTixRowTransactionsBindingImpl extends VallaTixRowTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public VallaTixRowTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped, at indices 0 to 9; they are passed to the superclass below in the
        // base constructor's parameter order, not in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VallaTixRowTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnShare.setTag(null);
        this.ivProvider.setTag(null);
        this.ivStatus.setTag(null);
        this.lblCurrency.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAccountDetails.setTag(null);
        this.txtTransactionDate.setTag(null);
        this.txtTransactionDescription.setTag(null);
        this.txtWithdrawAmount.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, including the share-button setVisibility call
        // that only the invalidate-all bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vallaTixConfig == variableId) {
            setVallaTixConfig((com.velvera.withdrawfunds.ui.home.model.VallaTixConfig) variable);
        }
        else if (BR.wasExpanded == variableId) {
            setWasExpanded((java.lang.Boolean) variable);
        }
        else if (BR.history == variableId) {
            setHistory((com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller knows the value was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVallaTixConfig(@Nullable com.velvera.withdrawfunds.ui.home.model.VallaTixConfig VallaTixConfig) {
        this.mVallaTixConfig = VallaTixConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vallaTixConfig);
        super.requestRebind();
    }
    @Override
    public void setWasExpanded(@Nullable java.lang.Boolean wasExpanded) {
        this.mWasExpanded = wasExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wasExpanded);
        super.requestRebind();
    }
    @Override
    public void setHistory(@Nullable com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so model changes never arrive here; updates come only through
     * the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock: any setter that runs while the views are updated sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.velvera.withdrawfunds.ui.home.model.VallaTixConfig vallaTixConfig = mVallaTixConfig;
        java.lang.String vallaTixConfigLibCurrencyFormat = null;
        double historyAmount = 0.0;
        java.lang.Boolean wasExpanded = mWasExpanded;
        com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory history = mHistory;
        boolean wasExpandedJavaLangObjectNullItemWasExpandedWasExpandedHistoryIsShared = false;
        java.lang.String historyGetFormattedDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWasExpanded = false;
        java.lang.String androidxDatabindingViewDataBindingConvertBigDecimalToStringHistoryAmount = null;
        java.lang.String historyDetail = null;
        java.lang.String historyEmail = null;
        boolean historyIsShared = false;
        java.lang.String container2 = null;

        // 0x9 is the config bit or invalidate-all; a null config leaves the currency label text
        // null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vallaTixConfig != null) {
                    // read vallaTixConfig.libCurrencyFormat
                    vallaTixConfigLibCurrencyFormat = vallaTixConfig.getLibCurrencyFormat();
                }
        }
        // 0xe covers expanded, history and invalidate-all, because both visibility results depend
        // on the expanded flag and the shared flag together. safeUnbox turns a null Boolean into
        // false, and the result selects bit 0x20 when true or 0x10 when false.
        if ((dirtyFlags & 0xeL) != 0) {



                // read safeUnbox(wasExpanded)
                androidxDatabindingViewDataBindingSafeUnboxWasExpanded = ViewDataBinding.safeUnbox(wasExpanded);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWasExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // A null history leaves isShared false, so the row is treated as not shared and
                // bit 0x80 is chosen; a shared history chooses 0x40.
                if (history != null) {
                    // read history.isShared()
                    historyIsShared = history.isShared();
                }


                // read !history.isShared()
                wasExpandedJavaLangObjectNullItemWasExpandedWasExpandedHistoryIsShared = !historyIsShared;
            if((dirtyFlags & 0xeL) != 0) {
                if(wasExpandedJavaLangObjectNullItemWasExpandedWasExpandedHistoryIsShared) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xc covers history or invalidate-all. An amount of 25.5 becomes "25.5". With a null
        // history the amount stays 0.0 and gives "0.0", the concatenation below turns the null
        // detail and email into the text "null", and the date and image stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (history != null) {
                    // read history.amount
                    historyAmount = history.getAmount();
                    // read history.formattedDate
                    historyGetFormattedDate = history.getFormattedDate();
                    // read history.detail
                    historyDetail = history.getDetail();
                    // read history.email
                    historyEmail = history.getEmail();
                    // read history.image
                    container2 = history.getImage();
                }


                // read (history.amount)
                androidxDatabindingViewDataBindingConvertBigDecimalToStringHistoryAmount = ("" + historyAmount);
                // read (historyDetail)
                historyDetail = ("" + historyDetail);
                // read (historyEmail)
                historyEmail = ("" + historyEmail);
        }

        // share button: expanded and not shared; animation: not shared and not expanded
        boolean historyIsShared1 = false;
        // Both results default to false and become true only through the derived bits. For
        // example, expanded true with a history that is not shared sets 0x20 and 0x80, so the
        // share-button result is !false = true and the animation result is !true = false.
        boolean historyIsShared2 = false;
        if ((dirtyFlags & 0x20L) != 0) {
                historyIsShared1 = !historyIsShared;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                historyIsShared2 = !androidxDatabindingViewDataBindingSafeUnboxWasExpanded;
        }
        // Clamps both results again: a collapsed row never gets a true share-button result, and a
        // shared history never gets a true animation result.
        if (((dirtyFlags & 0xeL) != 0)) {

                if(!androidxDatabindingViewDataBindingSafeUnboxWasExpanded){

                        historyIsShared1 = false;
                }
                if(!wasExpandedJavaLangObjectNullItemWasExpandedWasExpandedHistoryIsShared){

                        historyIsShared2 = false;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on a full invalidate and passes 0 to setVisibility; later in the same
                // pass, the expanded/shared result is applied to the same button.
                com.velvera.withdrawfunds.utility.BindingAdapters.setVisibility(this.btnShare, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The 0xe mask includes 0x8, so a full invalidate also reaches this line, after the
            // setVisibility call above.
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisible(this.btnShare, historyIsShared1);
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisible(this.mboundView1, historyIsShared2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.loadImage(this.ivProvider, container2, 0, 0, null);
            // The status-icon adapter receives the whole history object, including when it is
            // null.
            com.velvera.withdrawfunds.utility.BindingAdapters.setStatusIcon(this.ivStatus, history);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtAccountDetails, historyEmail);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtTransactionDate, historyGetFormattedDate);
            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.txtTransactionDescription, historyDetail);
            // The amount arrives only as its plain string form, such as "25.5"; any further
            // formatting happens inside setAmountText.
            com.velvera.withdrawfunds.utility.BindingAdapters.setAmountText(this.txtWithdrawAmount, androidxDatabindingViewDataBindingConvertBigDecimalToStringHistoryAmount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.setText(this.lblCurrency, vallaTixConfigLibCurrencyFormat);
        }
        // 0xa covers the expanded bit or invalidate-all. The same unboxed flag drives both the
        // root's expanded state and the description's visibility, so a null flag collapses the row
        // and hides the description.
        if ((dirtyFlags & 0xaL) != 0) {

            com.velvera.withdrawfunds.utility.BindingAdapters.setExpanded(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxWasExpanded);
            com.velvera.withdrawfunds.utility.BindingAdapters.setVisible(this.txtTransactionDescription, androidxDatabindingViewDataBindingSafeUnboxWasExpanded);
        }
    }
}
