/*
 * Gson-mapped text and app list. It is Serializable so it can be passed in a Bundle, which also
 * requires RewardLimitationAppDetails to be Serializable.
 */
package com.fenrinix.data.base.model.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RewardLimitationDataConfig(
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("checkOutAppDesc") val checkOutAppDesc: String? = "",
    @SerializedName("redirectionAppList") val redirectionAppList: List<RewardLimitationAppDetails>? = null
) : Serializable
