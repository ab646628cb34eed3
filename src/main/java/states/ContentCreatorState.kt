/*
 * Immutable state of the content-creator screen: the loading pair of request type and state, the
 * creator info, and an error text.
 */
package states

import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingType
import com.velvera.invitefriends.shared.base.ReferralLibBaseState
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo

data class ContentCreatorState(
    val loading: Pair<LoadingType, LoadingState>,
    val info: ReferralLibContentCreatorInfo? = null,
    val error: String? = null
) : ReferralLibBaseState {
    companion object {
        /**
         * An empty-state request still processing, with no info or error.
         */
        fun initialState() = ContentCreatorState(Pair(LoadingType.EMPTY_STATE, LoadingState.PROCESSING))
    }
}
