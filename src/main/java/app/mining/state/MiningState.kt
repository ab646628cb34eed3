package app.mining.state

import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.ViewState
import com.velvera.miner.ui.home.mining.model.HomeMenu
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.RoomInfo
import com.velvera.miner.ui.user.model.CycleAdsEarnings

/**
 * Immutable view state for the mining screen. It holds a loading status paired with a string, the
 * active and previous pool sessions, the global room list, menu items, ad-cycle earnings and an
 * error message.
 */
data class MiningState(
    val loadingState: Pair<String, AdvanceBaseViewModel.LoadingStatus> = Pair("", AdvanceBaseViewModel.LoadingStatus.PROCESSING),
    val currentActiveSession: PoolModel?,
    val myPreviousSessionList: ArrayList<PoolModel>?,
    val getGlobalPoolList: ArrayList<RoomInfo>?,
    val menuList :List<HomeMenu>?,
    val cycleAdsEarnings: CycleAdsEarnings? = null,
    val errorMessage: String?
) : ViewState {
    companion object {
        /**
         * Every nullable field is null and loading is PROCESSING; getEmpty returns this same
         * instance on each call rather than a new one.
         */
        private val EMPTY = MiningState(
            loadingState = Pair("", AdvanceBaseViewModel.LoadingStatus.PROCESSING),
            null,

            null,
            null,
            null,
            null,
            null
        )

        fun getEmpty(): MiningState {
            return EMPTY
        }
    }
}
