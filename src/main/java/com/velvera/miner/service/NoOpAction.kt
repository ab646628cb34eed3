/*
 * A callback that does nothing when invoked.
 */
package com.velvera.miner.service

class NoOpAction : () -> Unit {
    override fun invoke() {}
}
