/*
 * Shows a full-screen bottom sheet leaderboard with a paged user list, a top-three podium and a
 * toolbar with info and close buttons. init binds the config and click listener, builds the list
 * and its load-state footer, sends the first LeaderboardEvent.Load, starts watching the adapter's
 * load states and listens for popup results. Each LeaderboardUiState given to render picks views
 * by the pair of loading type and loading state, fills the podium and hands paging data to the
 * adapter. Loading, error and content visibility is set from two places: render for the requests
 * it tracks, and the adapter's refresh state for paged loads.
 */
package com.velvera.invitefriends.ui.leaderboard

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.debug.ReferralSdk
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetLeaderBoardBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingType
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibAdvanceBaseBottomsheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setVisible
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import com.velvera.invitefriends.ui.leaderboard.adapter.ReferralLibLeaderboardLoadStateAdapter
import com.velvera.invitefriends.ui.leaderboard.adapter.ReferralLibLeaderboardUserAdapter
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser
import com.velvera.invitefriends.ui.leaderboard.viewmodel.ReferralLibLeaderboardViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import events.LeaderboardEvent
import uistate.LeaderboardUiState

internal class ReferralLibBottomSheetLeaderBoard :
    ReferralLibAdvanceBaseBottomsheetFragment<ReferralLibBottomsheetLeaderBoardBinding, LeaderboardEvent, LeaderboardUiState, ReferralLibLeaderboardViewModel>(
        LeaderBoardBindingInflater, ReferralLibLeaderboardViewModel::class.java, isFullScreen = true
    ) {
    companion object {
        const val REQUEST_TYPE_LEADER_BOARD_POPUP = "request_type_leader_board_popup"
        const val OPEN_HOME_SCREEN = "open_home_screen"
        const val CLOSE_LEADERBOARD_POPUP = "close_leaderboard_info_popup"

        /**
         * The feature info is stored in a field, and its title is the heading of every error page
         * shown here; a null value gives a null title.
         */
        fun newInstance(mFeaturePageInfo: ReferralLibFeature?): ReferralLibBottomSheetLeaderBoard {
            return ReferralLibBottomSheetLeaderBoard().apply {
                featurePageInfo = mFeaturePageInfo
            }
        }
    }

    /**
     * Builds this sheet's binding from the given LayoutInflater for the base class constructor.
     */
    private object LeaderBoardBindingInflater :
        Function1<LayoutInflater, ReferralLibBottomsheetLeaderBoardBinding> {
        override fun invoke(p1: LayoutInflater): ReferralLibBottomsheetLeaderBoardBinding {
            return ReferralLibBottomsheetLeaderBoardBinding.inflate(p1)
        }
    }

    /**
     * Kept so that another tap on info can dismiss a popup that is still showing before a new one
     * is created.
     */
    private var referralLeaderBoardInfoPopup: ReferralLibBottomSheetLeaderBoardProgramInfo? = null
    var featurePageInfo: ReferralLibFeature ?= null
    override val toolBarBinding: ReferralLibLayoutToolbarBinding
        get() = mBinding.layoutToolbar

    /**
     * Assigned in setUpListview, which init calls before collectAdapterState reads it.
     */
    lateinit var adapterLeaderboardUser: ReferralLibLeaderboardUserAdapter
    override fun init() {
        super.init()
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this

        setUpListview()
        collectAdapterState()
        observeFragmentResult()
    }

    override fun onClick(v: View?) {
        // Feedback runs for any non-null clicked view, even one that matches no branch below.
        v?.performHapticFeedback()

        when(v) {
            toolBarBinding.btnInfo -> {
                showInfoPopup()
            }

            toolBarBinding.btnClose -> {
                dismiss()
            }
        }
    }

    private fun collectAdapterState() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older load state when a newer one arrives.
            adapterLeaderboardUser.loadStateFlow.collectLatest { loadState ->
                // Only the initial refresh drives the page state; paging loads are left to the footer
                if(loadState.source.append is LoadState.Loading || loadState.source.prepend is LoadState.Loading)
                    return@collectLatest
                when(loadState.source.refresh){
                    is LoadState.Loading -> {
                        // The full-page loader appears only when the list is empty; a refresh over
                        // rows already shown keeps the content visible.
                        if(adapterLeaderboardUser.itemCount == 0){
                            mBinding.loadingLayout.root.setVisible()
                            mBinding.layoutContent.setGone()
                        }
                        else
                            mBinding.layoutContent.setVisible()
                    }

                    is LoadState.Error -> {
                        mBinding.loadingLayout.root.setGone()
                        showErrorPage(R.attr.errorPageIcon, featurePageInfo?.title, getString(R.string.err))
                    }

                    else -> {
                        // Any refresh state that is neither loading nor an error clears the error
                        // page and shows the content.
                        hideErrorPage()
                        mBinding.layoutContent.setVisible()
                        mBinding.loadingLayout.root.setGone()
                    }
                }
            }
        }
    }

    private fun initDATA() {
        lifecycleScope.launch {
            // The flag is true only while rankOne is still unbound, so the event tells the view
            // model whether the podium has been filled yet.
            mViewModel.leaderboardUiState.emit(LeaderboardEvent.Load(mBinding.rankOne == null))
        }
    }

    override fun render(state: LeaderboardUiState) {
        // loading pairs a LoadingType (first) with a LoadingState (second); any pair not matched
        // below leaves the views unchanged.
        when(state.loading.first) {
            LoadingType.GET_LEADERBOARD_DETAILS_INFO -> {
                when(state.loading.second) {
                    LoadingState.PROCESSING -> {
                        // Toolbar buttons stay disabled from here until either the details request
                        // fails or users complete; completing details alone does not re-enable
                        // them.
                        toggleToolbarButtonClickability(false)

                        hideErrorPage()
                        mBinding.layoutContent.setGone()
                        mBinding.loadingLayout.root.setVisible()
                    }

                    LoadingState.COMPLETED -> {
                        // showInfoPopup reads this value back and does nothing while it is null.
                        mBinding.leaderboardProgramInfo = state.pageInfo
                    }

                    LoadingState.ERROR -> {
                        toggleToolbarButtonClickability(true)

                        mBinding.loadingLayout.root.setGone()
                        showErrorPage(R.attr.errorPageIcon, featurePageInfo?.title, getString(R.string.err))
                    }

                    else -> {}
                }
            }

            LoadingType.GET_LEADERBOARD_USERS -> {
                when(state.loading.second) {
                    LoadingState.COMPLETED -> {
                        mBinding.layoutContent.setVisible()
                        mBinding.loadingLayout.root.setGone()

                        toggleToolbarButtonClickability(true)
                        // A users result also refreshes the podium, and users may be null, in
                        // which case the list is left as it is.
                        linkTopThreeUsers(state.topThree)
                        state.users?.let {
                            submitDataToList(it)
                        }
                    }

                    else -> {}
                }
            }

            LoadingType.GET_LEADERBOARD_TOP_3 -> {
                when(state.loading.second) {
                    LoadingState.COMPLETED -> {
                        linkTopThreeUsers(state.topThree)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    private fun linkTopThreeUsers(topThreeUsers: List<ReferralLibLeaderBoardUser>?) {
        topThreeUsers?.forEach {
            // Ranks 1 and 2 map to their own slots and every other rank goes to rankThree, so a
            // list holding ranks 3 and 4 ends with the rank-4 user there; a null list leaves the
            // podium unchanged.
            when(it.rank) {
                1 -> mBinding.rankOne = it
                2 -> mBinding.rankTwo = it
                else -> mBinding.rankThree = it
            }
        }
    }

    private fun observeFragmentResult() {
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner; a bundle without OPEN_HOME_SCREEN is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_TYPE_LEADER_BOARD_POPUP,
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                REQUEST_TYPE_LEADER_BOARD_POPUP -> {
                    when {
                        bundle.containsKey(OPEN_HOME_SCREEN) -> {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun setUpListview() {
        mBinding.rvUser.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapterLeaderboardUser = ReferralLibLeaderboardUserAdapter()
            // The footer shows paging load states, and its retry callback calls retry on the user
            // adapter.
            adapter = adapterLeaderboardUser.withLoadStateFooter(ReferralLibLeaderboardLoadStateAdapter { adapterLeaderboardUser.retry() })
        }

        // The load request is sent only after the adapter exists, so results rendered from it have
        // a list to go into.
        initDATA()
    }

    private fun showInfoPopup() {
        if(mBinding.leaderboardProgramInfo == null) return

        // A popup still on screen is dismissed first, so at most one info popup tracked here is
        // showing at a time.
        if (referralLeaderBoardInfoPopup?.dialog?.isShowing == true)
            referralLeaderBoardInfoPopup?.dismiss()

        referralLeaderBoardInfoPopup = ReferralLibBottomSheetLeaderBoardProgramInfo.newInstance(mBinding.leaderboardProgramInfo)
        referralLeaderBoardInfoPopup?.show(childFragmentManager)
    }

    private fun submitDataToList(pagingData: PagingData<ReferralLibLeaderBoardUser>?) {
        // submitData suspends while the data is being collected, so it runs in a coroutine; a null
        // PagingData is skipped.
        lifecycleScope.launch {
            pagingData?.let {
                adapterLeaderboardUser.submitData(it)
            }
        }
    }
}
