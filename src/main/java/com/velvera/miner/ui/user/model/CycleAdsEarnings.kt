package com.velvera.miner.ui.user.model

import androidx.annotation.Keep

/** Credits earned by the cycle ads and the balances after them. */
@Keep
data class CycleAdsEarnings(
    val earnCreditsInUSD: Float? = null,
    val earnedCredits: Double? = null,
    val credits: Double? = null,
    val userBalanceDouble: Float? = null,
    val userBalance: Float? = null
)
