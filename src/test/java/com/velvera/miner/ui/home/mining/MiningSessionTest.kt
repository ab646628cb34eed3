package com.velvera.miner.ui.home.mining

import android.os.Looper
import app.mining.state.MiningState
import app.prefs.UserSession
import backend.Backend
import backend.Store
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.ui.home.mining.model.PoolState
import com.velvera.miner.ui.home.mining.viewmodel.MiningViewModel
import com.velvera.miner.ui.user.model.User
import mining.SessionAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Mining sessions through MiningViewModel, MiningRepository and the backend stand-in. Runs with the
 * manifest application (Controller): UserSession stores the user through it.
 */
@RunWith(RobolectricTestRunner::class)
class MiningSessionTest {
    companion object {
        // One server for the run: RetroClient takes its base URL once per process.
        @JvmStatic @BeforeClass
        fun startBackend() { Backend.start() }
    }

    private lateinit var vm: MiningViewModel

    @Before
    fun setUp() {
        Store.users["u1"] = mutableMapOf("id" to "u1", "name" to "Ann")
        Store.users["u2"] = mutableMapOf("id" to "u2", "name" to "Bob")
        signIn("u1")
    }

    @After
    fun tearDown() = Store.clear()

    private fun signIn(id: String) {
        UserSession.saveUser(User().apply { this.id = id })
        vm = MiningViewModel()
    }

    private fun send(action: SessionAction, key: String, status: LoadingStatus = LoadingStatus.COMPLETED): MiningState {
        vm.getMiningUiState().send(action)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = vm.getMiningUiState().value
            if (state.loadingState == key to status) return state
            Thread.sleep(20)
        }
        fail("no $key $status: ${vm.getMiningUiState().value.let { it.loadingState to it.errorMessage }}")
        error("")
    }

    @Test
    fun soloRoomIsCreatedThenStartedAndEnded() {
        val created = send(SessionAction.CreateRoomAndSession(true), "createNewSession").currentActiveSession!!
        assertEquals(6, created.roomInfo!!.roomShareCode!!.length)
        val started = send(SessionAction.PauseResumeCurrentSession(PoolState.IN_PROCESS), "pauseResumeActiveSession")
        assertEquals(false, started.currentActiveSession!!.isPaused)
        assertEquals(PoolState.IN_PROCESS, started.currentActiveSession!!.status)
        val ended = send(SessionAction.EndActiveMiningSession, "endActiveSession")
        assertEquals(PoolState.COMPLETED, ended.currentActiveSession!!.status)
        assertNull(vm.currentActiveSession)
        // No session is left: a second end is refused.
        send(SessionAction.EndActiveMiningSession, "endActiveSession", LoadingStatus.ERROR)
    }

    @Test
    fun joiningByCodeNeedsAnOpenRoom() {
        val code = send(SessionAction.CreateRoomAndSession(true), "createNewSession").currentActiveSession!!.roomInfo!!.roomShareCode!!
        signIn("u2")
        send(SessionAction.JoinActivePoolAPI("ZZZZZZ"), "joinActivePool", LoadingStatus.ERROR)
        val joined = send(SessionAction.JoinActivePoolAPI(code.lowercase()), "joinActivePool").currentActiveSession!!
        assertEquals(code, joined.roomInfo!!.roomShareCode)
        assertEquals(joined, vm.currentActiveSession)
        assertEquals(true, UserSession.isMiningSessionActive())
    }
}
