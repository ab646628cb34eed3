/*
 * Sealed set of view intents for the ad-reward flow: requests to check an ad type or claim its
 * reward, and results for availability, a received reward that may be null, or failures carrying a
 * message.
 */
package app.reward

import ads.nativepool.AdType

import com.velvera.miner.shared.base.ViewIntent
import com.velvera.miner.ui.user.model.CanWatchVideoResponse
import com.velvera.miner.ui.user.model.EarnCoins

sealed class AdRewardEvent : ViewIntent {

    data class OnAdRewardReceived(val adType: AdType, val reward: EarnCoins?) : AdRewardEvent()

    data class OnAdRewardApiFailure(val message: String) : AdRewardEvent()


    data class RequestAdType(val adType: AdType) : AdRewardEvent()


    data class OnAdTypeAvailable(
        val adType: AdType,
        val canWatchVideoResponse: CanWatchVideoResponse?
    ) : AdRewardEvent()


    data class OnAdTypeFailed(val message: String) : AdRewardEvent()


    data class RequestAdReward(val adType: AdType) : AdRewardEvent()
}
