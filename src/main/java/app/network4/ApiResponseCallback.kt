package app.network4

import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiError
import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiResponse

import sc.ApiErrorMapper
import wi.y_2

abstract class ApiResponseCallback<T> : wi.d_2<ApiResponse<T>> {
    abstract fun onSuccess(data: T)

    protected abstract fun onError(error: ApiError)

    // Called after every response or failure, once the result has been delivered.
    protected open fun onComplete() {
    }

    override fun onResponse(call: wi.b<ApiResponse<T>>, response: y_2<ApiResponse<T>>) {
        val body = response.a()
        if (response.e() && body != null) {
            if (body.statusCode >= 200 && body.statusCode <= 300) {
                onSuccess(body.entity)
            } else {
                onError(ApiErrorMapper.map(body))
            }
        } else if (body != null) {
            onError(ApiErrorMapper.map(body))
        } else {
            onError(
                ApiError(
                    response.b(),
                    "No internet connection",
                    "No internet connection"
                )
            )
        }
        onComplete()
    }

    override fun onFailure(call: wi.b<ApiResponse<T>>, t: Throwable) {
        onError(
            ApiError(
                -1,
                t.cause.toString(),
                "No internet connection"
            )
        )
        onComplete()
    }
}
