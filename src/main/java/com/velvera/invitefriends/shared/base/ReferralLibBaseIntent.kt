package com.velvera.invitefriends.shared.base

/**
 * Marker for the events a referral view model reduces.
 */
interface ReferralLibBaseIntent
