/*
 * Shows the current giveaway with a countdown to its end, a snapping carousel of past giveaways,
 * and a win or lose result popup when the local cache holds an unshown popup state. init asks the
 * view model for a load, and render reacts to each (loading type, loading state) pair. When the
 * current giveaway completes it starts the timer and emits ContentReady. When the past list
 * completes it fills the carousel and, after one second, runs the popup check. Results from the
 * popup come back through a fragment-result listener that marks the popup shown, may publish
 * earned credits and reloads. defaultSnapPosition is shared by the arrow buttons and the snap
 * listener.
 */
package com.velvera.invitefriends.ui.giveaways

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearSnapHelper
import app.debug.ReferralSdk
import app.invite.LifecycleCountdown
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetGiveawayBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingType
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibAdvanceBaseBottomsheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setVisible
import com.velvera.invitefriends.shared.model.EarningType
import com.velvera.invitefriends.shared.model.ReferralLibEarnCredits
import com.velvera.invitefriends.shared.model.ReferralUiState
import com.velvera.invitefriends.shared.view.ProminentLayoutManager
import com.velvera.invitefriends.shared.view.SnapOnScrollListener
import com.velvera.invitefriends.ui.giveaways.adapter.ReferralLibPreviousGiveawayAdapter
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo
import com.velvera.invitefriends.ui.giveaways.viewmodel.ReferralLibGiveawayViewModel
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import event.GiveawayStateEvent
import state.GiveawayUiState
import java.util.Locale

/**
 * Full-screen sheet; the base class is given the binding inflater and the view-model class, and
 * supplies mBinding, mViewModel and the render entry point used below.
 */
class ReferralLibBottomSheetGiveaway :
    ReferralLibAdvanceBaseBottomsheetFragment<ReferralLibBottomsheetGiveawayBinding, GiveawayStateEvent, GiveawayUiState, ReferralLibGiveawayViewModel>(
        ReferralLibBottomsheetGiveawayBinding::inflate,
        ReferralLibGiveawayViewModel::class.java,
        isFullScreen = true
    ) {

    /**
     * Read from the arguments on every access rather than stored, so it always reflects the bundle
     * set in newInstance; it is null when the sheet was built without it.
     */
    private val giveawayFeatureInfo: ReferralLibFeature?
        get() = arguments?.getSerializable(GIVEAWAY_FEATURE_INFO) as ReferralLibFeature?
    private var mCountDownTimer: LifecycleCountdown? = null

    /**
     * Keeps the last result popup so a still-visible one can be dismissed before a new one
     * replaces it.
     */
    private var referralGiveawayResultPopup: ReferralLibBottomSheetGiveawayResult? = null

    companion object {

        private const val GIVEAWAY_FEATURE_INFO = "giveaway_feature_info"

        // Creates the sheet for the given giveaway feature, kept in the arguments so that a sheet
        // recreated by the system still has it
        fun newInstance(giveawayFeatureInfo: ReferralLibFeature): ReferralLibBottomSheetGiveaway {
            val ret = ReferralLibBottomSheetGiveaway()
            ret.arguments = bundleOf(GIVEAWAY_FEATURE_INFO to giveawayFeatureInfo)
            return ret
        }

        /**
         * Request key that observeFragmentResult listens on; a bundle under it is acted on only if
         * it holds CLOSE_GIVEAWAY_POPUP or CLAIM_GIVEAWAY_WINNINGS, with PAST_GIVEAWAY_ID naming
         * the giveaway.
         */
        const val REQUEST_TYPE_GIVEAWAY_POPUP = "result_type_giveaway_popup"
        const val CLOSE_GIVEAWAY_POPUP = "close_giveaway_popup_dialog"
        /**
         * Doubles as the bundle key of the claimed credit amount, read as a Long.
         */
        const val CLAIM_GIVEAWAY_WINNINGS = "claim_giveaway_winnings"
        const val PAST_GIVEAWAY_ID = "past_give_away_id"
    }

    override val toolBarBinding: ReferralLibLayoutToolbarBinding
        get() = mBinding.layoutToolbar

    /**
     * Binding variables are set before the first load so the layout has the feature and config
     * from the start; the result listener is registered after the Load(true) request.
     */
    override fun init() {
        super.init()

        mBinding.referralFeature = giveawayFeatureInfo
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this

        // Data loading
        mViewModel.giveawayState.emit(GiveawayStateEvent.Load(true))

        // The listener is registered with this fragment as lifecycle owner, so results are
        // delivered only while it is at least started and the registration ends with it.
        observeFragmentResult()
    }

    /**
     * Haptic feedback is skipped for a null view; info and close both only dismiss the sheet.
     */
    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        when (view) {
            toolBarBinding.btnInfo -> {
                dismiss()
            }

            toolBarBinding.btnClose -> {
                dismiss()
            }

            // The carousel moves two items per tap; the guard keeps the index at zero or above,
            // e.g. from position 1 the step to -1 is refused and nothing scrolls.
            mBinding.btnPreviousGiveaways -> {
                if (defaultSnapPosition - 2 >= 0) {
                    defaultSnapPosition -= 2
                    mBinding.listPastGiveaways.smoothScrollToPosition(defaultSnapPosition)
                }
            }

            // The bound is the last index; with no adapter or list the size counts as 1, so the
            // limit is 0 and the list never advances. With 5 items: 1 → 3, then 5 > 4 stops it.
            mBinding.btnNextGiveaways -> {
                if (defaultSnapPosition + 2 <= (mBinding.previousGiveawayAdapter?.currentList?.size
                        ?: 1) - 1) {
                    defaultSnapPosition += 2
                    mBinding.listPastGiveaways.smoothScrollToPosition(defaultSnapPosition)
                }
            }

            mBinding.btnContinue -> {
                dismiss()
            }
        }
    }

    /**
     * Starts at 1, so the automatic next-click in setPreviousGiveaways moves to 3 only when the
     * list has at least 4 items; the snap listener overwrites it as the user scrolls.
     */
    private var defaultSnapPosition = 1
    /**
     * Lazy so one instance is shared between the scroll listener and attachToRecyclerView.
     */
    private val snapHelper by lazy {
        LinearSnapHelper()
    }

    /**
     * Only the two giveaway loading types are handled; any other type or state falls through
     * untouched.
     */
    override fun render(state: GiveawayUiState) {
        when (state.loading.first) {
            LoadingType.GET_GIVEAWAY_INFO -> {
                when (state.loading.second) {
                    // Stopping the timer here keeps a countdown from the previous load from
                    // ticking during the reload; toolbar buttons stay disabled until completion or
                    // error.
                    LoadingState.PROCESSING -> {
                        hideErrorPage()
                        toggleToolbarButtonClickability(false)
                        mCountDownTimer?.stop()

                        mBinding.loadingLayout.root.setVisible()
                        mBinding.allContentGroup.setGone()
                        mBinding.headerGroup.setGone()
                    }

                    // State is copied into the binding first because the cache check, setUpTimer
                    // and the later popup check all read mBinding.currentGiveaway and
                    // mBinding.pageDetails rather than the state.
                    LoadingState.COMPLETED -> {
                        toggleToolbarButtonClickability(true)
                        mBinding.currentGiveaway = state.current
                        mBinding.pageDetails = state.pageDetails

                        Log.e("PageTitle", mBinding.pageDetails?.pageSubTitle.toString())

                        // The giveaway is recorded only when the cache takes an entry for it (its
                        // popup not yet shown), it has not finished, and the user has entries.
                        val data: Boolean =
                            ReferralSdk.localCache?.hasEntry(mBinding.currentGiveaway?.giveawayId)
                                ?: false

                        if (data) {
                            if (mBinding.currentGiveaway?.hasFinished == false && mBinding.currentGiveaway?.userEntries != 0) {
                                ReferralSdk.localCache?.saveGiveaway(mBinding.currentGiveaway)
                            }
                        }

                        // A new timer is made only when time is left. ContentReady is told true
                        // while the carousel adapter does not exist yet.
                        setUpTimer()
                        mViewModel.giveawayState.emit(GiveawayStateEvent.ContentReady(mBinding.previousGiveawayAdapter == null))
                    }

                    // On error every content group is hidden, leaving only the error page, with
                    // toolbar buttons usable again.
                    LoadingState.ERROR -> {
                        showErrorPage(
                            R.attr.circle_color_closable_giveaways_error_image,
                            giveawayFeatureInfo?.title,
                            getString(R.string.giveaway_error)
                        )
                        toggleToolbarButtonClickability(true)

                        mBinding.loadingLayout.root.setGone()
                        mBinding.allContentGroup.setGone()
                        mBinding.headerGroup.setGone()
                    }

                    else -> {}
                }
            }

            // Content and header become visible only here, so the loading layout stays up between
            // the current giveaway completing and the past list arriving.
            LoadingType.GET_PREVIOUS_GIVEAWAY -> {
                when (state.loading.second) {
                    LoadingState.PROCESSING -> {

                    }

                    LoadingState.COMPLETED -> {
                        mBinding.loadingLayout.root.setGone()
                        mBinding.allContentGroup.setVisible()
                        mBinding.headerGroup.setVisible()

                        setPreviousGiveaways(state.previous)
                    }

                    else -> {
                        mBinding.loadingLayout.root.setGone()
                        mBinding.allContentGroup.setVisible()
                        mBinding.previousGiveawayAdapter = null
                        mBinding.headerGroup.setGone()
                    }

                }
            }

            else -> {}
        }
    }

    /**
     * Uses the activity's fragment manager. Both branches mark the named popup as shown and reload
     * with Load(false); a claim also publishes the credits as giveaway winnings.
     */
    private fun observeFragmentResult() {
        val fragmentManager = requireActivity().supportFragmentManager

        fragmentManager.setFragmentResultListener(
            REQUEST_TYPE_GIVEAWAY_POPUP,
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                REQUEST_TYPE_GIVEAWAY_POPUP -> {
                    if (bundle.containsKey(CLOSE_GIVEAWAY_POPUP)) {
                        val giveawayId = bundle.getString(PAST_GIVEAWAY_ID)
                        ReferralSdk.localCache?.markPopupShown(giveawayId)
                        mViewModel.giveawayState.emit(GiveawayStateEvent.Load(false))
                    } else if (bundle.containsKey(CLAIM_GIVEAWAY_WINNINGS)) {
                        val giveawayCredits = bundle.getLong(CLAIM_GIVEAWAY_WINNINGS)
                        val giveawayId = bundle.getString(PAST_GIVEAWAY_ID)
                        ReferralSdk.localCache?.markPopupShown(giveawayId)
                        // The earnings update runs in a coroutine tied to the fragment's
                        // lifecycle, so the reload below is emitted without waiting for it.
                        lifecycleScope.launch {
                            ReferralSdk.uiStateFlow.emit(
                                ReferralUiState.OnReferralEarningUpdates(
                                    EarningType.GIVEAWAY_WINNINGS,
                                    ReferralLibEarnCredits(giveawayCredits)
                                )
                            )
                        }

                        mViewModel.giveawayState.emit(GiveawayStateEvent.Load(false))
                    }
                }
            }
        }
    }

    /**
     * Called only when the adapter is being created; the layout manager is given scaleDownBy 0,
     * and the snap listener keeps defaultSnapPosition in step with what the user scrolls to.
     */
    internal fun setListProperties() {
        mBinding.listPastGiveaways.apply {
            setItemViewCacheSize(4)
            layoutManager = ProminentLayoutManager(requireContext(), scaleDownBy = 0F)
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.ScrollMode.NOTIFY_ON_SCROLL,
                    object : SnapOnScrollListener.SnapPositionListener {
                        override fun onSnapPositionChanged(position: Int) {
                            // A reported -1 is ignored, so the last real position is kept for the
                            // arrow buttons.
                            if (position != -1) {
                                defaultSnapPosition = position
                            }
                        }
                    }
                ))

            snapHelper.attachToRecyclerView(this)
        }
    }

    /**
     * A null or empty list leaves the carousel as it is, but the delayed popup check still runs.
     */
    private fun setPreviousGiveaways(quickGiveaways: List<ReferralLibGiveaway>?) {

        lifecycleScope.launch {

            quickGiveaways?.let {
                if (it.isNotEmpty()) {
                    // The adapter and list setup happen together once, so reloads only submit a
                    // new list instead of adding more scroll listeners.
                    if (mBinding.previousGiveawayAdapter == null) {
                        setListProperties()
                        mBinding.previousGiveawayAdapter =
                            ReferralLibPreviousGiveawayAdapter(null)
                    }

                    mBinding.previousGiveawayAdapter?.submitList(quickGiveaways)

                    // TRIGGER CLICK TO SNAP THE SCROLL TO FOCUS BETWEEN THE GIVEAWAYS
                    mBinding.listPastGiveaways.post {
                        mBinding.btnNextGiveaways.performClick()
                    }

                }
            }

            // PROCESS AFTER 1 SEC
            delay(1000)

            // withResumed holds the check until the fragment is resumed, so no popup is shown
            // while it is paused; the coroutine ends with lifecycleScope if the fragment is
            // destroyed.
            withResumed { checkAndShowGiveawayWinLoseDialog() }

        }
    }


    /**
     * Nothing happens without a current giveaway or with no time left, leaving the previous timer
     * reference in place. Ticks come every 1000 ms, bound to the fragment's lifecycle.
     */
    private fun setUpTimer() {
        mBinding.currentGiveaway?.let {
            if (it.timeLeftInMilliseconds > 0) {
                mCountDownTimer = LifecycleCountdown(
                    it.timeLeftInMilliseconds,
                    1000,
                    lifecycle,
                    object : LifecycleCountdown.CountdownListener {
                        override fun onTickParts(
                            days: Long,
                            hours: Long,
                            minutes: Long,
                            seconds: Long,
                        ) {
                            // Negative parts are clamped to zero so the text never shows a minus
                            // sign.
                            val d = days.coerceAtLeast(0)
                            val h = hours.coerceAtLeast(0)
                            val m = minutes.coerceAtLeast(0)
                            val s = seconds.coerceAtLeast(0)

                            // Days appear only when non-zero: (0, 5, 3, 9) gives "05:03:09", (2,
                            // 5, 3, 9) gives "02D 05:03:09"; Locale.ENGLISH fixes the digit style.
                            if (d == 0L) {
                                ("%02d:%02d:%02d").format(Locale.ENGLISH, h, m, s).apply {
                                    mBinding.txtCurrentGiveawayTimer.text = this
                                }
                            } else {
                                ("%02dD %02d:%02d:%02d").format(
                                    Locale.ENGLISH,
                                    d,
                                    h,
                                    m,
                                    s
                                ).apply {
                                    mBinding.txtCurrentGiveawayTimer.text = this
                                }
                            }
                        }

                        // On finish the label shows the finished text and a reload is requested,
                        // which passes through the processing branch again.
                        override fun onFinish() {
                            mBinding.txtCurrentGiveawayTimer.text =
                                getString(R.string.giveaway_timer_finished)
                            mCountDownTimer?.stop()
                            mViewModel.giveawayState.emit(GiveawayStateEvent.Load(false))
                        }
                    }
                )
            }
        }
    }

    /**
     * The current giveaway is preferred: finished, with a winner, and with an unshown popup state
     * for its id. Otherwise the first unshown popup state of any giveaway is looked up in the
     * carousel items.
     */
    internal fun checkAndShowGiveawayWinLoseDialog() {
        
        if (mBinding.currentGiveaway?.hasFinished == true && !mBinding.currentGiveaway?.winnerId.isNullOrEmpty() && ReferralSdk.localCache?.popupStates?.find { it.giveawayId == mBinding.currentGiveaway?.giveawayId && !it.wasPopupShown } != null) {

            // Win or lose is decided only by the session user id matching winnerId.
            if (ReferralSdk.sessionUserId == mBinding.currentGiveaway?.winnerId) {

                // YOU WON
                showResultPopup(
                    true,
                    mBinding.currentGiveaway,
                    mBinding.pageDetails
                )

            } else {

                // YOU LOST
                showResultPopup(
                    false,
                    mBinding.currentGiveaway,
                    mBinding.pageDetails
                )

            }
            // NOTHING WAS MATCHED FROM CURRENT GIVEAWAY SO TRY FROM PREVIOUS
        } else if (ReferralSdk.localCache?.popupStates?.find { it.wasPopupShown == false } != null) {

            // Only the first unshown state is tried; if its giveaway is not in the carousel (ids
            // compared ignoring case), no popup appears and later states are not checked.
            val popupPastGiveawayId = ReferralSdk.localCache?.popupStates?.find {
                it.wasPopupShown == false
            }?.giveawayId

            if (popupPastGiveawayId != null) {
                mBinding.previousGiveawayAdapter?.items?.find {
                    it.giveawayId.equals(
                        popupPastGiveawayId,
                        true
                    )
                }?.let { matchedGiveaway ->
                    showResultPopup(
                        ReferralSdk.sessionUserId == matchedGiveaway.winnerId,
                        matchedGiveaway,
                        mBinding.pageDetails
                    )
                }
            }
        }
    }

    /**
     * A null giveaway shows nothing. A running timer is paused, and any visible earlier popup is
     * dismissed before the new one is created and shown on the child fragment manager.
     */
    private fun showResultPopup(
        isWinner: Boolean,
        pastGiveaway: ReferralLibGiveaway?,
        giveawayPageDetailInfo: ReferralLibGiveawayPageInfo?,
    ) {
        if (pastGiveaway == null) {
            return
        }

        // The timer is only paused here; a later close or claim result triggers a reload, whose
        // processing branch stops it.
        if (mCountDownTimer?.isRunning() == true) {
            mCountDownTimer?.pause()
        }

        referralGiveawayResultPopup?.apply {
            // Check if the dialog is currently visible
            if (dialog?.isShowing == true) {
                this.dismiss()
            }
        }

        referralGiveawayResultPopup =
            ReferralLibBottomSheetGiveawayResult.create(
                giveawayPageDetailInfo,
                pastGiveaway,
                isWinner
            )

        referralGiveawayResultPopup?.show(childFragmentManager)

    }


}
