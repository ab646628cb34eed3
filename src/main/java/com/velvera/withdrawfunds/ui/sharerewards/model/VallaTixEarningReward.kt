package com.velvera.withdrawfunds.ui.sharerewards.model

import androidx.annotation.Keep

/** A reward credited to the wallet (bonus code, share reward). */
@Keep
data class VallaTixEarningReward(var amount: String? = null, var balance: String? = null)
