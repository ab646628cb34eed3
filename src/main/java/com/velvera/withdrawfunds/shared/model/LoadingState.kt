/*
 * Three loading outcomes used by OnVallaTixUIAvailable: processing, completed or error.
 */
package com.velvera.withdrawfunds.shared.model

enum class LoadingState { PROCESSING, COMPLETED, ERROR }
