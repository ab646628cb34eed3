/*
 * Tracks the app's current activity, fetches a per-user monetization config from the server,
 * starts the ad loaders, and turns ad callbacks into reward flows and listener events.
 * initialize(application) must run first so activities are tracked; the second initialize stores
 * the config that most getters and canShowAd read. Loaders call back into onAdLoaded, onAdHidden
 * and onUserRewarded, which notify both listener sets and, through afterAdWatched and
 * requestRewardForNextAd, post to the server with answers delivered on the main thread. Foreground
 * reporting drains foregroundData, which logEvent fills, and resends only when the advertising id
 * differs from oldAdId.
 */
package ads.reward

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ads.nativepool.AdListener
import ads.nativepool.AdProvider
import ads.nativepool.ThreadUtils
import timber.log.Timber
import ironsource.IronSourceLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.fenrinix.data.R
import com.fenrinix.data.ads.AdSdkController
import com.fenrinix.data.ads.ImpressionTracker
import com.fenrinix.data.ads.LibJalvoLiaStates
import com.fenrinix.data.ads.MaxInterstitialAdsLoader
import com.fenrinix.data.ads.MaxRewardedAdsLoader
import com.fenrinix.data.ads.model.EligibleForRewardResponse
import com.fenrinix.data.ads.model.GetFastRewardResponse
import com.fenrinix.data.ads.fairbid.FairBidAdController
import com.fenrinix.data.ads.model.ImpressionResponse
import com.fenrinix.data.attributes.model.AdConfig
import com.fenrinix.data.attributes.model.AttributesLogger
import com.fenrinix.data.attributes.model.MonetizationConfig
import com.fenrinix.data.attributes.model.RewardForNextAdResponse
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger
import com.fenrinix.data.base.extensions.LogFileProvider
import com.fenrinix.data.base.extensions.UrlOpener
import com.fenrinix.data.base.model.entities.PendingRewardData
import com.fenrinix.data.base.model.networkLayer.ApiResult
import com.fenrinix.data.base.model.networkLayer.MonetizationApi
import com.fenrinix.data.base.view.BigRewardDialog
import com.fenrinix.data.base.view.FastRewardDialog
import com.fenrinix.data.base.view.InfoDialog
import com.fenrinix.data.base.view.RedeemOfferDialog
import com.fenrinix.data.base.view.bottomsheet.BottomSheetPendingReward
import banner.BannerLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.applovin.sdk.AppLovinSdk
import com.fyber.FairBid
import com.unity3d.mediation.LevelPlay

/**
 * As an object, all state here is process-wide and shared by every screen; most fields are touched
 * on the main thread, but sendForegroundStatusIfNeeded reads them from an IO coroutine.
 */
internal object MonetizationManager {

  private var application: Application? = null
  /**
   * Set on create and resume and cleared only when that same activity is destroyed, so it can
   * still point to a paused activity; dialogs and server callbacks use it as their host.
   */
  private var currentActivity: Activity? = null
  private var packageName: String? = null
  /**
   * Kept from the second initialize; getBannerView returns its decor view.
   */
  private var bannerHost: Activity? = null
  private var attachedListener: AdEventListener? = null
  /**
   * Linked set: notified in insertion order, and adding the same listener twice has no effect.
   */
  private val adListeners = linkedSetOf<AdListener>()
  private var jalvoLiaState: LibJalvoLiaStates? = null
  /**
   * Once true, afterAdWatched stops asking the server about eligibility.
   */
  private var cashOutFinished = false
  /**
   * The last eligibility answer, reused by setCashOutFinished to open the payout form.
   */
  private var lastEligibleForReward: EligibleForRewardResponse? = null
  /** The rewarded ad on screen was asked for by the app-install reward. */
  private var appInstallRewardPending = false

  /**
   * Callbacks mostly iterate a toList() copy, so a listener may unregister itself during its own
   * callback.
   */
  val eventListeners = linkedSetOf<AdEventListener>()
  val adLoaderDebugger = AdLoaderDebugger()
  var monetizationConfig: MonetizationConfig? = null
  /**
   * Sent as userId in every serverCall; empty until initialize runs, and foreground status is not
   * sent while it is empty.
   */
  var currentAdId: String = ""
  /**
   * Advertising id last sent with the foreground status; null at first, so the first non-null id
   * counts as a change.
   */
  var oldAdId: String? = null
  /**
   * Guarded by synchronizing on the list itself, because logEvent and the IO coroutine in
   * sendForegroundStatusIfNeeded both touch it.
   */
  val foregroundData = mutableListOf<String>()
  /** True while an activity of the app is in the foreground. */
  var shouldSendForegroundStatus: Boolean = false
  /**
   * These read through to the config, so they give null or an empty string until the config has
   * arrived.
   */
  val infoDialogEnabled: Boolean? get() = monetizationConfig?.infoDialogEnabled
  val infoDialogText: String get() = monetizationConfig?.infoDialogText ?: ""
  val slideConfirmEnabled: Boolean? get() = monetizationConfig?.slideConfirmEnabled

  /** Follows the app's activities: the resumed one hosts the ads and dialogs. */
  fun initialize(application: Application) {
    // Only activities that get lifecycle events after this registration are tracked.
    this.application = application
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // Read when the foreground status is sent, so the server learns whether an activity is in
        // front.
        shouldSendForegroundStatus = true
        // Only a FragmentActivity can host the ViewModel and LiveData used to send the status.
        if (activity is FragmentActivity) sendForegroundStatusIfNeeded(activity)
      }

      override fun onActivityPaused(activity: Activity) {
        shouldSendForegroundStatus = false
      }

      override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying some other activity leaves the tracked one in place.
        if (currentActivity === activity) currentActivity = null
      }

      // Set already on create so a dialog shown before resume still has a host.
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { currentActivity = activity }
      override fun onActivityStarted(activity: Activity) = Unit
      override fun onActivityStopped(activity: Activity) = Unit
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    })
  }

  /**
   * Fetches the user's monetization config from the server, then reports whether a pending reward
   * waits for verification and loads the ads on [bannerView] (the host activity).
   */
  fun initialize(
    language: String?, userId: String, email: String, packageName: String, versionName: String,
    bannerView: Activity, testMode: Boolean, callback: (Boolean) -> Unit,
    seemsLikeWeHaveVpnOrTor: Boolean, viewEntryPoint: View?,
  ) {
    this.packageName = packageName
    currentAdId = userId
    bannerHost = bannerView
    // The host also becomes the current activity at once, before any lifecycle event.
    currentActivity = bannerView
    // The request runs on IO, and everything after withContext runs back on the main thread,
    // including the callback and listener calls.
    CoroutineScope(Dispatchers.Main).launch {
      val result = withContext(Dispatchers.IO) {
        MonetizationApi.post(
          "monetizationConfig",
          mapOf("userId" to userId, "email" to email, "language" to language, "packageName" to packageName,
            "versionName" to versionName, "testMode" to testMode, "vpn" to seemsLikeWeHaveVpnOrTor),
          MonetizationConfig::class.java,
        )
      }
      // On failure the earlier config stays (null on first start), the callback is never called
      // and no ads are loaded.
      if (result !is ApiResult.ApiResultSuccess) {
        log("config failed: ${(result as? ApiResult.ApiResultError)?.error?.message}")
        return@launch
      }
      val config = result.data
      monetizationConfig = config
      adLoaderDebugger.wasFenriNixInitialized = true
      eventListeners.toList().forEach { it.getMonetizationConfig(config); it.onLibReadyToLoadDebugger() }
      // The callback gets true only when the server returned pending reward data.
      callback(config.pendingRewardData != null)
      // A plain Activity host keeps the config but loads no ads.
      val activity = bannerView as? FragmentActivity ?: return@launch
      // Ads go into viewEntryPoint when it is a ViewGroup, otherwise into the window's decor view;
      // no ad network ids are passed.
      loadAds(activity, userId, config, (viewEntryPoint as? ViewGroup) ?: activity.window.decorView as ViewGroup, { log("ads initialized $it") }, arrayListOf())
    }
  }

  /** Shows the pending-reward sheet when the server holds a reward that needs verification. */
  fun checkAndInitSdk(activity: FragmentActivity, callback: () -> Unit) {
    // The sheet is skipped only when the state is SUCCESS; a null or other state shows it. The
    // callback runs in every case.
    if (monetizationConfig?.pendingRewardData != null && jalvoLiaState != LibJalvoLiaStates.SUCCESS) showPendingReward(activity)
    callback()
  }

  fun setJalvoLiaState(state: LibJalvoLiaStates) {
    jalvoLiaState = state
    logEvent("JalvoLia $state")
  }

  fun registerListener(listener: AdEventListener) { eventListeners += listener }
  fun unregisterListener(listener: AdEventListener) { eventListeners -= listener }
  fun getRegisteredListeners(): Set<AdEventListener> = eventListeners
  fun addAdListener(listener: AdListener) { adListeners += listener }
  fun removeAdListener(listener: AdListener) { adListeners -= listener }

  /** The foreground screen's listener, registered from its resume until its stop. */
  fun attachListener(listener: AdEventListener) {
    // Any earlier attached listener is replaced here but stays in eventListeners unless
    // detachListener ran before.
    attachedListener = listener
    registerListener(listener)
  }

  fun detachListener() {
    attachedListener?.let { unregisterListener(it) }
    attachedListener = null
  }

  fun log(message: String) = Timber.tag("MonetizationManager").i(message)
  fun logDebug(message: String) = Timber.tag("MonetizationManager").d(message)

  /** Logged, and kept for the next foreground status when the config asks for additional data. */
  fun logEvent(message: String) {
    log(message)
    // Entries pile up until sendForegroundStatusIfNeeded drains them.
    synchronized(foregroundData) { foregroundData += message }
  }

  @JvmStatic
  fun getAdConfig(): AdConfig? = monetizationConfig?.adConfig

  @JvmStatic fun getNativeLargeLayout(): Int = R.layout.native_ad_large
  @JvmStatic fun getNativeMediumLayout(): Int = R.layout.native_ad_medium
  @JvmStatic fun getNativeSmallLayout(): Int = R.layout.native_ad_small
  @JvmStatic fun getNativeExtraSmallLayout(): Int = R.layout.native_ad_extra_small

  /**
   * The package name given to initialize wins over the application's own.
   */
  fun getAppPackageName(): String? = packageName ?: application?.packageName

  fun getCurrentContext(): Context? = currentActivity

  /**
   * Without a config the code falls back to NONE's code before mapping.
   */
  fun adFlowFeature(): AdFlowFeature = AdFlowFeature.fromCode(monetizationConfig?.adFlowFeature ?: AdFlowFeature.NONE.code)

  /**
   * Any exception gives null; senders then pass an empty string for the id.
   */
  suspend fun adId(activity: FragmentActivity): String? =
    try { LogFileProvider.fetchAdvertisingId(activity) } catch (e: Exception) { null }

  /**
   * The fail branch passes null, so the one callback handles both outcomes.
   */
  fun createObserver(onResult: (ImpressionResponse?) -> Unit): Observer<ApiResult<ImpressionResponse>> =
    observeResult(onSuccess = onResult, onFail = { onResult(null) })

  fun showInfoDialog(activity: FragmentActivity, text: String) {
    // No dialog is shown on an activity that is finishing.
    if (!activity.isFinishing) InfoDialog(activity, text, activity.getString(R.string.t), false, "").create().show()
  }

  fun showPendingReward(activity: FragmentActivity) {
    // Without config or pending data this does nothing.
    val data = monetizationConfig?.pendingRewardData ?: return
    BottomSheetPendingReward.newInstance(data, pendingRewardListener).show(activity.supportFragmentManager, "pendingReward")
  }

  fun isInterstitialAdReady(): Boolean = MaxInterstitialAdsLoader.getInstance().hasLoadedAd()
  fun isRewardedAdReady(): Boolean = MaxRewardedAdsLoader.getInstance().hasLoadedAd()

  /** No ad is ready, so a cycle of ads has nothing left to show. */
  fun isCyclePoolEmpty(): Boolean = !isInterstitialAdReady() && !isRewardedAdReady()

  /** False when the server's daily limit is reached: the listeners hear of it instead. */
  private fun canShowAd(): Boolean {
    // No limitation config lets the ad show; any non-null config, whatever it holds, tells the
    // listeners and blocks the ad.
    val limit = monetizationConfig?.rewardLimitationDataConfig ?: return true
    eventListeners.toList().forEach { it.onAdLimitReached(limit) }
    return false
  }

  fun showInterstitial() {
    if (canShowAd()) MaxInterstitialAdsLoader.getInstance().showAd()
  }

  fun showRewarded() {
    if (canShowAd()) MaxRewardedAdsLoader.getInstance().showAd()
  }

  /** The app-install reward: a rewarded ad; once it rewards, the server credits it and names the app to open. */
  fun showAppInstallReward() {
    if (!canShowAd()) return
    // The flag is set only if a rewarded ad is ready; otherwise showAd is still called, and a
    // reward that follows takes the normal path.
    appInstallRewardPending = isRewardedAdReady()
    MaxRewardedAdsLoader.getInstance().showAd()
  }

  fun onAdLoaded() {
    adListeners.toList().forEach { it.onAdLoaded() }
    // onAllAdsLoaded fires only when both the interstitial and the rewarded ad are loaded, and
    // again on every later load while both stay loaded.
    if (isInterstitialAdReady() && isRewardedAdReady()) eventListeners.toList().forEach { it.onAllAdsLoaded() }
  }

  fun onAdLoadFailed() = adListeners.toList().forEach { it.onAdFailed(AdProvider.APPLOVIN) }

  fun onAdDisplayed() = eventListeners.toList().forEach { it.onAdShown() }

  fun onAdHidden() {
    eventListeners.toList().forEach { it.onInterstitialAdHidden() }
    // An interstitial closing also goes through the fast-reward flow.
    afterAdWatched(AdFormat.INTERSTITIAL)
  }

  /** A rewarded ad was watched to the end. */
  fun onUserRewarded() {
    adListeners.toList().forEach { it.onRewarded() }
    // The app-install case wins: with the flag set, rewardForNextAd is posted with appInstall true
    // whatever the flow feature is.
    if (appInstallRewardPending) requestRewardForNextAd(true)
    else if (adFlowFeature() == AdFlowFeature.NEXT_AD_FEATURE) requestRewardForNextAd(false)
    // Cleared so the next rewarded ad is not taken for an app-install reward.
    appInstallRewardPending = false
    afterAdWatched(AdFormat.REWARDED)
  }

  fun reportAdDisplayError(error: String, code: Int) = logEvent("ad display error $code: $error")

  fun reportLoadTime(timeToLoad: Long, waterfallLatency: Long) =
    eventListeners.toList().forEach { it.onFirstInterstitialLoaded(timeToLoad, waterfallLatency) }

  fun forceSendImpressions() = ImpressionTracker.sendImpressionData()

  fun sendPendingImpressions() {
    // Skips the send when nothing is queued; forceSendImpressions sends regardless.
    if (ImpressionTracker.getImpressionDataList().isNotEmpty()) ImpressionTracker.sendImpressionData()
  }

  fun getAccountId(): String = currentAdId

  /** The end of the cash-out progress opens the payout form for the reward the server offered. */
  fun setCashOutFinished(finished: Boolean) {
    // Stored even when no context or eligibility answer is at hand.
    cashOutFinished = finished
    val context = getCurrentContext() ?: return
    val eligible = lastEligibleForReward ?: return
    // Only true opens the form; false just stores the flag.
    if (finished) eventListeners.toList().forEach { it.onBigRewardWithCashoutCalled(context, AdFormat.REWARDED, eligible) }
  }

  /**
   * The fast-reward flow: an ad that a reward dialog asked for counts towards the fast reward and
   * moves the cash-out progress on; otherwise the server is asked whether a big reward is on offer.
   */
  private fun afterAdWatched(format: AdFormat) {
    val context = getCurrentContext() ?: return
    // Either dialog's flag marks the ad as asked for; both are cleared before the call so one ad
    // is credited once.
    val pending = BigRewardDialog.isRewarded() || FastRewardDialog.isWaiting
    if (pending) {
      BigRewardDialog.setRewarded(false)
      FastRewardDialog.isWaiting = false
      // On success the listeners first get the updated user, then the cash-out progress.
      serverCall("fastReward", GetFastRewardResponse::class.java) { response ->
        eventListeners.toList().forEach { it.onUserShouldUpdate(response) }
        eventListeners.toList().forEach { it.onBigRewardWithCashOutProgressCalled(context, format) }
      }
    } else if (!cashOutFinished) {
      // After the cash-out has finished, no eligibility check is made.
      serverCall("eligibleForReward", EligibleForRewardResponse::class.java) { response ->
        lastEligibleForReward = response
        // Only a positive reward opens the dialog: an answer of 0 credits is stored but shows
        // nothing.
        if (response.expectedRewardInCredits > 0) eventListeners.toList().forEach { it.onBigRewardAdCalled(context, format, response) }
      }
    }
  }

  /** For the app-install reward the server's answer also names the app to open. */
  private fun requestRewardForNextAd(appInstall: Boolean) {
    serverCall("rewardForNextAd", RewardForNextAdResponse::class.java, mapOf("appInstall" to appInstall)) { response ->
      val activity = currentActivity
      val notify = { eventListeners.toList().forEach { it.onUpdateUserFromNextAdReward(response, response.packageName) } }
      // With no usable activity the listeners are told at once; otherwise only when the redeem
      // dialog calls back.
      if (activity == null || activity.isFinishing) notify() else RedeemOfferDialog(activity) { notify() }.create().show()
    }
  }

  /** Posts the user's id (and [extra]) to [path]; [onSuccess] runs on the main thread. */
  private fun <T> serverCall(path: String, type: Class<T>, extra: Map<String, Any?> = emptyMap(), onSuccess: (T) -> Unit) {
    // Each call starts its own coroutine, tied to no activity, so its answer can arrive after the
    // screen is gone.
    CoroutineScope(Dispatchers.Main).launch {
      // Keys in extra are added after userId and would replace it if repeated.
      val result = withContext(Dispatchers.IO) { MonetizationApi.post(path, mapOf("userId" to currentAdId) + extra, type) }
      if (result is ApiResult.ApiResultSuccess) onSuccess(result.data)
      else log("$path failed: ${(result as? ApiResult.ApiResultError)?.error?.message}")
    }
  }

  fun getBannerView(): View? = bannerHost?.window?.decorView

  fun attachBannerAdView(activity: FragmentActivity, adLoader: MaxAdView?, view: View?) {
    // Only the listener is set here, with manageVisibility false, so the listener itself shows and
    // hides the banner and its parent.
    adLoader?.setListener(bannerAdViewListener(false, adLoader))
  }

  fun setBannerVisibility(visible: Boolean) {
    // Does nothing while BannerLoader has no banner view.
    BannerLoader.bannerView?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /** Shows what the debugger knows of [loader] (a loader's companion, named by its toString). */
  fun openLoaderDebugger(loader: Any) {
    val activity = currentActivity ?: return
    val state = with(adLoaderDebugger) {
      // Matched on the loader's toString; any unknown name falls to the IronSource rewarded flag.
      when (loader.toString()) {
        "MaxInterstitialAdsLoader" -> hasMaxAdInterAds
        "MaxRewardedAdsLoader" -> hasMaxAdRewardAds
        "MaxWaterfallInterstitialAdsLoader" -> hasMaxAdWaterfallInterAds
        "MaxWaterfallRewardedAdsLoader" -> hasMaxAdWaterfallRewardAds
        "MaxInterstitialTopBidAdsLoader" -> hasMaxAdWaterfallTopAds
        "FairBidInterstitialAdsLoader" -> hasFairBidInterAds
        "FairBidVideoAdsLoader" -> hasFairBidRewardAds
        "IronSourceInterstitialLoader" -> hasIronSourceInterAds
        else -> hasIronSourceRewardAds
      }
    }
    InfoDialog(activity, "$loader: $state", activity.getString(R.string.t), false, "").create().show()
  }

  fun openFairBidDebugger(activity: FragmentActivity) = FairBid.showTestSuite(activity)

  fun openIronSourceDebugger(activity: FragmentActivity) = LevelPlay.launchTestSuite(activity)

  /**
   * Forwards the reward picked in the sheet to every event listener; dismissing does nothing.
   */
  private val pendingRewardListener = object : BottomSheetPendingReward.Listener {
    override fun onDismiss() = Unit

    override fun dispatchPendingReward(data: PendingRewardData) {
      eventListeners.forEach { it.onPendingRewardJalvoLiaVerification(data) }
    }
  }

  /**
   * Builds a banner listener per view; with manageVisibility true, the visibility of the view and
   * its parent is left to the caller.
   */
  private val bannerAdViewListener: (
    manageVisibility: Boolean, adView: MaxAdView
  ) -> MaxAdViewAdListener = { manageVisibility: Boolean, adView: MaxAdView ->
    object : MaxAdViewAdListener {
      override fun onAdExpanded(ad: MaxAd) = Unit
      override fun onAdCollapsed(ad: MaxAd) = Unit
      override fun onAdClicked(ad: MaxAd) = Unit
      override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A display failure marks the banner failed but leaves its visibility as it is.
        adLoaderDebugger.wasBannerInitialized = AdLoaderDebugger.InitializationState.Failed
        Timber.tag("AppLovinBanner").d("LoadingState: %s \n ErrorReason: %s", "DisplayError", error.message)
      }

      override fun onAdDisplayed(ad: MaxAd) {
        if (!manageVisibility) {
          adView.visibility = View.VISIBLE
          (adView.parent as? ViewGroup)?.visibility = View.VISIBLE
        }
      }

      override fun onAdHidden(ad: MaxAd) {
        if (!manageVisibility) {
          adView.visibility = View.GONE
          (adView.parent as? ViewGroup)?.visibility = View.GONE
        }
      }

      override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        if (!manageVisibility) {
          adView.visibility = View.GONE
          (adView.parent as? ViewGroup)?.visibility = View.GONE
        }
        // A load failure hides the banner (when this listener manages visibility) and marks it
        // failed for the debugger.
        adLoaderDebugger.wasBannerInitialized = AdLoaderDebugger.InitializationState.Failed
        Timber.tag("AppLovinBanner").d(
          "LoadingState: %s \n ErrorReason: %s",
          "Failed",
          error.message,
        )
      }

      override fun onAdLoaded(ad: MaxAd) {
        if (!manageVisibility) {
          adView.visibility = View.VISIBLE
          (adView.parent as? ViewGroup)?.visibility = View.VISIBLE
        }
        // The debugger shows the banner as loaded after each successful load.
        adLoaderDebugger.wasBannerInitialized = AdLoaderDebugger.InitializationState.Loaded

        Timber.tag("AppLovinBanner").d("LoadingState: %s", "Loaded")
      }
    }
  }

  // Runs [action] after [initialDelayMillis]; repeats it every [periodMillis] when that is positive.
  fun repeatWithDelay(initialDelayMillis: Long, periodMillis: Long, action: () -> Unit) {
    // Runs on the main thread with no handle returned, so a periodic loop keeps going for the life
    // of the process.
    CoroutineScope(Dispatchers.Main).launch {
      delay(initialDelayMillis)
      // Example: (1000, 0) runs once after one second; (0, 5000) runs at once and then every five
      // seconds.
      if (periodMillis <= 0L) {
        action()
      } else {
        while (true) {
          action()
          delay(periodMillis)
        }
      }
    }
  }

  fun sendForegroundStatusIfNeeded(activity: FragmentActivity) {
    CoroutineScope(Dispatchers.IO).launch {
      // Copy and clear happen under one lock, so messages logged meanwhile wait for the next send.
      val pendingData = synchronized(foregroundData) { foregroundData.toMutableList().also { foregroundData.clear() } }
      // When the config does not ask for additional data, the drained messages are dropped.
      if (monetizationConfig?.shouldAddAdditionalData == true) AttributesLogger.sendForegroundStatus(currentAdId, pendingData)
      val oldAdId = oldAdId
      val visibleAdId = adId(activity)

      // A null-safe, case-blind compare: both null counts as equal and nothing is sent; a null old
      // id with a non-null new one counts as a change.
      if (oldAdId.equals(visibleAdId, ignoreCase = true).not()) {
        log("sendForegroundStatusIfNeeded oldAdId != currentAdId =  && oldAdId = $oldAdId && currentAdId = $visibleAdId")
        // Nothing is sent before initialize has set the user id.
        if (currentAdId.isNotEmpty()) {
          // The ViewModel lookup and LiveData observation must happen on the main thread.
          ThreadUtils.runOnMainThread {
            sendForegroundStatusNow(activity, visibleAdId)
          }
        }
      }
    }
  }

  private fun sendForegroundStatusNow(activity: FragmentActivity, visibleAdId: String?) {
    // The id is stored before the request, so later resumes with the same id skip sending even if
    // this request fails.
    oldAdId = visibleAdId
    ViewModelProviders.of(activity).get(
      AttributesViewModel::class.java,
    ).sendForegroundStatus(
      currentAdId,
      visibleAdId ?: "",
      shouldSendForegroundStatus,
    ).observe(activity, createObserver({ response: ImpressionResponse? -> showAdStatusDialog(activity, response) }))
  }

  private fun showAdStatusDialog(activity: FragmentActivity, response: ImpressionResponse?) {
    if (response != null) {
      when {
        // Cases are tried in order and only the first match acts: the configured info dialog shows
        // when enabled and the server does not ask for its own.
        infoDialogEnabled == true && response.shouldShowInfoDialog != true -> {
          showInfoDialog(activity, infoDialogText)
        }

        // The server's own dialog needs no limitation config, dialog text, and
        // shouldShowInfoDialog true.
        monetizationConfig?.rewardLimitationDataConfig == null && response.dialogText != null -> {
          if (response.shouldShowInfoDialog != true) return
          val dialogText = response.dialogText
          if (activity.isFinishing) return
          InfoDialog(
            activity,
            dialogText,
            activity.resources.getString(R.string.t),
            false,
            "",
            false,
            { _ ->
              if (response.shouldForceClose == true) {
                // On a forced close the app link, when present, is opened before the activity
                // finishes.
                if (!response.appLink.isNullOrEmpty()) {
                  UrlOpener.run { response.appLink.openUrl(activity) }
                }
                activity.finish()
              }
            },
          ).create().show()
        }

        // The pending-reward sheet shows only when neither dialog case matched.
        monetizationConfig?.pendingRewardData != null -> {
          showPendingReward(activity)
        }
      }
    }
  }

  fun sendForegroundStatus(activity: FragmentActivity) {
    CoroutineScope(Dispatchers.IO).launch {
      val visibleAdId = adId(activity)
      // The flag is read on the IO thread before the hop, so a pause in between does not change
      // the value sent.
      var isForeground = shouldSendForegroundStatus
      ThreadUtils.runOnMainThread {
        // Unlike sendForegroundStatusNow, the result is not observed, so no dialog follows.
        ViewModelProviders.of(activity).get(AttributesViewModel::class.java)
          .sendForegroundStatus(currentAdId, visibleAdId ?: "", isForeground)
      }
    }
  }

  fun loadAds(
    activity: FragmentActivity,
    adId: String,
    config: MonetizationConfig,
    container: ViewGroup,
    onAdinitialized: (Boolean) -> Unit,
    adNetworkIds: ArrayList<String>,
  ) {
    // Order: FairBid, impression session, the main ad SDK, then IronSource; a null getInstance
    // skips only that step.
    CoroutineScope(Dispatchers.Main).launch {
      FairBidAdController.getInstance(activity)?.load(
        activity,
        adId,
        config.fairBidAdConfig,
        container,
        onAdinitialized,
      )
      // Marks the impression session active before the main SDK starts loading.
      ImpressionTracker.setSessionActive(true)
      AdSdkController
        .getInstance(activity)
        ?.initAndLoad(activity, adId, onAdinitialized, adNetworkIds)
      IronSourceLoader.load(
        activity,
        config.ironSourceAdConfig,
      )
    }
  }

  fun loadAdsWithoutFairBid(
    activity: FragmentActivity,
    adId: String,
    onAdinitialized: (Boolean) -> Unit,
    adNetworkIds: ArrayList<String>,
    config: MonetizationConfig,
  ) {
    CoroutineScope(Dispatchers.Main).launch {
      // Same order as loadAds without FairBid, and the impression session is not marked active
      // here.
      AdSdkController
        .getInstance(activity)
        ?.initAndLoad(activity, adId, onAdinitialized, adNetworkIds)
      IronSourceLoader.load(
        activity,
        config.ironSourceAdConfig,
      )
    }
  }

}
