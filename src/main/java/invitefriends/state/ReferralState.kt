/*
 * Pairs referral requests with their outcomes. Base config, home config, referral params, setting
 * the referral user and pairing a rent-app user each have a success event. Each also has a failure
 * event carrying a message string.
 */
package invitefriends.state

import com.velvera.invitefriends.shared.base.ReferralLibBaseIntent
import com.velvera.invitefriends.shared.model.Params
import com.velvera.invitefriends.shared.model.ReferralConfig
import com.velvera.invitefriends.shared.model.ReferralLibReferralParams
import com.velvera.invitefriends.ui.home.model.ReferralHomeConfig
import com.velvera.invitefriends.ui.home.model.ReferralLibUserInfo

/**
 * Requests and results of the referral config view model.
 */
sealed class ReferralState : ReferralLibBaseIntent {
    data class RequestReferralBaseConfig(val reloadRequest: Boolean) : ReferralState()
    data class RequestHomeConfig(val reloadRequest: Boolean) : ReferralState()
    /**
     * The referral code is required, while the base app user id may be null.
     */
    data class RequestReferralParam(val baseAppUserId: String?, val referralCode: String) : ReferralState()
    data class RequestSetPair(val params: Params?) : ReferralState()
    data class RequestSetReferralUser(val params: Params?) : ReferralState()
    /**
     * Pairing needs the device id and the base app user id, while the rent-app user id and
     * referral code are optional. The success event carries the referral code next to the user
     * info.
     */
    data class PairUserRentApp(
        val deviceId: String, val baseAppUserId: String, val userIdFromRent: String?, val referralCode: String?
    ) : ReferralState()
    data class ReferralBaseConfigAvailable(val referralBaseConfig: ReferralConfig?) : ReferralState()
    data class ReferralBaseConfigFailure(val message: String) : ReferralState()
    data class HomeConfigAvailable(val homeConfig: ReferralHomeConfig) : ReferralState()
    data class HomeConfigFailure(val message: String) : ReferralState()
    data class ReferralParamSuccess(val referralParams: ReferralLibReferralParams) : ReferralState()
    data class ReferralParamFailure(val message: String) : ReferralState()
    /**
     * An object, because a successful set carries no data.
     */
    object ReferralSetSuccess : ReferralState()
    data class SetReferralFailure(val message: String) : ReferralState()
    data class UserRentAppPaired(val data: ReferralLibUserInfo?, val referralCode: String?) : ReferralState()
    data class UserRentAppPairedFailure(val message: String) : ReferralState()
}
