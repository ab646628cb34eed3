/*
 * Holds what the referral home screen shows: base config, home config, referral params, user info,
 * referral code and an error text, each null until set. Being a data class, it is changed through
 * copy.
 */
package uistate

import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingType
import com.velvera.invitefriends.shared.base.ReferralLibBaseState
import com.velvera.invitefriends.shared.model.ReferralConfig
import com.velvera.invitefriends.shared.model.ReferralLibReferralParams
import com.velvera.invitefriends.ui.home.model.ReferralHomeConfig
import com.velvera.invitefriends.ui.home.model.ReferralLibUserInfo

/**
 * UI state of the referral config view model; [loading] pairs the request type with its state.
 */
data class ReferralLibUiState(
    val loading: Pair<LoadingType, LoadingState>,
    val referralBaseConfig: ReferralConfig? = null,
    val errorMessage: String? = null,
    val homeConfig: ReferralHomeConfig? = null,
    val referralParams: ReferralLibReferralParams? = null,
    val userInfo: ReferralLibUserInfo? = null,
    val referralCode: String? = null
) : ReferralLibBaseState {
    companion object {
        /**
         * The initial value is an empty-state request still processing, with every other field
         * null.
         */
        fun initialState() = ReferralLibUiState(Pair(LoadingType.EMPTY_STATE, LoadingState.PROCESSING))
    }
}
