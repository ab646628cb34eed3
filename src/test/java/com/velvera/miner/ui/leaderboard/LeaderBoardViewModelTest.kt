/*
 * Checks that a leaderboard request sent to LeaderBoardViewModel ends up split in two: the top
 * three users go to a podium list in the UI state, and the remaining ranks go out as paged data
 * shown by LeaderBoardAdapter. Each test seeds Store.users and calls load. load sends a
 * LoadRequestEvent, waits until the state carries paged data and submits it to a new adapter on
 * the main scope. The adapter's load-state listener copies each refresh state into the shared
 * refresh field, which the empty-board test reads.
 */
package com.velvera.miner.ui.leaderboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import backend.Backend
import backend.Store
import com.velvera.miner.settleUntil
import com.velvera.miner.ui.leaderboard.adapter.LeaderBoardAdapter
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState.Companion.LeaderBoardType
import com.velvera.miner.ui.leaderboard.viewmodel.LeaderBoardViewModel
import events.LeaderBoardEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A leaderboard load through LeaderBoardViewModel, its paging source and RetroClient against the
 * backend stand-in; the page is shown by the screen's own LeaderBoardAdapter. The manifest's
 * Controller hosts it (UserSession reads its preferences through Controller.instance).
 */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardViewModelTest {
    /**
     * The store owns the view model, so clearing it in tearDown runs the view model's onCleared
     * before the next test.
     */
    private val store = ViewModelStore()
    /**
     * NewInstanceFactory needs a no-argument constructor; JUnit creates a new test object for each
     * test method, so each test gets its own view model.
     */
    private val vm = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[LeaderBoardViewModel::class.java]

    // The stand-in stays up between the tests: RetroClient keeps the URL it was first built with.
    @Before fun setUp() { Backend.start(); Store.clear() }
    /**
     * Clears the view model after every test, including failed ones.
     */
    @After fun tearDown() = store.clear()

    /**
     * Latest refresh state of the adapter made by load; stays null until that adapter reports one.
     */
    private var refresh: LoadState? = null

    /**
     * Reads the board for type from the current UI state; every type other than MINING_LEADERBOARD
     * reads the referral board. It is null until the view model has published paged data for that
     * board.
     */
    private fun data(type: LeaderBoardType) = vm.leaderBoardUiState.value.let {
        if (type == LeaderBoardType.MINING_LEADERBOARD) it.miningLeaderData.leaderboard else it.referralLeaderData.leaderboard
    }

    /** Asks the view model for [type]'s board and shows its paged data in the screen's adapter. */
    private fun load(type: LeaderBoardType): LeaderBoardAdapter {
        // The listener overwrites refresh on every change, so refresh holds this adapter's newest
        // initial-load state.
        val adapter = LeaderBoardAdapter(type).apply { addLoadStateListener { refresh = it.refresh } }
        // The reload test sends false in this position; this first request sends true.
        vm.leaderBoardUiState.send(LeaderBoardEvent.LoadRequestEvent(type, true))
        settleUntil { data(type) != null }
        // submitData suspends for as long as the adapter collects the paging data, so it is
        // launched and left running rather than awaited.
        MainScope().launch { adapter.submitData(data(type)!!) }
        return adapter
    }

    /**
     * Six users with minedSeconds from 60 to 360, so u6 has the most time and u1 the least.
     */
    @Test
    fun ranksOneToThreeGoToThePodiumTheRestToTheList() {
        (1..6).forEach { Store.users["u$it"] = mutableMapOf("id" to "u$it", "name" to "n$it", "minedSeconds" to it * 60) }
        // The highest three (u6, u5, u4) are expected on the podium, and u3, u2, u1 in the adapter
        // with ranks 4, 5 and 6.
        val adapter = load(LeaderBoardType.MINING_LEADERBOARD)
        // The podium and the paged list arrive separately, so both must be complete before
        // asserting.
        settleUntil { adapter.itemCount == 3 && vm.leaderBoardUiState.value.miningLeaderData.top3users?.size == 3 }
        assertEquals(listOf("u6", "u5", "u4"), vm.leaderBoardUiState.value.miningLeaderData.top3users!!.map { it.id })
        assertEquals(listOf(4, 5, 6), adapter.snapshot().items.map { it.rank })
    }

    /**
     * After a first load, u1 is raised above everyone and the board is reloaded.
     */
    @Test
    fun aSecondLoadPutsTheNewTopThreeOnThePodium() {
        (1..6).forEach { Store.users["u$it"] = mutableMapOf("id" to "u$it", "name" to "n$it", "minedSeconds" to it * 60) }
        val type = LeaderBoardType.MINING_LEADERBOARD
        load(type)
        settleUntil { vm.leaderBoardUiState.value.miningLeaderData.top3users?.size == 3 }
        // 600 seconds is above u6's 360, so u1 should lead the new podium: u1, u6, u5. The list
        // should then hold u4, u3, u2.
        Store.users["u1"]!!["minedSeconds"] = 600
        // Keeps the first PagingData so the wait below can spot the reloaded one by identity.
        val first = data(type)
        vm.leaderBoardUiState.send(LeaderBoardEvent.LoadRequestEvent(type, false))
        settleUntil { data(type) !== first }
        // A fresh adapter, so its items come only from the reloaded data.
        val adapter = LeaderBoardAdapter(type)
        MainScope().launch { adapter.submitData(data(type)!!) }
        settleUntil { adapter.snapshot().items.map { it.id } == listOf("u4", "u3", "u2") }
        assertEquals(listOf("u1", "u6", "u5"), vm.leaderBoardUiState.value.miningLeaderData.top3users!!.map { it.id })
    }

    /**
     * No users are seeded, so the referral board has nothing to load, and its refresh is expected
     * to fail with this exact message.
     */
    @Test
    fun anEmptyBoardEndsInALoadError() {
        load(LeaderBoardType.REFERRAL_LEADERBOARD)
        settleUntil { refresh is LoadState.Error }
        assertEquals("Currently no users are standing on leaderboard.", (refresh as LoadState.Error).error.message)
    }
}
