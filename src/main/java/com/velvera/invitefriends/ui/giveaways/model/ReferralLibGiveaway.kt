package com.velvera.invitefriends.ui.giveaways.model

import androidx.annotation.Keep

/**
 * One giveaway: the user's entries, whether it finished and who won.
 */
@Keep
data class ReferralLibGiveaway(
    val giveawayId: String = "",
    val title: String? = null,
    val prizeAmount: Long = 0,
    val hasFinished: Boolean = false,
    val userEntries: Int = 0,
    val winnerId: String? = null,
    val winnerName: String? = null,
    val timeLeftInMilliseconds: Long = 0
)
