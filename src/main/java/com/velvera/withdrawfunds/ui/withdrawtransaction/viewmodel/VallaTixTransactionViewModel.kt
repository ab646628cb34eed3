/*
 * Runs the withdrawal screen's four server flows (transaction history, withdrawal submission,
 * sending a verification code and checking it) as a reducer over events. Each request event makes
 * reduceState start a network call and at once return a state that marks that flow as PROCESSING.
 * The call's callback sends a result event back through _state, and the other branches of
 * reduceState turn it into a COMPLETED, ERROR or verification status plus data. Every request body
 * carries the session user id and application id from VallaTixSdk. The status is one pair of flow
 * key and ViewStatus, so a later event of any flow replaces the status of an earlier one.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction.viewmodel

import androidx.lifecycle.viewModelScope
import app.wallet.WalletRequests
import app.payment.network.ResponseCallback
import com.velvera.invitefriends.shared.network.data.VallaTixBaseModel
import com.velvera.withdrawfunds.shared.base.StateStore
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.network.data.VallaTixListBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixObjectBaseModel
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.withdrawtransaction.event.VallaTixTransactionEvent
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.WalletCodeVerify
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixWithdrawTransaction
import com.velvera.withdrawfunds.ui.withdrawtransaction.state.VallaTixTransactionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vallatix.facade.VallaTixSdk

/**
 * Starts from VallaTixTransactionState.initial(), which the base class receives as its default
 * value.
 */
class VallaTixTransactionViewModel :
    VallaTixAdvanceBaseViewModel<VallaTixTransactionEvent, 
    VallaTixTransactionState>(defaultValue = VallaTixTransactionState.initial()) {

    /**
     * Gives observers the same _state store the callbacks send events into, typed as its read-only
     * StateStore interface.
     */
    val walletTransactionUiState: StateStore<VallaTixTransactionState, VallaTixTransactionEvent>
        get() = _state

    /**
     * Returns a copy of currentState for every event and never mutates it. Request branches also
     * start their network call before returning, so the result event is handled by a later call of
     * this method.
     */
    override fun reduceState(
        currentState: VallaTixTransactionState,
        event: VallaTixTransactionEvent
    ): VallaTixTransactionState {
        return when (event) {
            is VallaTixTransactionEvent.GetWithdrawHistory -> {
                getMyWithdrawHistory()

                // A silent refresh marks the history flow EMPTY instead of PROCESSING, so
                // observers see no processing status while the request runs; the result still
                // arrives as WithdrawHistoryLoaded or WithdrawHistoryError.
                if (event.isSilent) {
                    currentState.copy(
                        currentViewStatus = "getMyWithdrawHistory" to ViewStatus.EMPTY
                    )
                } else {
                    currentState.copy(
                        currentViewStatus = "getMyWithdrawHistory" to ViewStatus.PROCESSING
                    )
                }
            }
            
            is VallaTixTransactionEvent.WithdrawHistoryLoaded -> currentState.copy(
                currentViewStatus = "getMyWithdrawHistory" to ViewStatus.COMPLETED,
                transactionHistory = event.transactionHistory
            )
            
            is VallaTixTransactionEvent.WithdrawHistoryError -> currentState.copy(
                currentViewStatus = "getMyWithdrawHistory" to ViewStatus.ERROR,
                errorMessage = event.error
            )
            
            is VallaTixTransactionEvent.SubmitWithdrawal -> {
                // The input list is mapped to request keys inside transactAmount; a non-numeric
                // amount throws there, inside this reducer call, before any request is sent.
                transactAmount(event.inputList, event.withdrawOption)

                currentState.copy(
                    currentViewStatus = "requestMoneyWithdrawNew" to ViewStatus.PROCESSING
                )
            }
            is VallaTixTransactionEvent.WithdrawalCompleted -> currentState.copy(
                currentViewStatus = "requestMoneyWithdrawNew" to ViewStatus.COMPLETED,
                transaction = event.transaction
            )
            
            is VallaTixTransactionEvent.WithdrawalError -> currentState.copy(
                currentViewStatus = "requestMoneyWithdrawNew" to ViewStatus.ERROR,
                errorMessage = event.error
            )
            is VallaTixTransactionEvent.WithdrawalNeedsVerification ->
                currentState.copy(
                    currentViewStatus = "requestMoneyWithdrawNew" to ViewStatus.NEED_VERIFICATION,
                    transaction = null
                )
            is VallaTixTransactionEvent.WithdrawalNeedsFaceVerification ->
                currentState.copy(
                    currentViewStatus = "requestMoneyWithdrawNew" to ViewStatus.NEED_FACE_VERIFICATION,
                    transaction = null
                )
            is VallaTixTransactionEvent.VerifyCode -> {
                codeVerify(event.verificationCode)
                currentState.copy(
                    currentViewStatus = "checkVerificationCode" to ViewStatus.PROCESSING
                )
            }
            is VallaTixTransactionEvent.CodeVerified -> currentState.copy(
                currentViewStatus = "checkVerificationCode" to ViewStatus.COMPLETED,
                codeVerify = event.verifyCode
            )
            is VallaTixTransactionEvent.CodeVerifyError -> currentState.copy(
                currentViewStatus = "checkVerificationCode" to ViewStatus.ERROR,
                errorMessage = event.error
            )
            is VallaTixTransactionEvent.SendVerificationCode -> {
                sendVerificationCode()
                currentState.copy(
                    currentViewStatus = "sendVerificationCode" to ViewStatus.PROCESSING,
                )
            }
            is VallaTixTransactionEvent.VerificationCodeSent -> currentState.copy(
                currentViewStatus = "sendVerificationCode" to ViewStatus.COMPLETED,
            )
            is VallaTixTransactionEvent.VerificationCodeError -> currentState.copy(
                currentViewStatus = "sendVerificationCode" to ViewStatus.ERROR,
                errorMessage = event.error
            )
        }
    }

    /**
     * Sends the entered code with the user and package ids. A null code is sent as an empty string
     * instead of being left out. A body code of 200 with null data sends no event, so the status
     * stays PROCESSING.
     */
    private fun codeVerify(verificationCode: String?) {
        val data = hashMapOf<String, Any>()
        data["userId"] = VallaTixSdk.sessionUserId
        data["packageName"] = VallaTixSdk.applicationId
        data["verificationCode"] = verificationCode ?: ""
        viewModelScope.launch {
            WalletRequests.verifyCode(data, Dispatchers.IO, object : ResponseCallback<VallaTixObjectBaseModel<WalletCodeVerify>> {
                override fun onSuccess(result: VallaTixObjectBaseModel<WalletCodeVerify>) {
                    // Success is judged by the code field of the response body. Any other code is
                    // reported as CodeVerifyError with the server's message, while onError covers
                    // failures the callback reports directly.
                    if (result.code == 200) {
                        result.data?.let {
                            _state.send(VallaTixTransactionEvent.CodeVerified(verifyCode = it))
                        }
                    } else {
                        _state.send(VallaTixTransactionEvent.CodeVerifyError(error = result.message))
                    }
                }

                override fun onError(error: String, code: Int, exception: Throwable?) {
                    _state.send(VallaTixTransactionEvent.CodeVerifyError(error = error))
                }
            })
        }
    }

    /**
     * Requests the user's withdrawal history with only the user and package ids. On a body code of
     * 200, result.data is passed on as it is, with no filtering or sorting.
     */
    private fun getMyWithdrawHistory() {
        val data = hashMapOf<String, Any>()
        data["userId"] = VallaTixSdk.sessionUserId
        data["packageName"] = VallaTixSdk.applicationId

        viewModelScope.launch {
            WalletRequests.getTransactionHistory(data, Dispatchers.IO, object :
                ResponseCallback<VallaTixListBaseModel<VallaTixTransactionHistory>> {
                override fun onSuccess(result: VallaTixListBaseModel<VallaTixTransactionHistory>) {
                    if (result.code == 200) {
                        _state.send(
                            VallaTixTransactionEvent.WithdrawHistoryLoaded(
                                transactionHistory = result.data
                            )
                        )
                    } else {
                        _state.send(VallaTixTransactionEvent.WithdrawHistoryError(error = result.message))
                    }

                }

                override fun onError(error: String, code: Int, exception: Throwable?) {
                    _state.send(VallaTixTransactionEvent.WithdrawHistoryError(error = error))
                }
            })


        }
    }

    /**
     * Asks the server to send a verification code. Only the code and message of the plain base
     * model are read, because a success carries no data and produces just VerificationCodeSent.
     */
    private fun sendVerificationCode() {
        val data = hashMapOf<String, Any>()
        data["userId"] = VallaTixSdk.sessionUserId
        data["packageName"] = VallaTixSdk.applicationId
        viewModelScope.launch {
            WalletRequests.getBaseModel(data, Dispatchers.IO, object : ResponseCallback<VallaTixBaseModel> {
                override fun onSuccess(result: VallaTixBaseModel) {
                    if (result.code == 200) {
                        _state.send(VallaTixTransactionEvent.VerificationCodeSent)
                    } else {
                        _state.send(VallaTixTransactionEvent.VerificationCodeError(error = result.message))
                    }
                }

                override fun onError(error: String, code: Int, exception: Throwable?) {
                    _state.send(VallaTixTransactionEvent.VerificationCodeError(error = error))
                }
            })
        }
    }

    /**
     * Builds the withdrawal body from the provider type and the form fields, then submits it. Only
     * the field types "amout", "accountName" and "name" are copied to their own keys. Any other
     * type reaches the server only inside inputFields. If two items share a type, the later one
     * overwrites the earlier key.
     */
    private fun transactAmount(withdrawInputList : List<VallaTixInputFormat>, withdrawOption: VallaTixProvider) {
        val data = hashMapOf<String, Any>()
        data["userId"] = VallaTixSdk.sessionUserId
        data["packageName"] = VallaTixSdk.applicationId
        // The provider type is sent as its string form, whatever its declared type.
        data["type"] = withdrawOption.type.toString()

        for (item in withdrawInputList) {
            // Example: an "amout" input of "10.5" becomes 1050. An input of "12.345" gives 1234.5,
            // and Math.rint rounds that half to the even 1234, not 1235.
            when (item.fieldType) {
                "amout" -> {
                    // amount is sent multiplied by 100
                    data["moneyRequestedInCoins"] = Math.rint(item.fieldInputValue.toDouble() * 100).toInt()
                }
                "accountName" -> {
                    // account name is sent as the crypto email
                    data["cryptoEmail"] = item.fieldInputValue
                }
                "name" -> {
                    // name is sent as the secondary field
                    data["secondaryField"] = item.fieldInputValue
                }
            }
        }
        // The whole input list is sent as well, unchanged, next to the keys copied out of it.
        data["inputFields"] = withdrawInputList
        viewModelScope.launch {
            WalletRequests.getWithdrawDetails(data, Dispatchers.IO, object :
                ResponseCallback<VallaTixObjectBaseModel<VallaTixWithdrawTransaction>> {
                override fun onSuccess(result: VallaTixObjectBaseModel<VallaTixWithdrawTransaction>) {

                    if (result.code == 200) {
                        // Completion needs both data and its transactionHistory to be non-null. If
                        // either is null, no event is sent and the status stays PROCESSING. The
                        // event carries the full result.data, not just the history.
                        result.data?.let {
                            it.transactionHistory?.let {
                                _state.send(
                                    VallaTixTransactionEvent.WithdrawalCompleted(transaction = result.data)
                                )
                            }
                        }
                    } else if (result.code == 409) {
                        _state.send(VallaTixTransactionEvent.WithdrawalNeedsVerification)
                    } else if (result.code == 408) {
                        _state.send(VallaTixTransactionEvent.WithdrawalNeedsFaceVerification)
                    } else {
                        _state.send(VallaTixTransactionEvent.WithdrawalError(error = result.message))
                    }
                }

                // Failures reported by the callback itself also end as WithdrawalError, carrying
                // the callback's error text. The numeric code and the exception are ignored.
                override fun onError(error: String, code: Int, exception: Throwable?) {
                    _state.send(VallaTixTransactionEvent.WithdrawalError(error = error))
                }
            })
        }
    }
}
