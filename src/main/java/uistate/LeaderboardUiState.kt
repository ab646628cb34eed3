/*
 * Immutable state of the leaderboard screen: the loading pair of request type and state, the top
 * three users as a plain list beside a PagingData of users, the program page info and an error
 * text.
 */
package uistate

import androidx.paging.PagingData
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingType
import com.velvera.invitefriends.shared.base.ReferralLibBaseState
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram

data class LeaderboardUiState(
    val loading: Pair<LoadingType, LoadingState>,
    val topThree: List<ReferralLibLeaderBoardUser>? = null,
    val users: PagingData<ReferralLibLeaderBoardUser>? = null,
    val pageInfo: ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo? = null,
    val error: String? = null
) : ReferralLibBaseState {
    companion object {
        /**
         * An empty-state request still processing; users stays null until a PagingData is set.
         */
        fun initialState() = LeaderboardUiState(Pair(LoadingType.EMPTY_STATE, LoadingState.PROCESSING))
    }
}
