/*
 * Holds the immutable state for the referral milestone view: loading status, program and reward
 * info, the user's level and any error text. getDefault returns one shared initial instance.
 */
package app.referral.milestone

import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibBaseState
import com.velvera.invitefriends.shared.model.ReferralLibEarnCredits
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo
import kotlin.Pair

data class ReferralLibMilestoneUiState(

    val loadingState: Pair<ReferralLibAdvanceBaseViewModel.LoadingType, ReferralLibAdvanceBaseViewModel.LoadingState> = Pair(
        ReferralLibAdvanceBaseViewModel.LoadingType.EMPTY_STATE,
        ReferralLibAdvanceBaseViewModel.LoadingState.PROCESSING
    ),
    val milestoneProgramInfo: ReferralLibMilestoneInfo? = null,
    val milestoneLevelReward: ReferralLibEarnCredits? = null,
    val userCurrentLevel: Int = 0,
    val errorMessage: String? = null
) : ReferralLibBaseState {

    companion object {
        fun getDefault(): ReferralLibMilestoneUiState {
            return initialState
        }

        /**
         * Repeats the constructor defaults by position. Its properties are vals, so callers derive
         * new states with copy rather than changing this one.
         */
        private val initialState = ReferralLibMilestoneUiState(
            Pair(
                ReferralLibAdvanceBaseViewModel.LoadingType.EMPTY_STATE,
                ReferralLibAdvanceBaseViewModel.LoadingState.PROCESSING
            ),
            null,
            null,
            0,
            null
        )
    }
}
