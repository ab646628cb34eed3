/*
 * Requests pool status with the given params and maps the outcome onto two callbacks. A response
 * counts as success only when its code is 200 and its data is non-null. Any other response,
 * including a null one, calls onFailure. A thrown error shows an alert and calls onFailure too.
 * Each path then calls showProgressBarState(false).
 */
package com.velvera.miner.ui.home.mining

import app.binding.Alerts
import home.mining.flow.MiningRepository
import kotlinx.coroutines.flow.catch

internal class PoolFetcher(
    private val params: HashMap<String, Any>,
    private val onFailure: () -> Unit,
    private val activity: MiningActivity,
    private val onSuccess: () -> Unit,
) {

    suspend fun fetch() {
        MiningRepository.getPoolStatus(params)
            .catch {
                Alerts.show("Error", it.message)
                onFailure()
                activity.showProgressBarState(false)
            }.collect { response ->
                if (response?.code == 200) {
                    if (response.data != null) {
                        onSuccess()
                    } else {
                        onFailure()
                    }
                } else onFailure()
                activity.showProgressBarState(false)
            }
    }
}
