package com.velvera.invitefriends.shared.model

/**
 * Whether the referral UI handed to the host is still being prepared or ready.
 */
enum class LoadingState { PROCESSING, COMPLETED }
