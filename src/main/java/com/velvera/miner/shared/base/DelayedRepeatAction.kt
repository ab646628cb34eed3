/*
 * After the initial delay, runs the action every repeatMs until cancelled. A repeatMs of 0 runs it
 * once.
 */
package com.velvera.miner.shared.base

import kotlinx.coroutines.delay

suspend fun delayedRepeatAction(initialDelayMs: Long, repeatMs: Long, action: () -> Unit) {
    delay(initialDelayMs)
    while (repeatMs > 0) {
        action()
        delay(repeatMs)
    }
    action()
}
