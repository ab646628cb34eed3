/*
 * Switches the people-info dialog between its list and its loading layout based on paging load
 * states. Only the source refresh state chooses which view shows.
 */
package com.velvera.miner.service

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.velvera.miner.databinding.DialogMiningPeopleInfoBinding
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.invisible
import com.velvera.miner.shared.extension.show

class LoadStateListener(
    private val binding: DialogMiningPeopleInfoBinding
) : (CombinedLoadStates) -> Unit {

    override fun invoke(state: CombinedLoadStates) {
        // While pages load at either end, the views are left as they are, so loading more rows
        // never hides a list that is already shown.
        if (state.source.append is LoadState.Loading || state.source.prepend is LoadState.Loading) return

        when (state.source.refresh) {
            is LoadState.Loading -> {
                binding.rvListing.invisible()
                binding.layoutLoading.show()
            }

            is LoadState.Error -> {
                binding.rvListing.show()
                binding.layoutLoading.hide()
            }

            else -> {
                binding.rvListing.show()
                binding.layoutLoading.hide()
            }
        }
    }
}
