/*
 * Acts as the collector for previous-session pool responses and sends each result to the view
 * model's _state channel as a success or error action.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import com.velvera.miner.shared.network.data.ListBaseModel
import com.velvera.miner.ui.home.mining.model.PoolModel
import kotlinx.coroutines.flow.FlowCollector
import mining.SessionAction

class PoolCollector(
    private val viewModel: MiningViewModel
) : FlowCollector<ListBaseModel<PoolModel>?> {
    override suspend fun emit(value: ListBaseModel<PoolModel>?) {
        if (value?.code == 200) {
            // A 200 response with null data still counts as success and passes null on.
            viewModel._state.send(SessionAction.OnGetMyPreviousSessionListSuccess(value.data as ArrayList<PoolModel>?))
        } else {
            // Failures without a message send nothing.
            value?.message?.let {
                viewModel._state.send(SessionAction.OnGetMyPreviousSessionListError(it))
            }
        }
    }
}
