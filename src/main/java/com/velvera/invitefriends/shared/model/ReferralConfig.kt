/*
 * Holds the referral program's base config: which modules are switched on or under maintenance,
 * plus the program's title and description.
 */
package com.velvera.invitefriends.shared.model

import androidx.annotation.Keep

/**
 * Base config of the referral program: module switches and the general program texts.
 */
@Keep
data class ReferralConfig(
    val moduleConfig: ModuleConfig? = null,
    val generalReferralProgramInfo: GeneralReferralProgramInfo? = null
) {
    /**
     * Every switch is a nullable Boolean, so an absent value stays null, which is distinct from
     * false.
     */
    @Keep
    data class ModuleConfig(
        val isLibUnderMaintenance: Boolean? = null,
        val areGiveawaysEnabled: Boolean? = null,
        val isLeaderboardEnabled: Boolean? = null,
        val areMilestonesEnabled: Boolean? = null,
        val isContentCreatorSectionEnabled: Boolean? = null
    )

    @Keep
    data class GeneralReferralProgramInfo(
        val referralProgramInfoTitle: String? = null,
        val referralProgramInfoDescription: String? = null
    )
}
