/*
 * Holds the status fields that all API responses share, mapped by Gson from their JSON names;
 * success can only be set by Gson or inside this class.
 */
package com.velvera.miner.shared.network.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseModel(
    @SerializedName("statusCode")
    var code: Int = 0,
    @SerializedName("statusDesc")
    var errorType: String = "",
    @SerializedName("statusText")
    var message: String = ""
) {
    @SerializedName("status")
    var success: Boolean = false
        private set
    val token: String=""
}
