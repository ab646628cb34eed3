/*
 * Lists the giveaway screen's intents as a sealed hierarchy. There is one Load request and a ready
 * flag. Results are the current giveaway with its page info and the list of previous giveaways.
 * Each result has a failure event with a message.
 */
package event

import com.velvera.invitefriends.shared.base.ReferralLibBaseIntent
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo

sealed class GiveawayStateEvent : ReferralLibBaseIntent {
    data class Load(val showLoading: Boolean) : GiveawayStateEvent()
    data class Loaded(val current: ReferralLibGiveaway?, val pageDetails: ReferralLibGiveawayPageInfo?) : GiveawayStateEvent()
    data class LoadFailed(val message: String) : GiveawayStateEvent()
    data class ContentReady(val ready: Boolean) : GiveawayStateEvent()
    data class PreviousLoaded(val giveaways: List<ReferralLibGiveaway>) : GiveawayStateEvent()
    data class PreviousFailed(val message: String) : GiveawayStateEvent()
}
