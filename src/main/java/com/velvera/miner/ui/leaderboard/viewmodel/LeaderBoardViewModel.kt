/*
 * Drives three leaderboards (mining, referral and biggest room) through one event-to-state
 * reducer. A LoadRequestEvent marks loading as in progress and starts a paged fetch for the
 * requested type, beginning from the page index already stored for that type. The resulting paging
 * stream moves ranks 1 to 3 into a separate top-three list. The reducer then gets separate events
 * for the top three, for each new paged list and for failures, and each event updates only that
 * type's slice of state plus the shared loadingState. Each type's running fetch is registered with
 * addNewJob under its type name. The three top-three lists are mutable fields that the stream
 * fills and copies into events.
 */
package com.velvera.miner.ui.leaderboard.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import app.prefs.UserSession
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.network.client.RetroClient
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel
import com.velvera.miner.ui.leaderboard.pagesource.LeaderboardPagingSource
import com.velvera.miner.ui.leaderboard.state.BiggestRoomLeaderData
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState
import com.velvera.miner.ui.leaderboard.state.MiningLeaderData
import com.velvera.miner.ui.leaderboard.state.ReferralLeaderData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.velvera.withdrawfunds.shared.base.StateStore
import events.LeaderBoardEvent

/**
 * Mining is the fallback type: every when over the type in this class sends anything that is
 * neither referral nor biggest room to the mining slice or list.
 */
class LeaderBoardViewModel :
    AdvanceBaseViewModel<LeaderBoardEvent, LeaderBoardState>(LeaderBoardState.getDefaultState()) {


    /**
     * Gets the page index last stored for the given type, which is then passed to the paging
     * source as previousIndex. For example, REFERRAL_LEADERBOARD returns
     * referralLeaderData.pageIndex, and any type other than referral or biggest room reads
     * miningLeaderData.
     */
    private fun getPageNumberTypeBased(
        leaderBoardType: LeaderBoardState.Companion.LeaderBoardType,
        currentState: LeaderBoardState
    ): Int {
        return when (leaderBoardType) {
            LeaderBoardState.Companion.LeaderBoardType.REFERRAL_LEADERBOARD -> {
                currentState.referralLeaderData.pageIndex
            }

            LeaderBoardState.Companion.LeaderBoardType.BIGGEST_ROOM_LEADERBOARD -> {
                currentState.biggestRoomLeaderData.pageIndex
            }

            else -> {
                currentState.miningLeaderData.pageIndex
            }
        }

    }


    private fun getTypeBasedLeaderBoard(
        leaderBoardType: LeaderBoardState.Companion.LeaderBoardType,
        initialPage: Int
    ) {

        // Launched so that the reducer calling this returns at once; everything below runs later
        // on viewModelScope, after a 50 ms delay.
        viewModelScope.launch {
            delay(50)
            val param = HashMap<String, Any>()
            if (UserSession.user?.id != null) {
                param["userId"] = UserSession.user?.id.toString()
            }

            // Seeded from state, then overwritten by the paging source's currentPage callback,
            // where null becomes 0. The collector below sends whatever value this holds when each
            // PagingData arrives, and the reducer stores that value back into the type's
            // pageIndex.
            var pageIndex = initialPage

            // Each load request starts its own Pager and collector, which runs until the next
            // request for the same type or until viewModelScope is cancelled.
            addNewJob(leaderBoardType.typeName, viewModelScope.launch {

                // The positional PagingConfig values are page size 20, prefetch distance 8, no
                // placeholders and initial load 20. So the first load asks for 20 rows, and
                // another page is requested once the list comes within 8 rows of its loaded end.
                // The factory builds a fresh source on each invalidation and reads pageIndex at
                // that time.
                Pager(config = PagingConfig(20, 8, false, 20), pagingSourceFactory = {
                    LeaderboardPagingSource(
                        repo = RetroClient.LEADER_BOARD_API_SERVICE,
                        previousIndex = pageIndex,
                        requestType = leaderBoardType.typeName,
                        requestParam = HashMap<String, Any>().apply {
                            put("userId" ,UserSession.user?.id?:"" )
                        },
                        currentPage = {
                            pageIndex = it ?: 0
                        })
                }).flow
                    .cachedIn(viewModelScope)
                    .map { pagingData ->
                        // A new PagingData starts the top three for this type afresh
                        when (leaderBoardType) {
                            // Without this clear, a refresh would append the new top three to the
                            // old ones and leave six entries in the list.
                            LeaderBoardState.Companion.LeaderBoardType.REFERRAL_LEADERBOARD -> top3usersReferral.clear()
                            LeaderBoardState.Companion.LeaderBoardType.BIGGEST_ROOM_LEADERBOARD -> top3usersBiggestRoom.clear()
                            else -> top3usersMining.clear()
                        }
                        // Top three ranks are published separately and left out of the paged list
                        pagingData.filter { leaderModel ->
                            when (leaderModel.rank) {
                                // Ranks 1 to 3 are appended to the list for this type, and a
                                // copy of the whole list so far is sent each time.
                                1, 2, 3 -> {
                                    // Example: a first page holding ranks 1 to 20 sends
                                    // TopUsersLoaded three times, with lists of sizes 1, 2 and 3,
                                    // and the paged list keeps 17 rows starting at rank 4.
                                    when (leaderBoardType) {
                                        LeaderBoardState.Companion.LeaderBoardType.REFERRAL_LEADERBOARD -> {
                                            top3usersReferral.add(leaderModel)
                                            // The list is copied so that the state keeps a
                                            // snapshot that later clear and add calls on this
                                            // field do not change.
                                            _state.send(
                                                LeaderBoardEvent.TopUsersLoaded(
                                                    leaderBoardType,
                                                    ArrayList(top3usersReferral)
                                                )
                                            )
                                        }

                                        LeaderBoardState.Companion.LeaderBoardType.BIGGEST_ROOM_LEADERBOARD -> {
                                            top3usersBiggestRoom.add(leaderModel)
                                            _state.send(
                                                LeaderBoardEvent.TopUsersLoaded(
                                                    leaderBoardType,
                                                    ArrayList(top3usersBiggestRoom)
                                                )
                                            )
                                        }

                                        else -> {
                                            top3usersMining.add(leaderModel)
                                            _state.send(
                                                LeaderBoardEvent.TopUsersLoaded(
                                                    leaderBoardType,
                                                    ArrayList(top3usersMining)
                                                )
                                            )
                                        }

                                    }
                                    // Returning false drops the row from the paged list after it
                                    // has been recorded as a top user.
                                    false
                                }

                                else -> {
                                    // Every rank other than 1, 2 or 3 stays in the paged list.
                                    true
                                }
                            }
                        }
                    }
                    .catch { e ->
                        e.message?.let {
                            // Only a non-null message produces an event; otherwise nothing is sent
                            // and loadingState stays PROCESSING. In both cases the flow completes
                            // here, so this type stops updating until a new LoadRequestEvent
                            // starts another job.
                            _state.send(LeaderBoardEvent.LoadFailedEvent(it))
                        }
                    }.collect {

                        // Runs for every new PagingData, including those after refreshes, and each
                        // is sent with the pageIndex value current at that moment.
                        when (leaderBoardType) {

                            LeaderBoardState.Companion.LeaderBoardType.REFERRAL_LEADERBOARD -> {
                                _state.send(
                                    LeaderBoardEvent.ReferralPagingLoaded(
                                        it,
                                        pageIndex
                                    )
                                )
                            }

                            LeaderBoardState.Companion.LeaderBoardType.BIGGEST_ROOM_LEADERBOARD -> {
                                _state.send(
                                    LeaderBoardEvent.BiggestRoomPagingLoaded(
                                        it,
                                        pageIndex
                                    )
                                )
                            }

                            else -> {
                                _state.send(
                                    LeaderBoardEvent.MiningPagingLoaded(it, pageIndex)
                                )
                            }

                        }

                    }
            })

        }

    }

    /**
     * Maps each event to a new state without side effects, except for LoadRequestEvent, which also
     * starts a fetch. Paged-list and failure events set loadingState under the leaderboard key,
     * while top-three events use the top-three key, so the last event to arrive decides which key
     * the pair holds.
     */
    override fun reduceState(
        currentState: LeaderBoardState,
        event: LeaderBoardEvent
    ): LeaderBoardState = when (event) {


        is LeaderBoardEvent.LoadRequestEvent ->
            currentState.copy(loadingState = LeaderBoardState.getOnLeaderBoardAvailableEvent() to LoadingStatus.PROCESSING)
                .also {
                    // The page index is read from currentState before the copy; because the copy
                    // only changes loadingState, both give the same value.
                    getTypeBasedLeaderBoard(
                        leaderBoardType = event.type,
                        getPageNumberTypeBased(event.type, currentState)
                    )
                }


        is LeaderBoardEvent.MiningPagingLoaded -> currentState.copy(
            loadingState = LeaderBoardState.getOnLeaderBoardAvailableEvent() to LoadingStatus.COMPLETED,
            miningLeaderData = currentState.miningLeaderData.copy(
                leaderboard = event.data,
                pageIndex = event.pageIndex
            )
        )

        is LeaderBoardEvent.BiggestRoomPagingLoaded -> currentState.copy(
            loadingState = LeaderBoardState.getOnLeaderBoardAvailableEvent() to LoadingStatus.COMPLETED,
            biggestRoomLeaderData = currentState.biggestRoomLeaderData.copy(
                leaderboard = event.data,
                pageIndex = event.pageIndex
            )
        )

        is LeaderBoardEvent.ReferralPagingLoaded -> currentState.copy(
            loadingState = LeaderBoardState.getOnLeaderBoardAvailableEvent() to LoadingStatus.COMPLETED,
            referralLeaderData = currentState.referralLeaderData.copy(
                leaderboard = event.data,
                pageIndex = event.pageIndex
            )
        )


        is LeaderBoardEvent.TopUsersLoaded -> when (event.type) {


            // Only the matching type's top users change, but loadingState switches to the top-three
            // key and replaces any leaderboard status set before.
            LeaderBoardState.Companion.LeaderBoardType.REFERRAL_LEADERBOARD -> {
                currentState.copy(
                    loadingState = LeaderBoardState.getOnTop3AvailableEvent() to LoadingStatus.COMPLETED,
                    referralLeaderData = currentState.referralLeaderData.copy(top3users = event.users)
                )
            }

            LeaderBoardState.Companion.LeaderBoardType.BIGGEST_ROOM_LEADERBOARD -> {
                currentState.copy(
                    loadingState = LeaderBoardState.getOnTop3AvailableEvent() to LoadingStatus.COMPLETED,
                    biggestRoomLeaderData = currentState.biggestRoomLeaderData.copy(top3users = event.users)
                )
            }

            else -> {
                currentState.copy(
                    loadingState = LeaderBoardState.getOnTop3AvailableEvent() to LoadingStatus.COMPLETED,
                    miningLeaderData = currentState.miningLeaderData.copy(top3users = event.users)
                )
            }
        }

        is LeaderBoardEvent.LoadFailedEvent -> currentState.copy(
            loadingState = LeaderBoardState.getOnLeaderBoardAvailableEvent() to LoadingStatus.ERROR,
            errorMessage = event.message
        )
    }


    /** [top3usersMining] is for storing the first three users **/
    private val top3usersMining = ArrayList<LeaderBoardModel>()

    /** [top3usersReferral] is for storing the first three users **/
    private val top3usersReferral = ArrayList<LeaderBoardModel>()

    /** [top3usersBiggestRoom] is for storing the first three users **/
    private val top3usersBiggestRoom = ArrayList<LeaderBoardModel>()


    /**
     * Exposes the same _state instance that events are sent into, typed as StateStore.
     */
    val leaderBoardUiState: StateStore<LeaderBoardState, LeaderBoardEvent>
        get() = _state
}
