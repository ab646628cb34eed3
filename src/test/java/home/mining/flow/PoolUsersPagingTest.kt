package home.mining.flow

import androidx.paging.PagingSource
import backend.Backend
import backend.Store
import com.velvera.miner.ui.home.mining.model.MiningUser
import com.velvera.miner.ui.paging.CommonPagingSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A room created and joined through MiningRepository; its users paged by CommonPagingSource. */
@RunWith(RobolectricTestRunner::class)
class PoolUsersPagingTest {
    companion object {
        // One server for the run: RetroClient takes its base URL once per process.
        @JvmStatic @BeforeClass
        fun startBackend() { Backend.start() }
    }

    @Before
    fun setUp() {
        listOf("u1", "u2").forEach { Store.users[it] = mutableMapOf("id" to it, "name" to it) }
    }

    @After
    fun tearDown() = Store.clear()

    @Test
    fun joinedUsersArePagedAndAWrongCodeIsRefused() = runBlocking {
        // The room's id and share code feed the join and paging steps below.
        val room = MiningRepository.getPoolInfo(mapOf("userId" to "u1")).first().data!!.roomInfo!!
        // A code of no room must be answered with 400, and u2 must not join.
        assertEquals(400, MiningRepository.getPoolObject(mapOf("userId" to "u2", "poolCode" to "ZZZZZZ")).first().code)
        // Joining with the share code returns the same room and adds u2 to its users.
        assertEquals(room.id, MiningRepository.getPoolObject(mapOf("userId" to "u2", "poolCode" to room.roomShareCode)).first().data!!.roomInfo!!.id)

        val source = CommonPagingSource("getPoolUsersList", mapOf("userId" to "u1", "poolId" to room.id))
        // Refresh with no key and a load size of 1, so the first page holds only u1.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("u1"), first.data.map { (it as MiningUser).user!!.id })
        // The append uses the first page's nextKey. With two users at one per page this is the
        // last page, so nextKey comes back null.
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("u2"), second.data.map { (it as MiningUser).user!!.id })
        assertEquals(null, second.nextKey)
    }
}
