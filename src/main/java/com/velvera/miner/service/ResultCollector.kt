/*
 * Applies each pool-detail response to the floating widget. A 200 response with data replaces the
 * bound pool and calls onSuccess, and any other response calls onFailure.
 */
package com.velvera.miner.service

import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.home.mining.model.PoolModel
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val service: FloatingViewService
) : FlowCollector<ObjectBaseModel<PoolModel>> {

    override suspend fun emit(value: ObjectBaseModel<PoolModel>) {
        handleResult(value)
    }

    suspend fun handleResult(model: ObjectBaseModel<PoolModel>?) {
        if (model?.code == 200) {
            if (model.data != null) {
                // The server's pool (its time, players and coins) replaces the widget's copy.
                service.mBinding?.poolInfo = model.data
                onSuccess()
            } else {
                onFailure()
            }
        } else {
            // A non-200 or null response also resets the progress bar state before failing. A 200
            // response with null data does not.
            service.showProgressBarState(isFromRewardCycle = false)
            onFailure()
        }

        // Reached on every path, so the spinner hides and play is re-enabled whatever the outcome.
        service.mBinding?.progressBarEndSession?.hide()
        service.mBinding?.btnPlay?.isEnabled = true
    }
}
