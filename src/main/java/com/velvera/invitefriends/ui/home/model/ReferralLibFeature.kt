/*
 * Serializable, so a feature can travel in a Bundle. Only isFeatureEnabled can change after
 * creation, and it starts as true.
 */
package com.velvera.invitefriends.ui.home.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One entry of the home screen's feature menu.
 */
@Keep
data class ReferralLibFeature(
    val menuType: ReferralFeatureType? = null,
    val title: String? = null,
    val subTitle: String? = null,
    var isFeatureEnabled: Boolean = true
) : Serializable {
    enum class ReferralFeatureType { GIVEAWAYS, LEADERBOARD, MILESTONE, CONTENT_CREATOR }
}
