/*
 * Drives the milestone screen by passing each event through reduceState, which returns a new copy
 * of the UI state. For the two request events, it also starts a network call. Each call runs in
 * viewModelScope, turns the repository response into a success or failure event, and emits that
 * event back through _state, so the reducer runs again with the result. Loading state is a pair of
 * operation type and progress, so the screen can tell a failed reward claim from a failed info
 * load. usersCurrentMilestoneLevel is the only mutable field and changes only when info loads.
 */
package com.velvera.invitefriends.ui.milestone.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvera.invitefriends.localcache.ContentCreatorInfoCache
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibStateFlow
import com.velvera.invitefriends.shared.model.ReferralLibEarnCredits
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo
import milestoneevent.MilestoneEvent
import app.referral.milestone.ReferralLibMilestoneUiState as MilestoneUiState
import repository.RewardRepository
import app.debug.ReferralSdk
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReferralLibMilestoneViewModel :
    ReferralLibAdvanceBaseViewModel<MilestoneEvent, MilestoneUiState>
        (
        initialState = MilestoneUiState.getDefault()
    ),
    CoroutineScope {

    /**
     * Holds the level from the latest MilestoneInfoLoaded event, falling back to 0 when that event
     * carries no info.
     */
    private var usersCurrentMilestoneLevel: Int = 0

    override val coroutineContext: CoroutineContext get() = Dispatchers.IO
    val milestoneUiState: ReferralLibStateFlow<MilestoneUiState, MilestoneEvent> get() = _state

    /**
     * Runs for each event emitted into _state and must return the next state. The two request
     * branches start their calls before returning PROCESSING, and each call reports back later
     * with its own result event.
     */
    override fun reduceState(
        currentState: MilestoneUiState, event: MilestoneEvent
    ): MilestoneUiState = when (event) {
        is MilestoneEvent.ClaimRewardFailed -> {
            currentState.copy(
                loadingState = Pair(
                    LoadingType.GET_MILESTONE_LEVEL_REWARD,
                    LoadingState.ERROR
                ),
                errorMessage = event.message,
            )
        }

        is MilestoneEvent.ClaimRewardSucceeded -> {
            currentState.copy(
                loadingState = Pair(
                    LoadingType.GET_MILESTONE_LEVEL_REWARD,
                    LoadingState.COMPLETED
                ),
                milestoneLevelReward = event.credits,
            )
        }

        is MilestoneEvent.MilestoneInfoLoaded -> {
            // The field is set before the copy so that it and userCurrentLevel always agree; for
            // example, a null info gives 0 in both.
            usersCurrentMilestoneLevel = event.info?.usersCurrentMilestoneLevel ?: 0
            currentState.copy(
                loadingState = Pair(LoadingType.GET_MILESTONE_INFO, LoadingState.COMPLETED),
                milestoneProgramInfo = event.info,
                userCurrentLevel = usersCurrentMilestoneLevel,
            )
        }

        is MilestoneEvent.MilestoneInfoFailed -> {
            currentState.copy(
                loadingState = Pair(LoadingType.GET_MILESTONE_INFO, LoadingState.ERROR),
                errorMessage = event.message,
            )
        }

        is MilestoneEvent.LoadMilestoneInfo -> {
            // Starts the request, whose result returns as MilestoneInfoLoaded or
            // MilestoneInfoFailed in a later pass of this reducer.
            getMilestoneInfo()
            if (event.showLoading) {
                currentState.copy(
                    loadingState = Pair(LoadingType.GET_MILESTONE_INFO, LoadingState.PROCESSING)
                )
            } else {
                // A silent refresh that marks EMPTY_STATE as processing, so no info loader shows,
                // while the info and level already on screen stay in place.
                currentState.copy(
                    loadingState = Pair(LoadingType.EMPTY_STATE, LoadingState.PROCESSING),
                    milestoneProgramInfo = currentState.milestoneProgramInfo,
                    userCurrentLevel = currentState.userCurrentLevel
                )
            }
        }

        is MilestoneEvent.ClaimLevelRequest -> {
            claimMilestoneLevelReward(event.level)
            currentState.copy(
                loadingState = Pair(
                    LoadingType.GET_MILESTONE_LEVEL_REWARD,
                    LoadingState.PROCESSING
                )
            )
        }
    }

    private fun claimMilestoneLevelReward(milestoneLevel: Int) {
        // The claim body names the session user, the app id and the milestone index being claimed.
        val requestBodyJson: HashMap<String, Any> = hashMapOf(
            "userId" to ReferralSdk.sessionUserId,
            "packageName" to ReferralSdk.applicationId,
            "milestoneIndex" to milestoneLevel,
        )
        viewModelScope.launch {
            // An exception thrown inside the flow becomes ClaimRewardFailed with the exception
            // message, and every emitted response goes to ClaimRewardCollector.
            RewardRepository.RepositoryFlows.claimReward(requestBodyJson,Dispatchers.IO).catch {
                _state.emit(MilestoneEvent.ClaimRewardFailed(it.message))
            }.collect(ClaimRewardCollector(this@ReferralLibMilestoneViewModel))
        }
    }

    /**
     * Success needs both non-null data and code 200, so a 200 response with null data still fails,
     * using its errorType. Any other code also fails with its errorType, and a null response fails
     * with a fixed message.
     */
    private class ClaimRewardCollector(
        private val viewModel: ReferralLibMilestoneViewModel,
    ) : FlowCollector<ReferralLibObjectBaseModel<ReferralLibEarnCredits>?> {
        override suspend fun emit(value: ReferralLibObjectBaseModel<ReferralLibEarnCredits>?) {
            if (value != null) {
                if (value.data != null && value.code == 200) {
                    viewModel._state.emit(MilestoneEvent.ClaimRewardSucceeded(value.data))
                } else {
                    viewModel._state.emit(MilestoneEvent.ClaimRewardFailed(value.errorType))
                }
            } else {
                viewModel._state.emit(MilestoneEvent.ClaimRewardFailed("Failed to claim reward, please try again later."))
            }
        }
    }

    private fun getMilestoneInfo() {

        val requestBodyJson: HashMap<String, Any> = hashMapOf(
            "userId" to ReferralSdk.sessionUserId,
            "packageName" to ReferralSdk.applicationId,
        )
        viewModelScope.launch {
            // Each response is reduced to its data only when it is non-null with code 200, so any
            // other code or a null response reaches MilestoneInfoCollector as null.
            RewardRepository.RepositoryFlows.milestoneInfo(requestBodyJson,Dispatchers.IO)
                .map {
                    if (it != null && it.code == 200) {
                        it.data
                    } else {
                        null
                    }
                }.collect(MilestoneInfoCollector(this@ReferralLibMilestoneViewModel))
        }
    }




    /**
     * Emits MilestoneInfoLoaded for non-null info and MilestoneInfoFailed with a fixed message for
     * null, which also covers a 200 response that had no data.
     */
    private class MilestoneInfoCollector(
        private val viewModel: ReferralLibMilestoneViewModel,
    ) : FlowCollector<ReferralLibMilestoneInfo?> {
        override suspend fun emit(value: ReferralLibMilestoneInfo?) {
            if (value != null) {
                viewModel._state.emit(MilestoneEvent.MilestoneInfoLoaded(value))
            } else {
                viewModel._state.emit(MilestoneEvent.MilestoneInfoFailed("No data available."))
            }
        }
    }

    // Publishes the locally cached milestone info after a 4 second delay.
    private fun getStaticMileStoneInfo(
    ) {
        viewModelScope.launch {
            delay(4000)
            // Goes through the same MilestoneInfoLoaded branch as a network load, so a null from
            // the cache sets the level to 0.
            _state.emit(MilestoneEvent.MilestoneInfoLoaded(ContentCreatorInfoCache.cachedMilestoneInfo()))
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
