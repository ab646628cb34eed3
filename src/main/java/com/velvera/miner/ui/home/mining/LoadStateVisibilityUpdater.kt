/*
 * Toggles the people list and its loading layout from paging load states. Only the source refresh
 * state chooses what is visible. The whole update is skipped while an append or prepend is
 * loading, so fetching further pages leaves the list already on screen alone.
 */
package com.velvera.miner.ui.home.mining

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.velvera.miner.databinding.DialogMiningPeopleInfoBinding
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.hideView
import com.velvera.miner.shared.extension.show

internal class LoadStateVisibilityUpdater(private val binding: DialogMiningPeopleInfoBinding) : (CombinedLoadStates) -> Unit {

    override fun invoke(states: CombinedLoadStates) {
        // Example: refresh Loading with append NotLoading hides the list and shows loading; the
        // same refresh with append Loading changes nothing.
        val isLoading = states.source.append is LoadState.Loading || states.source.prepend is LoadState.Loading
        if (!isLoading) {
            when (states.source.refresh) {
                is LoadState.Loading -> {
                    binding.rvListing.hide()
                    binding.layoutLoading.show()
                }
                is LoadState.Error -> {
                    binding.rvListing.show()
                    binding.layoutLoading.hideView()
                }
                else -> {
                    binding.rvListing.show()
                    binding.layoutLoading.hideView()
                }
            }
        }
    }
}
