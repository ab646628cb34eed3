/*
 * Another singleton no-argument action that does nothing when invoked.
 */
package com.velvera.miner.shared.base

object NoOpVoidAction : () -> Unit {
    override fun invoke() {}
}
