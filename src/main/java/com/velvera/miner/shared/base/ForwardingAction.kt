/*
 * Wraps an action and runs it unchanged each time it is invoked.
 */
package com.velvera.miner.shared.base

class ForwardingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
