package com.velvera.withdrawfunds

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import backend.Backend
import backend.Store
import backend.WithdrawRoutes
import com.google.firebase.FirebaseApp
import com.velvera.miner.ui.home.HomeActivity
import com.velvera.miner.ui.settings.WithdrawActivity
import com.velvera.miner.ui.user.LandingActivity
import com.velvera.withdrawfunds.ui.home.bottomsheet.VallaTixBottomSheetAddProvider
import com.velvera.withdrawfunds.ui.home.bottomsheet.VallaTixBottomSheetCountrySelection
import com.velvera.withdrawfunds.ui.home.fragment.VallaTixHomeFragment
import com.velvera.withdrawfunds.ui.withdrawtransaction.VallaTixBottomSheetTransactionHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import vallatix.facade.VallaTixSdk
import java.time.Duration

/**
 * The withdraw library's home screen against the backend stand-in, opened as a user opens it: a
 * returning user's launch reaches HomeActivity, the toolbar's amount opens WithdrawActivity, which
 * hosts the library's home fragment.
 */
// A sandbox of its own (an instrumented package of its own makes one): the home screen fills the
// process-wide ad loaders and the provider starts ProcessLifecycleOwner, and other test classes
// count on neither (MinerBaseActivityTest on an empty ad pool).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["vallatix.facade"])
class WithdrawHomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: HomeActivity
    private lateinit var home: VallaTixHomeFragment
    private lateinit var withdraw: ActivityController<WithdrawActivity>

    @Before
    fun openHomeFromTheToolbar() {
        Backend.start()
        Store.clear()
        // What the manifest's providers do on a device (Robolectric runs none): InitializationProvider
        // brings ProcessLifecycleOwner to CREATED, and the withdraw library Controller started loads its config.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        FirebaseApp.initializeApp(app)
        // A returning user (registered by a first launch, country picked since) reaches home.
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        settle { shadowOf(app).nextStartedActivity }
        Store.users.values.single().apply { put("country", "US"); put("userBalance", 12.0) }
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        main = Robolectric.buildActivity(HomeActivity::class.java, settle { shadowOf(app).nextStartedActivity }).setup().get()
        idle()
        main.findViewById<View>(com.velvera.miner.R.id.tvAmount).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, started?.component?.className)
        withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, started).setup()
        home = settle { withdraw.get().supportFragmentManager.findFragmentById(com.velvera.miner.R.id.ContainerWithdraw) as? VallaTixHomeFragment }
        waitFor { home.mBinding?.adapterWithDrawOption?.currentList?.isNotEmpty() == true }
    }

    @After
    fun clearState() {
        // Left open, the activity's collector would answer the next test's library states too.
        if (::withdraw.isInitialized) withdraw.pause().stop().destroy()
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
        assertEquals(app.getString(R.string.add_provider_input_required), sheet.mBinding.edtInputField.error?.toString())
        assertTrue(WithdrawRoutes.requestedProviders.isEmpty())
    }

    @Test
    fun withdrawLeftAndOpenedAgainFromTheToolbarStillOpensTheHistory() {
        home.mBinding!!.layoutToolbar.btnBack.performClick()
        idle()
        assertTrue(withdraw.get().isFinishing)
        withdraw.pause().stop().destroy()
        main.findViewById<View>(com.velvera.miner.R.id.tvAmount).performClick()
        withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        home = settle { withdraw.get().supportFragmentManager.findFragmentById(com.velvera.miner.R.id.ContainerWithdraw) as? VallaTixHomeFragment }
        home.mBinding!!.btnSeeTransaction.performClick()
        sheet<VallaTixBottomSheetTransactionHistory>(home)
    }

    private fun names(country: String) = WithdrawRoutes.providers
        .filter { (it["countries"] as List<*>).let { c -> c.isEmpty() || country in c } }.map { it["name"] }

    private inline fun <reified T : Fragment> sheet(parent: Fragment): T {
        idle()
        return parent.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Runs the main looper while the network answers on other threads, until [next] gives a value. */
    private fun <T : Any> settle(next: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            next()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out: " + VallaTixSdk.uiStateSharedFlow.replayCache }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun waitFor(condition: () -> Boolean) = settle { condition().takeIf { it } }
}
