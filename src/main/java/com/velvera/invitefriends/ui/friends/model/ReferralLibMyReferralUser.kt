package com.velvera.invitefriends.ui.friends.model

import androidx.annotation.Keep

/**
 * A user the session user referred, and whether the referral reward was credited.
 */
@Keep
data class ReferralLibMyReferralUser(
    val userId: String? = null,
    val userName: String? = null,
    val avatar: String? = null,
    val joinedAt: Long = 0,
    val rewardCreditStats: CreditStatus? = null
) {
    enum class CreditStatus { CREDITED, PENDING }
}
