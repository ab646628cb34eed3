/*
 * Fetches pool detail for the request map, sends flow errors to FlowErrorHandler and sends each
 * emitted result to ResultCollector with the same callbacks and service.
 */
package com.velvera.miner.service

import kotlinx.coroutines.flow.catch
import home.mining.flow.MiningRepository

class PoolLoader(
    private val map: HashMap<String, Any>,
    private val onError: () -> Unit,
    private val service: FloatingViewService,
    private val onSuccess: () -> Unit
) {

    suspend fun load() {
        MiningRepository.getPoolDetail(map)
            .catch { e ->
                FlowErrorHandler(onError, service).handle(e)
            }
            .collect(ResultCollector(onSuccess, onError, service))
    }
}
