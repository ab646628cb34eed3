/*
 * Shows a debug bottom sheet for ad loaders that opens fully expanded and locked in place. Its
 * layout's buttons lead to the AppLovin mediation debugger, to the FairBid and ironSource
 * debuggers, to per-loader debuggers through MonetizationManager, or to sharing error logs. The
 * binding is created in onCreateView and used from onViewCreated onward. The sheet registers
 * itself as an ad event listener when its view is created and unregisters when dismissed, so those
 * two calls must stay paired. A test banner is placed only when bannerUnitId is non-null.
 */
package com.fenrinix.data.base.debugger.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenrinix.data.R
import com.fenrinix.data.ads.MaxInterstitialAdsLoader
import com.fenrinix.data.ads.MaxInterstitialTopBidAdsLoader
import com.fenrinix.data.ads.MaxRewardedAdsLoader
import com.fenrinix.data.ads.MaxWaterfallInterstitialAdsLoader
import com.fenrinix.data.ads.MaxWaterfallRewardedAdsLoader
import com.fenrinix.data.ads.fairbid.FairBidInterstitialAdsLoader
import com.fenrinix.data.ads.fairbid.FairBidVideoAdsLoader
import com.fenrinix.data.ads.ironsource.IronSourceInterstitialLoader
import com.fenrinix.data.ads.ironsource.IronSourceRewardedVideoLoader
import com.fenrinix.data.base.extensions.LogFileProvider
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig
import com.fenrinix.data.base.view.bottomsheet.MonetizationBaseBottomSheet
import com.fenrinix.data.databinding.BottomsheetAdloaderDebuggerBinding
import ads.reward.AdEventListener
import ads.reward.MonetizationManager
import banner.BannerLoader

class BottomSheetAdLoaderDebugger : MonetizationBaseBottomSheet(), View.OnClickListener,
    AdEventListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetAdloaderDebuggerBinding
    private var activity: FragmentActivity? = null
    private var bannerUnitId: String? = null

    interface Callback {}

    /**
     * Locks the sheet expanded, not draggable and not hideable, so it can't be swiped down.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val bds = (dialog as BottomSheetDialog).behavior
            bds.state = BottomSheetBehavior.STATE_EXPANDED
            bds.isDraggable = false
            bds.isHideable = false
        }

        // Paired with unregisterListener in onDismiss.
        MonetizationManager.registerListener(this)

        initUi()
    }

    /**
     * Handing this fragment to the binding as clickListener lets the layout route its buttons to
     * onClick.
     */
    private fun initUi() {
        setExpanded(true)

        binding.clickListener = this
        binding.adLoaderDebugger = MonetizationManager.adLoaderDebugger

        loadTestBannerAdsView()
    }

    /**
     * Asks BannerLoader to load the unit into the container found in the manager's banner view. If
     * the loader already holds a bannerView, it moves that view into testLayoutAdContainer and
     * attaches it through the manager. Any exception is only printed, so the sheet still opens
     * without a banner.
     */
    private fun loadTestBannerAdsView() {
        try {
            val layoutView: View = binding.root
            if (bannerUnitId != null) {
                val bannerLoader = BannerLoader
                val adLoaderView = MonetizationManager.getBannerView()
                val clContainer = adLoaderView?.findViewById<ConstraintLayout>(R.id.R)
                bannerLoader.load(bannerUnitId!!, clContainer, layoutView.context)
                val bannerDebuggerContainerAd = binding.testLayoutAdContainer

                //if null the view is not loaded yet
                if (bannerLoader.bannerView != null) {
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // it already has one, so the banner is detached first.
                    if (bannerLoader.bannerView!!.parent != null) {
                        (bannerLoader.bannerView!!.parent as ViewGroup).removeView(bannerLoader.bannerView!!)
                    }
                    bannerDebuggerContainerAd.addView(bannerLoader.bannerView!!)
                    MonetizationManager.attachBannerAdView(requireActivity(),
                        bannerLoader.adLoader,
                        bannerLoader.bannerView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCallback(): Callback? {
        return null
    }

    fun setCallback(callback: Callback?) {
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Matches the clicked view against each bound button by equality; a view matching none of them
     * does nothing. The requireActivity calls throw if the fragment is no longer attached.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.btnClose -> {
                dismiss()
            }
            binding.btnApplovinDebugger -> {
                AppLovinSdk.getInstance(requireActivity()).showMediationDebugger()
            }
            binding.btnApplovinWaterFallInter -> {
                MonetizationManager.openLoaderDebugger(MaxWaterfallInterstitialAdsLoader)
            }
            binding.btnApplovinWaterFallReward -> {
                MonetizationManager.openLoaderDebugger(MaxWaterfallRewardedAdsLoader)
            }
            binding.btnApplovinReward -> {
                MonetizationManager.openLoaderDebugger(MaxRewardedAdsLoader)
            }
            binding.btnApplovinInter -> {
                MonetizationManager.openLoaderDebugger(MaxInterstitialAdsLoader)
            }
            binding.btnApplovinTopBid -> {
                MonetizationManager.openLoaderDebugger(MaxInterstitialTopBidAdsLoader)
            }
            binding.btnFairbidDebug -> {
                MonetizationManager.openFairBidDebugger(requireActivity())
            }
            binding.btnFairbidReward -> {
                MonetizationManager.openLoaderDebugger(FairBidVideoAdsLoader)
            }
            binding.btnFairbidInter -> {
                MonetizationManager.openLoaderDebugger(FairBidInterstitialAdsLoader)
            }
            binding.btnIronsourceDebugger -> {
                MonetizationManager.openIronSourceDebugger(requireActivity())
            }
            binding.btnIronsourceReward -> {
                MonetizationManager.openLoaderDebugger(IronSourceRewardedVideoLoader)
            }
            binding.btnIronsourceInter -> {
                MonetizationManager.openLoaderDebugger(IronSourceInterstitialLoader)
            }
            binding.btnSend -> {
                try {
                    // run brings LogFileProvider's shareErrorLogs extension into scope for the
                    // activity; a failure is printed and the sheet stays open.
                    LogFileProvider.run { requireActivity().shareErrorLogs() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = BottomsheetAdloaderDebuggerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onAdLimitReached(rewardLimitationDataConfig: RewardLimitationDataConfig) {

    }

    /**
     * Unregistering here stops the manager from keeping a reference to this sheet after it closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MonetizationManager.unregisterListener(this)
    }

    companion object {
        private val TAG = BottomSheetAdLoaderDebugger::class.java.simpleName
    }
}
