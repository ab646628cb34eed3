/*
 * Response model whose result is a list, with pagination counts that only Gson fills. Error builds
 * a failed instance that sets code and message, while errorType keeps the inherited fallback text
 * and success stays false.
 */
package com.velvera.miner.shared.network.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class ListBaseModel<T>(
    @SerializedName("result")
    var data: List<T>?,
) : BaseModel(0, "Something went wrong", "Something went wrong") {

    @SerializedName("current_page")
    var currentPage: Int = 0
        private set

    @SerializedName("total_page")
    var totalPage: Int = 0
        private set

    @SerializedName("total_records")
    var totalRecords: Int = 0
        private set

    class Error<T>(
        errorCode: Int,
        errorMessage: String,
        data: List<T>?
    ) :
        ListBaseModel<T>(data) {
        init {
            message = errorMessage
            code = errorCode
        }


    }

}
