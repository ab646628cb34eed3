/*
 * The three outcomes of a call. Loading and Error are ApiResult<Nothing>, so through out variance
 * they fit any ApiResult<T>.
 */
package com.fenrinix.data.base.model.networkLayer

import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiError

sealed class ApiResult<out T> {
    object ApiResultLoading : ApiResult<Nothing>()
    class ApiResultSuccess<T>(val data: T) : ApiResult<T>()
    class ApiResultError(val error: ApiError) : ApiResult<Nothing>()
}
