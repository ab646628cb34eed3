package ads.reward

import androidx.lifecycle.Observer
import com.fenrinix.data.base.model.networkLayer.ApiResult
import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiError

/**
 * Builds an observer that routes each [ApiResult] state to its callback:
 * loading to [onStart], success to [onSuccess] and error to [onFail].
 */
fun <T> observeResult(
    onSuccess: (T) -> Unit = {},
    onStart: () -> Unit = {},
    onFail: (ApiError) -> Unit = {},
    showLoading: Boolean = true,
    readStatusCode: Boolean = true
): Observer<ApiResult<T>> = Observer { result ->
    when (result) {
        is ApiResult.ApiResultLoading -> onStart()
        is ApiResult.ApiResultSuccess -> onSuccess(result.data)
        is ApiResult.ApiResultError -> {
            if (readStatusCode) {
                result.error.statusCode
            }
            // Every error reaches onFail whatever readStatusCode is. With the default callbacks,
            // every state is silently ignored.
            onFail(result.error)
        }
    }
}
