/*
 * Do-nothing completion callback; the private constructor leaves the companion instance as the
 * only one.
 */
package com.velvera.miner.ui.home.mining

internal class NoOpCompletion private constructor() : () -> Unit {

    override fun invoke() {
        // Intentionally empty.
    }

    companion object {
        val instance: NoOpCompletion = NoOpCompletion()
    }
}
