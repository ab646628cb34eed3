/*
 * Gson models of the offer wall. Every constructor parameter has a default, so Kotlin adds a
 * no-argument constructor that Gson uses, and a key missing from the JSON keeps its default.
 */
package com.velvera.offerwall.model

import com.google.gson.annotations.SerializedName

/** The user's balance after an offer was credited. */
class CreditUpdate(
    @SerializedName("credits") val credits: Double = 0.0,
    @SerializedName("userBalance") val userBalance: Number = 0,
    @SerializedName("userBalanceDouble") val userBalanceDouble: Number = 0,
)

/**
 * One listed offer; with no offerType in the JSON it counts as OFFER.
 */
class OfferHotOffersModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("reward") val reward: Double = 0.0,
    @SerializedName("isCompleted") val isCompleted: Boolean = false,
    @SerializedName("offerType") val offerType: OfferType = OfferType.OFFER,
) {
    enum class OfferType { OFFER, SURVEY, OFFER_WALL }
}

/** What the offer wall holds for the user once initialized. */
class OfferWallInfoModel(
    @SerializedName("credits") val credits: Double = 0.0,
    @SerializedName("hotOffers") val hotOffers: List<OfferHotOffersModel> = emptyList(),
)
