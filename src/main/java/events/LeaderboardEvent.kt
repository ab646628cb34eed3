/*
 * Describes the events of the referral leaderboard screen: a Load request, the top three users,
 * the paged users as PagingData, page info with an untyped extra value, and a failure message.
 */
package events

import androidx.paging.PagingData
import com.velvera.invitefriends.shared.base.ReferralLibBaseIntent
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram

sealed class LeaderboardEvent : ReferralLibBaseIntent {
    data class Top3Loaded(val top3: List<ReferralLibLeaderBoardUser>) : LeaderboardEvent()
    data class UsersLoaded(val users: PagingData<ReferralLibLeaderBoardUser>) : LeaderboardEvent()
    data class Load(val hasDetails: Boolean) : LeaderboardEvent()
    data class PageInfoLoaded(val pageInfo: ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo?, val extra: Any?) : LeaderboardEvent()
    data class Failed(val message: String) : LeaderboardEvent()
}
