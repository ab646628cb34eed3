package app.payment

import aj.a_2
import aj.o

import com.velvera.withdrawfunds.shared.network.data.VallaTixListBaseModel
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment

import wi.y_2

interface ProofOfPaymentApi {
    /**
     * Endpoint path is getProofOfPayments; the whole params map goes as one annotated argument.
     */
    @o("getProofOfPayments")
    suspend fun fetchProofOfPayments(
        @a_2
        params: Map<String, Any?>,
    ): y_2<VallaTixListBaseModel<VallaTixProofOfPayment>>
}
