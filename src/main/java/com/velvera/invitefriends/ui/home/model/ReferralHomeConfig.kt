package com.velvera.invitefriends.ui.home.model

import androidx.annotation.Keep

/**
 * Home screen config of the session user: the invite link and the feature menu.
 */
@Keep
data class ReferralHomeConfig(
    val userReferralConfig: UserReferralConfig? = null,
    val menuData: MenuData? = null
) {
    @Keep
    data class UserReferralConfig(
        val shareLink: String? = null,
        val subject: String? = null,
        val shareLinkMessage: String? = null
    )

    @Keep
    data class MenuData(val menuItems: List<ReferralLibFeature>? = null)
}
