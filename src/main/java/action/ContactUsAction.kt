package action

import com.velvera.miner.shared.base.ViewIntent

/** What the user screens ask of [com.velvera.miner.ui.user.viewmodel.UserViewModel]. */
sealed class ContactUsAction : ViewIntent {
    data object Load : ContactUsAction()
    data object DeleteAccount : ContactUsAction()
    data class FcmToken(val token: String) : ContactUsAction()
    data class SendMessageAction(val userName: String, val email: String, val message: String) : ContactUsAction()
    data class LinkEvent(val code: String) : ContactUsAction()
    data class PairingEvent(val pairingId: String, val appName: String?) : ContactUsAction()
    data class ReferralEvent(val referralId: String, val pairingId: String?, val appName: String?) : ContactUsAction()
    data class UpdateProfile(val name: String, val photo: String?) : ContactUsAction()
    /** First profile fields (WelcomeActivity), sent to populateUser. */
    data class ProfileEvent(val fields: Map<String, Any>) : ContactUsAction()
    /** Sent by the view model itself when a request answers: the new load state and its result. */
    data class Loaded(val key: String, val status: LoadingStatus, val result: Any? = null, val message: String? = null) : ContactUsAction()
}

typealias LoadingStatus = com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
