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
}
