/*
 * Holds the notification screen's view state: a loading phase and status pair, an optional error
 * message, and an optional page stream of notifications.
 */
package com.velvera.miner.ui.notification.state

import androidx.paging.PagingData
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.ViewState
import com.velvera.miner.ui.notification.model.Notification

data class PagingState(
    val loadingState: Pair<AdvanceBaseViewModel.LoadingPhase, AdvanceBaseViewModel.LoadingStatus>,
    val errorMessage: String?,
    val notificationList: PagingData<Notification>?
) : ViewState {
    companion object {
        /**
         * Starting value with EMPTY_SATE phase, PROCESSING status, no error and a null list,
         * meaning nothing has loaded yet.
         */
        val empty = PagingState(
            loadingState = Pair(
                AdvanceBaseViewModel.LoadingPhase.EMPTY_SATE,
                AdvanceBaseViewModel.LoadingStatus.PROCESSING
            ),
            errorMessage = null,
            notificationList = null
        )
    }
}
