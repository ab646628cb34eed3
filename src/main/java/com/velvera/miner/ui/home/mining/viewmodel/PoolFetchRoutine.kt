package com.velvera.miner.ui.home.mining.viewmodel

import mining.SessionAction
import home.mining.flow.MiningRepository
import kotlinx.coroutines.flow.catch

/**
 * Requests the pool object, reports failures to the view model state, and
 * hands every response to [PoolResponseCollector].
 */
internal class PoolFetchRoutine(
    private val viewModel: MiningViewModel,
    private val map: Map<String, Any>,
) {
    suspend fun run() {
        // Only upstream failures reach catch; an exception thrown inside PoolResponseCollector
        // still propagates out of run.
        MiningRepository.getPoolObject(map)
            .catch { error ->
                error.message?.let {
                    // A throwable with no message dispatches nothing.
                    viewModel._state.send(SessionAction.OnJoinActivePoolError(it))
                }
            }
            .collect(PoolResponseCollector(viewModel))
    }
}
