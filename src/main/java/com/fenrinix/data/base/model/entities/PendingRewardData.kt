/*
 * Gson-mapped model of a pending reward. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor, which Gson can use to keep these defaults for missing JSON keys.
 */
package com.fenrinix.data.base.model.entities

import com.google.gson.annotations.SerializedName

class PendingRewardData(
    @SerializedName("title") val title: String? = "pending reward",
    @SerializedName("subtitle") val subtitle: String? = "pending",
    @SerializedName("description") val description: String? =
        "Your offerwall reward is pending. In order to collect it you MUST first complete the JALVOLIA verification process.",
    @SerializedName("reward") val reward: String? = "$00.00",
    @SerializedName("earnCredits") private val earnedCredits: Int? = 0
)
