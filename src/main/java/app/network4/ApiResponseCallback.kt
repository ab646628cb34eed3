/*
 * Adapts a Retrofit callback so that each response or failure yields exactly one onSuccess or
 * onError call, followed by onComplete.
 */
package app.network4

import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiError
import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiResponse

import sc.ApiErrorMapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiResponseCallback<T> : Callback<ApiResponse<T>> {
    abstract fun onSuccess(data: T)

    protected abstract fun onError(error: ApiError)

    // Called after every response or failure, once the result has been delivered.
    protected open fun onComplete() {
    }

    override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
        val body = response.body()
        // Success requires an HTTP success code, a non-null body and an envelope statusCode from
        // 200 to 300 inclusive. A status of 300 counts as success, while 301 goes to
        // ApiErrorMapper.
        if (response.isSuccessful() && body != null) {
            if (body.statusCode >= 200 && body.statusCode <= 300) {
                onSuccess(body.entity as T)
            } else {
                onError(ApiErrorMapper.map(body))
            }
        } else if (body != null) {
            onError(ApiErrorMapper.map(body))
        } else {
            onError(
                ApiError(
                    response.code(),
                    "No internet connection",
                    "No internet connection"
                )
            )
        }
        // There is no try/finally, so onComplete is skipped if onSuccess or onError throws.
        onComplete()
    }

    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
        onError(
            ApiError(
                -1,
                t.cause?.toString() ?: t.message ?: t.toString(),
                "No internet connection"
            )
        )
        onComplete()
    }
}
