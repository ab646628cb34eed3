/*
 * Gson models for the monetization server's configuration and reward answers. MonetizationConfig
 * groups per-network ad settings (MAX ad units, FairBid and IronSource ids), feature switches and
 * display texts. The other classes are its parts or separate answers. All fields are nullable with
 * null defaults, so a key the server leaves out reads as null. The SerializedName keys keep the
 * JSON names fixed even if a property is renamed.
 */
package com.fenrinix.data.attributes.model

import com.fenrinix.data.base.model.entities.PendingRewardData
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig
import com.google.gson.annotations.SerializedName

/**
 * The nullable Booleans keep three states: true, false and not sent. Callers must decide what null
 * means rather than assume false.
 */
class MonetizationConfig(
    @SerializedName("adConfig") val adConfig: AdConfig? = null,
    @SerializedName("infoDialogEnabled") val infoDialogEnabled: Boolean? = null,
    @SerializedName("infoDialogText") val infoDialogText: String? = null,
    @SerializedName("slideConfirmEnabled") val slideConfirmEnabled: Boolean? = null,
    @SerializedName("fairBidAdConfig") val fairBidAdConfig: FairBidAdConfig? = null,
    @SerializedName("ironSourceAdConfig") val ironSourceAdConfig: IronSourceAdConfig? = null,
    @SerializedName("shouldAddAdditionalData") val shouldAddAdditionalData: Boolean? = null,
    @SerializedName("rewardLimitationDataConfig") val rewardLimitationDataConfig: RewardLimitationDataConfig? = null,
    @SerializedName("pendingRewardData") val pendingRewardData: PendingRewardData? = null,
    @SerializedName("shouldForceSentImpressions") val shouldForceSentImpressions: Boolean? = null,
    @SerializedName("fastRewardConfig") val fastRewardConfig: FastRewardConfig? = null,
    @SerializedName("adFlowFeature") val adFlowFeature: Int? = null,
    @SerializedName("titleForNextAdOffer") val titleForNextAdOffer: String? = null,
    @SerializedName("coinsForNextAdOffer") val coinsForNextAdOffer: String? = null,
    @SerializedName("descForNextAdOffer") val descForNextAdOffer: String? = null,
    @SerializedName("redeemTitleForNextAdOffer") val redeemTitleForNextAdOffer: String? = null,
    @SerializedName("redeemCoinsForNextAdOffer") val redeemCoinsForNextAdOffer: String? = null,
    @SerializedName("redeemDescForNextAdOffer") val redeemDescForNextAdOffer: String? = null,
    @SerializedName("downloadRedeemTitleForNextAdOffer") val downloadRedeemTitleForNextAdOffer: String? = null,
    @SerializedName("downloadRedeemDescForNextAdOffer") val downloadRedeemDescForNextAdOffer: String? = null,
)

/** The AppLovin MAX ad unit ids. */
class AdConfig(
    @SerializedName("interstitialAdUnit") val interstitialAdUnit: String? = null,
    @SerializedName("rewardedAdUnit") val rewardedAdUnit: String? = null,
    @SerializedName("nativeLargeAdUnit") val nativeLargeAdUnit: String? = null,
    @SerializedName("nativeMediumAdUnit") val nativeMediumAdUnit: String? = null,
    @SerializedName("nativeSmallAdUnit") val nativeSmallAdUnit: String? = null,
    @SerializedName("nativeAdditionalTwoAdUnit") val nativeAdditionalTwoAdUnit: String? = null,
)

/**
 * Texts for the fast-reward screens come as one big-reward title and description and as fast
 * cash-out pairs one, two and last. numberOfMaxAds is an optional integer.
 */
class FastRewardConfig(
    @SerializedName("bigRewardTitleOne") val bigRewardTitleOne: String? = null,
    @SerializedName("bigRewardDescOne") val bigRewardDescOne: String? = null,
    @SerializedName("fastCashOutTitleOne") val fastCashOutTitleOne: String? = null,
    @SerializedName("fastCashOutDescOne") val fastCashOutDescOne: String? = null,
    @SerializedName("fastCashOutTitleTwo") val fastCashOutTitleTwo: String? = null,
    @SerializedName("fastCashOutDescTwo") val fastCashOutDescTwo: String? = null,
    @SerializedName("fastCashOutTitleLast") val fastCashOutTitleLast: String? = null,
    @SerializedName("fastCashOutDescLast") val fastCashOutDescLast: String? = null,
    @SerializedName("numberOfMaxAds") val numberOfMaxAds: Int? = null,
)

/**
 * FairBidAdController reads this config. A null or blank appId stops FairBid from starting at all,
 * while a blank placement id skips only that placement's request.
 */
class FairBidAdConfig(
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("interstitialPlacement") val interstitialPlacement: String? = null,
    @SerializedName("rewardedPlacement") val rewardedPlacement: String? = null,
)

/**
 * The IronSource counterpart: an app key plus interstitial and rewarded ad unit ids, all optional.
 */
class IronSourceAdConfig(
    @SerializedName("appKey") val appKey: String? = null,
    @SerializedName("interstitialAdUnit") val interstitialAdUnit: String? = null,
    @SerializedName("rewardedAdUnit") val rewardedAdUnit: String? = null,
)

/**
 * An answer with optional balance and credit amounts; percentOfMinCashOut is a Double and is null
 * when not sent.
 */
class RewardForNextAdResponse(
    @SerializedName("percentOfMinCashOut") val percentOfMinCashOut: Double? = null,
    @SerializedName("userBalance") val userBalance: Double? = null,
    @SerializedName("credits") val credits: Double? = null,
    @SerializedName("earnCredits") val earnCredits: Double? = null,
    /** The app offered for install, after an app-install reward. */
    @SerializedName("packageName") val packageName: String? = null,
)
