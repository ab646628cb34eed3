/*
 * Resets the copy button text to the copy string; does nothing when the binding is null.
 */
package com.velvera.miner.ui.home.mining

import com.velvera.miner.R

internal class CopyButtonUpdater(private val activity: MiningActivity) : () -> Unit {

    override fun invoke() {
        activity.binding?.btnCopy?.text = activity.getString(R.string.copy)
    }
}
