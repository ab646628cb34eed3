/*
 * Holds paged mining leaderboard rows, a top3users list and a page index, with null lists and a
 * zero index by default.
 */
package com.velvera.miner.ui.leaderboard.state

import androidx.annotation.Keep
import androidx.paging.PagingData
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel

@Keep
data class MiningLeaderData(
    val leaderboard: PagingData<LeaderBoardModel>? = null,
    val top3users: List<LeaderBoardModel>? = null,
    val pageIndex: Int = 0
)
