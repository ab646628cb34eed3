/*
 * Fetches pool details with the given request map; emitted responses go to the shared collector,
 * while an upstream failure becomes an error action instead.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import mining.SessionAction
import home.mining.flow.MiningRepository
import kotlinx.coroutines.flow.catch

/**
 * Requests the pool details and forwards the result through the shared
 * [EarningResponseCollector].
 */
internal class EarningFetchRoutine(
    private val viewModel: MiningViewModel,
    private val map: Map<String, Any>,
) {
    suspend fun run() {
        MiningRepository.getPoolDetail(map)
            .catch { error ->
                error.message?.let {
                    // A failure without a message sends no action at all.
                    viewModel._state.send(SessionAction.OnPauseResumeCurrentSessionError(it))
                }
            }
            .collect(EarningResponseCollector(viewModel))
    }
}
