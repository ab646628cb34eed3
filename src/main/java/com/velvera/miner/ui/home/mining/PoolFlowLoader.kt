/*
 * Fetches pool details and drives the mining screen from the result.
 */
package com.velvera.miner.ui.home.mining

import home.mining.flow.MiningRepository
import kotlinx.coroutines.flow.catch

/**
 * Calls [home.mining.flow.MiningRepository.getPoolDetail] for [params] and routes the
 * result through [PoolResultCollector]; surfaces errors via [PoolFlowErrorHandler].
 */
internal class PoolFlowLoader(
    private val params: HashMap<String, Any>,
    private val onFailure: () -> Unit,
    private val activity: MiningActivity,
    private val onData: () -> Unit,
) {
    suspend operator fun invoke() {
        // Because catch comes before collect, it handles only upstream errors, and the flow then
        // completes without reaching the collector. An exception thrown inside PoolResultCollector
        // propagates to the caller.
        MiningRepository.getPoolDetail(params)
            .catch { throwable ->
                PoolFlowErrorHandler(onFailure, activity).invoke(throwable)
            }
            .collect(PoolResultCollector(onData, onFailure, activity))
    }
}
