/*
 * Events for the notification screen: Load asks NotificationViewModel to start paging, and Loaded
 * carries each PagingData the pager emits.
 */
package com.velvera.miner.ui.notification.state

import androidx.paging.PagingData
import com.velvera.miner.shared.base.ViewIntent
import com.velvera.miner.ui.notification.model.Notification

/** Events NotificationViewModel reduces into [PagingState]. */
sealed class NotificationEvent : ViewIntent {
    object Load : NotificationEvent()
    class Loaded(val data: PagingData<Notification>) : NotificationEvent()
}
