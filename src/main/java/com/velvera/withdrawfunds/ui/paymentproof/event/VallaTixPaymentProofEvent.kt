/*
 * LoadProofs asks the proof view model to start or refresh paging, and ProofsAvailable carries
 * each PagingData the pager emits back through the reducer.
 */
package com.velvera.withdrawfunds.ui.paymentproof.event

import androidx.paging.PagingData
import com.velvera.withdrawfunds.shared.base.VallaTixViewIntent
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment

sealed class VallaTixPaymentProofEvent : VallaTixViewIntent {
    data class LoadProofs(val isReloadRequest: Boolean) : VallaTixPaymentProofEvent()
    data class ProofsAvailable(val proofs: PagingData<VallaTixProofOfPayment>) : VallaTixPaymentProofEvent()
}
