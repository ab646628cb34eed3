package com.velvera.invitefriends.ui.friends.model

import androidx.annotation.Keep

/**
 * One page of the users the session user referred, with the page texts.
 */
@Keep
data class ReferralLibMyReferralsPage(
    val users: List<ReferralLibMyReferralUser>? = null,
    val myReferralPageDetails: ReferralLibMyReferralPageDetails? = null
) {
    @Keep
    data class ReferralLibMyReferralPageDetails(
        val pageTitle: String? = null,
        val noReferralSubTitle: String? = null,
        val noReferralErrorMessage: String? = null,
        val infoPageTitle: String? = null,
        val infoPageSubTitle: String? = null,
        val infoPageDescription: String? = null
    )
}
