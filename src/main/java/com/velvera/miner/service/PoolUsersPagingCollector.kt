package com.velvera.miner.service

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.velvera.miner.ui.home.mining.model.MiningUser
import com.velvera.miner.ui.paging.CommonPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import app.prefs.UserSession

/**
 * Observes paged pool users for [poolId] and pushes them into the service's mining-people
 * adapter. The paging data is cached in the given scope.
 */
class PoolUsersPagingCollector(
    private val poolId: String?,
    private val service: FloatingViewService
) {
    suspend fun collectPools(scope: CoroutineScope) {
        // Pages of 20 after a first load of 10; the next page loads when 8 items remain.
        Pager(
            PagingConfig(pageSize = 20, prefetchDistance = 8, enablePlaceholders = false, initialLoadSize = 10),
        ) {
            // Built inside the factory, so each new paging source reads the current user; missing
            // ids become empty strings.
            val map = HashMap<String, Any>()
            map["userId"] =
                UserSession.getUser()?.id ?: ""
            map["poolId"] = poolId ?: ""
            CommonPagingSource("getPoolUsersList", map)
        }.flow.cachedIn(scope).catch {
            // errors are ignored
        }.collect { data ->
            service.mBinding?.layoutMiningPeopleInfo?.adapterMiningUser?.submitData(data as PagingData<MiningUser>)
        }
    }
}
