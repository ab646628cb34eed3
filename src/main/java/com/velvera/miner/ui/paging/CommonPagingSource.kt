/*
 * Generic paging source that chooses the API call by name, adds page and limit to the given
 * parameters, and turns the response into pages of Any.
 */
package com.velvera.miner.ui.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvera.miner.shared.network.client.RetroClient

/**
 * Pages a list endpoint named by [functionName] with [param] plus "page" (1-based) and "limit";
 * "getPoolUsersList" reads the users of a pool.
 */
class CommonPagingSource(private val functionName: String, private val param: Map<String, *>) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        val page = params.key ?: 1
        // param is copied into a new HashMap, so adding page and limit never changes the caller's
        // map.
        val query = HashMap<String, Any?>(param).apply { put("page", page); put("limit", params.loadSize) }
        // Any other name throws, and the catch below turns that into an Error result.
        val response = when (functionName) {
            "getPoolUsersList" -> RetroClient.HOME_API_SERVICE.getPoolUsers(query)
            else -> error("Unknown list $functionName")
        }
        val body = response.body()
        // A page fails when HTTP fails, the body is missing, or the body's code is not 200.
        // Example: page 2 with totalPage 3 gives prev 1 and next 3, while page 3 gives next null.
        if (!response.isSuccessful || body == null || body.code != 200) LoadResult.Error(Exception(body?.message ?: response.message()))
        else LoadResult.Page(body.data.orEmpty(), if (page > 1) page - 1 else null, if (page < body.totalPage) page + 1 else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
