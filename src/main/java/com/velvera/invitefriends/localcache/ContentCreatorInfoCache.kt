/*
 * Returns default-built objects for the content-creator, milestone and giveaway pages; each call
 * makes a new instance and nothing is stored.
 */
package com.velvera.invitefriends.localcache

import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayResponse
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo

/**
 * Offline placeholders for the content-creator, milestone and giveaway pages.
 */
object ContentCreatorInfoCache {
    fun cachedInfo() = ReferralLibContentCreatorInfo()
    /**
     * Milestone levels start as an empty mutable list.
     */
    fun cachedMilestoneInfo() = ReferralLibMilestoneInfo(milestoneLevels = mutableListOf())
    fun cachedResponse() = ReferralLibGiveawayResponse()
}
