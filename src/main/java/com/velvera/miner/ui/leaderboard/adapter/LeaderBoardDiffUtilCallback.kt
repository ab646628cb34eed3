package com.velvera.miner.ui.leaderboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel

/** Rows are the same user when their ids match; the data class equality tells content changes. */
class LeaderBoardDiffUtilCallback : DiffUtil.ItemCallback<LeaderBoardModel>() {
    override fun areItemsTheSame(oldItem: LeaderBoardModel, newItem: LeaderBoardModel) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: LeaderBoardModel, newItem: LeaderBoardModel) = oldItem == newItem
}
