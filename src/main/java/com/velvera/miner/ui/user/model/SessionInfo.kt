package com.velvera.miner.ui.user.model

import androidx.annotation.Keep

/** Answer of the device login: the user, their config and the session id. */
@Keep
data class SessionInfo(
    val user: User? = null,
    val userConfig: UserConfig? = null,
    val sessionId: String? = null
)
