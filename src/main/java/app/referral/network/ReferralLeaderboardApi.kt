package app.referral.network

import retrofit2.http.Body
import retrofit2.http.POST
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram
import retrofit2.Response

/**
 * API interface for the referral leaderboard.
 */
interface ReferralLeaderboardApi {

    /**
     * Requests leaderboard data from the getLeaderboard endpoint.
     * @param params request body.
     */
    @POST("getLeaderboard")
    suspend fun fetchLeaderboard(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Response<ReferralLibObjectBaseModel<ReferralLibLeaderboardProgram>>
}
