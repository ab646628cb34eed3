package com.velvera.invitefriends.ui.milestone.model

import androidx.annotation.Keep

/**
 * One milestone level: referrals needed, its reward and the user's progress on it.
 */
@Keep
data class ReferralLibMileStone(
    var milestoneLevel: String? = null,
    val totalReferrals: Int = 0,
    val rewardAmount: Long = 0,
    val hasClaimedReward: Boolean = false,
    val hasCompleted: Boolean = false,
    val isMilestoneReached: Boolean = false
)
