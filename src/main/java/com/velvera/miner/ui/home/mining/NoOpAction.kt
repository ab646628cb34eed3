/*
 * Shared do-nothing callback, reached through its single companion instance.
 */
package com.velvera.miner.ui.home.mining

internal class NoOpAction private constructor() : () -> Unit {

    override fun invoke() {
        // Intentionally empty.
    }

    companion object {
        val instance: NoOpAction = NoOpAction()
    }
}
