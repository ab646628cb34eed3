package com.velvera.invitefriends.ui.leaderboard.model

import androidx.annotation.Keep

/**
 * One leaderboard row: rank, user and referral count; the logo opens the user's app.
 */
@Keep
data class ReferralLibLeaderBoardUser(
    val rank: Int = 0,
    val userId: String? = null,
    val userName: String? = null,
    val avatar: String? = null,
    val totalReferrals: Int = 0,
    val appLogo: String? = null,
    val appRedirectionUrl: String? = null
)
