package com.velvera.miner.service

import app.binding.Alerts
import com.velvera.miner.shared.extension.hide

class FlowErrorHandler(
    private val onError: () -> Unit,
    private val service: FloatingViewService
) {

    /**
     * Shows the error message ("Something went wrong" when it has none), runs onError, then restores the
     * play controls.
     */
    suspend fun handle(error: Throwable) {
        Alerts.show("Error", error.message ?: "Something went wrong")
        onError()
        service.mBinding?.progressBarEndSession?.hide()
        service.mBinding?.btnPlay?.isEnabled = true
    }
}
