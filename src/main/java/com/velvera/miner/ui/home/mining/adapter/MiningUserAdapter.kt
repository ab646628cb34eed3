/*
 * Binds MiningUser rows, delivered in pages by the Paging library and diffed with
 * MiningUserDiffUtilCallback, to inflated row layouts through data binding. Each bind sets the
 * shared AvatarCatalog instance and that row's user on the binding.
 */
package com.velvera.miner.ui.home.mining.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AvatarCatalog
import com.velvera.miner.databinding.RowMiningUserBinding
import com.velvera.miner.ui.home.mining.adapter.diff.MiningUserDiffUtilCallback
import com.velvera.miner.ui.home.mining.model.MiningUser

class MiningUserAdapter : PagingDataAdapter<MiningUser, MiningUserAdapter.ViewHolder>(MiningUserDiffUtilCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder slot whose page has not loaded yet, and that
        // null is passed on to the binding as it is.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowMiningUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RowMiningUserBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MiningUser?) {
            binding.staticData = AvatarCatalog.instance
            binding.mining = data
        }
    }
}
