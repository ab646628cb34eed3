/*
 * Loads a user's referral list page by page for Android Paging, with the item offset sent as
 * "skip" serving as the page key. Each load writes that key into the shared request map and calls
 * fetchPage. From a successful body it passes the page details to the otherInfo callback before
 * returning the users. A non-200 code or missing data becomes an error result, and its message
 * depends on whether the first page was being loaded.
 */
package com.velvera.invitefriends.ui.friends.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralsPage
import payment.PaymentApi
import kotlin.math.max

class ReferralLibMyReferralsPagingSource(
    private val repo: PaymentApi,
    private val requestParam: MutableMap<String, Any?>,
    val otherInfo: (ReferralLibMyReferralsPage.ReferralLibMyReferralPageDetails?) -> Unit
) :

    PagingSource<Int, ReferralLibMyReferralUser>() {
    private val pageIndex: Int = 0
    /**
     * Page step used both for prevKey and for the full-page test. It matches the viewmodel's
     * pageSize of 20.
     */
    private val offset = 20

    /**
     * Raises keys below zero to pageIndex, e.g. 0 - 20 becomes 0.
     */
    private fun ensureValidKey(key: Int) = max(pageIndex, key)
    /**
     * A page with fewer than offset users is treated as the last one.
     */
    private fun ensureValidNextKey(count: Int) = count >= offset
    override val jumpingSupported: Boolean
        get() = false

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReferralLibMyReferralUser> {
        val nextPageNumber = params.key ?: pageIndex
        val nextPageRange = nextPageNumber until nextPageNumber + params.loadSize
        return try {
            // Every load shares this map, so this overwrites the skip value left by the previous
            // load.
            requestParam["skip"] = nextPageNumber
            val response = repo.fetchPage(requestParam)
            if (response.isSuccessful) {
                val users = if (response.body()?.code == 200 && response.body()?.data != null) {
                    // HANDLE LEADERBOARD JSON RESPONSE
                    val details = response.body()?.data
                    otherInfo(details?.myReferralPageDetails)
                    details?.users
                } else {
                    if(nextPageNumber == 0)
                        return LoadResult.Error(Exception("Currently no users are standing on leaderboard."))
                    else
                        return LoadResult.Error(Exception("No users available"))
                }

                val totalItemsScrolledTill = nextPageNumber
                // With key 20 and loadSize 20 the range is 20..39, so prevKey is 0 and nextKey is
                // 40 when 20 users come back. itemsBefore tells Paging how many items come before
                // this page.
                LoadResult.Page(
                    data = users ?: arrayListOf() ,
                    prevKey = if (nextPageNumber > 0) ensureValidKey(nextPageNumber - offset) else null,
                    nextKey = if (ensureValidNextKey(users?.size ?: 0))  nextPageRange.last + 1 else null,
                    itemsBefore = totalItemsScrolledTill
                )
            } else {
                LoadResult.Error(Exception("Failed to update leaderboard.We are refreshing our records."))
            }
        } catch (e: java.io.IOException) {
            LoadResult.Error(e)
        } catch (e: retrofit2.HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returns null when there is no anchor or no loaded item near it, so the refresh load falls
     * back to pageIndex.
     */
    override fun getRefreshKey(state: PagingState<Int, ReferralLibMyReferralUser>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Just re-fetch the page that closest to current position
        val refreshKey = state.closestItemToPosition(anchorPosition)
            ?: return null

        // Starts half a page before the anchor, aligned down to a page boundary, e.g. anchor 35
        // with pageSize 20 gives 25, aligned to skip 20.
        return ensureValidKey(key = (anchorPosition - (state.config.pageSize / 2)) / offset * offset)

    }
}
