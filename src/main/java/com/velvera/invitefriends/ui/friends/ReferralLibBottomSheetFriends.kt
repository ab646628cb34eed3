/*
 * Shows the user's referred friends in a paged list inside a bottom sheet, with program details
 * available behind an info button. `init` binds the SDK config and click listener, then after a
 * 300 ms delay builds the list, starts watching the adapter's load states and registers a
 * fragment-result listener, in that order. `setUpListview` ends by emitting a loading event to the
 * view model. `render` reacts to the resulting state: paging data reaches the adapter only on
 * GET_MY_REFERRALS COMPLETED. Details are stored on the binding on GET_MY_REFERRALS_DETAILS_INFO
 * COMPLETED, where the info popup and the empty layout read them.
 */
package com.velvera.invitefriends.ui.friends

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.debug.ReferralSdk
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetFriendsBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibAdvanceBaseBottomsheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setVisible
import com.velvera.invitefriends.ui.friends.adapter.ReferralLibMyReferralUserAdapter
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram
import com.velvera.invitefriends.ui.friends.viewmodel.ReferralLibMyReferralsViewModel
import com.velvera.invitefriends.ui.leaderboard.ReferralLibBottomSheetLeaderBoardProgramInfo
import com.velvera.invitefriends.ui.leaderboard.adapter.ReferralLibLeaderboardLoadStateAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import m7.ReferralLibMyReferralsEvent
import o7.ReferralLibMyReferralsState

internal class ReferralLibBottomSheetFriends :
    ReferralLibAdvanceBaseBottomsheetFragment<ReferralLibBottomsheetFriendsBinding, ReferralLibMyReferralsEvent, ReferralLibMyReferralsState, ReferralLibMyReferralsViewModel>(
        ReferralLibBottomsheetFriendsBinding::inflate,
        ReferralLibMyReferralsViewModel::class.java,
        false,
        true,
        true
    ) {

    internal companion object {
        internal fun newInstance(): ReferralLibBottomSheetFriends = ReferralLibBottomSheetFriends()
        /**
         * Request key listened for on the activity's fragment manager. A result under this key
         * closes the sheet only when its bundle contains OPEN_HOME_SCREEN.
         */
        internal const val REQUEST_TYPE_LEADER_BOARD_POPUP: String = "request_type_leader_board_popup"
        internal const val CLOSE_LEADERBOARD_POPUP: String = "close_leaderboard_info_popup"
        internal const val OPEN_HOME_SCREEN: String = "open_home_screen"
    }

    /**
     * Kept so that a repeated tap on the info button can dismiss a popup that is still showing
     * before a new one is created.
     */
    private var referralLeaderBoardInfoPopup: ReferralLibBottomSheetLeaderBoardProgramInfo? = null
    /**
     * Assigned in setUpListview after the delay in init, so collectAdapterState and
     * submitDataToList depend on that having run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapterLeaderboardUser: ReferralLibMyReferralUserAdapter

    override val toolBarBinding: ReferralLibLayoutToolbarBinding
        get() = mBinding.layoutToolbar

    override fun init() {
        super.init()
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
        lifecycleScope.launch {
            // setUpListview must run before collectAdapterState, because the collector reads
            // loadStateFlow from the adapter that setUpListview creates.
            delay(300)
            setUpListview()
            collectAdapterState()
            observeFragmentResult()
        }
    }

    private fun collectAdapterState() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older load state when a newer one arrives,
            // so only the latest state drives the views.
            adapterLeaderboardUser.loadStateFlow.collectLatest { loadState ->
                // Only update UI based on refresh state for full-screen loading
                // Don't interfere with append/prepend states
                if (loadState.source.append !is LoadState.Loading && loadState.source.prepend !is LoadState.Loading) {
                    // Only the source refresh state is checked, so the footer adapter alone
                    // reflects append failures.
                    when (val refreshState = loadState.source.refresh) {
                        is LoadState.Loading -> {
                            hideErrorPage()
                            // A refresh over existing rows keeps them on screen. With 20 rows
                            // loaded, the list stays visible; with 0 rows, the full-screen loader
                            // replaces the content.
                            if (adapterLeaderboardUser.itemCount == 0) {
                                mBinding.loadingLayout.root.setVisible()
                                mBinding.layoutContent.setGone()
                            } else {
                                mBinding.loadingLayout.root.setGone()
                                mBinding.layoutContent.setVisible()
                            }
                        }

                        is LoadState.Error -> {
                            mBinding.loadingLayout.root.setGone()
                            mBinding.layoutContent.setGone()
                            // A failed refresh hides both the loader and the list, then shows the
                            // full-page error.
                            showErrorPage(R.attr.d, getString(R.string.f), getString(R.string.e))
                        }

                        else -> {
                            mBinding.loadingLayout.root.setGone()
                            // A finished refresh with no items shows the empty-referral message
                            // instead of an empty list.
                            if (adapterLeaderboardUser.itemCount == 0){
                                mBinding.layoutContent.setGone()
                                toggleEmptyContentLayout(true)
                            }else{
                                mBinding.layoutContent.setVisible()
                                toggleEmptyContentLayout(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initDATA() {
        lifecycleScope.launch {
            // Emits a Loading event on the view model's myReferralUsersState flow to start the
            // referral request.
            mViewModel.myReferralUsersState.emit(ReferralLibMyReferralsEvent.Loading(false))
        }
    }

    private fun observeFragmentResult() {
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // results posted there under the key reach this sheet while it is alive. Only the presence
        // of OPEN_HOME_SCREEN is checked; its value is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_TYPE_LEADER_BOARD_POPUP, this
        ) { requestKey, bundle ->
            when (requestKey) {
                REQUEST_TYPE_LEADER_BOARD_POPUP -> {
                    if (bundle.containsKey(OPEN_HOME_SCREEN)) {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun setUpListview() {
        mBinding.rvFriends.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapterLeaderboardUser = ReferralLibMyReferralUserAdapter()
            // The footer shows append progress and errors, and its retry action calls retry on the
            // paging adapter.
            adapter = adapterLeaderboardUser.withLoadStateFooter(
                ReferralLibLeaderboardLoadStateAdapter { adapterLeaderboardUser.retry() })
        }
        // Runs after the adapter exists, so data emitted in response can be submitted to it.
        initDATA()
    }

    override fun render(state: ReferralLibMyReferralsState) {
        // loadingState pairs the request type (first) with its progress (second); each combination
        // not listed is ignored.
        when (state.loadingState.first) {
            ReferralLibAdvanceBaseViewModel.LoadingType.GET_MY_REFERRALS -> {
                when (state.loadingState.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        mBinding.layoutContent.setVisible()
                        mBinding.loadingLayout.root.setGone()
                        toggleToolbarButtonClickability(true)
                        // A null paging value leaves the current list unchanged.
                        state.myReferralUsers?.let { submitDataToList(it) }
                    }

                    else -> {}
                }
            }

            ReferralLibAdvanceBaseViewModel.LoadingType.GET_MY_REFERRALS_DETAILS_INFO -> {
                when (state.loadingState.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.PROCESSING -> {
                        // Toolbar buttons are disabled while details load and re-enabled on error.
                        // The COMPLETED branch for details does not re-enable them; the referrals
                        // COMPLETED branch does.
                        toggleToolbarButtonClickability(false)
                        hideErrorPage()
                        mBinding.layoutContent.setGone()
                        mBinding.loadingLayout.root.setVisible()
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {
                        toggleToolbarButtonClickability(true)
                        mBinding.loadingLayout.root.setGone()
                        showErrorPage(R.attr.d, getString(R.string.f), getString(R.string.e))
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        // Stored on the binding, which showInfoPopup and toggleEmptyContentLayout
                        // read.
                        mBinding.myReferralsProgramInfo = state.details
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun onClick(v: View?) {
        // Haptic feedback fires for every click, including views not matched below.
        v?.performHapticFeedback()
        when (v) {
            toolBarBinding.btnInfo -> showInfoPopup()
            toolBarBinding.btnClose -> dismiss()
        }
    }

    private fun showInfoPopup() {
        // Nothing opens until the details request has completed and stored program info.
        if (mBinding.myReferralsProgramInfo == null) return
        referralLeaderBoardInfoPopup?.let {
            if (it.dialog?.isShowing == true) {
                referralLeaderBoardInfoPopup?.dismiss()
            }
        }
        // The info title, subtitle and description from the details are copied into a leaderboard
        // page-info object for the popup.
        referralLeaderBoardInfoPopup = ReferralLibBottomSheetLeaderBoardProgramInfo.newInstance(
            mBinding.myReferralsProgramInfo?.run { ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo(infoPageTitle, infoPageSubTitle, infoPageDescription) }
        )
        // Shown on the child fragment manager, so the popup belongs to this sheet.
        referralLeaderBoardInfoPopup?.show(childFragmentManager)
    }

    private fun submitDataToList(data: PagingData<ReferralLibMyReferralUser>) {
        // submitData suspends for as long as the paging data is collected, so it runs in its own
        // coroutine; a newer submission replaces the previous one in the adapter.
        lifecycleScope.launch {
            data?.let {
                adapterLeaderboardUser.submitData(data)
            }
        }
    }

    /**
     * When the flag is true, the list is empty: the subtitle takes the no-referral text from the
     * details, and the error page shows the no-referral message with a blank title. When false,
     * the error page is hidden. Both texts are null until the details have arrived.
     */
    internal fun toggleEmptyContentLayout(isErrorPageShow: Boolean) {
        mBinding.txtTitle.setVisible()
        mBinding.txtSubTitle.setVisible()
        if (isErrorPageShow) {
            mBinding.txtSubTitle.text = mBinding.myReferralsProgramInfo?.noReferralSubTitle
            showErrorPage(R.attr.d, "", mBinding.myReferralsProgramInfo?.noReferralErrorMessage, false)
        } else {
            hideErrorPage()
        }
    }
}
