package com.velvera.invitefriends.shared.base

/**
 * Marker for the UI states a referral view model holds.
 */
interface ReferralLibBaseState
