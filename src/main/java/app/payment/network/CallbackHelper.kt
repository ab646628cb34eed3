package app.payment.network

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Response

/**
 * Hands a wallet response to its callback: a successful response with a body goes to onSuccess
 * (its own statusCode is for the caller to read), anything else to onError with the statusText of
 * the error body, or the HTTP reason phrase when that is empty. No callback, no delivery.
 */
object CallbackHelper {
    fun <T : Any> deliverObject(response: Response<T>, callback: ResponseCallback<T>?) = deliverBase(response, callback)

    fun <T : Any> deliverList(response: Response<T>, callback: ResponseCallback<T>?) = deliverBase(response, callback)

    fun <T : Any> deliverBase(response: Response<T>, callback: ResponseCallback<T>?) {
        if (callback == null) return
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback.onSuccess(body)
        } else {
            val message = ErrorParser.parseError(response.errorBody()).message
            callback.onError(message.ifEmpty { response.message() }, response.code())
        }
    }

    /** The text shown for a failed call or an unreadable answer. */
    fun toMessage(error: Throwable): String = when (error) {
        is SocketTimeoutException -> "Timeout - Please check your internet connection"
        is JsonParseException -> "Unexpected answer from the server"
        is IOException -> "Unable to make a connection. Please check your internet"
        else -> error.message ?: error.toString()
    }
}
