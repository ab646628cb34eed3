/*
 * Requests the room list and reports it on the view model's _state channel as a global pool list
 * success or error action.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import com.velvera.miner.ui.home.mining.model.RoomInfo
import home.mining.flow.MiningRepository
import kotlinx.coroutines.flow.catch
import mining.SessionAction

suspend fun loadRoomList(params: Map<String, Any>, viewModel: MiningViewModel) {
    MiningRepository.getRoomList(params)
        .catch { throwable ->
            throwable.message?.let { message ->
                viewModel._state.send(SessionAction.OnGetGlobalPoolListError(message))
            }
        }
        .collect { baseModel ->
            if (baseModel?.code == 200) {
                // Code 200 alone decides success, so null data is sent on as a null list.
                viewModel._state.send(SessionAction.OnGetGlobalPoolListSuccess(baseModel.data as ArrayList<RoomInfo>?))
            } else {
                // Thrown errors and failed responses use the same error action, and each is
                // skipped when there is no message, leaving the view with no signal.
                baseModel?.message?.let { message ->
                    viewModel._state.send(SessionAction.OnGetGlobalPoolListError(message))
                }
            }
        }
}
