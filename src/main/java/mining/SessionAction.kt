/*
 * Defines the intents for a mining session screen as one sealed hierarchy that implements
 * ViewIntent. Most requests (menu list, previous sessions, global pools, create, join,
 * active-session check, end, pause or resume, rewards) are paired with a success case carrying a
 * nullable payload and an error case carrying a nullable message.
 */
package mining

import com.velvera.miner.shared.base.ViewIntent
import com.velvera.miner.ui.home.mining.model.HomeMenu
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.PoolState
import com.velvera.miner.ui.home.mining.model.RoomInfo
import com.velvera.miner.ui.user.model.CycleAdsEarnings

/**
 * Because the class is sealed, a when over SessionAction can be exhaustive without an else branch.
 */
sealed class SessionAction() : ViewIntent {

    data class RequestMenuList(val isInitRequest: Boolean) : SessionAction()
    data class OnMenuListAvailable(val menuList: List<HomeMenu>?) : SessionAction()
    data class OnMenuListNotAvailable(val errorMessage : String?) : SessionAction()


    data class GetMyPreviousSessionListAPI(val params: MutableMap<String, Any>) : SessionAction()
    data class OnGetMyPreviousSessionListSuccess(val myPreviousSessionList: ArrayList<PoolModel>?) : SessionAction()
    data class OnGetMyPreviousSessionListError(val errorMessage: String?): SessionAction()

    data class GetGlobalPoolListAPI(val params: MutableMap<String, Any>) : SessionAction()

    data class OnGetGlobalPoolListSuccess(val getGlobalPoolList : ArrayList<RoomInfo>?) : SessionAction()

    data class OnGetGlobalPoolListError(val errorMessage: String?) : SessionAction()

    data class CreateRoomAndSession(val shouldCheckForActiveSession: Boolean) : SessionAction()

    data class OnCreateNewSessionSuccess(val createNewPool : PoolModel?) : SessionAction()
    data class OnCreateNewSessionError(val errorMessage : String?) : SessionAction()
    data class JoinActivePoolAPI(val roomCode : String) : SessionAction()

    data class OnJoinActivePoolSuccess(val joinActivePool: PoolModel?) : SessionAction()
    data class OnJoinActivePoolError(val errorMessage : String?) : SessionAction()

    /**
     * isInternalCheck defaults to false, so CheckForActiveSession() with no argument means a
     * non-internal check.
     */
    data class CheckForActiveSession(val isInternalCheck: Boolean = false) : SessionAction()

    /**
     * wasForInternalCheck matches CheckForActiveSession.isInternalCheck, so the success handler
     * can tell an internal check from other checks.
     */
    data class OnGetActiveSessionSuccess(val activeSessionPool : PoolModel?, val wasForInternalCheck: Boolean) : SessionAction()
    data class OnGetActiveSessionError(val errorMessage : String?) : SessionAction()

    /**
     * A data object has no payload, so every dispatch is the same singleton and equality is
     * trivial.
     */
    data object EndActiveMiningSession: SessionAction()
    data class OnEndActiveSessionSuccess(val endActivePool : PoolModel?) : SessionAction()

    data class OnEndActiveSessionError(val errorMessage : String?) : SessionAction()

    data class PauseResumeCurrentSession(val poolState: PoolState): SessionAction()
    data class OnPauseResumeCurrentSessionSuccess(val poolSession: PoolModel?): SessionAction()
    data class OnPauseResumeCurrentSessionError(val errorMessage: String?): SessionAction()

    data object GetRewardsAmount: SessionAction()

    /**
     * This is the success counterpart of GetRewardsAmount, even though it lacks the On prefix the
     * other success cases use.
     */
    data class ReceivedRewardsAmount(val cycleAdsEarnings: CycleAdsEarnings?): SessionAction()
    data class OnReceivedRewardsAmountError(val errorMessage: String?): SessionAction()
}
