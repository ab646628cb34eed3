package com.velvera.invitefriends.ui.leaderboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser

/**
 * Leaderboard rows are the same row when they hold the same user.
 */
internal class LeaderboardUserDiffUtilCallback : DiffUtil.ItemCallback<ReferralLibLeaderBoardUser>() {
    override fun areItemsTheSame(oldItem: ReferralLibLeaderBoardUser, newItem: ReferralLibLeaderBoardUser) =
        oldItem.userId == newItem.userId
    override fun areContentsTheSame(oldItem: ReferralLibLeaderBoardUser, newItem: ReferralLibLeaderBoardUser) =
        oldItem == newItem
}
