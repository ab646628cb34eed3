package app.prefs

import com.velvera.miner.ui.user.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
/** The session store: a logged-out session no longer gives the user it held. */
class UserSessionTest {
    @Test
    fun userSessionSavesReadsBackAndClearsTheUser() {
        UserSession.saveUser(User().apply { id = "u000000000001"; name = "Ann" })
        assertEquals("Ann", UserSession.getUser()!!.name)
        UserSession.clearSession()
        assertNull(UserSession.getUser())
    }

    @Test
    fun balanceUpdateAfterARestartKeepsTheStoredUser() {
        UserSession.clearSession()
        // A user stored by an earlier run; the session has not read it yet.
        PreferenceStore.accessor.getOrCreate().writeString("user_details", """{"id":"u000000000001","name":"Ann"}""")
        UserSession.updateBalances(User().apply { coinBalance = 5.0 })
        assertEquals("Ann", UserSession.getUser()!!.name)
        assertEquals(5.0, UserSession.getUser()!!.coinBalance, 0.0)
    }
}
