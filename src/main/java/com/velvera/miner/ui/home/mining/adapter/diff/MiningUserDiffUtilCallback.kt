package com.velvera.miner.ui.home.mining.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.velvera.miner.ui.home.mining.model.MiningUser

/**
 * Two rows are the same user when their ids match; MiningUser's equals decides whether a matched
 * row is redrawn.
 */
class MiningUserDiffUtilCallback : DiffUtil.ItemCallback<MiningUser>() {
    override fun areItemsTheSame(oldItem: MiningUser, newItem: MiningUser) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: MiningUser, newItem: MiningUser) = oldItem == newItem
}
