/*
 * Kinds of earning carried by OnWalletEarningUpdates. It has one constant.
 */
package com.velvera.withdrawfunds.shared.model

enum class EarningType { WALLET_AMOUNT_CLAIMED }
