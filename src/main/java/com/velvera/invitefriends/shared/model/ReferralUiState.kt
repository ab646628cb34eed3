/*
 * Sealed set of UI states for the referral feature: each subclass carries the payload for one
 * event, such as a fragment with its loading state, a config, a failure message, dialog texts or
 * earning updates, while EmptyState carries none.
 */
package com.velvera.invitefriends.shared.model

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

@Keep
sealed class ReferralUiState {

    @Keep
    data class OnReferralUIAvailable(val loadingState: LoadingState, val fragment: Fragment?) : ReferralUiState()

    @Keep
    data class OnReferralProgramInitialized(val referralConfig: ReferralConfig?) : ReferralUiState()

    @Keep
    data class OnReferralProgramFailure(val errorMessage : String) : ReferralUiState()

    @Keep
    data class ShowReferralDialog(
        val dialogTitle: String,
        val dialogMessage: String,
        val positiveButtonMessage: String,
        val negativeButtonMessage: String?
    ) : ReferralUiState()

    @Keep
    data class OnReferralEarningUpdates(val earningType : EarningType,
                                        val earningInfo : ReferralLibEarnCredits) : ReferralUiState()

    /**
     * One shared instance, since it holds no data.
     */
    @Keep
    object EmptyState : ReferralUiState()

}
