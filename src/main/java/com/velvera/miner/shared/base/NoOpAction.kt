/*
 * Shared no-argument action that does nothing when invoked.
 */
package com.velvera.miner.shared.base

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
