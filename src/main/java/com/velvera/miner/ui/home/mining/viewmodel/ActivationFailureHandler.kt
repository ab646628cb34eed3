/*
 * Turns a failed activation into a false result for the optional callback; with a null callback
 * the call does nothing.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.user.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Notifies the caller with `false`.
 */
internal class ActivationFailureHandler(
    private val onResult: ((Boolean) -> Unit)?,
) {
    suspend fun invoke(collector: FlowCollector<ObjectBaseModel<User>>, error: Throwable) {
        onResult?.invoke(false)
    }
}
