/*
 * Inflates two of the referral library's data-binding layouts in a FragmentActivity given the host
 * theme, then sets their variables. executePendingBindings pushes the bound values into the views
 * at once. The tests then check texts and visibilities, including views inside included layouts
 * such as the toolbar, maintenance page and error page. Each test gets a fresh activity, because
 * JUnit makes a new instance per test.
 */
package com.velvera.invitefriends

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetMileStoneBinding
import com.velvera.invitefriends.databinding.ReferralLibFragmentHomeBinding
import com.velvera.invitefriends.ui.home.model.ReferralHomeConfig
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The referral library's layouts bound through its mapper: included layouts found and bound, the
 * variables reaching their views. A plain Application hosts the test: it needs none of
 * Controller's start-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralBindingsTest {

    /**
     * applyStyle with force false adds only the host theme's attributes that the activity theme
     * doesn't already define.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { theme.applyStyle(com.velvera.miner.R.style.ReferralLibHostTheme, false) }

    @Test
    fun homeBindsTheLinkAndItsIncludedToolbar() {
        val binding = ReferralLibFragmentHomeBinding.inflate(activity.layoutInflater)
        binding.homeConfig = ReferralHomeConfig(ReferralHomeConfig.UserReferralConfig(shareLink = "https://invites.example/invite/u1"))
        // Without this call the binding waits for the next frame, and the views would still hold
        // their layout defaults when checked.
        binding.executePendingBindings()
        assertEquals("https://invites.example/invite/u1", binding.root.findViewById<TextView>(R.id.txtShareLink).text.toString())
        // The home screen's toolbar shows its info button and hides close, while the milestone
        // sheet below shows close.
        assertEquals(View.VISIBLE, binding.layoutToolbar.btnInfo.visibility)
        assertEquals(View.GONE, binding.layoutToolbar.btnClose.visibility)
        assertEquals(View.GONE, binding.layoutMaintenance.layoutMaintenanceContainer.visibility)
    }

    @Test
    fun milestoneSheetBindsItsPageTextsAndFindsItsErrorPage() {
        val binding = ReferralLibBottomsheetMileStoneBinding.inflate(activity.layoutInflater)
        binding.setMilestoneProgramInfo(ReferralLibMilestoneInfo(pageTitle = "Milestones", pageSubTitle = "2 friends referred"))
        binding.executePendingBindings()
        assertEquals("Milestones", binding.txtMileStoneTitle.text.toString())
        assertEquals("2 friends referred", binding.txtMileStoneSubTitle.text.toString())
        assertEquals(View.VISIBLE, binding.layoutToolbar.btnClose.visibility)
        // The error page is found by id inside the sheet. It must be present and hidden while no
        // error is bound.
        assertEquals(View.GONE, binding.root.findViewById<View>(R.id.referral_lib_error_page).visibility)
    }
}
