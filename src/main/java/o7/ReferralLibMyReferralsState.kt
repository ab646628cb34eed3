/*
 * Snapshots the my-referrals screen. It holds a pair of loading type and loading state, the paged
 * referred users, the page details and an error message. Every field except the pair is optional.
 */
package o7

import androidx.paging.PagingData
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingType
import com.velvera.invitefriends.shared.base.ReferralLibBaseState
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralsPage

data class ReferralLibMyReferralsState(
    val loadingState: Pair<LoadingType, LoadingState>,
    val myReferralUsers: PagingData<ReferralLibMyReferralUser>? = null,
    val details: ReferralLibMyReferralsPage.ReferralLibMyReferralPageDetails? = null,
    val ufErrorMessage: String? = null
) : ReferralLibBaseState {
    companion object {
        /**
         * The first state shows the empty-state type as processing, with no users, details or
         * error yet.
         */
        fun initial() = ReferralLibMyReferralsState(Pair(LoadingType.EMPTY_STATE, LoadingState.PROCESSING))
    }
}
