/*
 * Retrofit service that POSTs a key-value map as the body to getProofOfPayments and returns the
 * raw response wrapping a list of proof-of-payment models.
 */
package app.payment

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import com.velvera.withdrawfunds.shared.network.data.VallaTixListBaseModel
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment

interface ProofOfPaymentApi {
    @POST("getProofOfPayments")
    suspend fun fetchProofOfPayments(
        @Body
        params: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<VallaTixListBaseModel<VallaTixProofOfPayment>>
}
