package com.velvera.miner.ui.home.mining.viewmodel

import app.binding.Alerts
import app.prefs.UserSession
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.user.model.CycleAdsEarnings
import home.mining.flow.MiningRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import mining.SessionAction

class MiningViewModel {
    private suspend fun fetchActiveSession(params: Map<String, Any>) {
        // Exceptions without a message are swallowed and dispatch nothing.
        MiningRepository.getActiveSession(params)
            .catch { it.message?.let { e -> _state.dispatch(SessionAction.OnGetActiveSessionError(e)) } }
            .collect { handleResponse(it) }
    }

    private suspend fun fetchPools(params: HashMap<String, Any>) {
        MiningRepository.getPools(params)
            .catch { it.message?.let { e -> _state.dispatch(SessionAction.OnEndActiveSessionError(e)) } }
            .collect(PoolFetchCollector())
    }

    private suspend fun fetchPoolWithCallback(
        params: Map<String, Any>,
        isFromRefresh: Boolean,
        onResult: ((poolModel: PoolModel?, isBlocked: Boolean) -> Unit)?
    ) {
        MiningRepository.getPoolsWithCallback(params)
            .catch { it.message?.let { e -> _state.dispatch(SessionAction.OnGetActiveSessionError(e)) } }
            .collect(CallbackFetchCollector(isFromRefresh, onResult))
    }

    private suspend fun cycleAdsFlow(
        cycleAdsEarningsFlow: Flow<ObjectBaseModel<CycleAdsEarnings>>,
        isSuccess: ((status: Boolean) -> Unit)? = null,
        isError: (() -> Unit)? = null
    ) {
        // isSuccess(true) fires before collection starts; a failure then reports false. Emitted
        // values are discarded.
        cycleAdsEarningsFlow
            .onStart { isSuccess?.invoke(true) }
            .catch { isSuccess?.invoke(false) }
            .catch {
                Alerts.show(title = "Error", desc = it.message.toString())
                isError?.invoke()
            }.collect {
            }
    }

    private inner class PoolFetchCollector : FlowCollector<ObjectBaseModel<PoolModel>?> {
        override suspend fun emit(value: ObjectBaseModel<PoolModel>?) = handlePoolResponse(value)

        private suspend fun handlePoolResponse(response: ObjectBaseModel<PoolModel>?) {
            when {
                response?.code == 200 -> {
                    _state.dispatch(SessionAction.OnEndActiveSessionSuccess(response.data))
                }

                response != null -> {
                    response.message?.let { _state.dispatch(SessionAction.OnEndActiveSessionError(it)) }
                }
            }
        }
    }

    private inner class CallbackFetchCollector(
        val isFromRefresh: Boolean,
        val onResult: ((poolModel: PoolModel?, isBlocked: Boolean) -> Unit)?,
    ) : FlowCollector<ObjectBaseModel<PoolModel>?> {
        override suspend fun emit(value: ObjectBaseModel<PoolModel>?) = handleCallbackPoolResponse(value)

        private suspend fun handleCallbackPoolResponse(response: ObjectBaseModel<PoolModel>?) {
            when {
                response != null && response.code == 200 -> {
                    if (response.data == null) {
                        // Session state is saved before the dispatch and the callback, so
                        // listeners of either read updated values.
                        UserSession.setMiningSessionActive(false)
                    } else if (response.data.id.isNullOrEmpty().not()) {
                        // Active only when isPaused is exactly false; a null isPaused leaves the
                        // session inactive.
                        UserSession.setMiningSessionActive(response.data.isPaused == false)
                    } else {
                        UserSession.setMiningSessionActive(false)
                    }
                    UserSession.saveEarningEstimate(response.data?.earningInfo)
                    setCurrentActiveSession(response.data)
                    // A blank or null id dispatches null, even when data is present.
                    val newSessionId = if (response.data?.id.isNullOrEmpty().not()) response.data else null
                    _state.dispatch(SessionAction.OnGetActiveSessionSuccess(newSessionId, isFromRefresh))
                    // Unlike the dispatched value, the callback gets the raw data whatever its id.
                    onResult?.invoke(response.data, false)
                }

                // Code 444 calls back with no pool and isBlocked true, and dispatches no state
                // action.
                response != null && response.code == 444 -> {
                    onResult?.invoke(null, true)
                }

                // Any other code dispatches an error only when a message is present; a null
                // response is ignored.
                response != null -> {
                    response.message?.let { _state.dispatch(SessionAction.OnGetActiveSessionError(it)) }
                }
            }
        }
    }
}
