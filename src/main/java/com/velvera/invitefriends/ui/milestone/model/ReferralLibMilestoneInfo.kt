/*
 * Milestone page payload: its texts, the user's current level and an editable list of levels.
 * Every field defaults to null.
 */
package com.velvera.invitefriends.ui.milestone.model

import androidx.annotation.Keep

@Keep
data class ReferralLibMilestoneInfo(
    val pageTitle: String? = null,
    val pageSubTitle: String? = null,
    val infoPageTitle: String? = null,
    val infoPageDescription: String? = null,
    val usersCurrentMilestoneLevel: Int? = null,
    val milestoneLevels: MutableList<ReferralLibMileStone>? = null
)
