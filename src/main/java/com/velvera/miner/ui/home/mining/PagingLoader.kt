/*
 * Loads the pool's user list page by page and hands each paging snapshot to the people info
 * adapter. The Pager's source factory builds a fresh CommonPagingSource from the current user id
 * and pool id each time paging asks for one. load suspends while the flow keeps emitting, so the
 * caller's coroutine stays busy for that time.
 */
package com.velvera.miner.ui.home.mining

import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.prefs.UserSession
import com.velvera.miner.ui.home.mining.model.MiningUser
import com.velvera.miner.ui.paging.CommonPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class PagingLoader(
    private val poolId: String?,
    private val activity: MiningActivity,
) {

    suspend fun load(scope: CoroutineScope) {
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 10
            ), pagingSourceFactory = {
                val mapData = HashMap<String, Any>()
                mapData["userId"] = UserSession.instance.user?.id ?: ""
                mapData["poolId"] = poolId ?: ""
                CommonPagingSource(
                    "getPoolUsersList", mapData
                )
            }).flow.cachedIn(scope).catch { }.collect {
            // Snapshots arriving while the binding or adapter is null are dropped.
            activity.binding?.layoutMiningPeopleInfo?.adapterMiningUser?.submitData(it as PagingData<MiningUser>)
        }
    }
}
