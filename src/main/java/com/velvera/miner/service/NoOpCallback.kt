package com.velvera.miner.service

/**
 * A `() -> Unit` callback that does nothing.
 */
object NoOpCallback : () -> Unit {
    /**
     * A single shared instance, returning immediately without touching any state.
     */
    override fun invoke() = Unit
}
