/*
 * View model that pages the user's notifications from the user API into PagingState. A Load event
 * marks the state PROCESSING and starts a Pager job; each PagingData the pager emits is sent back
 * as a Loaded event, which sets COMPLETED and stores the data. The nested paging source turns page
 * numbers into requests and responses into pages.
 */
package com.velvera.miner.ui.notification.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState as PagerState
import androidx.paging.cachedIn
import app.prefs.UserSession
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.network.client.RetroClient
import com.velvera.miner.ui.notification.model.Notification
import com.velvera.miner.ui.notification.state.NotificationEvent
import com.velvera.miner.ui.notification.state.PagingState
import kotlinx.coroutines.launch

/** Pages the user's notifications (getUserNotificationsEstablished, 20 a page) into [PagingState]. */
class NotificationViewModel : AdvanceBaseViewModel<NotificationEvent, PagingState>(PagingState.empty) {

    override fun reduceState(currentState: PagingState, event: NotificationEvent): PagingState = when (event) {
        // load() starts as a side effect of reducing Load; the first element of loadingState is
        // kept unchanged in both branches.
        NotificationEvent.Load -> currentState.copy(loadingState = currentState.loadingState.first to LoadingStatus.PROCESSING).also { load() }
        is NotificationEvent.Loaded -> currentState.copy(loadingState = currentState.loadingState.first to LoadingStatus.COMPLETED, notificationList = event.data)
    }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so the same PagingData stream outlives
     * the activity's configuration changes.
     */
    private fun load() = addNewJob("notifications", viewModelScope.launch {
        // initialLoadSize is set to 20 so the first request asks for the same limit as later ones;
        // Paging's default initial size is three pages.
        Pager(PagingConfig(20, enablePlaceholders = false, initialLoadSize = 20)) { NotificationPagingSource() }.flow
            .cachedIn(viewModelScope)
            .collect { _state.send(NotificationEvent.Loaded(it)) }
    })

    /** Pages are 1-based; a page shorter than the limit is the last. */
    class NotificationPagingSource : PagingSource<Int, Notification>() {
        // A null refresh key makes every refresh start again at page 1.
        override fun getRefreshKey(state: PagerState<Int, Notification>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
            // A null key marks the first load.
            val page = params.key ?: 1
            return try {
                // Without a session user, the request sends an empty userId.
                val response = RetroClient.USER_API_SERVICE.getNotifications(
                    hashMapOf("userId" to (UserSession.getUser()?.id ?: ""), "page" to page, "limit" to params.loadSize))
                val body = response.body()
                // The error prefers the body's message and falls back to the HTTP status message.
                // Example: with loadSize 20, page 2 with 20 items gives prev 1 and next 3, and
                // page 2 with 7 items gives next null, which ends the list.
                if (!response.isSuccessful || body == null) LoadResult.Error(Exception(body?.message ?: response.message()))
                else LoadResult.Page(body.data.orEmpty(), if (page == 1) null else page - 1,
                    if ((body.data?.size ?: 0) < params.loadSize) null else page + 1)
            } catch (e: Exception) {
                // Network and parsing exceptions become an Error result, which reaches the
                // adapter's load states.
                LoadResult.Error(e)
            }
        }
    }
}
