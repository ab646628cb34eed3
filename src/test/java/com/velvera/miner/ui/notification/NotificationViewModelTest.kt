/*
 * Tests the notification list in two ways. The first drives NotificationViewModel directly and
 * submits its paged list to NotificationAdapter. The second opens NotificationActivity and scrolls
 * its RecyclerView until paging reports the end. Each test starts the Backend, clears Store,
 * registers u1 in both Store and UserSession, and creates notifications through
 * SettingsRoutes.notify before any load. The expected order is newest first.
 */
package com.velvera.miner.ui.notification

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.prefs.UserSession
import backend.Backend
import backend.SettingsRoutes
import backend.Store
import com.velvera.miner.settleUntil
import com.velvera.miner.ui.notification.adapter.NotificationAdapter
import com.velvera.miner.ui.notification.state.NotificationEvent
import com.velvera.miner.ui.notification.viewmodel.NotificationViewModel
import com.velvera.miner.ui.user.model.User
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification list through NotificationViewModel and RetroClient against the backend stand-in (manifest's Controller). */
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {
    @Test
    fun listsTheUsersNotificationsNewestFirst() {
        Backend.start(); Store.clear()
        Store.users["u1"] = mutableMapOf("id" to "u1")
        // Store and the session both hold u1, the id the notifications below are addressed to.
        UserSession.saveUser(User().apply { id = "u1" })
        // Two notifications are created in order, and the assertion expects them reversed: second,
        // then first.
        SettingsRoutes.notify("u1", "first", "1"); SettingsRoutes.notify("u1", "second", "2")
        val store = ViewModelStore()
        val vm = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[NotificationViewModel::class.java]
        // Sends the load event; the paged list appears in the state once the view model has
        // fetched it.
        vm._state.send(NotificationEvent.Load)
        settleUntil { vm._state.value.notificationList != null }
        val adapter = NotificationAdapter()
        // Launched and not awaited, since submitData suspends while it collects.
        MainScope().launch { adapter.submitData(vm._state.value.notificationList!!) }
        settleUntil { adapter.itemCount == 2 }
        assertEquals(listOf("second", "first"), adapter.snapshot().items.map { it.title })
        store.clear()
    }

    @Test
    fun scrollingTheNotificationScreenToItsEndListsEachNotificationOnce() {
        Backend.start(); Store.clear()
        Store.users["u1"] = mutableMapOf("id" to "u1")
        UserSession.saveUser(User().apply { id = "u1" })
        (1..70).forEach { SettingsRoutes.notify("u1", "n$it", "$it") }
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().get().binding!!.rvNotifications
        val adapter = list.adapter as NotificationAdapter
        var end = false
        // Records whether the append direction has reported the end of pagination.
        adapter.addLoadStateListener { end = it.append.endOfPaginationReached }
        // Each round scrolls to the last bound item, which lets the adapter ask for the next page.
        // maxOf keeps the position at 0 while the list is still empty.
        settleUntil { list.scrollToPosition(maxOf(adapter.itemCount - 1, 0)); end }
        // An exact descending list of 70 titles means no page was skipped and none was added
        // twice.
        assertEquals((70 downTo 1).map { "n$it" }, adapter.snapshot().items.map { it.title })
    }
}
