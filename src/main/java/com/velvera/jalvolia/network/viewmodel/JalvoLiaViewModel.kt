/*
 * A view model that fetches a remote configuration and reports errors through events fed into the
 * shared _state. A RequestJalvoLia event makes reduceState start the fetch and mark the status
 * PROCESSING. The fetch then emits ConfigLoaded or Failed into _state, and reduceState turns these
 * into COMPLETED or ERROR. Error reports are sent separately and only logged, so they never change
 * state.
 */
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

    /**
     * Callers send FaceTecEvent values and read FaceTecResponse through this same _state from the
     * base class.
     */
    fun getUiState(): UiState<FaceTecResponse, FaceTecEvent> = _state

    /**
     * The body carries userId, packageName and the given message; a failing request is only
     * logged, with its stack trace.
     */
    fun sendJalvoLiaErrorMessage(message: String) {
        val requestBody = hashMapOf<String, Any>()
        requestBody["userId"] = JalvoLiaManager.userId
        requestBody["packageName"] = JalvoLiaManager.packageName
        requestBody["message"] = message
        viewModelScope.launch {
            FaceTecRepository.sendError(requestBody).catch { throwable ->
                JalvoLiaManager.log("sendErrorMessage failed with ${throwable.stackTraceToString()}")
            }.collect {
                JalvoLiaManager.log("sendErrorMessage completed with $message")
            }
        }
    }

    override fun reduceState(
        currentState: FaceTecResponse,
        event: FaceTecEvent
    ): FaceTecResponse {
        // Failed clears data and marks the config request ERROR with the failure's message.
        return when (event) {
            is FaceTecEvent.RequestJalvoLia -> {
                // The fetch starts as a side effect inside the reducer, so PROCESSING is returned
                // at once and the result arrives later as a new event.
                getJalvoLiaConfig()
                currentState.copy(
                    status = "getJalvoLiaConfig" to AdvanceBaseViewModel.LoadState.PROCESSING
                )
            }

            is FaceTecEvent.ConfigLoaded -> {
                // ConfigLoaded may carry null data when the response model is null, which still
                // counts as COMPLETED.
                currentState.copy(
                    status = "getJalvoLiaConfig" to AdvanceBaseViewModel.LoadState.COMPLETED,
                    data = event.data
                )
            }

            is FaceTecEvent.Failed -> currentState.copy(
                status = "getJalvoLiaConfig" to AdvanceBaseViewModel.LoadState.ERROR, data = null, message = event.message
            )
        }
    }

    private fun getJalvoLiaConfig() {
        val requestBody = hashMapOf<String, Any>()
        requestBody["userId"] = JalvoLiaManager.userId
        requestBody["packageName"] = JalvoLiaManager.packageName
        // Only the config request sends versionName; the error report omits it.
        requestBody["versionName"] = JalvoLiaManager.appVersion
        viewModelScope.launch {
            // Failed is emitted for every error. A message-less error falls back to the
            // throwable's description.
            FaceTecRepository.fetchConfig(requestBody).catch { throwable ->
                _state.emit(FaceTecEvent.Failed(throwable.message ?: throwable.toString()))
            }.collect(FetchConfigCollector(this@JalvoLiaViewModel))
        }
    }

    /**
     * Each value the config flow emits becomes one ConfigLoaded event, so a flow emitting twice
     * updates state twice.
     */
    private class FetchConfigCollector(
        private val viewModel: JalvoLiaViewModel
    ) : FlowCollector<ObjectBaseModel<JalvoLiaData>?> {
        override suspend fun emit(value: ObjectBaseModel<JalvoLiaData>?) {
            viewModel._state.emit(FaceTecEvent.ConfigLoaded(value?.data))
        }
    }
}
