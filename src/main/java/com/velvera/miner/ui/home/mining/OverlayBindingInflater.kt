/*
 * Inflates the mining overlay binding from a supplied layout inflater, packaged as a reusable
 * function object.
 */
package com.velvera.miner.ui.home.mining

import android.view.LayoutInflater
import com.velvera.miner.databinding.LayoutMiningOverlayBinding

internal class OverlayBindingInflater private constructor() : (LayoutInflater) -> LayoutMiningOverlayBinding {

    override fun invoke(inflater: LayoutInflater): LayoutMiningOverlayBinding =
        LayoutMiningOverlayBinding.inflate(inflater)

    /**
     * Single shared instance, since the constructor is private.
     */
    companion object {
        val instance: OverlayBindingInflater = OverlayBindingInflater()
    }
}
