/*
 * Describes the withdraw-transaction screen as one immutable snapshot. It holds a tagged view
 * status plus the last loaded history, withdrawal result, code check and error text. Because it is
 * a data class, a changed snapshot is made with copy().
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction.state

import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.VallaTixViewState
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixWithdrawTransaction
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.WalletCodeVerify

data class VallaTixTransactionState(
    val currentViewStatus: Pair<String, ViewStatus>,
    val transactionHistory: List<VallaTixTransactionHistory>? = null,
    val errorMessage: String = "",
    val transaction: VallaTixWithdrawTransaction? = null,
    val codeVerify: WalletCodeVerify? = null,
) : VallaTixViewState {
    val loadingState get() = currentViewStatus

    companion object {
        /**
         * Starts with an empty tag, ViewStatus.EMPTY and no data.
         */
        fun initial() = VallaTixTransactionState(currentViewStatus = "" to ViewStatus.EMPTY)
    }
}
