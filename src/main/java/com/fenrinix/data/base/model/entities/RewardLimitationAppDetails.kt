/*
 * A Gson model of an app's title, icon and link. It is Serializable, so it can travel in a Bundle
 * or Intent.
 */
package com.fenrinix.data.base.model.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RewardLimitationAppDetails(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("link") val link: String? = null,
) : Serializable
