package com.velvera.jalvolia.network.model

import androidx.annotation.Keep

/**
 * The JalvoLia configuration of one user: where the face-verification server is, the keys the SDK
 * is initialized with, and whether the user's face is already enrolled.
 */
@Keep
data class JalvoLiaData(
    val apiBaseUrl: String? = null,
    val publicFaceScanEncryptionKey: String? = null,
    val deviceKeyIdentifier: String? = null,
    val productionKeyText: String? = null,
    val enrolled: Boolean = false
) {
    fun isEnrolled(): Boolean = enrolled
}
