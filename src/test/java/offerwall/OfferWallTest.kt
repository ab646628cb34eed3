/*
 * Seeds a user with 100 coins and starts an offer-wall session for them. The same paying hot offer
 * is then started twice. The test checks that the balance listener shows the reward added only
 * once, and that a new session shows the offer completed.
 */
package offerwall

import android.app.Application
import backend.Backend
import backend.Store
import com.velvera.offerwall.observer.OfferBalanceUpdateListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application hosts this test: it needs none of Controller's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferWallTest {
    @Test
    fun startedOfferIsCreditedOnce() = runBlocking {
        Backend.start()
        Store.clear()
        Store.users["u7"] = mutableMapOf("id" to "u7", "coinBalance" to 100.0)
        val store = OfferWall.sessionStore
        assertTrue(store.start("u7"))
        // Only an offer with a positive reward can change the balance.
        val offer = store.offerInfo!!.hotOffers.first { it.reward > 0 }
        store.startOffer(offer, false)
        // A second start must not credit the reward again.
        store.startOffer(offer, false)
        assertEquals(100.0 + offer.reward, OfferBalanceUpdateListener.value!!.credits, 0.0)
        assertTrue(store.start("u7") && store.offerInfo!!.hotOffers.first { it.id == offer.id }.isCompleted)
    }
}
