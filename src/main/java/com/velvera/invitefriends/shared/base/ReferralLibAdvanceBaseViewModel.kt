package com.velvera.invitefriends.shared.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job

/**
 * Base of the referral view models: events go into [_state], which reduces them into the next UI
 * state with [reduceState].
 */
abstract class ReferralLibAdvanceBaseViewModel<INTENT : ReferralLibBaseIntent, STATE : ReferralLibBaseState>(
    initialState: STATE
) : ViewModel() {

    val _state: ReferralLibStateFlow<STATE, INTENT> = createReferralLibStateFlow(
        initialState = initialState, reduceState = ::reduceState, scope = viewModelScope
    )

    private val jobs = HashMap<String, Job>()

    abstract fun reduceState(currentState: STATE, event: INTENT): STATE

    /**
     * Keeps one job per name; a new job under the same name cancels the previous one.
     */
    fun addNewJob(name: String, job: Job) {
        jobs.put(name, job)?.takeIf { it != job }?.cancel()
    }

    override fun onCleared() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        super.onCleared()
    }

    enum class LoadingType {
        GET_REFERRAL_BASE_CONFIG, GET_REFERRAL_PARAMS, SET_REFERRAL_AND_PAIR, PAIR_USER_RENT_APP,
        GET_HOME_CONFIG, EMPTY_STATE, GET_CONTENT_CREATOR_INFO, CONTENT_LINK_SUBMIT, GET_MY_REFERRALS,
        GET_MY_REFERRALS_DETAILS_INFO, GET_GIVEAWAY_INFO, GET_PREVIOUS_GIVEAWAY,
        GET_LEADERBOARD_DETAILS_INFO, GET_LEADERBOARD_USERS, GET_LEADERBOARD_TOP_3,
        GET_MILESTONE_INFO, GET_MILESTONE_LEVEL_REWARD
    }

    enum class LoadingState { PROCESSING, COMPLETED, ERROR, RELOAD }
}
