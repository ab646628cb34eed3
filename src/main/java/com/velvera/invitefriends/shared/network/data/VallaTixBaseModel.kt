/*
 * Response envelope with the same Gson key mapping and defaults as ReferralLibBaseModel:
 * statusCode, statusDesc, statusText and status.
 */
package com.velvera.invitefriends.shared.network.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class VallaTixBaseModel(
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
    val token: String = ""
}
