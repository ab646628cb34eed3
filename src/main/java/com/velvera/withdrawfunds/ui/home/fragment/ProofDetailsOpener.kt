/*
 * Opens the details popup for the payment proof at a given list position, first mapping that
 * position to an adapter index.
 */
package com.velvera.withdrawfunds.ui.home.fragment

import com.velvera.withdrawfunds.databinding.VallaTixFragmentHomeBinding

internal class ProofDetailsOpener(
    private val fragment: VallaTixHomeFragment,
    private val binding: () -> VallaTixFragmentHomeBinding?,
    private val position: Int
) {
    fun open() {
        // Maps the auto-scrolling list position to an index in the adapter's list
        val realPosition = binding()?.adapterProof?.getActualPosition(position) ?: -1
        // A result of -1 covers a missing binding or adapter as well as an unmapped position, and
        // nothing opens then.
        if (realPosition != -1) {
            val item = binding()?.adapterProof?.currentList?.get(realPosition)
            if (item != null) {
                fragment.showProofDetailsPopup(item, fragment.childFragmentManager)
            }
        }
    }
}
