package app.invite

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.debug.ReferralSdk
import app.prefs.UserSession
import com.velvera.invitefriends.shared.model.LoadingState
import com.velvera.invitefriends.shared.model.ReferralUiState
import com.velvera.miner.R
import com.velvera.miner.shared.base.AdvancedBaseActivity
import kotlinx.coroutines.launch

/**
 * The app's invite tab: starts a referral session for the signed-in user and shows the referral
 * library's home screen, which the library hands over through ReferralSdk.uiStateFlow, and
 * refreshes the user when the library reports a reward.
 */
class InviteFriendFragment : Fragment(R.layout.fragment_invite_friend) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The library's screens take their icons and effects from the host theme.
        requireActivity().theme.applyStyle(R.style.ReferralLibHostTheme, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            ReferralSdk.uiStateFlow.collect { state ->
                if (state is ReferralUiState.OnReferralUIAvailable && state.loadingState == LoadingState.COMPLETED) {
                    state.fragment?.let {
                        childFragmentManager.beginTransaction().replace(R.id.referralContainer, it).commitNow()
                    }
                } else if (state is ReferralUiState.OnReferralEarningUpdates) {
                    // The reward is credited on the server: the host fetches its user again (balance in the toolbar).
                    (activity as? AdvancedBaseActivity<*, *, *, *>)?.onUserInfoUpdate()
                }
            }
        }
        val user = UserSession.getUser()
        ReferralSdk.startReferralSession(
            viewLifecycleOwner, user?.id.orEmpty(), user?.name.orEmpty(),
            view.findViewById<ViewGroup>(R.id.layoutReferralLoading)
        )
    }
}
