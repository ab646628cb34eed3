/*
 * Shows a full-screen, expanded bottom sheet whose form rows come from the provider's withdraw
 * input fields, checks the entered withdraw amount, and asks for confirmation before submitting.
 * When confirmed, it sends a SubmitWithdrawal event with the adapter items and provider to the
 * view model. render then reacts to the "requestMoneyWithdrawNew" loading state: it blocks input
 * while processing, reports the amount and closes on completion, or opens a code or
 * VallaTixBottomSheetVerifyJalvoLia sheet whose success resends the same items. The adapter's
 * items are the shared state that validation, confirmation and every submission read and mutate.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixInputFieldAdapter
import com.velvera.withdrawfunds.ui.withdrawtransaction.event.VallaTixTransactionEvent
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat.InputFiledType
import com.velvera.withdrawfunds.ui.withdrawtransaction.state.VallaTixTransactionState
import com.velvera.withdrawfunds.ui.withdrawtransaction.viewmodel.VallaTixTransactionViewModel
import com.velvera.withdrawfunds.utility.KeyboardUtils
import com.velvera.withdrawfunds.utility.Validator
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.makeInvisible
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetWithdrawFormBinding
import ui.click2.ItemClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vallatix.facade.VallaTixSdk

/**
 * This dialog is used to display the withdraw amount form
 */
class VallaTixBottomSheetWithdrawForm :
    VallaTixAdvanceBaseBottomSheetFragment<VallaTixBottomsheetWithdrawFormBinding, VallaTixTransactionEvent, VallaTixTransactionState, VallaTixTransactionViewModel>(
        bindingFactory = VallaTixBottomsheetWithdrawFormBinding::inflate,
        modelClass = VallaTixTransactionViewModel::class.java,
        isFullScreen = true,
        isExpand = true
    ), ItemClickListener {

    /**
     * Its userBalance string is parsed as the upper bound for the amount, with "0.0" used when it
     * is null. So with no config, any positive amount fails: "5" gives 5.0 > 0.0 and reports
     * insufficient balance.
     */
    private var mUserWalletInfo: VallaTixAppConfig? = null
    /**
     * Provides the minimum amount, the image shown in the confirmation sheet and, through the
     * binding, the input fields and resetFields.
     */
    private var mVallaTixProvider: VallaTixProvider? = null
    /**
     * Kept so that a confirmation sheet that is still showing can be dismissed before another one
     * replaces it.
     */
    private var mConfirmationDialog: VallaTixBottomSheetWithdrawConfirmation? = null
    /**
     * Holds the current VallaTixBottomSheetVerifyJalvoLia sheet, so that a repeated verification
     * status closes the previous one first.
     */
    private var jalvoLiaDialog: VallaTixBottomSheetVerifyJalvoLia? = null


    companion object {
        /**
         * The values are assigned to plain fields after construction rather than passed in a
         * Bundle, and init reads them when it binds the layout.
         */
        fun newInstance(
            params: VallaTixAppConfig?,
            vallaTixProvider: VallaTixProvider?
        ): VallaTixBottomSheetWithdrawForm {
            return VallaTixBottomSheetWithdrawForm().apply {
                this.mUserWalletInfo = params
                this.mVallaTixProvider = vallaTixProvider
            }
        }
    }

    /**
     * Row clicks from the adapter are accepted but ignored; the back and withdraw buttons are
     * handled in onClick instead.
     */
    override fun onItemClick(v: View?, pos: Int?, viewType: Int?, vararg args: Any?) {}


    override fun init() {
        super.init()
        // Binding variables must be set before setAdapter, because setAdapter reads the field list
        // from walletProvider on the binding.
        mBinding.apply {
            clickListener = this@VallaTixBottomSheetWithdrawForm
            userWalletInfo = mUserWalletInfo
            // The shared SDK config is bound here, while the balance comes from mUserWalletInfo.
            walletConfig = VallaTixSdk.config
            walletProvider = mVallaTixProvider
            // A null or empty field list hides the form section and shows txtErrorMessage instead
            // of an empty form.
            setAdapter(walletProvider?.withdrawInputFields ?: null)
        }
    }

    /**
     * Hides the soft keyboard on every dismissal, whether from the back button or after a
     * completed withdrawal, before the base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onDismiss(dialog)
    }

    /**
     * Only a loadingState whose key is "requestMoneyWithdrawNew" is handled; states with other
     * keys leave the UI unchanged.
     */
    override fun render(state: VallaTixTransactionState) {
        if ("requestMoneyWithdrawNew" == state.loadingState.first) {
            when (state.loadingState.second) {
                // The overlay and disabled button stop a second withdraw tap while the request is
                // in flight; every other branch re-enables the button.
                ViewStatus.PROCESSING -> {
                    mBinding.viewDisabled.show()
                    mBinding.progressView.show()
                    mBinding.btnWithdraws.isEnabled = false
                }

                // The amount is read from the first "amout" row before resetFields runs and the
                // sheet is dismissed. If no such row exists, no result is posted, but the sheet
                // still closes.
                ViewStatus.COMPLETED -> {
                    mBinding.viewDisabled.makeInvisible()
                    mBinding.progressView.makeInvisible()
                    mBinding.btnWithdraws.isEnabled = true
                    val amount =
                        mBinding.adapter?.items?.find { it.fieldType == "amout" }?.fieldInputValue
                    if (amount != null) {
                        val result = Bundle().apply {
                            putString("action_type_withdraw_claim", amount)
                        }
                        // The result goes to the activity's fragment manager under
                        // "result_type_transaction_update", so a listener must be registered there
                        // to receive the claimed amount.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "result_type_transaction_update",
                            result
                        )
                    }
                    mBinding.walletProvider?.resetFields()
                    dismiss()

                }

                // The code verification sheet is shown, and its success resends the same
                // SubmitWithdrawal, which leads back into render with a new status.
                ViewStatus.NEED_VERIFICATION -> {
                    mBinding.viewDisabled.makeInvisible()
                    mBinding.progressView.makeInvisible()
                    mBinding.btnWithdraws.isEnabled = true
                    verifyCode()
                }

                // Input is restored before the VallaTixBottomSheetVerifyJalvoLia sheet opens; its
                // success path disables input again itself.
                ViewStatus.NEED_FACE_VERIFICATION -> {
                    mBinding.viewDisabled.makeInvisible()
                    mBinding.progressView.makeInvisible()
                    mBinding.btnWithdraws.isEnabled = true
                    verifyJalvoLia()
                }

                // The error dialog's button does nothing beyond closing, and the form stays filled
                // so the user can retry with the withdraw button.
                ViewStatus.ERROR -> {
                    mBinding.viewDisabled.makeInvisible()
                    mBinding.progressView.makeInvisible()
                    mBinding.btnWithdraws.isEnabled = true
                    showDialog(
                        message = getString(R.string.lib_error_title),
                        desc = state.errorMessage,
                        positive = getString(R.string.lib_dialog_positive),
                        onPositiveClick = {})
                }

                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {

        // Haptic feedback runs for any clicked view, including views that match neither branch
        // below.
        v?.performHapticFeedback()
        when (v) {

            // Back clears the provider's fields before dismissing, the same clean-up a completed
            // withdrawal performs.
            mBinding.layoutToolbar.btnBack -> {
                mBinding.walletProvider?.resetFields()
                dismiss()
            }
            mBinding.btnWithdraws -> {
                // checkForAmountField only sets flags on the items. When it fails, the whole list
                // is redrawn so every row shows its hasError and message. When it passes, the
                // confirmation sheet receives this dialog's decor view, which is null if the
                // dialog or its window is absent.
                if (checkForAmountField()) {
                    val contentView = dialog?.window?.peekDecorView()
                    openWithdrawConfirmationDialog(contentView)
                } else {
                    mBinding.adapter?.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Opens the confirmation step; nothing is sent to the view model until the user confirms
     * there.
     */
    private fun openWithdrawConfirmationDialog(contentView: View?) {
        if (mConfirmationDialog?.dialog?.isShowing == true) {
            mConfirmationDialog?.dismiss()
        }
        // Missing rows fall back to "" for the name and "0" for the amount, so the confirmation
        // sheet always receives non-null strings.
        val personName =
            mBinding.adapter?.items?.find { it.fieldType == "accountName" }?.fieldInputValue
                ?: ""
        val requestedAmount =
            mBinding.adapter?.items?.find { it.fieldType == "amout" }?.fieldInputValue
                ?: "0"

        mConfirmationDialog =
            VallaTixBottomSheetWithdrawConfirmation.newInstance(
                personName,
                requestedAmount,
                mVallaTixProvider?.image,
                contentView
            )
        // A true result sends the current adapter items with the provider. If either is null, or
        // the result is false, nothing is sent and the form stays open.
        mConfirmationDialog?.setCallback {
            if (it) {
                mBinding.adapter?.items?.let { model ->
                    mBinding.walletProvider?.let { walletProvider ->
                        mViewModel.walletTransactionUiState.send(
                            VallaTixTransactionEvent.SubmitWithdrawal(
                                model,
                                withdrawOption = walletProvider
                            )
                        )
                    }
                }
            }
        }
        // Shown on childFragmentManager, so the confirmation sheet is tied to this sheet's
        // lifecycle.
        mConfirmationDialog?.show(childFragmentManager)
    }

    /**
     * A non-empty list is copied into a mutable list for a new adapter; the !! holds because
     * isNullOrEmpty already returned false.
     */
    private fun setAdapter(list: List<VallaTixInputFormat>?) {
        if (list.isNullOrEmpty() == false) {
            mBinding.txtErrorMessage.hide()
            mBinding.bottomSection.show()
            val inputFieldAdapter = VallaTixInputFieldAdapter(list!!.toMutableList())
            mBinding.adapter = inputFieldAdapter

        } else {
            mBinding.bottomSection.hide()
            mBinding.txtErrorMessage.show()
        }
    }

    /**
     * Returns false when a mandatory field is empty, or when the DOUBLE field with fieldType
     * "amout" is empty, above the wallet balance or below the provider minimum. Each such field
     * gets hasError and its message. Other non-DOUBLE fields have hasError cleared.
     */
    private fun checkForAmountField(): Boolean {
        // Starts true and only ever turns false, so one failing row makes the whole result false,
        // while all rows are still visited to mark every error.
        var isValidate = true

        mBinding.adapter?.items?.let {
            it.forEach { item ->
                if (item.isMandatoryInput && item.fieldType != "amout" && Validator.isEmpty(item.fieldInputValue)) {
                    item.hasError = true
                    item.nonInputErrorMessage = getString(R.string.lib_invalid_field_message) + " " + item.fieldSectionName
                    isValidate = false
                    // Returning from the lambda skips the type check below for this item. Without
                    // it, an empty mandatory text field would first get hasError = true and then
                    // be cleared by the else branch.
                    return@forEach
                }
                // DOUBLE rows whose fieldType is not "amout" are not touched here, so they keep
                // whatever hasError they had.
                when (item.filedInputType) {

                    InputFiledType.DOUBLE -> {
                        if (item.fieldType == "amout") {
                            if (Validator.isEmpty(item.fieldInputValue)) {
                                item.hasError = true
                                item.nonInputErrorMessage = getString(R.string.lib_please_enter_your_withdraw_amount)
                                isValidate = false
                            } else if (item.fieldInputValue.toDouble() > (mUserWalletInfo?.userBalance ?: "0.0").toDouble()) {
                                item.hasError = true
                                item.nonInputErrorMessage = getString(R.string.lib_insufficient_wallet_balance)
                                isValidate = false
                            } else if (item.fieldInputValue.toDouble() < (mVallaTixProvider?.minWithdrawAmount ?: "0").toDouble()) {
                                item.hasError = true
                                item.nonInputErrorMessage = getString(R.string.lib_minimum_withdraw_amount_message) + " " +
                                    mVallaTixProvider?.minWithdrawAmount + " " + VallaTixSdk.config?.libCurrencyFormat
                                isValidate = false
                            } else {
                                item.hasError = false
                            }
                        }
                    }

                    else -> {
                        item.hasError = false
                    }
                }

            }
        }
        // The caller redraws the list only when this is false; passing rows keep their flags until
        // the next redraw.
        return isValidate
    }


    /**
     * A stricter pass than checkForAmountField. It also checks EMAIL and PHONE formats, checks
     * optional fields only when they have text, and takes the minimum from
     * mBinding.walletProvider, which init sets to mVallaTixProvider.
     */
    private fun checkIfFormDataIsValid(): Boolean {
        var isValidate = true

        mBinding.adapter?.items?.let {
            it.forEach { item ->

                var requestedAmount = 0.0

                // An empty mandatory field gets hasError without a new message, so its row shows
                // whatever nonInputErrorMessage it already holds.
                if (item.isMandatoryInput) {
                    when {
                        Validator.isEmpty(item.fieldInputValue) -> {
                            item.hasError = true
                            isValidate = false
                        }

                        else -> {
                            when (item.filedInputType) {
                                InputFiledType.EMAIL -> {
                                    if (!Validator.isEmailValid(item.fieldInputValue)) {
                                        item.hasError = true
                                        item.nonInputErrorMessage =
                                            getString(R.string.lib_invalid_field_message) + " " + item.fieldSectionName
                                        isValidate = false
                                    } else {
                                        item.hasError = false
                                    }
                                }

                                InputFiledType.PHONE -> {
                                    if (!Validator.isPhoneValid(item.fieldInputValue)) {
                                        item.hasError = true
                                        item.nonInputErrorMessage =
                                            getString(R.string.lib_invalid_field_message) + " " + item.fieldSectionName
                                        isValidate = false
                                    } else {
                                        item.hasError = false
                                    }
                                }

                                // In this mandatory branch, the minimum check needs a non-null
                                // provider and minWithdrawAmount. With "20" as the minimum, input
                                // "15" fails with the minimum message; with no provider, any
                                // amount up to the balance passes.
                                InputFiledType.DOUBLE -> {
                                    if (item.fieldType == "amout") {
                                        if (Validator.isEmpty(item.fieldInputValue)) {
                                            item.hasError = true
                                            item.nonInputErrorMessage = getString(R.string.lib_please_enter_your_withdraw_amount)
                                            isValidate = false
                                        } else {
                                            requestedAmount = item.fieldInputValue.toDouble()

                                            // Check if the Withdraw amount is less than the Users Balance or not
                                            if (requestedAmount > (mUserWalletInfo?.userBalance
                                                    ?: "0.0").toDouble()
                                            ) {
                                                item.hasError = true
                                                item.nonInputErrorMessage =
                                                    getString(R.string.lib_insufficient_wallet_balance)
                                                isValidate = false
                                            } else if (mBinding.walletProvider != null && item.fieldInputValue.isNotEmpty()
                                                && mBinding.walletProvider?.minWithdrawAmount != null
                                                && item.fieldInputValue.toDouble() < (mBinding.walletProvider?.minWithdrawAmount
                                                    ?: "0").toDouble()
                                            ) {
                                                item.hasError = true
                                                val minWithdraw =
                                                    mBinding.walletProvider?.minWithdrawAmount ?: ""
                                                item.nonInputErrorMessage =
                                                    getString(R.string.lib_minimum_withdraw_amount_message) + " " + minWithdraw + " " + VallaTixSdk.config?.libCurrencyFormat

                                                isValidate = false
                                            } else {
                                                item.hasError = false
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    item.hasError = false
                                }
                            }
                        }

                    }


                } else if (item.fieldInputValue.isNotEmpty()) {
                    // Reached only for optional fields that contain text; an empty optional field
                    // is skipped and keeps its previous hasError.
                    when (item.filedInputType) {
                        InputFiledType.EMAIL -> {
                            if (!Validator.isEmailValid(item.fieldInputValue)) {
                                item.hasError = true
                                item.nonInputErrorMessage =
                                    getString(R.string.lib_invalid_field_message) + " " + item.fieldSectionName
                                isValidate = false
                            } else {
                                item.hasError = false
                            }
                        }

                        InputFiledType.PHONE -> {
                            if (!Validator.isPhoneValid(item.fieldInputValue)) {
                                item.hasError = true
                                item.nonInputErrorMessage =
                                    getString(R.string.lib_invalid_field_message) + " " + item.fieldSectionName
                                isValidate = false
                            } else {
                                item.hasError = false
                            }
                        }

                        InputFiledType.DOUBLE -> {
                            if (item.fieldType == "amout") {
                                if (Validator.isEmpty(item.fieldInputValue)) {
                                    item.hasError = true
                                    item.nonInputErrorMessage = getString(R.string.lib_please_enter_your_withdraw_amount)
                                    isValidate = false
                                } else {
                                    // Check if the Withdraw amount is less than the Users Balance or not
                                    requestedAmount = item.fieldInputValue.toDouble()
                                    // Balance is checked first, so with balance "50" and minimum
                                    // "10", input "60" reports insufficient balance rather than
                                    // the minimum.
                                    when {
                                        requestedAmount > (mUserWalletInfo?.userBalance
                                            ?: "0.0").toDouble() -> {
                                            item.hasError = true
                                            item.nonInputErrorMessage = getString(R.string.lib_insufficient_wallet_balance)
                                            isValidate = false
                                        }

                                        mBinding.walletProvider != null && item.fieldInputValue.isNotEmpty() -> {
                                            if (mBinding.walletProvider?.minWithdrawAmount != null
                                                && item.fieldInputValue.toDouble() < (mBinding.walletProvider?.minWithdrawAmount
                                                    ?: "0").toDouble()
                                            ) {
                                                item.hasError = true
                                                val minWithdraw =
                                                    mBinding.walletProvider?.minWithdrawAmount ?: ""
                                                item.nonInputErrorMessage =
                                                    getString(R.string.lib_minimum_withdraw_amount_message) + " " + minWithdraw + " " + VallaTixSdk.config?.libCurrencyFormat
                                                isValidate = false
                                            }
                                        }

                                        else -> {
                                            item.hasError = false
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            item.hasError = false
                        }
                    }
                }


            }
        }
        return isValidate
    }

    /**
     * A new sheet is created on each call and not stored, so a repeated NEED_VERIFICATION status
     * can stack another sheet on childFragmentManager.
     */
    private fun verifyCode() {
        val verifyCodeDialog =
            VallaTixBottomSheetVerifyCode.newInstance {
                when (it) {
                    true -> {
                        // Success resends the same items and provider; a false result leaves the
                        // form open with input already re-enabled by render.
                        mBinding.adapter?.items?.let { model ->
                            mBinding.walletProvider?.let { walletProvider ->
                                mViewModel.walletTransactionUiState.send(
                                    VallaTixTransactionEvent.SubmitWithdrawal(
                                        model,
                                        withdrawOption = walletProvider
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                    }
                }

            }
        verifyCodeDialog.show(childFragmentManager)
    }

    private fun verifyJalvoLia() {
        // An existing face verification sheet is closed before a new one replaces it in
        // jalvoLiaDialog.
        if (jalvoLiaDialog?.dialog?.isShowing == true) {
            jalvoLiaDialog?.dismiss()
        }

        // On success, input is blocked right away and the SubmitWithdrawal event is sent 500 ms
        // later from lifecycleScope. A false result sends nothing.
        jalvoLiaDialog = VallaTixBottomSheetVerifyJalvoLia.create {
            when (it) {
                true -> {
                    mBinding.adapter?.items?.let { model ->
                        mBinding.walletProvider?.let { walletProvider ->
                            lifecycleScope.launch {
                                Log.e("OnVerificationComplete", "Entered<==")
                                mBinding.viewDisabled.show()
                                mBinding.progressView.show()
                                mBinding.btnWithdraws.isEnabled = false
                                // If the fragment's lifecycle is destroyed during this delay,
                                // lifecycleScope cancels the coroutine and the event is never
                                // sent, leaving no pending submission.
                                delay(500)

                                mViewModel.walletTransactionUiState.send(
                                    VallaTixTransactionEvent.SubmitWithdrawal(
                                        model,
                                        withdrawOption = walletProvider
                                    )
                                )
                            }

                        }
                    }
                }

                else -> {
                }
            }
        }
        // Shown on childFragmentManager and kept in jalvoLiaDialog, so the check at the start of
        // this method can find it on the next call.
        jalvoLiaDialog?.show(childFragmentManager)
    }
}
