/*
 * Turns the last path segment of a deep link into pairing or referral actions. captureLinkSegment
 * must run before handleLaunch, which sends the stored code to UserViewModel and then collects its
 * state. When a getReferralParams result arrives, it reports any pool code and dispatches at most
 * one follow-up event. The ids live on this object, so each handleLaunch clears them first to keep
 * values from an earlier link out of the new one.
 */
package app.setup

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import action.ContactUsAction
import com.velvera.miner.controller.Controller
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Resolves the last segment of an incoming deep link through [UserViewModel]
 * and dispatches a pairing or referral action from the returned params.
 */
object ReferralLinkHandler {

    private var referralId: String? = null

    private var pairingId: String? = null

    private var appName: String? = null

    /**
     * Holds the segment between captureLinkSegment and handleLaunch.
     */
    private var lastCode: String = ""
    fun captureLinkSegment(data: Uri?) {
        // A link ending in /invite/abc123 yields abc123. A null Uri becomes the string "null",
        // whose last segment is also "null", and hasLinkSegment treats that as no segment.
        this.lastCode = data.toString().substringAfterLast("/")
    }

    fun handleLaunch(activity: FragmentActivity, onPoolCodeResult: (String) -> Unit) {

        referralId = null
        pairingId = null
        appName = null

        val viewModel = ViewModelProvider(
            activity,
            ViewModelProvider.AndroidViewModelFactory(Controller.instance)
        )[UserViewModel::class.java]

        viewModel.userUiState.send(ContactUsAction.LinkEvent(lastCode))
        activity.lifecycleScope.launch {
            viewModel.userUiState.collectLatest { state ->
                val params = state.referralParams
                // Other pending requests reach this collector too, so only the referral-params
                // result is handled here.
                if (state.pendingRequest.first == "getReferralParams"){
                    if (params?.params?.referralId.isNullOrEmpty().not()){
                        this@ReferralLinkHandler.referralId = params?.params?.referralId
                    }
                    if (params?.params?.poolCode.isNullOrEmpty().not()){
                        onPoolCodeResult(params?.params?.poolCode ?: "")
                        // Blanking the pool code on the held params keeps a later state that
                        // shares this object from reporting it again.
                        params?.params?.poolCode = ""
                    }
                    if (params?.params?.pairingId.isNullOrEmpty().not()){
                        this@ReferralLinkHandler.pairingId = params?.params?.pairingId
                    }
                    if (params?.params?.appName.isNullOrEmpty().not()){
                        this@ReferralLinkHandler.appName = params?.params?.appName
                    }
                    val pairing = pairingId
                    val referral = referralId
                    // A pairing is only dispatched when no referral id was received
                    when{
                        pairing != null && referral == null ->
                            if (pairing.isNotEmpty()) {
                                viewModel.userUiState.send(ContactUsAction.PairingEvent(pairing,this@ReferralLinkHandler.appName))
                            }
                        // A referral wins even when a pairing id is also set, and it carries that
                        // pairing id along.
                        referral != null ->
                            if (referral.isNotEmpty()) {
                                viewModel.userUiState.send(ContactUsAction.ReferralEvent(referral,this@ReferralLinkHandler.pairingId, appName))
                            }
                    }
                }
            }
        }
        lastCode = ""
    }

    fun hasLinkSegment() : Boolean{
        // Returns false for the literal "null" that a null Uri leaves behind.
        if (lastCode.isEmpty() || lastCode == "null") return false
        return true
    }
}
