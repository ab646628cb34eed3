/*
 * Callback that takes a boolean, ignores it and does nothing.
 */
package com.velvera.miner.shared.base

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
