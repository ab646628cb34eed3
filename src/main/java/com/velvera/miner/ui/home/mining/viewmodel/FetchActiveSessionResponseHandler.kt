/*
 * Collects a nullable pool response. On code 200 it updates the user session prefs and sends a
 * success action with the pool data. Otherwise it sends the response message as an error action.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.home.mining.model.PoolModel
import kotlinx.coroutines.flow.FlowCollector
import mining.SessionAction
import app.prefs.UserSession

class FetchActiveSessionResponseHandler(
    private val viewModel: MiningViewModel
) : FlowCollector<ObjectBaseModel<PoolModel>?> {
    override suspend fun emit(value: ObjectBaseModel<PoolModel>?) {
        // A null emission is ignored.
        if (value != null) handleResponse(value)
    }

    private suspend fun handleResponse(value: ObjectBaseModel<PoolModel>) {
        if (value.code == 200) {
            // Only an explicit isPaused of false marks mining active. Null data or a null isPaused
            // leaves the flag unchanged.
            if(value.data?.isPaused==false){
                UserSession.instance.setMiningSessionActive(true)
            }
            UserSession.instance.apply {
                resetCurrentAppInstalled()
                saveEarningEstimate(value.data?.earningInfo)
            }

            // Success is sent even when data is null.
            viewModel._state.send(
                SessionAction.OnCreateNewSessionSuccess(
                    value.data
                )
            )
        } else if (value.message != null) {
            // A non-200 response with a null message sends no action.
            viewModel._state.send(
                SessionAction.OnCreateNewSessionError(
                    value.message!!
                )
            )
        }
    }
}
