/*
 * Envelope adding a typed payload from the JSON key result; ErrorResponse builds a local failure
 * with a given code and message and no payload.
 */
package com.velvera.invitefriends.shared.network.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class ReferralLibObjectBaseModel<T>(@SerializedName("result") var data: T?) :
    ReferralLibBaseModel(errorType = "Something went wrong", message = "Something went wrong") {

    class ErrorResponse<T>(errorCode: Int, errorMessage: String, data: T?) :
        ReferralLibObjectBaseModel<T>(data) {
        /**
         * Replaces the message and code set by the superclass constructor.
         */
        init {
            message = errorMessage
            code = errorCode
        }
    }

}
