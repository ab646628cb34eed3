/*
 * Models two flows of the content-creator screen: loading the creator info and submitting a
 * content link. Each has a success event with possibly null info and an error event with a
 * message.
 */
package events

import com.velvera.invitefriends.shared.base.ReferralLibBaseIntent
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo

sealed class ContentCreatorEvent : ReferralLibBaseIntent {
    data class LoadInfo(val showLoader: Boolean) : ContentCreatorEvent()
    data class InfoLoaded(val info: ReferralLibContentCreatorInfo?) : ContentCreatorEvent()
    data class InfoError(val message: String) : ContentCreatorEvent()
    data class SubmitContentLink(val url: String) : ContentCreatorEvent()
    data class ContentLinkSubmitted(val info: ReferralLibContentCreatorInfo?) : ContentCreatorEvent()
    data class ContentLinkError(val message: String) : ContentCreatorEvent()
}
