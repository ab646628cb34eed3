/*
 * Tests the offers screen. One test hosts OffersFragment in a bare FragmentActivity, taps the
 * first offer and expects a credit above the starting balance to reach OfferBalanceUpdateListener.
 * The other reaches the screen through HomeActivity's menu and checks the toolbar's name and
 * total. Both tests reset the Backend and Store and save a matching user in UserSession. Both also
 * null OfferBalanceUpdateListener.value first, so a value left by another test cannot affect the
 * outcome.
 */
package com.velvera.miner.ui.offers

import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.prefs.UserSession
import backend.Backend
import backend.Store
import com.velvera.miner.R
import com.velvera.miner.ui.home.HomeActivity
import com.velvera.miner.ui.home.mining.HomeFragment
import com.velvera.miner.ui.home.mining.model.MenuType
import androidx.navigation.fragment.NavHostFragment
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
        // The user starts with a coinBalance of 10.0; the tap must push credits above that.
        Store.users["u000000000007"] = mutableMapOf("id" to "u000000000007", "coinBalance" to 10.0)
        UserSession.saveUser(User().apply { id = "u000000000007" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OffersFragment()
        // commitNow attaches the fragment synchronously, so its view can be searched right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the fragment's view tree contains a ListView.
        val list = settle { (fragment.view as? android.view.ViewGroup)?.let { findList(it) } }
        assertTrue(list.adapter.count > 0)
        // Cleared just before the click, so only a credit caused by this tap can pass the check.
        OfferBalanceUpdateListener.value = null
        list.performItemClick(list, 0, 0)
        // The lambda yields null until a value arrives, hence the comparison with true.
        assertEquals(true, settle { OfferBalanceUpdateListener.value?.let { it.credits > 10.0 } })
    }

    /**
     * Depth-first search: each child is taken if it is a ListView, otherwise its own children are
     * searched. The first match wins, and the result is null if there is none.
     */
    private fun findList(group: android.view.ViewGroup): ListView? = (0 until group.childCount).map { group.getChildAt(it) }
        .firstNotNullOfOrNull { it as? ListView ?: (it as? android.view.ViewGroup)?.let(::findList) }

    @Test
    fun theOffersScreenOpenedFromTheHomeMenuShowsTheUserInItsToolbar() {
        Backend.start()
        Store.clear()
        Store.users["u1"] = mutableMapOf("id" to "u1", "name" to "Ann", "country" to "DE", "coinBalance" to 10.0)
        // The session user mirrors the Store entry, so the toolbar has the same values whichever
        // source it reads.
        UserSession.saveUser(User().apply { id = "u1"; name = "Ann"; country = "DE"; coinBalance = 10.0 })
        // No credit left over from an earlier offer (the home screen would apply it to the balance).
        OfferBalanceUpdateListener.value = null
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The nav host's child manager holds the current destination as its
        // primaryNavigationFragment.
        val host = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        val menu = settle { (host.primaryNavigationFragment as? HomeFragment)?.mBinding }
        // takeIf turns an index of -1 into null, so the wait goes on until the menu lists the
        // offerwall row.
        val row = settle { menu.adapter!!.currentList.indexOfFirst { it.menuType == MenuType.MENU_OFFERWALL }.takeIf { it >= 0 } }
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view first.
        menu.listMenu.scrollToPosition(row)
        settle { menu.listMenu.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        val offers = settle { (host.primaryNavigationFragment as? OffersFragment)?.view }
        // Waits for a non-empty name, since the toolbar can be filled after the view exists.
        assertEquals("Ann", settle { offers.findViewById<TextView>(R.id.tvName).text?.toString()?.takeIf { it.isNotEmpty() } })
        // The balance of 10.0 is expected to appear without decimals.
        assertEquals("10", offers.findViewById<TextView>(R.id.tvTotal).text.toString())
    }
}
