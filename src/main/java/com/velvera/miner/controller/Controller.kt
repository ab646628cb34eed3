/*
 * Serves as the app's Application object: it runs start-up setup, tracks which activity is in
 * front and caches screen bar heights, and keeps process-wide state in its companion object.
 * onCreate must run first, since it publishes the instance and registers both the activity
 * callbacks and the process lifecycle observer. Activity callbacks update the foreground activity
 * and view. The process observer flips appInForeground. When the app is paused during an active
 * mining session with the floating service running, it emits FORCE_RESTART on overlayUiStateFlow.
 */
package com.velvera.miner.controller

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.binding.Alerts
import app.prefs.UserSession
import app.setup.CacheInitializer
import app.setup.ConfigManager
import app.setup.SetupManager
import ads.reward.MonetizationManager
import com.velvera.miner.service.FloatingViewService
import com.velvera.miner.ui.home.mining.model.MiningOverlayUiState
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class Controller : Application(), Application.ActivityLifecycleCallbacks {

    var wasAddMoreEntriesDialogShown: Boolean = false
    var wasMonetizationInitialized: Boolean = false
    /**
     * Holds the last process lifecycle event, not a boolean; it starts as ON_RESUME before any
     * event arrives.
     */
    var isAppInBackground: Lifecycle.Event = Lifecycle.Event.ON_RESUME


    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup, so the lateinit companion field is set by the time the
        // calls below run.
        instance = this
        codeCacheDir.setReadOnly()

        MonetizationManager.initialize(this)

        registerActivityLifecycleCallbacks(this)

        ConfigManager.initConfig()

        SetupManager.startSetup()

        observeApplicationState()

        // Cache setup runs in a coroutine, so it may still be running after onCreate returns.
        GlobalScope.launch {
            CacheInitializer.setRootDir(filesDir)
            CacheInitializer.initialize(this@Controller)
        }


    }


    override fun onLowMemory() {
        super.onLowMemory()
        // Nothing in this class sets the flag back to false.
        isLowMemory = true
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        Log.e("check_cycle_ads", "BaseApplication->" + activity.localClassName)
        // Both started and paused activities become the foreground activity, so the field tracks
        // the most recent one to reach either state.
        foregroundActivity = activity
        foregroundView = activity.window.decorView
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
        foregroundActivity = activity
        foregroundView = activity.window.decorView
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means destroying a background activity leaves the current foreground
        // activity and view in place.
        if (foregroundActivity === activity) {
            foregroundActivity = null
            foregroundView = null
        }
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Zero means not yet measured, so the first created activity fills each value and later
        // ones skip it; if a measurement returns 0, the next activity retries.
        if (windowHeight == 0)
            windowHeight = Alerts.getWindowHeight(activity)
        if (statusBarHeight == 0)
            statusBarHeight = Alerts.getStatusBarHeight(activity)
        if (navigationBarHeight == 0)
            navigationBarHeight = Alerts.getNavigationBarHeight(activity)
    }

    private fun observeApplicationState() {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // The observer property is initialized when the object is constructed, so it already
        // exists when onCreate reaches this call.
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
    }

    // Tracks the process foreground state; when the app leaves the foreground during
    // an active mining session, asks the overlay to restart
    private val lifecycleEventObserver = object : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

            isAppInBackground = event

            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    appInForeground = true
                    isCyclicAdsClicked = false
                    Log.e("Foreground--->", "ON_RESUME")
                }
                // Both events lead here; only ON_PAUSE, which always comes first, asks for the
                // restart, so one trip to the background emits it once.
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                    Log.e("Foreground--->", "ON_STOP")
                    // Cleared on both pause and stop, and only ON_RESUME sets it back.
                    if (appInForeground) {
                        appInForeground = false
                    }
                    // Leaves without emitting for ON_STOP and whenever no mining session is
                    // active.
                    if (event == Lifecycle.Event.ON_STOP || !UserSession.isMiningSessionActive()) {
                        return
                    }
                    if (FloatingViewService.isRunning()) {
                        // A cyclic ad click since the last resume suppresses the restart, as does
                        // missing overlay permission.
                        if (!isCyclicAdsClicked) {
                            if (Settings.canDrawOverlays(this@Controller)) {
                                GlobalScope.launch {
                                    // The flow has no buffer, so emit suspends until every
                                    // subscriber takes the value; launching it keeps the lifecycle
                                    // callback from blocking, and with no subscribers the value is
                                    // dropped.
                                    overlayUiStateFlow.emit(
                                        MiningOverlayUiState.MiningOverlayStateUpdate(
                                            currentSession = null,
                                            sessionState = SessionState.FORCE_RESTART,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
                else -> Unit

            }

        }
    }

    companion object {

        /**
         * Reading it before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Controller
        var isFeedbackShown: Boolean = false
        var appInForeground: Boolean = false
        var foregroundActivity: Activity? = null
        var foregroundView: View? = null
        var isCyclicAdsClicked: Boolean = false
        var isLowMemory: Boolean = false
        var isAutoClickerInstalled: Boolean = false
        var wasOfferwallInitialized: Boolean = false
        var forceRewardJob: Job? = null

        /**
         * These hold 0 until onActivityPostCreated measures them.
         */
        var statusBarHeight: Int = 0
        var navigationBarHeight: Int = 0
        var windowHeight: Int = 0

        var isLastVisibleStateOfHomeListing: Boolean = true
        var needToShowRatingFlow: Boolean = false
        var wasShownOncePerSessionEarningLimit: Boolean = false
        var isNeedToClearCache: Boolean = false
        var needToShowAdsLimit: Boolean = false
        /**
         * MainScope runs on the main dispatcher with a supervisor job, so one failing child does
         * not cancel the others.
         */
        val applicationScope: CoroutineScope = MainScope()
        /**
         * Replay 1 with DROP_OLDEST means new collectors get the latest PoolModel at once, and
         * emitting never suspends because the old value is replaced.
         */
        val floatingViewState: MutableSharedFlow<PoolModel> =
            MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
        val overlayUiStateFlow: MutableSharedFlow<MiningOverlayUiState> =
            MutableSharedFlow()
    }

}
