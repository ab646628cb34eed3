/*
 * Posts the given parameter map to getMyReferrals and returns the raw Retrofit Response.
 * @JvmSuppressWildcards keeps the map's Java type free of wildcards for Retrofit.
 */
package payment

import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralsPage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Pages of the users the session user referred.
 */
interface PaymentApi {
    @POST("getMyReferrals")
    suspend fun fetchPage(@Body params: MutableMap<String, @JvmSuppressWildcards Any?>): Response<ReferralLibObjectBaseModel<ReferralLibMyReferralsPage>>
}
