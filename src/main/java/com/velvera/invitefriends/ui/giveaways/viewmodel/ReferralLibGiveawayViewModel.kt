/*
 * Drives the giveaway screen by reducing GiveawayStateEvent values into GiveawayUiState, where
 * some events also start work that reports back as new events. A Load event fetches giveaways from
 * the repository, and the collector emits Loaded or LoadFailed into the same state flow. Finished
 * giveaways from each response pile up in a set, which later answers a ContentReady event as
 * PreviousLoaded or PreviousFailed. When the current giveaway has finished, a 30 countdown emits
 * Load again, so the fetch repeats.
 */
package com.velvera.invitefriends.ui.giveaways.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.debug.ReferralSdk
import com.velvera.invitefriends.localcache.ContentCreatorInfoCache
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingType
import com.velvera.invitefriends.shared.base.ReferralLibStateFlow
import com.velvera.invitefriends.shared.extension.startCountdown
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayResponse
import invite.giveaway.ReferralGiveawayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import event.GiveawayStateEvent
import state.GiveawayUiState
import kotlin.coroutines.CoroutineContext

class ReferralLibGiveawayViewModel :
    ReferralLibAdvanceBaseViewModel<GiveawayStateEvent, GiveawayUiState>(
        initialState = GiveawayUiState.initial()
    ),
    CoroutineScope {

        /**
         * Coroutines started with this view model as their CoroutineScope run on the IO
         * dispatcher; every launch shown here uses viewModelScope instead.
         */
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.IO

        /**
         * Holds the job that startCountdown hands back, so it can be cancelled once the countdown
         * completes.
         */
        private var reRequestTimerJob: Job? = null
        /**
         * Events emitted on this flow are fed through reduceState, so the collector and
         * reduceState itself can chain follow-up events.
         */
        val giveawayState: ReferralLibStateFlow<GiveawayUiState, GiveawayStateEvent>
            get() = _state
        /**
         * Collects finished giveaways from responses and the cache; entries equal under
         * ReferralLibGiveaway's equals are stored once, and nothing shown ever removes them.
         */
        private val mainCompletedGiveaways: MutableSet<ReferralLibGiveaway> = mutableSetOf()

        // Re-requests the giveaway info once a 30 countdown has run out
        private fun addJobToRequest() {
            viewModelScope.launch {
                startCountdown(
                    30L,
                    viewModelScope,
                    { job ->
                        reRequestTimerJob = job
                        // Passes the countdown job to the base class under the "reRequestJob" key.
                        addNewJob("reRequestJob", reRequestTimerJob!!)
                    },
                    {
                        reRequestTimerJob?.cancel()
                        // showLoading = true makes the Load branch call getGiveawayInfo again and
                        // show the GET_GIVEAWAY_INFO loading state.
                        giveawayState.emit(GiveawayStateEvent.Load(showLoading = true))
                    }
                )
            }
        }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Returns the next state for each event; the Load and ContentReady branches also start work
     * whose outcome arrives later as another event.
     */
    override fun reduceState(
        currentState: GiveawayUiState,
        event: GiveawayStateEvent
    ): GiveawayUiState {
        return when (event) {
            // Loading giveaways
            is GiveawayStateEvent.Load -> {
                Log.e("Giveaway", "Requested")
                // The fetch is launched and this returns at once, so the state below is PROCESSING
                // until Loaded or LoadFailed is reduced.
                getGiveawayInfo()
                if (event.showLoading) {
                    currentState.copy(
                        loading = LoadingType.GET_GIVEAWAY_INFO to LoadingState.PROCESSING
                    )
                } else {
                    // Reload silently, keeping the shown giveaways
                    currentState.copy(
                        loading = LoadingType.EMPTY_STATE to LoadingState.PROCESSING,
                        current = currentState.current,
                        previous = currentState.previous
                    )
                }
            }

            is GiveawayStateEvent.Loaded -> {
                Log.e("Giveaway", "Result")
                // Only loading, current and pageDetails change, so an error message from an
                // earlier failure stays in the state.
                currentState.copy(
                    loading = LoadingType.GET_GIVEAWAY_INFO to LoadingState.COMPLETED,
                    current = event.current,
                    pageDetails = event.pageDetails
                )
            }

            is GiveawayStateEvent.LoadFailed -> {
                currentState.copy(
                    loading = LoadingType.GET_GIVEAWAY_INFO to LoadingState.ERROR,
                    error = event.message
                )
            }

            is GiveawayStateEvent.ContentReady -> {
                // No request is made here; the answer comes from giveaways already gathered, and
                // the emitted event later moves GET_PREVIOUS_GIVEAWAY from PROCESSING to COMPLETED
                // or ERROR.
                if (mainCompletedGiveaways.isNotEmpty()) {
                    giveawayState.emit(
                        GiveawayStateEvent.PreviousLoaded(
                            mainCompletedGiveaways.toList()
                        )
                    )
                } else {
                    giveawayState.emit(GiveawayStateEvent.PreviousFailed("No previous giveaway"))
                }
                currentState.copy(
                    loading = LoadingType.GET_PREVIOUS_GIVEAWAY to LoadingState.PROCESSING
                )
            }

            // Previous giveaways loaded
            is GiveawayStateEvent.PreviousLoaded -> {
                currentState.copy(
                    loading = LoadingType.GET_PREVIOUS_GIVEAWAY to LoadingState.COMPLETED,
                    previous = event.giveaways
                )
            }

            is GiveawayStateEvent.PreviousFailed -> {
                currentState.copy(
                    loading = LoadingType.GET_PREVIOUS_GIVEAWAY to LoadingState.ERROR,
                    error = event.message
                )
            }
        }
    }

    private fun getGiveawayInfo() {
        val params: MutableMap<String, Any> = HashMap()
        // The request is keyed by the SDK's session user id and application id.
        params["userId"] = ReferralSdk.sessionUserId
        params["packageName"] = ReferralSdk.applicationId

        viewModelScope.launch {
            ReferralGiveawayRepository.getGiveaways(params, Dispatchers.IO).flatMapLatest {
                // A response only counts when its code is 200; a 404 response, for example,
                // becomes null and ends as LoadFailed("No data available.").
                if (it != null && it.code == 200) flowOf(it.data) else flowOf(null)
            }.collect(object :
                FlowCollector<ReferralLibGiveawayResponse?> {
                override suspend fun emit(value: ReferralLibGiveawayResponse?) {
                    if (value != null) {
                        value.finished?.let {
                            if (it.isNotEmpty()) {
                                mainCompletedGiveaways.addAll(it)
                            }
                        }
                        // A null hasFinished counts as not finished; each response with a finished
                        // current giveaway starts another countdown.
                        if (value.current?.hasFinished == true) {
                            addJobToRequest()
                        }
                        // Finished giveaways are added to the set before Loaded is emitted, so a
                        // later ContentReady sees them.
                        giveawayState.emit(GiveawayStateEvent.Loaded(value.current, value.pageDetails))
                    } else {
                        giveawayState.emit(GiveawayStateEvent.LoadFailed("No data available."))
                    }
                }
            })
        }
    }

    private fun getStaticGiveaways() {
        viewModelScope.launch {
            // Waits 4000 ms before reading the cached content-creator response.
            delay(4000)

            val staticResponse = ContentCreatorInfoCache.cachedResponse()

            // The finished list may be null here, so the check inside covers both null and empty
            // lists.
            staticResponse.finished.let {result->
                if(result != null && result.isNotEmpty()) {
                    mainCompletedGiveaways.addAll(result)
                }
            }
            // The cached response has no page details, so Loaded sets pageDetails to null.
            giveawayState.emit(GiveawayStateEvent.Loaded(staticResponse.current, null))
        }
    }
}
