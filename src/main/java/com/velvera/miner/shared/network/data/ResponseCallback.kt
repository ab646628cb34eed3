/*
 * Callback contract that delivers either a parsed response or an error message with its code.
 */
package com.velvera.miner.shared.network.data

interface ResponseCallback<T : Any> {
    fun onSuccess(response: T )
    fun onError(message: String, code: Int, error: Throwable? = null)
}
