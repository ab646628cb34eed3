/*
 * Proof screen state: request key with status, latest PagingData and error text; initial is EMPTY
 * with nothing loaded.
 */
package com.velvera.withdrawfunds.ui.paymentproof.state

import androidx.paging.PagingData
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.VallaTixViewState
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment

data class VallaTixPaymentProofUiState(
    val loadingState: Pair<String, ViewStatus>,
    val proofs: PagingData<VallaTixProofOfPayment>? = null,
    val errorMessage: String? = null,
) : VallaTixViewState {
    companion object {
        fun initial() = VallaTixPaymentProofUiState("" to ViewStatus.EMPTY)
    }
}
