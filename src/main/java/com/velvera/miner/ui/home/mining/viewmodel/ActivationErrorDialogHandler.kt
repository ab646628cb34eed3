package com.velvera.miner.ui.home.mining.viewmodel

import app.binding.Alerts
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.user.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the failure message and notifies the caller that the flow failed.
 */
internal class ActivationErrorDialogHandler(
    private val onError: (() -> Unit)?,
) {
    suspend fun invoke(collector: FlowCollector<ObjectBaseModel<User>>, cause: Throwable) {
        // A throwable without a message shows the default error text.
        cause.message.let { message ->
            Alerts.show("Error", message)
        }
        // Runs after the alert call returns.
        onError?.invoke()
    }
}
