/*
 * Gson models for the monetization server, plus VelveraAd, the result of a show attempt. Each
 * serialized class gives all its parameters defaults, so Kotlin adds a no-argument constructor.
 * Gson then leaves a missing key at its default, such as 0.0 revenue or false.
 */
package com.fenrinix.data.ads.model

import ads.format.AdType
import com.google.gson.annotations.SerializedName

class EligibleForRewardResponse(
    @SerializedName("expectedRewardInCredits") val expectedRewardInCredits: Double = 0.0,
    @SerializedName("canCashoutWithPayeer") val canCashoutWithPayeer: Boolean = false,
)

class GetFastRewardResponse(
    @SerializedName("credits") val credits: Double? = null,
    @SerializedName("userBalance") val userBalance: Double? = null,
    @SerializedName("watchedAds") val watchedAds: Int? = null,
)

class ImpressionDataObject(
    @SerializedName("adUnitId") val adUnitId: String? = null,
    @SerializedName("adUnitFormat") val adUnitFormat: String? = null,
    @SerializedName("networkName") val networkName: String? = null,
    @SerializedName("revenue") val revenue: Double = 0.0,
    @SerializedName("hasBeenClicked") var hasBeenClicked: Boolean = false,
)

class ImpressionResponse(
    @SerializedName("shouldShowInfoDialog") val shouldShowInfoDialog: Boolean? = null,
    @SerializedName("dialogText") val dialogText: String? = null,
    @SerializedName("shouldForceClose") val shouldForceClose: Boolean? = null,
    @SerializedName("appLink") val appLink: String? = null,
)

/**
 * MaxRewardedAdsLoader sets shouldProcess to whether its ad was ready when showAd ran.
 */
class VelveraAd(val networkName: String, val shouldProcess: Boolean, val adType: AdType)
