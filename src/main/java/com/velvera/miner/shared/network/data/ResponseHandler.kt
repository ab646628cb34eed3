/*
 * Turns HTTP status codes and thrown exceptions into user-facing messages from string resources,
 * and routes Retrofit responses to a ResponseCallback. BaseApiResponse and ParserHelper take their
 * messages from getErrorMessage and handleErrorResponse. handleResponse and handleNormalResponse
 * call exactly one of onSuccess or onError for each response, or do nothing when the callback is
 * null. All messages are read through Controller.instance.applicationContext, so that instance
 * must exist before these methods run.
 */
package com.velvera.miner.shared.network.data

import android.accounts.NetworkErrorException
import android.util.MalformedJsonException
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

object ResponseHandler {
    /**
     * Maps 400, 401, 403, 500 and 503 to specific strings; any other code, such as 404 or 502,
     * gets error_default.
     */
    fun getErrorMessage(code: Int): String {
        return when (code) {
            400 -> {
                Controller.instance.applicationContext.getString(R.string.error_bad_request)
            }
            401 -> {
                Controller.instance.applicationContext.getString(R.string.error_unauthorized)
            }
            403 -> {
                Controller.instance.applicationContext.getString(R.string.error_forbidden)

            }
            500 -> {
                Controller.instance.applicationContext.getString(R.string.error_internal_server)
            }
            503 -> {
                Controller.instance.applicationContext.getString(R.string.error_service_unavailable)
            }
            else -> {
                Controller.instance.applicationContext.getString(R.string.error_default)
            }
        }
    }

    /**
     * Picks a message by exception type. The order of checks matters because several of these
     * types are IOException subclasses.
     */
    fun handleErrorResponse(error: Throwable): String {

        // Checked first because SocketTimeoutException is an IOException and would otherwise get
        // the generic network message.
        val errorMessage: String = if (error is SocketTimeoutException) {
            Controller.instance.applicationContext.getString(R.string.error_timeout)
        } else if (error is HttpException) {

            when (error.code()) {
                400 -> {
                    Controller.instance.applicationContext.getString(R.string.error_bad_request)
                }
                401 -> {
                    Controller.instance.applicationContext.getString(R.string.error_unauthorized)
                }
                403 -> {
                    Controller.instance.applicationContext.getString(R.string.error_forbidden)

                }
                500 -> {
                    Controller.instance.applicationContext.getString(R.string.error_internal_server)
                }
                503 -> {
                    Controller.instance.applicationContext.getString(R.string.error_service_unavailable)
                }
                else -> {
                    // Codes other than the five listed use the exception's localized message.
                    error.localizedMessage
                }
            }!!

        } else if (error is JsonSyntaxException || error is MalformedJsonException) {
            Controller.instance.applicationContext.getString(R.string.error_service_unavailable)
        } else if (error is NetworkErrorException || error is IOException) {
            Controller.instance.applicationContext.getString(R.string.error_network)
        } else {
            // For any other exception its own message is used, and error_default is used only when
            // that message is null.
            error.message ?: Controller.instance.applicationContext.getString(R.string.error_default)
        }

        return errorMessage
    }


    fun <T : Any> handleResponse(
        response: Response<ObjectBaseModel<T>>,
        callback: ResponseCallback<ObjectBaseModel<T>>?
    ) {
        if (callback == null) {
            return
        }
        if (response.isSuccessful()) {
            if (response.body() != null) {

                callback.onSuccess(response.body()!!)
            } else {
                // A 2xx reply with no body, such as a 204, is reported as an error using the HTTP
                // reason phrase.
                callback.onError(response.message(), response.code())
            }
        } else {

            // Only a 200 status keeps the response message; otherwise the error body is parsed
            val error = if (response.code() == 200) response.message() else null
            // If the error body cannot be parsed, ParserHelper returns a model with an empty
            // message, and that empty string is what onError receives.
            callback.onError(error ?: ParserHelper.baseError(response.errorBody()).message, response.code())

        }
    }

    /**
     * Follows the same flow as handleResponse for any body type, passing the body itself rather
     * than an ObjectBaseModel wrapper.
     */
    fun <T : Any> handleNormalResponse(
        response: Response<T>,
        callback: ResponseCallback<T>?
    ) {
        if (callback == null) {
            return
        }
        if (response.isSuccessful()) {
            if (response.body() != null) {
                callback.onSuccess(response.body()!!)
            } else {
                callback.onError(response.message(), response.code())
            }
        } else {
            val error = if (response.code() == 200) response.message() else null
            callback.onError(error ?: ParserHelper.baseError(response.errorBody()).message, response.code())
        }
    }



}
