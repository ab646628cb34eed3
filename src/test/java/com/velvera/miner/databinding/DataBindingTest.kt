/*
 * Inflates app layouts through DataBindingUtil and checks three things. The generated Impl classes
 * come back, a variable reaches its view after executePendingBindings, and an included toolbar
 * binding follows User changes. The inflater is themed with AppTheme, so the layouts' theme
 * attributes resolve.
 */
package com.velvera.miner.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.velvera.miner.R
import com.velvera.miner.ui.home.mining.model.HomeMenu
import com.velvera.miner.ui.user.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // a plain Application: the test needs none of Controller's start-up
class DataBindingTest {

    /**
     * The Application hosting the test is plain, so the theme is supplied by wrapping its context.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * With a null parent and attachToRoot false, the binding's root stands alone and is never
     * added to a view tree.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun activityLayoutGetsTheAppsBinding() {
        assertTrue(inflate<ViewDataBinding>(R.layout.activity_contact_us) is ActivityContactUsBindingImpl)
    }

    @Test
    fun rowVariableReachesItsView() {
        val row = inflate<ItemHomeMenuBinding>(R.layout.item_home_menu)
        row.homeMenu = HomeMenu(menuName = "Solo room")
        row.executePendingBindings()
        assertEquals("Solo room", row.txtTitle.text.toString())
    }

    @Test
    fun includedToolbarShowsTheUserAndFollowsItsChanges() {
        val home = inflate<FragmentHomeBinding>(R.layout.fragment_home)
        assertTrue(home.layoutToolbar is LayoutToolbarBindingImpl)
        val user = User().apply { name = "Ann" }
        home.layoutToolbar.user = user
        home.executePendingBindings()
        assertEquals("Ann", home.layoutToolbar.tvName.text.toString())
        // Setting name alone leaves the view as it was. notifyChange tells the binding that every
        // property changed, and the next executePendingBindings rebinds tvName.
        user.name = "Bea"
        user.notifyChange()
        home.executePendingBindings()
        assertEquals("Bea", home.layoutToolbar.tvName.text.toString())
    }
}
