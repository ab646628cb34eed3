/*
 * Singleton no-argument action whose invocation has no effect at all.
 */
package com.velvera.miner.shared.base

object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
