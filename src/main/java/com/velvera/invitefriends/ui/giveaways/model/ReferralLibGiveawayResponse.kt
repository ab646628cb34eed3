package com.velvera.invitefriends.ui.giveaways.model

import androidx.annotation.Keep

/**
 * The running giveaway, the finished ones and the page texts.
 */
@Keep
data class ReferralLibGiveawayResponse(
    val current: ReferralLibGiveaway? = null,
    val finished: List<ReferralLibGiveaway>? = null,
    val pageDetails: ReferralLibGiveawayPageInfo? = null
)
