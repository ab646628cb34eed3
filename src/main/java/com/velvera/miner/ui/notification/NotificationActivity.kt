/*
 * Screen that lists the user's notifications through a paging adapter. initDATA sends Load to the
 * view model, whose reduced state later arrives in render; once the status is COMPLETED, the
 * PagingData held in the state is submitted to the adapter. Refresh errors from the adapter's load
 * states show as a snack bar.
 */
package com.velvera.miner.ui.notification

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.velvera.miner.databinding.ActivityNotificationsBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.ToolBarBaseActivity
import com.velvera.miner.ui.notification.adapter.NotificationAdapter
import com.velvera.miner.ui.notification.state.NotificationEvent
import com.velvera.miner.ui.notification.state.PagingState
import com.velvera.miner.ui.notification.viewmodel.NotificationViewModel
import kotlinx.coroutines.launch

/** The user's notifications, paged; a failed page load shows its message in a snack bar. */
class NotificationActivity : ToolBarBaseActivity<ActivityNotificationsBinding, NotificationEvent, PagingState, NotificationViewModel>(
    ActivityNotificationsBinding::inflate, NotificationViewModel::class.java
) {
    private val adapter = NotificationAdapter()

    override fun getToolBarBinding(): LayoutToolbarBinding? = binding?.layoutToolbar

    override fun initUI() {
        binding?.rvNotifications?.adapter = adapter
        // Only refresh errors are watched; a failed append of a later page shows nothing here.
        adapter.addLoadStateListener { (it.refresh as? LoadState.Error)?.let { e -> showSnackBar(binding?.root, e.error.message) } }
    }

    override fun initDATA() {
        // The event goes through the view model's _state channel, where reduceState turns it into
        // a new PagingState.
        mViewModel?._state?.send(NotificationEvent.Load)
    }

    override fun render(state: PagingState) {
        when (state.loadingState.second) {
            // submitData suspends while it collects the page stream, so it runs in its own
            // coroutine of the activity's lifecycle scope.
            LoadingStatus.COMPLETED -> state.notificationList?.let { lifecycleScope.launch { adapter.submitData(it) } }
            else -> {}
        }
    }
}
