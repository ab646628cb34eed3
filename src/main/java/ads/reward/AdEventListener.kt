/*
 * Declares callbacks for ad and reward events, each with a default body so an implementer
 * overrides only the ones it needs. Three methods have working defaults: each opens a reward
 * dialog only if that dialog's guard says it isn't already up, and the dialog's continue action
 * uses AdFormat to request an interstitial, a rewarded ad, or no ad. State is shared through
 * members on the dialog classes (BigRewardDialog.setRewarded, FastRewardDialog.isInProgress and
 * isWaiting) and through MonetizationManager. In the cash-out path the withdraw data must save
 * successfully before any ad is requested.
 */
package ads.reward

import android.content.Context
import com.fenrinix.data.ads.model.EligibleForRewardResponse
import com.fenrinix.data.ads.model.GetFastRewardResponse
import com.fenrinix.data.attributes.model.FastWithdrawRepository
import com.fenrinix.data.attributes.model.MonetizationConfig
import com.fenrinix.data.attributes.model.RewardForNextAdResponse
import com.fenrinix.data.base.model.entities.PendingRewardData
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig
import com.fenrinix.data.base.view.BigRewardDialog
import com.fenrinix.data.base.view.FastCashOutDialog
import com.fenrinix.data.base.view.FastRewardDialog

interface AdEventListener {
    fun onAllAdsLoaded() {}
    fun onAdShown() {}
    fun onInterstitialAdHidden() {}


    fun onThreeAdsLoaded() {}

    fun onAdFailedToShow(shouldForceRestart: Boolean) {}

    fun onUpdateUserFromNextAdReward(rewardForNextAdResponse: RewardForNextAdResponse , packageNameToOpen: String?) {}

    /**
     * The call returns without opening a second dialog while BigRewardDialog reports one is
     * showing. Any exception thrown while building or showing the dialog is caught, and nothing is
     * shown.
     */
    fun onBigRewardAdCalled(context: Context, adFormat: AdFormat ,eligibleForRewardResponse: EligibleForRewardResponse) {
        try {
            if (BigRewardDialog.isShowing().not()) {
                // In the continue action, INTERSTITIAL and REWARDED set the rewarded flag to true
                // and request their ad. NONE sets it to false and requests no ad. The shown action
                // does nothing.
                BigRewardDialog(context = context ,
                    eligibleForRewardResponse = eligibleForRewardResponse,
                    continueAction = {
                        when (adFormat) {
                            AdFormat.INTERSTITIAL -> {
                                // The flag is set before the ad request, so it is already in place
                                // when the request starts.
                                BigRewardDialog.setRewarded(true)
                                MonetizationManager.showInterstitial()
                            }
                            AdFormat.REWARDED -> {
                                BigRewardDialog.setRewarded(true)
                                MonetizationManager.showRewarded()
                            }
                            AdFormat.NONE -> {
                                BigRewardDialog.setRewarded(false)
                                //do Nothing
                            }
                        }
                    },
                    shownAction = {
                    }
                ).create().show()
            }
        } catch (e: Exception) {
            // Do Nothing
        }
    }

    /**
     * Unlike onBigRewardAdCalled, the pending flag here belongs to FastRewardDialog and the
     * callback receives a Boolean outcome.
     */
    fun onBigRewardWithCashOutProgressCalled(context: Context, adFormat: AdFormat) {
        try {
            // This guard checks isInProgress, not isShowing as the other two methods do.
            if (FastRewardDialog.isInProgress.not()) {
                // The Boolean passed to the action picks the branch. With true, every format
                // clears isWaiting and marks cash-out finished. With false, isWaiting is set and
                // that format's ad is requested. For example, REWARDED with false sets isWaiting
                // to true and calls showRewarded.
                FastRewardDialog(context = context, continueAction = {
                    when (adFormat) {
                        AdFormat.INTERSTITIAL -> {
                            if(it) {
                                FastRewardDialog.isWaiting = false
                                MonetizationManager.setCashOutFinished(true)
                            } else {
                                FastRewardDialog.isWaiting = true
                                MonetizationManager.showInterstitial()
                            }
                        }
                        AdFormat.REWARDED -> {
                            if(it) {
                                FastRewardDialog.isWaiting = false
                                MonetizationManager.setCashOutFinished(true)
                            } else {
                                FastRewardDialog.isWaiting = true
                                MonetizationManager.showRewarded()
                            }
                        }
                        AdFormat.NONE -> {
                            if(it) {
                                FastRewardDialog.isWaiting = false
                                MonetizationManager.setCashOutFinished(true)
                            } else {
                                // NONE with false requests no ad, leaves cash-out unfinished and
                                // keeps isWaiting false.
                                FastRewardDialog.isWaiting = false
                                //do Nothing
                            }
                        }
                    }
                }
                ).create().show()
            }
        } catch (e: Exception) {
            // Do Nothing
        }
    }

    fun onShouldForceFinishTheApp() {}

    fun onBigRewardWithCashoutCalled(context: Context, adFormat: AdFormat , eligibleForRewardResponse: EligibleForRewardResponse) {
        try {
            // The dialog opens only if it is neither showing nor already created, which is
            // stricter than the other two guards.
            if (FastCashOutDialog.isShowing().not() && FastCashOutDialog.isCreated().not()) {
                // The action receives the entered email and provider, which are saved together
                // with MonetizationManager's account id before any ad is considered.
                FastCashOutDialog(context = context, eligibleForRewardResponse = eligibleForRewardResponse,
                    continueAction = { email, provider ->
                        FastWithdrawRepository.saveFastWithdrawData(provider = provider, accountEmail = email, accountId = MonetizationManager.getAccountId(), onSuccess = {
                            MonetizationManager.log("saveFastWithdrawData success")
                            when (adFormat) {
                                // Ads are chosen only inside onSuccess. On failure the save is
                                // logged, no ad is requested and isWaiting is left unchanged.
                                AdFormat.INTERSTITIAL -> {
                                    // The pending flag is set on FastRewardDialog, not
                                    // FastCashOutDialog, before the ad is requested.
                                    FastRewardDialog.isWaiting = true
                                    MonetizationManager.showInterstitial()
                                }
                                AdFormat.REWARDED -> {
                                    FastRewardDialog.isWaiting = true
                                    MonetizationManager.showRewarded()
                                }
                                AdFormat.NONE -> {
                                    FastRewardDialog.isWaiting = false
                                    //do Nothing
                                }
                            }
                        }, onFailure = {
                            MonetizationManager.log("saveFastWithdrawData failure")
                        })
                    }).create().show()
            }
        } catch (e: Exception) {
            // Do Nothing
        }
    }

    fun onUserShouldUpdate(fastRewardResponse: GetFastRewardResponse) {}

    fun getMonetizationConfig(config: MonetizationConfig?) {}

    fun onPendingRewardJalvoLiaVerification(pendingRewardData: PendingRewardData) {}

    fun onAdLimitReached(reward: RewardLimitationDataConfig) {}

    /**
     * The default never calls onSuccess, so an implementer that relies on that callback must call
     * it itself.
     */
    fun onCallApiNewAppIsDownloadedCycleAds(onSuccess : () -> Unit, packageNameToOpen : String?) {}

    fun onLibReadyToLoadDebugger() {}


    fun onFairBidBannerFailedToLoad(message :String) {}

    fun onFairBidBannerLoad() {}

    fun onFirstInterstitialLoaded(timeToLoad :Long,waterfallLatency :Long){}

}
