/*
 * Wraps suspend Retrofit calls so callers get a model back instead of an exception, with coroutine
 * cancellation as the one exception that escapes. safeApiCall handles single-object responses and
 * safeApiCallList handles list responses in the same way. A thrown exception becomes an Error
 * model with code 400 and a message from ResponseHandler.handleErrorResponse. Otherwise the method
 * returns the body, or an Error model with the HTTP status code and the
 * ResponseHandler.getErrorMessage text.
 */
package com.velvera.miner.shared.network.data

import android.util.Log
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseApiResponse {

    private fun <T> error(errorCode: Int, errorMessage: String): ObjectBaseModel<T> {
        return ObjectBaseModel.Error(errorCode, errorMessage, null)
    }

    private fun <T> listError(errorCode: Int, errorMessage: String): ListBaseModel<T> {
        return ListBaseModel.Error(errorCode, errorMessage, null)
    }

    suspend fun <T : Any> safeApiCall(apiCall: suspend () -> Response<ObjectBaseModel<T>>): ObjectBaseModel<T> {
        val response: Response<ObjectBaseModel<T>> = try {
            apiCall()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; the general catch below would
            // otherwise turn it into an error model.
            throw e
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            return error(400, ResponseHandler.handleErrorResponse(e))
        }
        return try {
            // Success needs a 2xx status and a non-null body; for example, a 404 returns Error
            // with code 404 and the default error string.
            if (response.isSuccessful() && response.body() != null) {
                response.body()!!
            } else {
                error(
                    response.code(),
                    ResponseHandler.getErrorMessage(response.code())
                )
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            error(400, ResponseHandler.handleErrorResponse(e))
        }
    }

    suspend fun <T : Any> safeApiCallList(apiCall: suspend () -> Response<ListBaseModel<T>>): ListBaseModel<T> {
        val response: Response<ListBaseModel<T>> = try {
            apiCall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            return listError(400, ResponseHandler.handleErrorResponse(e))
        }
        return try {
            if (response.isSuccessful() && response.body() != null) {
                response.body()!!
            } else {
                listError(
                    response.code(),
                    ResponseHandler.getErrorMessage(response.code())
                )
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            listError(400, ResponseHandler.handleErrorResponse(e))
        }
    }

}
