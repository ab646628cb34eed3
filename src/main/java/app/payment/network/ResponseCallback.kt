/*
 * Delivers either a typed success value or an error's message, code and cause.
 */
package app.payment.network

interface ResponseCallback<T : Any> {
    fun onSuccess(response: T)
    fun onError(message: String, code: Int, t: Throwable? = null)
}
