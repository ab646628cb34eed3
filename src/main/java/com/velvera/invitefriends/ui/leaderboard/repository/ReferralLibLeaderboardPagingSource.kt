/*
 * Loads a paged leaderboard of referral users, where each key is the number of items to skip.
 * Before each fetch, load writes that key into the caller's request map. A successful reply with
 * code 200 and data becomes a page, and its page info goes to the callback. Other replies and
 * network failures become errors. getRefreshKey turns the visible item's rank into a skip value
 * rounded to a multiple of 20.
 */
package com.velvera.invitefriends.ui.leaderboard.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.referral.network.ReferralLeaderboardApi

import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram

import java.io.IOException

import kotlin.math.max

import retrofit2.HttpException

internal class ReferralLibLeaderboardPagingSource(
    private val repo: ReferralLeaderboardApi,
    private val requestParam: MutableMap<String, Any>,
    val otherInfo:(pageInfo: ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo?)-> Unit
) :
    PagingSource<Int, ReferralLibLeaderBoardUser>() {

    /**
     * Item step used for previous keys and for rounding refresh keys.
     */
    private val offset = 20
    private val pageIndex = 0

    /**
     * Clamps a key at zero so no negative skip is ever sent.
     */
    private fun ensureValidKey(key: Int) = max(pageIndex, key)
    /**
     * A reply with at least 20 users means more may follow, and a shorter one ends appending.
     */
    private fun ensureValidNextKey(dataSize: Int) = dataSize >= offset

    override val jumpingSupported: Boolean = false

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReferralLibLeaderBoardUser> {
        return try {
            var skip = params.key ?: pageIndex
            val range = skip until skip + params.loadSize
            // For example, skip 20 gives 0, and skip 10 gives max(0, -10) = 0.
            val prevKey: Int? = if (skip > 0) ensureValidKey(skip - offset) else null

            requestParam["skip"] = skip
            val apiResponse = repo.fetchLeaderboard(requestParam)

            if (apiResponse.isSuccessful) {
                val leaderboardData = apiResponse.body()
                // Only a 200 response carrying data yields a page
                val program = if (leaderboardData?.code == 200) leaderboardData.data else null
                program?.run {
                    // The callback runs on every successful load, before the page is returned.
                    otherInfo(leaderboardPageInfo)
                    val users = this.users ?: ArrayList()
                    val size = users.size
                    val itemsBefore = skip
                    val itemsAfter = 0
                    // With skip 40 and loadSize 20, nextKey is 60.
                    val nextKey = if (ensureValidNextKey(size)) range.last + 1 else null
                    LoadResult.Page(
                        data = users,
                        prevKey = prevKey,
                        nextKey = nextKey,
                        itemsBefore = itemsBefore,
                        itemsAfter = itemsAfter
                    )
                } ?: run {
                    // A first page with no data gets its own message.
                    if (skip == 0) {
                        LoadResult.Error(Exception("Currently no users are standing on leaderboard."))
                    } else {
                        LoadResult.Error(Exception("No users available"))
                    }
                }
            } else {
                LoadResult.Error(Exception("Failed to update leaderboard.We are refreshing our records."))
            }

        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ReferralLibLeaderBoardUser>): Int? {
        // For rank 57 and pageSize 20, (57 - 10) / 20 * 20 = 40. For rank 5, the key is 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.let { fishPosition ->
                ensureValidKey(key = (fishPosition.rank - (state.config.pageSize / 2)) / offset * offset)
            }
        }

    }

}
