/*
 * Wraps a suspending Retrofit call and turns failures into a ReferralLibObjectBaseModel error
 * result rather than letting the exception escape. An exception thrown by the call, or while
 * reading the response, becomes an error model with code 400. An unsuccessful response or a null
 * body becomes one carrying the HTTP status code. Cancellation is rethrown.
 */
package com.velvera.invitefriends.shared.network.data

import android.util.Log
import retrofit2.Response as ApiResponse2
import errors.ErrorMessageResolver
import kotlin.coroutines.cancellation.CancellationException

abstract class SafeApiCall {

    private fun <T> createErrorModel(
        errorCode: Int,
        errorMessage: String
    ): ReferralLibObjectBaseModel<T> =
        ReferralLibObjectBaseModel.ErrorResponse(errorCode, errorMessage, null)


    // Runs the call; any exception or unsuccessful/empty response becomes an error model.
    suspend fun <T> executeSafely(block: suspend () -> ApiResponse2<ReferralLibObjectBaseModel<T>>): ReferralLibObjectBaseModel<T> {
        val response: ApiResponse2<ReferralLibObjectBaseModel<T>>
        try {
            response = block()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates and is not turned into an error
            // model.
            throw e
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            return createErrorModel(
                400,
                ErrorMessageResolver.fromException(e)
            )
        }
        try {
            if (response.isSuccessful()) {
                val data = response.body()
                if (data != null) {
                    return data
                }
            }
            // Reached for non-2xx responses and for a 2xx response with a null body; a 204 reply,
            // for example, yields code 204.
            return createErrorModel(
                response.code(),
                ErrorMessageResolver.fromStatusCode(
                    response.code()
                )
            )
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            return createErrorModel(
                400,
                ErrorMessageResolver.fromException(e)
            )
        }
    }
}
