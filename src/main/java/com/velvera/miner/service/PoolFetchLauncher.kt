package com.velvera.miner.service

import kotlinx.coroutines.flow.catch
import home.mining.flow.MiningRepository
import app.binding.Alerts

/**
 * Fetches the pool for [map] and calls [onSuccess] when a 200 response carries data,
 * [onFailure] otherwise or on error. The progress bar is hidden in every case.
 */
class PoolFetchLauncher(
    private val map: HashMap<String, Any>,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val service: FloatingViewService
) {
    suspend fun launch() {
        // catch only handles upstream errors; anything thrown inside collect reaches the caller
        // instead.
        MiningRepository.getPoolStatus(map).catch {
            Alerts.log("Error", it.message.toString())
            onFailure()
            service.showProgressBarState(false)
        }.collect {
            // A null item or non-200 code fails; only 200 with data succeeds.
            if (it?.code == 200) {
                if (it.data != null) onSuccess() else onFailure()
            } else onFailure()
            // Runs after every emitted item, not only the last.
            service.showProgressBarState(false)
        }
    }
}
