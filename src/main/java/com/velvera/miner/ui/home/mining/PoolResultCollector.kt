package com.velvera.miner.ui.home.mining

import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.home.mining.model.PoolModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector body for the [PoolFlowLoader] flow — branches on the [ObjectBaseModel] envelope's
 * `code` and `data` to invoke [onData] (success) or [onFailure], and always restores the UI state
 * (hide the progress bar, re-enable the play button).
 */
internal class PoolResultCollector(
    private val onData: () -> Unit,
    private val onFailure: () -> Unit,
    private val activity: MiningActivity
) : FlowCollector<ObjectBaseModel<PoolModel>?> {
    override suspend fun emit(value: ObjectBaseModel<PoolModel>?) {
        // Success needs a non-null envelope with code 200; any other code or a null value counts
        // as failure.
        if (value != null && value.code == 200) {
            if (value.data != null) {
                onData.invoke()
            } else {
                onFailure.invoke()
            }
        } else {
            // Only this branch clears the general progress state; a 200 with null data leaves it
            // as it is.
            activity.showProgressBarState(false)
            onFailure.invoke()
        }
        // Runs after every emission on both paths, so the play button is always re-enabled here.
        activity.binding?.progressBarEndSession?.hide()
        activity.binding?.btnPlay?.isEnabled = true
    }
}
