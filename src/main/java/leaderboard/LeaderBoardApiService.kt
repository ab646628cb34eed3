/*
 * Declares one suspending Retrofit POST that sends a free-form parameter map as the JSON body. It
 * returns the raw Response, so the caller checks the status and body itself.
 */
package leaderboard

import androidx.annotation.Keep
import com.velvera.miner.shared.network.ApiEndpoints
import com.velvera.miner.shared.network.data.ListBaseModel
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Leaderboard pages (LEADER_BOARD_API_SERVICE), read by LeaderboardPagingSource. */
@Keep
interface LeaderBoardApiService {
    @POST(ApiEndpoints.GET_TYPE_BASED_LEADER_BOARD)
    suspend fun fetchLeaderboard(@Body params: MutableMap<String, Any>): Response<ListBaseModel<LeaderBoardModel>>
}
