/*
 * Leaderboard payload: the ranked user rows and the texts of the info page. Every field defaults
 * to null, so missing data stays null.
 */
package com.velvera.invitefriends.ui.leaderboard.model

import androidx.annotation.Keep

@Keep
data class ReferralLibLeaderboardProgram(
    val users: List<ReferralLibLeaderBoardUser>? = null,
    val leaderboardPageInfo: ReferralLibLeaderboardPageInfo? = null
) {
    @Keep
    data class ReferralLibLeaderboardPageInfo(
        val infoPageTitle: String? = null,
        val infoPageSubTitle: String? = null,
        val infoPageDescription: String? = null
    )
}
