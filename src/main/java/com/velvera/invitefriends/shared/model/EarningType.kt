/*
 * Enumerates two earning kinds; the enum carries no data or behaviour.
 */
package com.velvera.invitefriends.shared.model

enum class EarningType { GIVEAWAY_WINNINGS, MILESTONE_REACH }
