/*
 * Each paged result carries its own pageIndex and has its own class per board type. A handler can
 * therefore tell mining, referral and biggest-room pages apart by class alone. These are plain
 * classes, not data classes, so two events compare by identity.
 */
package events

import androidx.paging.PagingData
import com.velvera.miner.shared.base.ViewIntent
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState.Companion.LeaderBoardType

/** Events LeaderBoardViewModel reduces: a load request, its paged results per type, the top three, a failure. */
sealed class LeaderBoardEvent : ViewIntent {
    class LoadRequestEvent(val type: LeaderBoardType, val isInitial: Boolean) : LeaderBoardEvent()
    class LoadFailedEvent(val message: String) : LeaderBoardEvent()
    class MiningPagingLoaded(val data: PagingData<LeaderBoardModel>, val pageIndex: Int) : LeaderBoardEvent()
    class ReferralPagingLoaded(val data: PagingData<LeaderBoardModel>, val pageIndex: Int) : LeaderBoardEvent()
    class BiggestRoomPagingLoaded(val data: PagingData<LeaderBoardModel>, val pageIndex: Int) : LeaderBoardEvent()
    class TopUsersLoaded(val type: LeaderBoardType, val users: List<LeaderBoardModel>) : LeaderBoardEvent()
}
