/*
 * Defines every intent and result of the withdraw-transaction screen as one sealed hierarchy, so a
 * `when` over it can be exhaustive. Each request (GetWithdrawHistory, SubmitWithdrawal,
 * VerifyCode, SendVerificationCode) has a success event and an error event. A success event
 * carries the loaded payload, which may be null. An error event carries a message string.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction.event

import com.velvera.withdrawfunds.shared.base.VallaTixViewIntent
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixWithdrawTransaction
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.WalletCodeVerify

sealed class VallaTixTransactionEvent : VallaTixViewIntent {
    data class GetWithdrawHistory(val isSilent: Boolean) : VallaTixTransactionEvent()
    data class WithdrawHistoryLoaded(val transactionHistory: List<VallaTixTransactionHistory>?) : VallaTixTransactionEvent()
    data class WithdrawHistoryError(val error: String) : VallaTixTransactionEvent()
    /**
     * Carries the filled-in form rows together with the provider they were entered for.
     */
    data class SubmitWithdrawal(val inputList: List<VallaTixInputFormat>, val withdrawOption: VallaTixProvider) : VallaTixTransactionEvent()
    data class WithdrawalCompleted(val transaction: VallaTixWithdrawTransaction?) : VallaTixTransactionEvent()
    data class WithdrawalError(val error: String) : VallaTixTransactionEvent()
    /**
     * These are objects, not data classes, because the signals carry no payload, so one shared
     * instance serves every use.
     */
    object WithdrawalNeedsVerification : VallaTixTransactionEvent()
    object WithdrawalNeedsFaceVerification : VallaTixTransactionEvent()
    /**
     * The code is nullable, so a check can be requested before any code has been entered.
     */
    data class VerifyCode(val verificationCode: String?) : VallaTixTransactionEvent()
    data class CodeVerified(val verifyCode: WalletCodeVerify) : VallaTixTransactionEvent()
    data class CodeVerifyError(val error: String) : VallaTixTransactionEvent()
    object SendVerificationCode : VallaTixTransactionEvent()
    object VerificationCodeSent : VallaTixTransactionEvent()
    data class VerificationCodeError(val error: String) : VallaTixTransactionEvent()
}
