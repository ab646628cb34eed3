/*
 * Suspend function with an empty body, so calling it does nothing.
 */
package com.velvera.miner.shared.base

suspend fun noOpSuspendAction() {}
