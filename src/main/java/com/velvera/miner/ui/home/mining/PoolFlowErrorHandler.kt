package com.velvera.miner.ui.home.mining

import app.binding.Alerts
import com.velvera.miner.shared.extension.hide

/**
 * Error arm of the [home.mining.flow.MiningRepository.getPoolDetail] flow: alert, run [onFailure],
 * hide the progress bar and re-enable the play button.
 */
internal class PoolFlowErrorHandler(
    private val onFailure: () -> Unit,
    private val activity: MiningActivity,
) {
    operator fun invoke(error: Throwable) {
        // A null message shows the default error text.
        Alerts.show("Error", error.message)
        onFailure()
        // If binding is already null these UI resets are skipped, but onFailure has still run.
        activity.binding?.progressBarEndSession?.hide()
        activity.binding?.btnPlay?.isEnabled = true
    }
}
