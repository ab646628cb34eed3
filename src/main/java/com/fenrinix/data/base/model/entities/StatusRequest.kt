/*
 * Gson body of a status request, kept by @Keep through shrinking. Only isRooted has a default,
 * false.
 */
package com.fenrinix.data.base.model.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("isRooted") val isRooted: Boolean = false,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("advertisementId") val advertisementId: String
)
