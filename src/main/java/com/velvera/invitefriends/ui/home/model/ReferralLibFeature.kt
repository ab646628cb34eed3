package com.velvera.invitefriends.ui.home.model

import androidx.annotation.Keep

/**
 * One entry of the home screen's feature menu.
 */
@Keep
data class ReferralLibFeature(
    val menuType: ReferralFeatureType? = null,
    val title: String? = null,
    val subTitle: String? = null,
    var isFeatureEnabled: Boolean = true
) {
    enum class ReferralFeatureType { GIVEAWAYS, LEADERBOARD, MILESTONE, CONTENT_CREATOR }
}
