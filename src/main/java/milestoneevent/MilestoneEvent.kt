/*
 * Covers two requests of the milestone screen: loading the milestone info and claiming the reward
 * for one level. Each request is followed by a success event with nullable data or a failure event
 * with a message.
 */
package milestoneevent

import com.velvera.invitefriends.shared.base.ReferralLibBaseIntent
import com.velvera.invitefriends.shared.model.ReferralLibEarnCredits
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo

sealed class MilestoneEvent : ReferralLibBaseIntent {
    data class LoadMilestoneInfo(val showLoading: Boolean) : MilestoneEvent()
    data class MilestoneInfoLoaded(val info: ReferralLibMilestoneInfo?) : MilestoneEvent()
    data class MilestoneInfoFailed(val message: String) : MilestoneEvent()
    data class ClaimLevelRequest(val level: Int) : MilestoneEvent()
    data class ClaimRewardSucceeded(val credits: ReferralLibEarnCredits?) : MilestoneEvent()
    data class ClaimRewardFailed(val message: String?) : MilestoneEvent()
}
