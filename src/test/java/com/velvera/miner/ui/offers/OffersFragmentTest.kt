package com.velvera.miner.ui.offers

import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import app.prefs.UserSession
import backend.Backend
import backend.Store
import com.velvera.miner.settle
import com.velvera.miner.ui.user.model.User
import com.velvera.offerwall.observer.OfferBalanceUpdateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffersFragmentTest {
    @Test
    fun listsTheOpenOffersAndATapCreditsOne() {
        Backend.start()
        Store.clear()
        Store.users["u000000000007"] = mutableMapOf("id" to "u000000000007", "coinBalance" to 10.0)
        UserSession.saveUser(User().apply { id = "u000000000007" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OffersFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = settle { (fragment.view as? android.view.ViewGroup)?.let { findList(it) } }
        assertTrue(list.adapter.count > 0)
        OfferBalanceUpdateListener.value = null
        list.performItemClick(list, 0, 0)
        assertEquals(true, settle { OfferBalanceUpdateListener.value?.let { it.credits > 10.0 } })
    }

    private fun findList(group: android.view.ViewGroup): ListView? = (0 until group.childCount).map { group.getChildAt(it) }
        .firstNotNullOfOrNull { it as? ListView ?: (it as? android.view.ViewGroup)?.let(::findList) }
}
