/*
 * Pages leaderboard entries from LeaderBoardApiService, keying each load by item position rather
 * than by page number. load converts the position into a page number and writes page, filterType
 * and limit into the shared requestParam map. It then reports the position through currentPage and
 * maps the response to a page or an error. getRefreshKey derives a restart position from the rank
 * of the item nearest the anchor.
 */
package com.velvera.miner.ui.leaderboard.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel
import retrofit2.HttpException
import leaderboard.LeaderBoardApiService
import java.io.IOException
import kotlin.math.max

class LeaderboardPagingSource constructor(
    private val repo: LeaderBoardApiService,
    private val previousIndex: Int = 20,
    private val requestType: String,
    private val requestParam: MutableMap<String, Any>,
    val currentPage: (pageIndex: Int) -> Unit
) : PagingSource<Int, LeaderBoardModel>() {

    /**
     * For example, an anchor item with rank 55 and pageSize 20 gives 55 - 10 = 45. Rank 25 gives
     * 15, which ensureValidKey raises to previousIndex (20 by default). A missing anchor or item
     * returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, LeaderBoardModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.rank?.let { futureIndex ->
                ensureValidKey((futureIndex - (state.config.pageSize / 2)))
            }
        }
    }

    /*
* Request a parameter to the DataSource for data
*/
    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, LeaderBoardModel> {
        // The first load has no key, so it starts at previousIndex rather than at zero.
        val position = (params.key ?: pageIndex)
        val requestedLoadSize = position..<(position + params.loadSize)

        try {
            // Page numbers start at 1, so position 40 gives page 3. The map is changed in place,
            // so the map passed in keeps these keys after the call.
            requestParam["page"] = (position / offset) + 1
            requestParam["filterType"] = requestType
            requestParam["limit"] = offset
            currentPage.invoke(position)
            val response = repo.fetchLeaderboard(requestParam)
            if (response.isSuccessful) {
                if (response.body()?.data != null && response.body()?.data?.isEmpty() == false) {
                    val nextIndex = response.body()?.data?.size ?: 0
                    // prevKey rounds down to the previous 20-item boundary, so position 45 gives
                    // 20.
                    return LoadResult.Page(
                        data = response.body()?.data ?: arrayListOf(),
                        prevKey = if (position >= offset) (position / offset - 1) * offset else null,
                        // Pages back to the first page, and forward while full pages arrive.
                        nextKey = if (ensureValidNextKey(nextIndex)) (requestedLoadSize.last + 1) else null,
                        itemsBefore = position
                    )
                }
                // Reached when the list is null or empty, and the message depends only on whether
                // this was position 0.
                return if (position == 0) {
                    LoadResult.Error(Exception("Currently no users are standing on leaderboard."))
                } else {
                    LoadResult.Error(Exception("No users available"))
                }
            } else {
                return LoadResult.Error(Exception("Failed to update leaderboard." + "We are refreshing our records."))
            }
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    private fun ensureValidKey(key: Int) = max(pageIndex, key)
    /**
     * A page with fewer than 20 items is taken to be the last one.
     */
    private fun ensureValidNextKey(nextIndex: Int) = (nextIndex >= offset)

    override val jumpingSupported: Boolean
        get() = false

    private val offset get() = 20
    private val pageIndex get() = previousIndex
}
