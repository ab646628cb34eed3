package app.referral.network

import aj.a_2
import aj.o
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram
import wi.y_2

/**
 * API interface for the referral leaderboard.
 */
interface ReferralLeaderboardApi {

    /**
     * Requests leaderboard data from the getLeaderboard endpoint.
     * @param params request body.
     */
    @o("getLeaderboard")
    suspend fun fetchLeaderboard(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ReferralLibObjectBaseModel<ReferralLibLeaderboardProgram>>
}
