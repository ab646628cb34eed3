package state

import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.ViewState
import com.velvera.miner.ui.user.model.SessionInfo

/** State of the user screens: the last request (key, status), its error text and results. */
data class ContactUsState(
    val loadState: Pair<String, LoadingStatus> = "" to LoadingStatus.START,
    val errorMessage: String? = null,
    val sessionInfo: SessionInfo? = null,
    val referralParams: ReferralParams? = null,
    val pendingRequest: Pair<String, Any?> = "" to null,
) : ViewState {
    /** Answer of getReferralParams. */
    data class ReferralParams(val params: Params? = null)

    data class Params(
        val referralId: String? = null,
        var poolCode: String? = null,
        val pairingId: String? = null,
        val appName: String? = null,
    )
}
