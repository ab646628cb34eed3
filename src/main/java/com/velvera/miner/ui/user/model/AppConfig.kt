package com.velvera.miner.ui.user.model

import androidx.annotation.Keep

/** Answer of the version check. */
@Keep
data class AppConfig(
    val hasUpdate: Boolean? = null,
    val isForceUpdate: Boolean? = null,
    val appUrl: String? = null
)
