/*
 * Immutable state of the giveaway screen: the loading pair of request type and its state, the
 * current round, earlier rounds, page details and an error text.
 */
package state

import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingType
import com.velvera.invitefriends.shared.base.ReferralLibBaseState
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo

data class GiveawayUiState(
    val loading: Pair<LoadingType, LoadingState>,
    val current: ReferralLibGiveaway? = null,
    val previous: List<ReferralLibGiveaway>? = null,
    val pageDetails: ReferralLibGiveawayPageInfo? = null,
    val error: String? = null
) : ReferralLibBaseState {
    companion object {
        /**
         * Starts as an empty-state request still processing, with every data field null.
         */
        fun initial() = GiveawayUiState(Pair(LoadingType.EMPTY_STATE, LoadingState.PROCESSING))
    }
}
