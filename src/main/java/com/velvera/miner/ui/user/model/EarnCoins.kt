package com.velvera.miner.ui.user.model

import androidx.annotation.Keep

/** Coins earned by one ad and the balances after it. */
@Keep
class EarnCoins {
    var earnCredits: Double = 0.0
    var credits: Double = 0.0
    var userBalance: Double = 0.0
    var userBalanceDouble: Double = 0.0
}
