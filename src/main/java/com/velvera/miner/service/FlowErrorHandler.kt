package com.velvera.miner.service

import app.binding.Alerts
import com.velvera.miner.shared.extension.hide

class FlowErrorHandler(
    private val onError: () -> Unit,
    private val service: FloatingViewService
) {

    /**
     * Shows the error message (the default error text when it has none), runs onError, then restores the
     * play controls.
     */
    suspend fun handle(error: Throwable) {
        Alerts.show("Error", error.message)
        onError()
        service.mBinding?.progressBarEndSession?.hide()
        service.mBinding?.btnPlay?.isEnabled = true
    }
}
