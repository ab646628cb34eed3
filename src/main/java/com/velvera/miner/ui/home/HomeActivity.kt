/*
 * Hosts the main screen, with a bottom navigation bar over a navigation host, and reacts to the
 * mining-pool state that Controller publishes. initUI wires the toolbar, the bottom bar and the
 * NavController. initDATA installs the uncaught exception handler, starts a session check gated on
 * RESUMED, subscribes to Controller.floatingViewState, opens the rating dialog and starts ad
 * loading. Each pool update passes through PoolStateCollector. It reapplies the system bar
 * settings, toggles the banner, dismisses alerts and emits a SubscriptionEvent on
 * _appSubscriptionStateFlow. The destination listener stores currentNavController, which the
 * join-link handling in onStart reads.
 */
package com.velvera.miner.ui.home

import action.ContactUsAction
import android.util.Log
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.velvera.jalvolia.JalvoLiaUncaughtException
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.databinding.ActivityHomeBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.service.FloatingViewService
import com.velvera.miner.shared.base.MinerBaseActivity
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.show
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.PoolState
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import com.velvera.offerwall.model.OfferWallInfoModel
import app.binding.Alerts
import app.binding.SystemBarsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.prefs.UserSession
import app.setup.ReferralLinkHandler
import state.ContactUsState

/**
 * Binds ActivityHomeBinding with UserViewModel; render is empty, so no ContactUsState changes any
 * UI here.
 */
class HomeActivity : MinerBaseActivity<ActivityHomeBinding, ContactUsAction, ContactUsState, UserViewModel>(ActivityHomeBinding::inflate,
    UserViewModel::class.java) {

    /**
     * Supplies no toolbar binding; setBottomNavigation installs a fresh, unattached Toolbar as the
     * action bar instead.
     */
    override fun getToolBarBinding(): LayoutToolbarBinding? {
        return null
    }

    override fun initUI() {
        setBottomNavigation()
    }

    /**
     * The handler is installed first so that failures in the later steps reach
     * JalvoLiaUncaughtException. The rating dialog opens here on every call; checkForSessionEnd
     * can open it again on resume.
     */
    override fun initDATA() {
        // Set up the uncaught exception handler
        Thread.setDefaultUncaughtExceptionHandler(JalvoLiaUncaughtException(this))
        //Checking Session
        checkForSessionEnd()
        checkFocusServicePause()
        //Open App rating dialog
        try {
            runOnUiThread {
                openAppRatingDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //Fast Ad Load
        initFastAdsLoad()
    }

    override fun render(state: ContactUsState) {
    }


    private fun checkFocusServicePause() {
        Log.e("SessionState", "Observer")
        // The shared flow runs in lifecycleScope, so its upstream stops when the activity is
        // destroyed. Replay of 1 hands the latest pool state to the collector as soon as it
        // subscribes. The collector itself runs on the default dispatcher, not the main
        // thread, and stops when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            // Eagerly starts collecting floatingViewState at once, whether or not the collector
            // below has subscribed yet.
            Controller.floatingViewState
                .shareIn(
                    this@HomeActivity.lifecycleScope, SharingStarted.Companion.Eagerly, 1)
                .collect(PoolStateCollector(this@HomeActivity))
        }
    }
    /***
     * Sessions Workflow
     */

    private fun checkForSessionEnd() {
        // repeatOnLifecycle runs the block each time the activity reaches RESUMED and cancels it
        // on pause, so the check repeats on every return to the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Clearing the flag makes the dismiss happen once per session; the rating branch
                // runs only on resumes where no session flag was set.
                if (UserSession.isMiningSessionActive()) {
                    UserSession.setMiningSessionActive(false)
                    Alerts.dismissAlerts(this@HomeActivity)
                } else if (Controller.needToShowRatingFlow) {
                    try {
                        runOnUiThread {
                            openAppRatingDialog()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Setting selectedItemId acts like a tap, so the listener from setupWithNavController also
     * navigates to that tab.
     */
    override fun changeBottomNavItem(itemId: Int) {
        super.changeBottomNavItem(itemId)
        binding?.navView?.selectedItemId = itemId
    }

    override fun onStart() {
        super.onStart()
        manageJoinDeepLinkFlow()
    }

    /**
     * Back handling that reaches this point shows appExitAlert instead of the default behaviour.
     */
    override fun onSuperBackPressed() {
        appExitAlert()
    }

    override fun onLibInitialized(offerInfo: OfferWallInfoModel?) {
        super.onLibInitialized(offerInfo)
        // JalvoLia and the notification prompt wait for the library to finish initializing.
        initJalvoLia()
        triggerNotificationPermission()
    }

    /**
     * Set Bottom Navigation
     */
    private fun setBottomNavigation() {
        // Setup Toolbar
        setSupportActionBar(Toolbar(this))
        // Removing the insets listener and zeroing the padding keeps the bar flush with the bottom
        // edge, whatever the system insets are.
        binding?.navView?.setOnApplyWindowInsetsListener(null)
        binding?.navView?.setPadding(0, 0, 0, 0)
        //get navController (the host fragment has no view yet during onCreate, so ask the fragment)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // Runs on every destination change; the lambda's navController parameter shadows the local
        // one, and it is what gets stored for manageJoinDeepLinkFlow.
        navController.addOnDestinationChangedListener { navController, navDestination, bundle ->
            // store current navigation
            this@HomeActivity.currentNavController = navController
            title = navDestination.label
            manageBottomBarVisibilityState(navDestination.id)
        }
        // The three tabs are top-level destinations, so they show no Up arrow; the fallback
        // returns false, so navigating up past them does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.navigation_leading_tab, R.id.navigation_home, R.id.navigation_trailing_tab
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        // setup with navigation
        setupActionBarWithNavController(navController, appBarConfiguration)

        binding?.navView?.setupWithNavController(navController)
    }

    private fun manageBottomBarVisibilityState(destination: Int) {
        // The bar is shown only on the three tab destinations; any other destination hides it.
        if (destination == R.id.navigation_home || destination == R.id.navigation_leading_tab || destination == R.id.navigation_trailing_tab) binding?.navView?.show()
        else binding?.navView?.hide()
    }

    /***
     *
     * Process Referral Join Deep Link Flow
     */
    private fun manageJoinDeepLinkFlow() {
        // Acts only while a referral link segment is pending and FloatingViewService is not
        // running. From a screen pushed on a tab, it steps up one level and then selects the home
        // tab.
        if (ReferralLinkHandler.hasLinkSegment() && !FloatingViewService.isRunning()) {
            if (currentNavController?.currentDestination?.id != R.id.navigation_home) currentNavController?.navigateUp()
            changeBottomNavItem(R.id.navigation_home)
        }
    }

    /**
     * Receives every value that the shared floatingViewState flow emits, on the Default
     * dispatcher, and drives the activity from it.
     */
    private class PoolStateCollector(private val activity: HomeActivity) : FlowCollector<PoolModel?> {
        override suspend fun emit(value: PoolModel?) {
            handlePoolState(value)
        }

        /**
         * Applies the bar settings now and again 1000 ms later through the root view; the delayed
         * pass is skipped when binding or root is null.
         */
        private fun applyImmersiveModeWithDelay(activity: HomeActivity) {
            val window = activity.window ?: return
            SystemBarsHelper.applyToWindow(window)
            activity.binding?.root?.postDelayed({
                applyImmersiveMode(window)
            }, 1000)
        }

        private fun applyImmersiveMode(window: Window) {
            SystemBarsHelper.applyToWindow(window)
        }

        private suspend fun handlePoolState(poolModel: PoolModel?) {
            // Null emissions are dropped before any UI work.
            poolModel ?: return
            Log.e("SessionState", "Callback")
            // The collector runs off the main thread, so window changes hop to the UI thread.
            activity.runOnUiThread {
                applyImmersiveModeWithDelay(activity)
            }
            when (poolModel.status) {
                PoolState.IN_PROCESS -> activity.toggleBannerVisibility(true)
                PoolState.COMPLETED -> {
                    Log.e("SessionState", "CompletedState")
                    activity.toggleBannerVisibility(false)
                    // Launched separately, so the collector is not held for the 100 ms; the job is
                    // cancelled if the activity is destroyed first.
                    activity.lifecycleScope.launch {
                        delay(100)
                        Alerts.dismissAlerts(activity)
                        activity._appSubscriptionStateFlow.tryEmit(MinerBaseActivity.SubscriptionEvent.SessionEnded)
                    }
                }

                PoolState.DOWNLOAD_BONUS -> {
                    activity.toggleBannerVisibility(false)
                    Log.e("SessionState", "RewardState")
                    // Unlike COMPLETED, this delay suspends the collector itself, so the next pool
                    // state waits 100 ms.
                    delay(100)
                    Alerts.dismissAlerts(activity)
                    activity._appSubscriptionStateFlow.tryEmit(MinerBaseActivity.SubscriptionEvent.PoolCompleted(poolModel))
                }
                // WAITING: a paused pool.
                else -> {
                    Log.e("SessionState", "PauseState")
                    activity.toggleBannerVisibility(false)
                    // The flag is reset on the model itself, so this close path runs once per
                    // model instance even if the same model is delivered again.
                    if (poolModel.needToCloseApp) {
                        poolModel.needToCloseApp = false
                        // Pending cycle ad jobs are cancelled, and any existing alert is replaced
                        // with a fresh one.
                        activity.cancelCycleAdJobs()
                        Alerts.dismissAlerts(activity)
                        Alerts.showAlerts(
                            activity
                        )
                    } else {
                        // Otherwise the flow matches DOWNLOAD_BONUS: a 100 ms pause, a dismiss,
                        // then PoolUpdated carrying the model.
                        delay(100)
                        Alerts.dismissAlerts(activity)
                        activity._appSubscriptionStateFlow.tryEmit(MinerBaseActivity.SubscriptionEvent.PoolUpdated(poolModel))
                    }
                }

            }
        }
    }
}
