/*
 * Fetches earnings and, on a 200 response that carries data, copies the returned credits and
 * balances into the stored user and then passes the data to onEarnings. The request is given
 * Dispatchers.IO. onResult is called with true when collection starts and with false when it ends,
 * on success or failure. A non-200 code, a 200 without data and any upstream exception each call
 * onError.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import app.prefs.UserSession
import com.velvera.miner.ui.user.model.CycleAdsEarnings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import api.ApiService

suspend fun launchEarningsFlow(
    params: HashMap<String, Any>,
    onResult: ((status: Boolean) -> Unit)?,
    onError: (() -> Unit)?,
    onEarnings: ((CycleAdsEarnings?) -> Unit)?
) {
    ApiService.fetchEarnings(params, Dispatchers.IO)
        .onStart { onResult?.invoke(true) }
        .onCompletion { onResult?.invoke(false) }
        .catch { onError?.invoke() }
        .collect { earnings ->
            if (earnings?.code == 200) {
                if (earnings.data != null) {
                    val session = UserSession.instance
                    val user = session.getUser()
                    // Each field is copied only when non-null, so a field missing from the
                    // response keeps the user's saved value.
                    earnings.data?.credits?.let { user?.coinBalance = it }
                    earnings.data?.userBalanceDouble?.let { user?.userBalanceDouble = it }
                    earnings.data?.userBalance?.let { user?.userBalance = it }
                    session.saveUser(user)
                    // MainScope uses the main dispatcher, so onEarnings runs in a new coroutine on
                    // the main thread, after the user has been saved.
                    MainScope().launch {
                        onEarnings?.invoke(earnings.data)
                    }
                } else {
                    onError?.invoke()
                }
            } else {
                onError?.invoke()
            }
        }
}
