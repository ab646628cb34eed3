/*
 * Declares one suspend Retrofit POST that sends a map body and returns the giveaway reply inside
 * Response; unlike MiningApi, the map values here are non-null Any.
 */
package invite.giveaway

import retrofit2.http.Body
import retrofit2.http.POST
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayResponse
import retrofit2.Response

interface ReferralGiveawayApi {
    @POST("getReferralGiveaways")
    suspend fun fetchGiveaways(
        @Body body: Map<String, @JvmSuppressWildcards Any>?
    ): Response<ReferralLibObjectBaseModel<ReferralLibGiveawayResponse>>
}
