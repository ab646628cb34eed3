/*
 * Holds the referrals screen state and feeds paged users and page details into it through a
 * reducer. A Loading event makes reduceState start a job that collects a fresh Pager flow and
 * emits each PagingData as UsersLoaded. Each paging source reports its page details back through
 * its callback as a DetailsLoaded event. reduceState maps each of these events to a LoadingType
 * and LoadingState pair on a copy of the current state.
 */
package com.velvera.invitefriends.ui.friends.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import app.network.ApiClient
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibStateFlow
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser
import com.velvera.invitefriends.ui.friends.repository.ReferralLibMyReferralsPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import m7.ReferralLibMyReferralsEvent
import o7.ReferralLibMyReferralsState
import app.debug.ReferralSdk
import kotlin.coroutines.CoroutineContext

class ReferralLibMyReferralsViewModel : ReferralLibAdvanceBaseViewModel
<ReferralLibMyReferralsEvent,
        ReferralLibMyReferralsState>(initialState = ReferralLibMyReferralsState.initial()) ,
    CoroutineScope {
    // Coroutines launched through this scope run on Dispatchers.IO. The loading job below uses
    // viewModelScope instead.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    // Exposes _state under its ReferralLibStateFlow type to code outside the class.
    val myReferralUsersState: ReferralLibStateFlow<ReferralLibMyReferralsState, ReferralLibMyReferralsEvent>
        get() {
            return _state
        }

    // Runs on every Loading event, each time replacing the previous collection in viewModelScope.
    private fun getLeaderboardUsers() {
        addNewJob(LoadingType.GET_MY_REFERRALS.name, viewModelScope.launch {
            delay(60)
            // collectLatest cancels handling of an older PagingData as soon as a newer one
            // arrives, so only the latest one is emitted.
            leaderboardRepoFlow().collectLatest {
                _state.emit(
                    ReferralLibMyReferralsEvent.UsersLoaded(it))
            }
        })

    }

    private fun filterLeaderboardByRanks(): Flow<PagingData<ReferralLibMyReferralUser>> =
        leaderboardRepoFlow().map { pagingData ->
            val distinctUsers = ArrayList<ReferralLibMyReferralUser>()
            pagingData.filter {
                true
            }
        }

    private fun leaderboardRepoFlow(): Flow<PagingData<ReferralLibMyReferralUser>> {
        // One map is built per Pager. Every paging source the factory creates receives this same
        // instance, and load adds and overwrites its skip entry.
        val requestParam: HashMap<String, Any?> = hashMapOf()
        requestParam["userId"] = ReferralSdk.sessionUserId
        requestParam["packageName"] = ReferralSdk.applicationId
        // pageSize and initialLoadSize both equal the source's offset of 20. The source steps
        // prevKey by 20 but nextKey by loadSize, so the keys line up only while these sizes stay
        // at 20.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5, //// Prefetch more items before loading
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                ReferralLibMyReferralsPagingSource(repo = ApiClient.paymentService ,requestParam =
                requestParam){
                    // Called inside each successful load with that page's details, turning them
                    // into a DetailsLoaded event.
                    _state.emit(
                        ReferralLibMyReferralsEvent.DetailsLoaded(it))
                }
            }
        ).flow
    }

    override fun reduceState(
        currentState: ReferralLibMyReferralsState,
        event: ReferralLibMyReferralsEvent,
    ): ReferralLibMyReferralsState =
        when (event) {
            is ReferralLibMyReferralsEvent.Loading -> {
                // The load starts here, inside the reducer, before the new state is returned.
                // event.value() then decides which loading flag is marked as processing.
                getLeaderboardUsers()
                if (event.value())
                    currentState.copy(
                        LoadingType.GET_MY_REFERRALS_DETAILS_INFO to LoadingState.PROCESSING)
                else
                    currentState.copy(
                        LoadingType.EMPTY_STATE to LoadingState.PROCESSING)
            }

            is ReferralLibMyReferralsEvent.UsersLoaded -> {
                // Stores the latest PagingData in the state and marks the referral list load as
                // complete.
                currentState.copy(
                    LoadingType.GET_MY_REFERRALS to LoadingState.COMPLETED, event.value())
            }

            is ReferralLibMyReferralsEvent.DetailsLoaded -> {
                currentState.copy(
                    LoadingType.GET_MY_REFERRALS_DETAILS_INFO to LoadingState.COMPLETED,  details = event.value() )
            }

            is ReferralLibMyReferralsEvent.Failed -> {
                // A failure is recorded against the details-info loading type, together with its
                // message.
                currentState.copy(
                    LoadingType.GET_MY_REFERRALS_DETAILS_INFO to LoadingState.ERROR,  ufErrorMessage = event.value() )
            }
        }

}
