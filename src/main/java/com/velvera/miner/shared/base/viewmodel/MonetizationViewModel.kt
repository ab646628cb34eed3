/*
 * Runs a two-step rewarded-ad exchange as a reducer. Each request event starts a network job and
 * returns a PROCESSING state at once. The job later sends a success or failure event back through
 * _state, which the reducer turns into COMPLETED or ERROR. Each step's job is registered under its
 * own name, so repeating a request cancels the earlier job of that step.
 */
package com.velvera.miner.shared.base.viewmodel

import ads.nativepool.AdType
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.prefs.UserSession
import app.reward.AdRewardEvent
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.ViewState
import com.velvera.miner.shared.network.ApiEndpoints
import com.velvera.miner.shared.network.client.RetroClient
import com.velvera.miner.ui.user.model.EarnCoins
import kotlinx.coroutines.launch

/**
 * Rewarded-ad cycle of the monetization screens: asks the server whether an ad of a type may be
 * watched ("canWatchVideo"), then claims its reward ("getPresentReward"); [uiState] reports each
 * step as (operation, status).
 */
class MonetizationViewModel : AdvanceBaseViewModel<AdRewardEvent, MonetizationViewModel.MonetizationState>(MonetizationState()) {

    /**
     * adType, earnedCoins and message carry over through copy, so an ERROR state still holds the
     * last earned coins, and an old message stays until a new failure replaces it.
     */
    data class MonetizationState(
        val status: Pair<String, LoadingStatus> = "" to LoadingStatus.START,
        val adType: AdType = AdType.Rewarded,
        val earnedCoins: EarnCoins? = null,
        val message: String? = null
    ) : ViewState

    val uiState get() = _state

    fun setIntent(event: AdRewardEvent) = _state.send(event)

    override fun reduceState(currentState: MonetizationState, event: AdRewardEvent): MonetizationState = when (event) {
        is AdRewardEvent.RequestAdType -> {
            // Registering under CAN_WATCH cancels a check still running from an earlier
            // RequestAdType, so only the latest request sends its answer.
            addNewJob(CAN_WATCH, viewModelScope.launch {
                val result = ApiService.safeApiCall { RetroClient.USER_API_SERVICE.canWatchVideo(params(event.adType)) }
                // Any code other than 200 counts as a failure. The outcome is sent as a new event
                // because reduceState must return its state before the call finishes.
                _state.send(if (result.code == 200) AdRewardEvent.OnAdTypeAvailable(event.adType, result.data) else AdRewardEvent.OnAdTypeFailed(result.message))
            })
            currentState.copy(status = CAN_WATCH to LoadingStatus.PROCESSING, adType = event.adType)
        }
        is AdRewardEvent.OnAdTypeAvailable -> currentState.copy(status = CAN_WATCH to LoadingStatus.COMPLETED, adType = event.adType)
        is AdRewardEvent.OnAdTypeFailed -> currentState.copy(status = CAN_WATCH to LoadingStatus.ERROR, message = event.message)
        is AdRewardEvent.RequestAdReward -> {
            addNewJob(REWARD, viewModelScope.launch {
                val result = ApiService.safeApiCall { RetroClient.USER_API_SERVICE.getPresentReward(params(event.adType)) }
                val coins = result.data
                // Success needs both code 200 and a body; a 200 with no data is reported through
                // OnAdRewardApiFailure.
                if (result.code == 200 && coins != null) {
                    UserSession.getUser()?.let {
                        // The server's totals replace the stored balances rather than adding to
                        // them, and the user goes to updateBalances before the success event is
                        // sent.
                        it.coinBalance = coins.credits
                        it.userBalance = coins.userBalance.toFloat()
                        it.userBalanceDouble = coins.userBalanceDouble.toFloat()
                        UserSession.updateBalances(it)
                    }
                    _state.send(AdRewardEvent.OnAdRewardReceived(event.adType, coins))
                } else _state.send(AdRewardEvent.OnAdRewardApiFailure(result.message))
            })
            currentState.copy(status = REWARD to LoadingStatus.PROCESSING, adType = event.adType)
        }
        is AdRewardEvent.OnAdRewardReceived -> currentState.copy(status = REWARD to LoadingStatus.COMPLETED, adType = event.adType, earnedCoins = event.reward)
        is AdRewardEvent.OnAdRewardApiFailure -> currentState.copy(status = REWARD to LoadingStatus.ERROR, message = event.message)
    }

    /**
     * userId falls back to an empty string when no user is stored, and the ad type is sent by enum
     * name, for example "Rewarded".
     */
    private fun params(adType: AdType): Map<String, Any> = hashMapOf("userId" to (UserSession.getUser()?.id ?: ""), "adType" to adType.name)

    private companion object {
        // The endpoint constants double as job names and as the first half of status, so the
        // screen can tell which step a status belongs to.
        const val CAN_WATCH = ApiEndpoints.CHECK_FOR_AD_TYPE
        const val REWARD = ApiEndpoints.GET_AD_REWARD
    }
}
