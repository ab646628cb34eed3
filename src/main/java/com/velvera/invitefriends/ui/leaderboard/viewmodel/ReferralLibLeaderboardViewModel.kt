/*
 * Drives a leaderboard screen: events pass through reduceState, which returns a copied
 * LeaderboardUiState and, for Load, also starts paging. The paging path runs from
 * leaderboardRepoFlow through filterLeaderboardByRanks to getLeaderboardUsers, which emits
 * UsersLoaded for each new PagingData. While pages load, the rank filter takes ranks 1 to 3 out of
 * the list and emits Top3Loaded, and the paging source's meta callback emits PageInfoLoaded. One
 * Load therefore sends several events back into the reducer, all through the same _state flow.
 */
package com.velvera.invitefriends.ui.leaderboard.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.debug.ReferralSdk
import app.network.ApiClient
import uistate.LeaderboardUiState
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibStateFlow
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser
import com.velvera.invitefriends.ui.leaderboard.repository.ReferralLibLeaderboardPagingSource
import events.LeaderboardEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ReferralLibLeaderboardViewModel(


	) : ReferralLibAdvanceBaseViewModel<LeaderboardEvent, LeaderboardUiState>(
	LeaderboardUiState.initialState()
), CoroutineScope {


	/**
	 * Exposes the base class's _state, which both takes events through emit and carries the
	 * reduced state.
	 */
	val leaderboardUiState: ReferralLibStateFlow<LeaderboardUiState, LeaderboardEvent>
		get() = _state

	/**
	 * Each branch returns a copy whose loading pair names the operation and its phase. Fields a
	 * branch does not name keep their current values.
	 */
	override fun reduceState(
		currentState: LeaderboardUiState,
		event: LeaderboardEvent
	): LeaderboardUiState {

		return when (event) {
			is LeaderboardEvent.Top3Loaded -> {
				currentState.copy(
					loading = LoadingType.GET_LEADERBOARD_TOP_3 to LoadingState.COMPLETED,
					topThree = event.top3,
				)
			}

			is LeaderboardEvent.UsersLoaded -> {
				currentState.copy(
					loading = LoadingType.GET_LEADERBOARD_USERS to LoadingState.COMPLETED,
					users = event.users
				)
			}

			is LeaderboardEvent.Load -> {
				// Every Load event starts a new paging collection from inside the reducer, replacing
				// the previous one, so each Load issues fresh requests. The returned state only marks
				// which loading type is in progress.
				getLeaderboardUsers()
				if(event.hasDetails) {
					currentState.copy(
						loading = LoadingType.GET_LEADERBOARD_DETAILS_INFO to LoadingState.PROCESSING,
					)
				}else {
					currentState.copy(
						loading = LoadingType.EMPTY_STATE to LoadingState.PROCESSING,
					)
				}
			}

			is LeaderboardEvent.PageInfoLoaded -> {
				currentState.copy(
					loading = LoadingType.GET_LEADERBOARD_DETAILS_INFO to LoadingState.COMPLETED,
					pageInfo = event.pageInfo
				)
			}

			is LeaderboardEvent.Failed -> {
				// Every failure is recorded against the details-info loading type, whichever
				// request actually failed.
				currentState.copy(
					loading = LoadingType.GET_LEADERBOARD_DETAILS_INFO to LoadingState.ERROR,
					error = event.message
				)
			}
		}
	}

	// Takes the top three ranks out of the list and reports them separately
	private fun filterLeaderboardByRanks(): Flow<PagingData<ReferralLibLeaderBoardUser>> {
		return leaderboardRepoFlow().map { pagingData ->
			val leaderListRank = mutableListOf<ReferralLibLeaderBoardUser>()
			// PagingData.filter runs lazily on each item as pages arrive. The top-three list and
			// its Top3Loaded emissions therefore grow while the user scrolls, not all at once.
			pagingData.filter { user ->
				val rank = user.rank
				if (rank == 1 || rank == 2 || rank == 3) {
					// leaderListRank is created anew for each PagingData, so a refresh restarts
					// the top-three list from empty.
					leaderListRank.add(user)
					// Emits the same growing list after each match. With ranks 1 to 20 on the
					// first page, Top3Loaded fires three times, with sizes 1, 2 and 3, and 17
					// users stay in the displayed list.
					_state.emit(LeaderboardEvent.Top3Loaded(leaderListRank))
					false
				} else {
					true
				}
			}
		}
	}

	private fun getLeaderboardDetails() {
		viewModelScope.launch {
			delay(50)
			val queryParams = hashMapOf<String, Any>()
			queryParams["userId"] = ReferralSdk.sessionUserId
			queryParams["packageName"] = ReferralSdk.applicationId
			viewModelScope.launch {
				val dataSource = Pager(
					config = PagingConfig(
						pageSize = 20,
						prefetchDistance = 5,
						enablePlaceholders = false,
						initialLoadSize = 20
					), pagingSourceFactory = {

						ReferralLibLeaderboardPagingSource(ApiClient.profileService,queryParams) { meta ->
							_state.emit(
								LeaderboardEvent.PageInfoLoaded(meta,null)
							)
						}

					}
				).flow.cachedIn(viewModelScope)

				// Filter data for top3 and displayed data
				val filteredData = dataSource.map { pagingData ->
					val leaderListRank = mutableListOf<ReferralLibLeaderBoardUser>()
					pagingData.filter { user ->
						val rank = user.rank
						if (rank == 1 || rank == 2 || rank == 3) {
							leaderListRank.add(user)
							Log.e("Top31", leaderListRank.size.toString())
							false
						} else {
							true
						}
					}

					Log.e("Top32", leaderListRank.size.toString())
					Pair(pagingData, leaderListRank)


				}.catch {
					_state.emit(
						LeaderboardEvent.Failed(it.message ?: return@catch)
					)
				}


				filteredData.collect {
					_state.emit(LeaderboardEvent.UsersLoaded(it.first))
				}
			}
		}
	}

	private fun getLeaderboardUsers() {
		addNewJob(LoadingType.GET_LEADERBOARD_USERS.name, viewModelScope.launch {
			delay(60)
			// collectLatest drops work on an older PagingData when a newer one arrives, so only
			// the latest snapshot is emitted as UsersLoaded.
			filterLeaderboardByRanks().collectLatest { data ->
				_state.emit(LeaderboardEvent.UsersLoaded(data))
			}
		})
	}

	private fun leaderboardRepoFlow(): Flow<PagingData<ReferralLibLeaderBoardUser>> {
		// userId and packageName are read from ReferralSdk at call time and passed to every paging
		// source this pager creates.
		val queryParams = hashMapOf<String, Any>()
		queryParams["userId"] = ReferralSdk.sessionUserId
		queryParams["packageName"] = ReferralSdk.applicationId
		// Each call builds a new Pager whose flow is not cached, so a new collector starts loading
		// from the first page again. Pages hold 20 items, the first load also asks for 20, and the
		// next page is requested once the user is within 5 items of the loaded end.
		return Pager(
			config = PagingConfig(
				pageSize = 20, prefetchDistance = 5,
				enablePlaceholders = false,
				initialLoadSize = 20
			),
			pagingSourceFactory = {
				ReferralLibLeaderboardPagingSource(ApiClient.profileService,queryParams) { meta ->
					_state.emit(
						LeaderboardEvent.PageInfoLoaded(meta,null)
					)
				}
			}
		).flow
	}

	/**
	 * Coroutines launched on this view model as a scope run on the main dispatcher. The loads
	 * above use viewModelScope instead.
	 */
	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main
}
