/*
 * Counterpart of the failure handler: a successful activation reaches the optional callback as
 * true, and a null callback makes this a no-op.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.user.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Notifies the caller with `true`.
 */
internal class ActivationSuccessHandler(
    private val onResult: ((Boolean) -> Unit)?,
) {
    suspend fun invoke(collector: FlowCollector<ObjectBaseModel<User>>) {
        onResult?.invoke(true)
    }
}
