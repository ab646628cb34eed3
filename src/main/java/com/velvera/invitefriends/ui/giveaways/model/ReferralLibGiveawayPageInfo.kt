/*
 * Giveaway page texts, with separate titles for winner and loser results; every field is optional.
 */
package com.velvera.invitefriends.ui.giveaways.model

import androidx.annotation.Keep

@Keep
data class ReferralLibGiveawayPageInfo(
    val pageTitle: String? = null,
    val pageSubTitle: String? = null,
    val winnerTitle: String? = null,
    val loserTitle: String? = null
)
