/*
 * Content-creator page data: the program status, the page and info texts, and the URL already
 * submitted.
 */
package com.velvera.invitefriends.ui.contentcreator.model

import androidx.annotation.Keep

/**
 * The user's state in the content-creator program and the program texts.
 */
@Keep
data class ReferralLibContentCreatorInfo(
    var programStatus: ContentCreatorProgramState = ContentCreatorProgramState.CAN_SUBMIT_ENTRY,
    val pageTitle: String? = null,
    val pageSubTitle: String? = null,
    val infoPageTitle: String? = null,
    val infoPageDescription: String? = null,
    val submittedUrl: String? = null
) {
    /**
     * The status field defaults to CAN_SUBMIT_ENTRY and is a var, so it can be changed after
     * parsing.
     */
    enum class ContentCreatorProgramState { CAN_SUBMIT_ENTRY, ENTRY_IN_PROCESS, ENTRY_ACCEPTED, ENTRY_REJECTED }
}
