package sc

import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiError
import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiResponse

/** Turns an answer whose statusCode tells of a failure into the ApiError shown to the user. */
object ApiErrorMapper {
    fun <T> map(response: ApiResponse<T>): ApiError =
        ApiError(response.statusCode, "Error ${response.statusCode}", response.message ?: "Something went wrong")
}
