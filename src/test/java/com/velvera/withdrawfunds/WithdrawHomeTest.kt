package com.velvera.withdrawfunds

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.Backend
import backend.Store
import backend.WithdrawRoutes
import com.velvera.withdrawfunds.shared.model.LoadingState
import com.velvera.withdrawfunds.shared.model.VallaTixUiState
import com.velvera.withdrawfunds.ui.home.bottomsheet.VallaTixBottomSheetAddProvider
import com.velvera.withdrawfunds.ui.home.bottomsheet.VallaTixBottomSheetCountrySelection
import com.velvera.withdrawfunds.ui.home.fragment.VallaTixHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vallatix.facade.VallaTixSdk
import java.time.Duration

/**
 * The withdraw library's home screen against the backend stand-in, opened the way WithdrawActivity
 * opens it: SDK initialised, session handed over, the offered fragment hosted by the activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // Controller is not in the build yet
class WithdrawHomeTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var home: VallaTixHomeFragment

    companion object {
        // One server for the whole run (start() reuses a running one): PaymentApiClient builds its
        // base URL once per process and its response cache would answer for a stopped server.
        @JvmStatic @BeforeClass
        fun startBackend() { Backend.start() }
    }

    @Before
    fun openHome() {
        Store.users["u1"] = mutableMapOf("id" to "u1", "email" to "user@example.com", "userBalance" to 12.0, "sessionCode" to "auth-1")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        VallaTixSdk.initialize(activity, activity.applicationContext, "com.velvera.miner", "fb", "en", "English", false, {}, {})
        waitFor { VallaTixSdk.uiStateSharedFlow.replayCache.lastOrNull() is VallaTixUiState.OnVallaTixInitialized }
        VallaTixSdk.updateSession(activity, "u1", "user@example.com", "auth-1")
        val state = VallaTixSdk.uiStateSharedFlow.replayCache.last() as VallaTixUiState.OnVallaTixUIAvailable
        assertEquals(LoadingState.COMPLETED, state.loadingState)
        home = state.fragment as VallaTixHomeFragment
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, home).commitNow()
        waitFor { home.mBinding?.adapterWithDrawOption?.currentList?.isNotEmpty() == true }
    }

    @After
    fun clearState() {
        Store.clear()
        WithdrawRoutes.requestedProviders.clear()
    }

    @Test
    fun homeShowsTheProvidersOfTheUsersCountryAndReloadsForAnotherCountry() {
        val binding = home.mBinding!!
        assertEquals("US", binding.selectedCountry?.countryCode)
        assertEquals(names("US"), (binding.adapterTop3options!!.currentList + binding.adapterWithDrawOption!!.currentList).map { it.name })
        assertEquals("USD 12.00", binding.txtUserBalance.text.toString())

        binding.imgCountrySelector.performClick()
        val sheet = sheet<VallaTixBottomSheetCountrySelection>(home)
        val rows = sheet.mBinding.lstTransactions
        rows.measure(0, 0); rows.layout(0, 0, 1000, 3000)
        rows.findViewHolderForAdapterPosition(WithdrawRoutes.countries.indexOfFirst { it["code"] == "IN" })!!.itemView.performClick()
        sheet.mBinding.btnConfirm.performClick()
        waitFor { (binding.adapterTop3options!!.currentList + binding.adapterWithDrawOption!!.currentList).map { it.name } == names("IN") }
        assertEquals("IN", binding.selectedCountry?.countryCode)
    }

    @Test
    fun addProviderWithAnEmptyNameShowsTheValidationAndSendsNothing() {
        home.mBinding!!.listWithdrawOptionsInCountry.let { it.measure(0, 0); it.layout(0, 0, 1000, 1000) }
        // the tile after the top three providers is "add provider"
        home.mBinding!!.listWithdrawOptionsInCountry.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val sheet = sheet<VallaTixBottomSheetAddProvider>(home)
        sheet.mBinding.btnAdd.performClick()
        idle()
        assertEquals(activity.getString(R.string.add_provider_input_required), sheet.mBinding.edtInputField.error?.toString())
        assertTrue(WithdrawRoutes.requestedProviders.isEmpty())
    }

    private fun names(country: String) = WithdrawRoutes.providers
        .filter { (it["countries"] as List<*>).let { c -> c.isEmpty() || country in c } }.map { it["name"] }

    private inline fun <reified T : Fragment> sheet(parent: Fragment): T {
        idle()
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Runs the main looper while the network answers on other threads, until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: " + VallaTixSdk.uiStateSharedFlow.replayCache }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
