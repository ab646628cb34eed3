package com.velvera.jalvolia.network.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvera.jalvolia.network.base.AdvanceBaseViewModel
import com.velvera.jalvolia.network.base.UiState
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.jalvolia.network.model.JalvoLiaData
import events.FaceTecEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.jalvolia.JalvoLiaManager
import repository.FaceTecRepository
import response.FaceTecResponse

class JalvoLiaViewModel : AdvanceBaseViewModel<FaceTecEvent, FaceTecResponse>(FaceTecResponse.initial()) {

    fun getUiState(): UiState<FaceTecResponse, FaceTecEvent> = _state

    fun sendJalvoLiaErrorMessage(message: String) {
        val requestBody = hashMapOf<String, Any>()
        requestBody["userId"] = JalvoLiaManager.userId
        requestBody["packageName"] = JalvoLiaManager.packageName
        requestBody["message"] = message
        viewModelScope.launch {
            // Failures are only logged, and the caller never learns whether the report was sent.
            FaceTecRepository.sendError(requestBody).catch { throwable ->
                JalvoLiaManager.log("sendErrorMessage failed with ${throwable.stackTrace}")
            }.collect {
                JalvoLiaManager.log("sendErrorMessage completed with $message")
            }
        }
    }

    override fun reduceState(
        currentState: FaceTecResponse,
        event: FaceTecEvent
    ): FaceTecResponse {
        // Any other event, Failed included, clears data and sets an empty status key with
        // PROCESSING.
        return when (event) {
            is FaceTecEvent.RequestJalvoLia -> {
                // Starts the fetch as a side effect, so the state returned here only marks
                // PROCESSING. The result comes back later as ConfigLoaded or Failed and passes
                // through this method again.
                getJalvoLiaConfig()
                currentState.copy(
                    status = "getJalvoLiaConfig" to AdvanceBaseViewModel.LoadState.PROCESSING
                )
            }

            is FaceTecEvent.ConfigLoaded -> {
                currentState.copy(
                    status = "getJalvoLiaConfig" to AdvanceBaseViewModel.LoadState.COMPLETED,
                    data = event.data
                )
            }

            else -> currentState.copy(status = "" to AdvanceBaseViewModel.LoadState.PROCESSING, data = null)
        }
    }

    private fun getJalvoLiaConfig() {
        val requestBody = hashMapOf<String, Any>()
        requestBody["userId"] = JalvoLiaManager.userId
        requestBody["packageName"] = JalvoLiaManager.packageName
        requestBody["versionName"] = JalvoLiaManager.appVersion
        viewModelScope.launch {
            // Failed is emitted only when the throwable has a message. A message-less error leaves
            // the status at PROCESSING.
            FaceTecRepository.fetchConfig(requestBody).catch { throwable ->
                throwable.message?.let { _state.emit(FaceTecEvent.Failed(it)) }
            }.collect(FetchConfigCollector(this@JalvoLiaViewModel))
        }
    }

    private class FetchConfigCollector(
        private val viewModel: JalvoLiaViewModel
    ) : FlowCollector<ObjectBaseModel<JalvoLiaData>?> {
        override suspend fun emit(value: ObjectBaseModel<JalvoLiaData>?) {
            // A null response or null data still produces ConfigLoaded, so the status becomes
            // COMPLETED with null data.
            viewModel._state.emit(FaceTecEvent.ConfigLoaded(value?.data))
        }
    }
}
