/*
 * Posts the fast cash-out account to the fastWithdraw endpoint and reports the outcome through one
 * of two callbacks.
 */
package com.fenrinix.data.attributes.model

import com.fenrinix.data.base.model.networkLayer.ApiResult
import com.fenrinix.data.base.model.networkLayer.MonetizationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FastWithdrawRepository {
    /** Sends the fast cash-out account; the callbacks run on the main thread. */
    fun saveFastWithdrawData(provider: String?, accountEmail: String?, accountId: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            // The blocking post runs on the IO dispatcher, and the coroutine then resumes on Main,
            // so exactly one callback runs there.
            val result = withContext(Dispatchers.IO) {
                MonetizationApi.post(
                    "fastWithdraw",
                    mapOf("userId" to accountId, "provider" to provider, "accountEmail" to accountEmail, "accountId" to accountId),
                    Any::class.java,
                )
            }
            // Any error result, including a network exception that MonetizationApi turns into code
            // -1, leads to onFailure.
            if (result is ApiResult.ApiResultSuccess) onSuccess() else onFailure()
        }
    }
}
