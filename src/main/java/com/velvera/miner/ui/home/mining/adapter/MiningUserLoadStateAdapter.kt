/*
 * Renders the extra row that shows the paging load state of the mining user list. While a page is
 * loading it shows a progress indicator; on failure it hides the indicator and shows the error
 * message through Alerts. A retry callback is stored at construction.
 */
package com.velvera.miner.ui.home.mining.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.Alerts
import com.velvera.miner.databinding.LoadingItemMiningUserBinding
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.show

class MiningUserLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<MiningUserLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        if (loadState is LoadState.Error) {
            holder.mBinding.loadStateProgress.hide()
            // When the error carries no localized message, only the indicator is hidden and no
            // alert appears.
            loadState.error.localizedMessage?.let { Alerts.show("Error", it) }
        } else if (loadState is LoadState.Loading) {
            holder.mBinding.loadStateProgress.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val adapterLayout = LoadingItemMiningUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(adapterLayout)
    }

    inner class LoadStateViewHolder(val mBinding: LoadingItemMiningUserBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
