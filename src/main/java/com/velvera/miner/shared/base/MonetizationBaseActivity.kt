/*
 * Base activity layer that adds ad display, offer-wall offers and reward crediting to the screens
 * built on it. Setting the content view initializes the monetization manager, registers this
 * activity as its ad and offer listener, and starts collecting the monetization view model's
 * state; that state drives the progress bar, ad display and reward delivery. Each ad request first
 * stores an AdRequestType, and the ad callbacks read it to decide whether to ask the view model
 * for a reward or to notify the registered MonetizationEventObserver. Several paths then reset it
 * to TRIGGER_GENERAL. Lifecycle overrides attach and detach listeners, and isInForeground holds
 * back reward results until the activity resumes.
 */
package com.velvera.miner.shared.base

import ads.nativepool.AdListener
import ads.nativepool.AdProvider
import ads.nativepool.AdType
import ads.reward.AdEventListener
import ads.reward.MonetizationManager
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.DeviceInfo
import app.jalvolia.JalvoLiaManager
import app.prefs.LanguageManager
import app.prefs.UserSession
import app.reward.AdRewardEvent
import app.setup.LibraryInitializer
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.databinding.LayoutAdsContainerBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.viewmodel.MonetizationViewModel
import com.velvera.miner.shared.extension.restartApp
import com.velvera.miner.shared.extension.AppUtils
import com.velvera.miner.ui.user.model.EarnCoins
import com.velvera.offerwall.model.CreditUpdate
import com.velvera.offerwall.model.OfferHotOffersModel
import com.velvera.offerwall.model.OfferWallInfoModel
import com.velvera.offerwall.observer.OfferBalanceUpdateListener
import com.fenrinix.data.ads.LibJalvoLiaStates
import com.fenrinix.data.attributes.model.RewardForNextAdResponse
import com.fenrinix.data.base.model.entities.PendingRewardData
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig
import offerwall.OfferWall
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import initializer.InitCallback
import listeners.MonetizationEventListener
import vallatix.facade.VallaTixSdk

/**
 * Generic over the screen's binding, intent, state and view model, which are passed on to
 * ToolBarBaseActivity. Implementing the three listener interfaces lets this activity register
 * itself with MonetizationManager and OfferWall in initObservers.
 */
abstract class MonetizationBaseActivity<VDB: ViewDataBinding, INTENT: ViewIntent, STATE: ViewState,
        VM: AdvanceBaseViewModel<INTENT, STATE>>(bindingFactory: (LayoutInflater) -> VDB,
        modelClass: Class<VM>) :
    ToolBarBaseActivity<VDB, INTENT, STATE, VM>(bindingFactory, modelClass),
    AdEventListener, AdListener, MonetizationEventListener {

    /**
     * A view model separate from the screen's own one. It receives AdRewardEvent intents, and
     * observerStateFlowCallback collects its uiState.
     */
    private val monetizationViewModel: MonetizationViewModel by viewModels()

    private var mLayoutAdContainer: LayoutAdsContainerBinding? = null
    private var defaultSnapPositionGames = 0
    /**
     * Counts reward results since the last bonus. It is seeded from the saved user's
     * bonusRewardProgress while it is 0 and is advanced by checkForBonusReward.
     */
    private var bonusRewardCounter = 0
    /**
     * Kept so that a repeated setContentView cancels the previous collector before starting a new
     * one. Without this, every state emission would be handled once per collector.
     */
    private var stateFlowJob: Job? = null

    var canContinueWithMiningSessionFromAppInstall: ((MinerBaseActivity.MiningSessionTrigger) -> Unit)? = null
    /**
     * True from onStart or onResume until onPause. The collector uses it to choose between
     * delivering a reward result at once and storing it for updateListenersAndFlagOnResume.
     */
    internal var isInForeground: Boolean = false

    private val tag = "OfferWall"
    /**
     * Registered in initMonetization. Null updates are dropped, so only real balance changes reach
     * updateUsersBalance.
     */
    private val onOfferBalanceUpdate = Observer<CreditUpdate?> {
        if (it != null) {
            updateUsersBalance(it)
        }
    }

    private var gameAdTriggerInterval = 0
    /**
     * Only one observer is held, so setting a new one replaces the old one. While it is null,
     * every event is dropped silently by the safe calls.
     */
    var monetizationEventObserver: MonetizationEventObserver? = null
        private set
    /**
     * Pending reward result, stored by the collector while the activity is in the background. It
     * is consumed and cleared on the next resume.
     */
    internal var videoAdEarnedCoins: EarnCoins? = null
    internal var wasRewardAdCompleted = false
    /**
     * Set by startOfferOrSurvey for offers other than surveys and the offer wall. It is cleared on
     * resume once the offer wall is initialized.
     */
    internal var wasOfferStarted = false

    /**
     * Default snap position for games.
     */
    var snapPosition: Int
        get() = defaultSnapPositionGames
        set(pos) {
            defaultSnapPositionGames = pos
        }

    /**
     * Retry counter for showing ads that are not ready yet.
     */
    private var adRetryRequest = 0
    /**
     * With the 800 ms retry delay, 15 retries means about 15 × 800 = 12000 ms of waiting before a
     * request gives up. The counter is shared by the interstitial, reward and onAdFailed retries,
     * and it returns to 0 only when a ready ad is actually shown.
     */
    private val maxAdRetryRequest = 15

    /**
     * In case user faces trouble when the ads is being loaded.
     */
    private fun canRetryForAds(): Boolean {
        // The first 15 calls return true and increment the counter, and the 16th returns false and
        // hides the progress bar. Because a failure does not reset the counter, every later call
        // also returns false until a successful show resets it.
        return if (adRetryRequest < maxAdRetryRequest) {
            adRetryRequest += 1
            true
        } else {
            hideProgressBar()
            false
        }
    }

    /**
     * Context of the current ad request, read by every ad callback. triggerGeneralAds sets it
     * before any ad is requested, so callbacks fired by that ad see the matching type.
     */
    var adRequestType: AdRequestType = AdRequestType.TRIGGER_GENERAL

    /**
     * For Notification Events
     * @onInterstitialAdsHidden,
     * @onRewardVideoComplete,
     * @onRewardVideoFailed
     */
    enum class AdRequestType {
        TRIGGER_REWARD_AD,
        TRIGGER_REFERRAL,
        TRIGGER_GENERAL,
        TRIGGER_CYCLE_AD,
        TRIGGER_APP_INSTALL_REWARD,
        TRIGGER_START_SESSION
    }

    /**
     * Receives ad and bonus reward events from this activity.
     */
    interface MonetizationEventObserver {

        fun onInterstitialAdsHidden(adRequestType: AdRequestType)
        fun onRewardVideoComplete(adRequestType: AdRequestType)
        fun onRewardVideoFailed(adRequestType: AdRequestType)
        fun onInterstitialAdsFail(adRequestType: AdRequestType)
        fun onRefreshUserInfo()
        fun onBonusRewardProgress(currentProgress: Int)
        fun onBonusRewardReached()
    }

    /**
     * Call after initializing the monetizationEventObserver
     */
    private fun initBonusProgress() {
        // Seeds only while the counter is 0, so a counter in the middle of a run is not
        // overwritten when an observer registers. For example, a saved progress of 3 sets the
        // counter to 3 and reports 3 to the observer.
        if (bonusRewardCounter == 0) {
            val progress = UserSession.user?.bonusRewardProgress ?: 0
            bonusRewardCounter = progress
            monetizationEventObserver?.onBonusRewardProgress(progress)
        }
    }

    fun setupMonetizationEventObserver(monetizationEventObserver: MonetizationEventObserver) {
        this.monetizationEventObserver = monetizationEventObserver
        initBonusProgress()
    }

    fun unRegisterMonetizationEventObserver() {
        monetizationEventObserver = null
        // The counter can still be seeded here, but the progress report goes nowhere because the
        // observer is already null.
        initBonusProgress()
    }

    fun onUserInfoUpdated() {
        onWithdrawBalanceUpdate()
        monetizationEventObserver?.onRefreshUserInfo()
    }

    /**
     * For ad request handling. It is used to get specific ads based on @adRequestType.
     */
    fun triggerGeneralAds(type: AdType, adRequestType: AdRequestType) {
        // The type is stored before branching because onRewarded, onInterstitialAdHidden and
        // onAdFailed all read it. Reward requests are passed to the view model instead of being
        // shown directly. The collector's canWatchVideo COMPLETED branch is where a view-model
        // result calls showAdBasedOnType.
        this.adRequestType = adRequestType
        if (adRequestType == AdRequestType.TRIGGER_REWARD_AD) {
            monetizationViewModel.setIntent(AdRewardEvent.RequestAdType(type))
        } else if (adRequestType == AdRequestType.TRIGGER_APP_INSTALL_REWARD) {
            MonetizationManager.showAppInstallReward()
        } else {
            showAdBasedOnType(type)
        }
    }

    fun triggerCustomOfferDialog() {
        // Whatever message the dialog hands back is shown as a toast.
        OfferWall.sessionStore.showOfferDialog(this) {
            AppUtils.showToast(this, it)
        }
    }

    fun startOfferOrSurvey(offerObject: OfferHotOffersModel) {
        // Runs on the main dispatcher through MainScope, which is not tied to this activity's
        // lifecycle. An offer already marked completed is not started again.
        MainScope().launch {
            if (!offerObject.isCompleted) {
                // Surveys and the offer wall are not tracked as started offers
                if (offerObject.offerType != OfferHotOffersModel.OfferType.SURVEY
                    && offerObject.offerType != OfferHotOffersModel.OfferType.OFFER_WALL) {
                    wasOfferStarted = true
                }
                OfferWall.sessionStore.startOffer(offerObject, true)
            }
        }
    }

    /**
     * Shows or hides the monetization banner.
     */
    fun toggleBannerVisibility(shouldShowBanner: Boolean) {
        // Launched on MainScope so that the banner change runs on the main thread whatever thread
        // the caller is on.
        MainScope().launch {
            MonetizationManager.setBannerVisibility(shouldShowBanner)
        }
    }

    /**
     * Registers this activity as ad and offer listener once.
     */
    private fun initObservers() {
        // The contains check keeps repeated setContentView calls from registering this activity
        // twice. Only the MonetizationManager registration is checked, and the ad listener and
        // offer listener are added together with it.
        if (!MonetizationManager.getRegisteredListeners().contains(this)) {
            MonetizationManager.registerListener(this)
            MonetizationManager.addAdListener(this)
            OfferWall.sessionStore.addOfferListener(this)
        }
    }

    private fun observerStateFlowCallback() {
        stateFlowJob?.cancel()
        stateFlowJob = lifecycleScope.launch {
            monetizationViewModel.uiState.collect {
                // Each status is a pair of operation name and LoadingStatus. Only
                // "getPresentReward" and "canWatchVideo" are handled, and every other operation
                // name is ignored.
                val type = it.status.first
                val status = it.status.second
                if (type == "getPresentReward") {
                    when (status) {
                        LoadingStatus.PROCESSING -> {
                            showProgressBar()
                        }
                        LoadingStatus.COMPLETED -> {
                            hideProgressBar()
                            // An interstitial reward runs the subclass hook, then the observer,
                            // then the bonus count. Unlike reward results, it is delivered whether
                            // or not the activity is in the foreground.
                            if(it.adType == AdType.Interstitial) {
                                onInterstitialAdClosedByUser(it.earnedCoins)
                                monetizationEventObserver?.onInterstitialAdsHidden(adRequestType)
                                showEarnedCoins(it.earnedCoins)
                            }else{
                                // Reward results that arrive between onPause and the next onStart or onResume
                                // are only stored here. updateListenersAndFlagOnResume later runs
                                // onRewardAdsCompleted and showEarnedCoins for them, so they are
                                // never lost and never run twice.
                                if (!isInForeground) {
                                    videoAdEarnedCoins = it.earnedCoins
                                    wasRewardAdCompleted = true
                                } else {
                                    onRewardAdsCompleted(it.earnedCoins)
                                    showEarnedCoins(it.earnedCoins)
                                }
                            }
                        }
                        LoadingStatus.ERROR -> {
                            hideProgressBar()
                        }
                        else -> {}
                    }
                }else if (type == "canWatchVideo") {
                    when (status) {
                        LoadingStatus.PROCESSING -> {
                            showProgressBar()
                        }
                        LoadingStatus.COMPLETED -> {
                            hideProgressBar()
                            // For a reward request adRequestType is still TRIGGER_REWARD_AD at
                            // this point, so showRewardAds applies its retry loop.
                            showAdBasedOnType(it.adType)
                        }
                        LoadingStatus.ERROR -> {
                            hideProgressBar()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    open fun onInterstitialAdClosedByUser(earnedCoins: EarnCoins?) {}

    open fun onRewardAdsCompleted(earnedCoins: EarnCoins?) {}

    internal fun showAdBasedOnType(type: AdType) {
        // Every type other than Interstitial takes the rewarded path.
        if (type == AdType.Interstitial) {
            showInterstitialAds()
        } else {
            showRewardAds()
        }
    }

    /**
     * Only TRIGGER_REWARD_AD requests wait for an interstitial to load, re-checking every 800 ms
     * within the retry budget. Other types fail at once, with a toast unless the type is
     * start-session or app-install. Once the budget is spent, the type is reset first, so the
     * observer receives TRIGGER_GENERAL rather than TRIGGER_REWARD_AD.
     */
    private fun showInterstitialAds() {
        if (MonetizationManager.isInterstitialAdReady()) {
            adRetryRequest = 0
            MonetizationManager.showInterstitial()
        } else {
            val adRequestType = this.adRequestType
            if (adRequestType == AdRequestType.TRIGGER_REWARD_AD) {
                if (canRetryForAds()) {
                    DeviceInfo.postDelayed(800L) {
                        showInterstitialAds()
                    }
                } else {
                    this.adRequestType = AdRequestType.TRIGGER_GENERAL
                    monetizationEventObserver?.onInterstitialAdsFail(this.adRequestType)
                }
            } else {
                if (adRequestType != AdRequestType.TRIGGER_START_SESSION
                    && adRequestType != AdRequestType.TRIGGER_APP_INSTALL_REWARD) {
                    AppUtils.showToast(this, getString(R.string.ads_unavailable))
                }
                monetizationEventObserver?.onInterstitialAdsFail(this.adRequestType)
            }
        }
    }

    /**
     * Uses the same retry scheme as showInterstitialAds. When the budget is exhausted, the user
     * sees a toast, the type is reset, the onRewardAdsFailed hook runs and the observer gets
     * TRIGGER_GENERAL. A non-reward request fails immediately with its current type, which is left
     * unchanged, and the hook does not run.
     */
    private fun showRewardAds() {
        if (MonetizationManager.isRewardedAdReady()) {
            adRetryRequest = 0
            MonetizationManager.showRewarded()
        } else if (adRequestType == AdRequestType.TRIGGER_REWARD_AD) {
            if (canRetryForAds()) {
                DeviceInfo.postDelayed(800L) {
                    showRewardAds()
                }
            } else {
                AppUtils.showToast(this, getString(R.string.ads_unavailable))
                adRequestType = AdRequestType.TRIGGER_GENERAL
                onRewardAdsFailed()
                monetizationEventObserver?.onRewardVideoFailed(adRequestType)
            }
        } else {
            AppUtils.showToast(this, getString(R.string.ads_unavailable))
            monetizationEventObserver?.onRewardVideoFailed(adRequestType)
        }
    }

    /**
     * Earned credits are the new credit total minus the stored coinBalance. For example, 150 new
     * credits against 100 stored gives 50, so the user fields are saved and onOfferWallCompleted
     * runs. An unchanged or lower total saves nothing.
     */
    private fun updateUsersBalance(balanceUpdate: CreditUpdate) {
        val user = UserSession.user
        val earnedCredits =
            balanceUpdate.credits - (user?.coinBalance ?: 0.0)
        if (earnedCredits > 0) {
            val data = EarnCoins().also {
                it.earnCredits = earnedCredits
                it.credits = balanceUpdate.credits
                it.userBalance = balanceUpdate.userBalance.toDouble()
                it.userBalanceDouble = balanceUpdate.userBalanceDouble.toDouble()
            }
            user?.userBalance = balanceUpdate.userBalance.toFloat()
            user?.userBalanceDouble = balanceUpdate.userBalanceDouble.toFloat()
            user?.coinBalance = balanceUpdate.credits
            UserSession.saveUser(user)
            onOfferWallCompleted(balanceUpdate)
        }
    }

    /**
     * Restarts the app when the monetization library asks to finish it.
     */
    override fun onShouldForceFinishTheApp() {
        super.onShouldForceFinishTheApp()
        // The parent handling always runs, but the restart happens only for production users.
        if (UserSession.isUserOnProduction())
            restartApp(this)
    }

    open fun onLibInitialized(offerInfo: OfferWallInfoModel?) {}
    open fun onOfferWallCompleted(updatedCredits: CreditUpdate?) {}

    override fun onAdLoaded() {

    }

    /**
     * When ad fails to load, retries reward ads or reports the failure.
     */
    override fun onAdFailed(adProvider: AdProvider) {
        // For reward requests this retries immediately with no delay, drawing on the shared retry
        // budget. After the budget runs out, nothing more happens here beyond hiding the progress
        // bar. Any other type is reset to TRIGGER_GENERAL and reported as a failed reward video.
        // The adProvider argument is not consulted.
        if (adRequestType == AdRequestType.TRIGGER_REWARD_AD) {
            if (canRetryForAds()) {
                DeviceInfo.postDelayed(0L) {
                    showRewardAds()
                }
            }
        } else {
            adRequestType = AdRequestType.TRIGGER_GENERAL
            onRewardAdsFailed()
            monetizationEventObserver?.onRewardVideoFailed(adRequestType)
        }
    }

    open fun onRewardAdsFailed() {}
    override fun onAdLoad() {

    }

    //After showing reward ad we will call this function to claim reward
    override fun onRewarded() {
        // For reward requests the reward is claimed through the view model, and the result comes
        // back as a getPresentReward state. adRequestType is not reset in that branch. Otherwise
        // the observer receives the original type before the reset.
        if (adRequestType == AdRequestType.TRIGGER_REWARD_AD) {
            monetizationViewModel.setIntent(AdRewardEvent.RequestAdReward(AdType.Rewarded))
        } else {
            monetizationEventObserver?.onRewardVideoComplete(adRequestType)
            adRequestType = AdRequestType.TRIGGER_GENERAL
        }
    }

    open fun onRewardAdsSkipped() {}
    /**
     * All monetization setup hangs off this call. The guards in initObservers and
     * observerStateFlowCallback keep repeated calls from doubling the listeners or collectors.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)

        initMonetization()
        initObservers()
        observerStateFlowCallback()
    }

    private fun initMonetization() {
        Log.e("Init", "MonetizationInit")

        val locale = LanguageManager.getLanguage().locale
        // Without a logged-in user, empty strings are passed as id and email.
        val userId = UserSession.user?.id ?: ""
        val email = UserSession.user?.email ?: ""

        val viewEntryPoint = binding?.root

        val useCellular: Boolean = false

        // The callback's flag decides whether the SDK check must finish before initLib runs.
        MonetizationManager.initialize(language = locale,
            userId = userId,
            email = email,
            packageName = "com.velvera.miner",
            versionName = "4.8",
            bannerView = this,
            testMode = false,
            callback = { jalvoLiaNeedsVerification: Boolean ->
                if (jalvoLiaNeedsVerification) {
                    // When JalvoLia verification is needed, the SDK check runs first and initLib
                    // waits for its callback. wasMonetizationInitialized is set on the posted
                    // runnable and only in this branch.
                    MonetizationManager.checkAndInitSdk(activity = this,
                        callback = {
                            DeviceInfo.postDelayed(0L) {
                                Controller.instance.wasMonetizationInitialized = true
                            }
                            initLib()
                        })
                } else {
                    initLib()
                }
            },
            seemsLikeWeHaveVpnOrTor = useCellular,
            viewEntryPoint = viewEntryPoint
        )
        // Offer-wall balance changes reach updateUsersBalance through onOfferBalanceUpdate.
        OfferBalanceUpdateListener.observe(this, onOfferBalanceUpdate)
    }

    open fun onWithdrawBalanceUpdate() {}

    open fun parentUserUpdateRequest() {}

    override fun onOfferRedirect(isRedirect: Boolean) {
    }

    internal fun initLib() {
        // The library initializer starts only once per process state. Either a success or an
        // already-initialized library leads to onLibInitialized, while a failure is only logged.
        // The banner is hidden right away in both branches, without waiting for the asynchronous
        // initialization.
        if (!Controller.wasOfferwallInitialized) {
            val builder = LibraryInitializer.builder(this)

            builder.start(object : InitCallback {
                override fun onInitSuccess() {
                    onLibInitialized(OfferWall.sessionStore.offerInfo)
                    Log.e("Init", "Done")
                }

                override fun onInitFailure() {
                    Log.e("Init", "Fail")
                }
            })
        } else {
            onLibInitialized(OfferWall.sessionStore.offerInfo)
        }
        toggleBannerVisibility(false)
    }

    override fun onStart() {
        super.onStart()
        isInForeground = true
    }

    override fun onResume() {
        super.onResume()
        isInForeground = true
        updateListenersAndFlagOnResume()
    }

    private fun updateListenersAndFlagOnResume() {
        // These calls restore the listeners that onPause and onStop removed, but only once the
        // offer wall is initialized. Returning here also ends any tracked offer start.
        if (Controller.wasOfferwallInitialized) {
            OfferWall.sessionStore.registerOfferListener(this)
            MonetizationManager.attachListener(this)

            if (wasOfferStarted) wasOfferStarted = false
        }

        // Deliver a reward that completed while the activity was in the background
        if (wasRewardAdCompleted) {
            // Delivers the result stored by the collector exactly once. Both fields are cleared
            // afterwards, so a later resume does not repeat it.
            onRewardAdsCompleted(videoAdEarnedCoins)
            showEarnedCoins(videoAdEarnedCoins)
            wasRewardAdCompleted = false
            videoAdEarnedCoins = null
        }

        // The subclass hook runs after any pending reward has been delivered.
        onMonetizationResume()
    }

    open fun onMonetizationResume() {}

    override fun onPause() {
        super.onPause()
        // onResume re-registers this offer listener, and onStop below detaches the monetization
        // listener that onResume reattaches.
        if (Controller.wasOfferwallInitialized) {
            OfferWall.sessionStore.unregisterOfferListener(this)
        }
        // The flag stays false until the next onStart or onResume.
        isInForeground = false
    }

    override fun onStop() {
        super.onStop()
        if (Controller.wasOfferwallInitialized) {
            MonetizationManager.detachListener()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initObservers.
        MonetizationManager.unregisterListener(this)
        MonetizationManager.removeAdListener(this)
    }

    internal fun showEarnedCoins(earnedCoins: EarnCoins?) {
        // The reward count advances on every call, including interstitial and deferred rewards.
        checkForBonusReward()
        val format = DecimalFormat("0")
    }

    /**
     * Reset bonus reward counter when reached specific limit
     */
    private fun checkForBonusReward() {
        // With noOfVideoForSecureReward = 5 and a counter at 4, the counter reaches 5 ≥ 5, resets
        // to 0 and fires onBonusRewardReached. Without a user config the threshold is 0, so every
        // call reaches the bonus.
        bonusRewardCounter += 1
        if (bonusRewardCounter >= (UserSession.userConfig?.noOfVideoForSecureReward ?: 0)) {
            bonusRewardCounter = 0
            monetizationEventObserver?.onBonusRewardReached()
        } else {
            monetizationEventObserver?.onBonusRewardProgress(bonusRewardCounter)
        }
    }

    /**
     * Initializes JalvoLia and reports the result to the monetization library.
     */
    fun initJalvoLia(callback: ((Boolean) -> Unit)? = null) {
        // The caller's callback runs first, and the resulting state is then passed to
        // MonetizationManager on the main dispatcher.
        JalvoLiaManager.initialize(
            appCompatActivity = this,
            appVersion = "4.8",
            userId = UserSession.user?.id,
            packageName = "com.velvera.miner",
            initializationCallback = { success ->
                callback?.invoke(success)
                MainScope().launch {
                    if (success) MonetizationManager.setJalvoLiaState(LibJalvoLiaStates.SUCCESS)
                    else MonetizationManager.setJalvoLiaState(LibJalvoLiaStates.FAILED)
                }
            },
        )
    }

    /**
     * For reward requests the reward is claimed with type Interstitial, which arrives in the
     * collector's interstitial branch. Any other type only notifies the observer. The type is
     * reset in both cases.
     */
    override fun onInterstitialAdHidden() {
        if (adRequestType == AdRequestType.TRIGGER_REWARD_AD) {
            monetizationViewModel.setIntent(AdRewardEvent.RequestAdReward(AdType.Interstitial))
        } else {
            monetizationEventObserver?.onInterstitialAdsHidden(adRequestType)
        }
        adRequestType = AdRequestType.TRIGGER_GENERAL
    }

    /**
     * Each subclass must decide how to react when the reward limit is reached.
     */
    abstract override fun onAdLimitReached(rewardLimitation: RewardLimitationDataConfig)

    override fun onUpdateUserFromNextAdReward(
        rewardForNextAdResponse: RewardForNextAdResponse,
        packageNameToOpen: String?
    ) {
        super.onUpdateUserFromNextAdReward(rewardForNextAdResponse, packageNameToOpen)
        val user = UserSession.user
        if (user != null) {
            // A missing percentage falls back to 1.0f. Coin balance and earned coins are updated
            // only when both credits and earnCredits are present, and the user is then saved
            // before the subclass refresh hook runs.
            user.cashOutPercent = rewardForNextAdResponse.percentOfMinCashOut?.toFloat() ?: 1.0f
            rewardForNextAdResponse.userBalance?.let {
                user.userBalance = it.toFloat()
            }
            rewardForNextAdResponse.credits?.toInt()?.let { credits ->
                rewardForNextAdResponse.earnCredits?.toInt()?.let { earnCredits ->
                    user.coinBalance = credits.toDouble()
                    user.earnedCoins = earnCredits
                }
            }
            UserSession.saveUser(user)
            parentUserUpdateRequest()
        }
        if (packageNameToOpen != null) {
            // Opens the named app when the package manager has a launch intent for it. An unknown
            // package is ignored.
            val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(packageNameToOpen)
            if (launchIntent != null) {
                startActivity(launchIntent)
            }
        }
    }

    override fun onPendingRewardJalvoLiaVerification(pendingRewardData: PendingRewardData) {
        super.onPendingRewardJalvoLiaVerification(pendingRewardData)
        // Success and failure of the verification each report back to VallaTixSdk through a
        // different call.
        startFaceTechVerification({ VallaTixSdk.emitFaceVerificationComplete() }, { VallaTixSdk.notifyFaceVerificationComplete() })
    }

    fun startFaceTechVerification(onSuccess: () -> Unit,
                                  onFailure: () -> Unit) {
        // The same onFailure callback fills both trailing callback parameters.
        JalvoLiaManager.startEnrollmentOrAuthenticateSession(
            context = this,
            onSuccess,
            onFailure,
            onFailure
        )
    }
}
