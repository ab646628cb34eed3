package ads.reward

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import ads.nativepool.ThreadUtils
import bj.a_2
import cc.IronSourceLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.fenrinix.data.R
import com.fenrinix.data.ads.AdSdkController
import com.fenrinix.data.ads.ImpressionTracker
import com.fenrinix.data.ads.fairbid.FairBidAdController
import com.fenrinix.data.ads.model.ImpressionResponse
import com.fenrinix.data.attributes.model.AttributesLogger
import com.fenrinix.data.attributes.model.MonetizationConfig
import com.fenrinix.data.attributes.viewModel.AttributesViewModel
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger
import com.fenrinix.data.base.extensions.UrlOpener
import com.fenrinix.data.base.model.entities.PendingRewardData
import com.fenrinix.data.base.view.InfoDialog
import com.fenrinix.data.base.view.bottomsheet.BottomSheetPendingReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object MonetizationManager {

  private val pendingRewardListener = object : BottomSheetPendingReward.Listener {
    override fun onDismiss() = Unit

    override fun dispatchPendingReward(data: PendingRewardData) {
      eventListeners.forEach { it.onPendingRewardJalvoLiaVerification(data) }
    }
  }

  private val bannerAdViewListener: (
    manageVisibility: Boolean, adView: MaxAdView
  ) -> MaxAdViewAdListener = { manageVisibility: Boolean, adView: MaxAdView ->
    object : MaxAdViewAdListener {
      override fun onAdExpanded(ad: MaxAd) = Unit
      override fun onAdCollapsed(ad: MaxAd) = Unit
      override fun onAdClicked(ad: MaxAd) = Unit
      override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A display failure marks the banner Failed even if it had loaded before.
        adLoaderDebugger.setWasBannerInitialized(AdLoaderDebugger.InitializationState.Failed)
        a_2.a.l("AppLovinBanner").a("LoadingState: %s \n ErrorReason: %s", "DisplayError", error.message)
      }

      override fun onAdDisplayed(ad: MaxAd) {
        // When manageVisibility is true the caller owns visibility and these callbacks leave the
        // views alone. Otherwise the parent is toggled too, so an empty container collapses.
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
        adLoaderDebugger.setWasBannerInitialized(AdLoaderDebugger.InitializationState.Failed)
        a_2.a.l("AppLovinBanner").a(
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
        adLoaderDebugger.setWasBannerInitialized(AdLoaderDebugger.InitializationState.Loaded)

        a_2.a.l("AppLovinBanner").a("LoadingState: %s", "Loaded")
      }
    }
  }

  // Runs [action] after [initialDelayMillis]; repeats it every [periodMillis] when that is positive.
  fun repeatWithDelay(initialDelayMillis: Long, periodMillis: Long, action: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
      delay(initialDelayMillis)
      if (periodMillis <= 0L) {
        action()
      } else {
        // The loop has no exit condition. Each wait starts after action returns, so a 1000 ms
        // period with a 200 ms action gives runs about 1200 ms apart.
        while (true) {
          action()
          delay(periodMillis)
        }
      }
    }
  }

  fun sendForegroundStatusIfNeeded(activity: FragmentActivity) {
    CoroutineScope(Dispatchers.IO).launch {
      if (monetizationConfig?.shouldAddAdditionalData == true) AttributesLogger.sendForegroundStatus(currentAdId, foregroundData)
      // The buffer is cleared whether or not it was sent, so data from a skipped send is dropped.
      foregroundData.clear()
      val oldAdId = oldAdId
      val visibleAdId = adId(activity)

      // Case differences alone do not count as a change. A status is sent only when the id differs
      // and currentAdId is non-empty, and that send is posted to the main thread for the ViewModel
      // and observer calls.
      if (oldAdId.equals(visibleAdId, ignoreCase = true).not()) {
        log("sendForegroundStatusIfNeeded oldAdId != currentAdId =  && oldAdId = $oldAdId && currentAdId = $visibleAdId")
        if (currentAdId.isNotEmpty()) {
          ThreadUtils.runOnMainThread {
            sendForegroundStatusNow(activity, visibleAdId)
          }
        }
      }
    }
  }

  private fun sendForegroundStatusNow(activity: FragmentActivity, visibleAdId: String?) {
    // The ViewModel is scoped to the activity, and the observer follows its lifecycle.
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
        // The first matching branch wins. A configured info dialog takes precedence whenever the
        // response does not set shouldShowInfoDialog to true.
        infoDialogEnabled == true && response.shouldShowInfoDialog != true -> {
          showInfoDialog(activity, infoDialogText)
        }

        monetizationConfig?.rewardLimitationDataConfig == null && response.dialogText != null -> {
          // A null flag counts as false, so dialogText alone never shows this dialog.
          if (response.shouldShowInfoDialog != true) return
          val dialogText = response.dialogText
          // This skips showing a dialog on an activity that is already closing.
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
                // The app link is opened before finish() so the activity is still available to
                // start it.
                if (!response.appLink.isNullOrEmpty()) {
                  UrlOpener.open(response.appLink, activity)
                }
                activity.finish()
              }
            },
          ).build().show()
        }

        monetizationConfig?.pendingRewardData != null -> {
          showPendingReward(activity)
        }
      }
    }
  }

  fun sendForegroundStatus(activity: FragmentActivity) {
    CoroutineScope(Dispatchers.IO).launch {
      val visibleAdId = adId(activity)
      // The flag is read here on the IO thread, before the main-thread post.
      var isForeground = shouldSendForegroundStatus
      ThreadUtils.runOnMainThread {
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
    CoroutineScope(Dispatchers.Main).launch {
      // The steps run in order: FairBid, session marked active, AdSdkController, then IronSource.
      // A null getInstance skips that step. onAdinitialized goes to both controllers, so it may be
      // called more than once.
      FairBidAdController.getInstance(activity)?.load(
        activity,
        adId,
        config.fairBidAdConfig,
        container,
        onAdinitialized,
      )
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

  /**
   * Unlike loadAds, this does not mark the impression session active.
   */
  fun loadAdsWithoutFairBid(
    activity: FragmentActivity,
    adId: String,
    onAdinitialized: (Boolean) -> Unit,
    adNetworkIds: ArrayList<String>,
    config: MonetizationConfig,
  ) {
    CoroutineScope(Dispatchers.Main).launch {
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
