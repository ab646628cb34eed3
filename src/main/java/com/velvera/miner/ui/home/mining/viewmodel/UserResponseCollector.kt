/*
 * Validates each user response: a non-200 code or null data triggers the failure callback and
 * stops, otherwise the user is recorded in the session before success runs.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import app.prefs.UserSession
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.user.model.User
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the received user and runs the success callback on the main scope;
 * any other response runs the failure callback.
 */
internal class UserResponseCollector(
    private val onFailure: (() -> Unit)?,
    private val onSuccess: ((User) -> Unit)?,
) : FlowCollector<ObjectBaseModel<User>> {
    override suspend fun emit(value: ObjectBaseModel<User>) {
        handleUserResponse(value)
    }

    private suspend fun handleUserResponse(response: ObjectBaseModel<User>?) {
        if (response == null || response.code != 200) {
            onFailure?.invoke()
            return
        }

        val user = response.data ?: run {
            onFailure?.invoke()
            return
        }

        UserSession.instance.updateCurrentAppInstalled(user)
        // The success callback runs in a new MainScope coroutine, so emit returns without waiting
        // for it, while failure callbacks run inline on the collecting coroutine.
        MainScope().launch {
            onSuccess?.invoke(user)
        }
    }
}
