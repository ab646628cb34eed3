/*
 * Shows one leaderboard (mining, biggest room or referral) as a paged list with a top-three podium
 * above it. initUI reads the type from the arguments, builds the list with a retry footer, then
 * starts collecting view-model state and adapter load states, and initDATA sends a load request
 * for that type. render reacts to two events: leaderboard data, which is submitted to the adapter,
 * and top-three data, which fills the rank slots and avatars. Loader, list and error view
 * visibility is set both by render and by the adapter's refresh load state.
 */
package com.velvera.miner.ui.leaderboard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.AvatarCatalog
import app.binding.BindingAdapters
import com.velvera.miner.R
import com.velvera.miner.databinding.FragmentLeaderBoardUserBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.AdvancedBaseFragment
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.show
import com.velvera.miner.ui.leaderboard.adapter.LeaderBoardAdapter
import com.velvera.miner.ui.leaderboard.adapter.LeaderBoardLoadStateAdapter
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState.Companion.LeaderBoardType
import com.velvera.miner.ui.leaderboard.viewmodel.LeaderBoardViewModel
import events.LeaderBoardEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.click2.ItemClickListener as ItemListener

class LeaderBoardUserFragment :
    AdvancedBaseFragment<FragmentLeaderBoardUserBinding, LeaderBoardEvent, LeaderBoardState, LeaderBoardViewModel>(
        FragmentLeaderBoardUserBinding::inflate, LeaderBoardViewModel::class.java
    ), ItemListener {

    companion object Factory {
        /**
         * Stores the type under the key "type", which initUI reads back, so both key strings must
         * stay identical.
         */
        fun newInstance(type: LeaderBoardType): LeaderBoardUserFragment {
            val fragment = LeaderBoardUserFragment()
            val args = Bundle()
            args.putParcelable("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in setUpListview; reading it earlier, as initDATA, collectAdapterState and
     * render do, throws because it is lateinit.
     */
    lateinit var mAdapterLeaderboard: LeaderBoardAdapter
    /**
     * Used when the arguments are missing or hold no valid type.
     */
    private var type: LeaderBoardType = LeaderBoardType.MINING_LEADERBOARD

    override fun initDATA() {
        // The flag is true only while the adapter holds no rows, so the view model can tell a
        // first load from a reload over existing data.
        mViewModel.leaderBoardUiState.send(
            LeaderBoardEvent.LoadRequestEvent(
                type,
                mAdapterLeaderboard.itemCount == 0
            )
        )
    }

    override fun initUI() {
        // API 33 and later use the typed getParcelable; older versions use the untyped call with a
        // safe cast, so a wrong type yields null and falls back to the mining board.
        type = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("type", LeaderBoardType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("type") as? LeaderBoardType
            }
        } ?: LeaderBoardType.MINING_LEADERBOARD
        // Gives the layout binding the resolved type.
        mBinding?.leaderBoardType = this@LeaderBoardUserFragment.type
        // Must run before the two collectors, because it creates mAdapterLeaderboard, which they
        // use.
        setUpListview()
        collectUiState()
        collectAdapterState()
    }

    override fun getToolBarBinding(): LayoutToolbarBinding? = null

    private fun setUpListview() {
        mBinding?.layoutErrorView?.hide()
        mBinding?.rvItems?.show()
        mBinding?.rvItems?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            mAdapterLeaderboard = LeaderBoardAdapter(
                type
            )
            // The footer's retry button re-runs the failed load on this same adapter.
            adapter = mAdapterLeaderboard.withLoadStateFooter(
                footer = LeaderBoardLoadStateAdapter { mAdapterLeaderboard.retry() },
            )
        }
    }

    override fun onItemClick(
        view: View?, position: Int?, actionType: Int?, vararg objects: Any?
    ) {}

    private fun collectAdapterState() {
        // Drives views from the refresh state only; while an append or prepend is loading, the
        // event is skipped entirely.
        mAdapterLeaderboard.addLoadStateListener {
            // Only the refresh state drives the views; append/prepend loads are ignored
            if (it.source.append is LoadState.Loading || it.source.prepend is LoadState.Loading) return@addLoadStateListener

            // The full-screen loader appears only when the list is empty; on a refresh over
            // existing rows, the rows stay visible.
            if (it.source.refresh is LoadState.Loading) {
                if (mAdapterLeaderboard.itemCount == 0) {
                    mBinding?.rvItems?.hide()
                    mBinding?.layoutErrorView?.hide()
                    mBinding?.loader?.show()
                } else {
                    mBinding?.rvItems?.show()
                    mBinding?.layoutErrorView?.hide()
                    mBinding?.loader?.hide()
                }
            } else if (it.source.refresh is LoadState.Error) {
                // A refresh error hides the list even if it already holds rows.
                mBinding?.loader?.hide()
                mBinding?.rvItems?.hide()
                mBinding?.layoutErrorView?.show()
            } else {
                mBinding?.rvItems?.show()
                mBinding?.layoutErrorView?.hide()
                mBinding?.loader?.hide()
            }
        }
    }


    private fun collectUiState() {
        lifecycleScope.launch {
            // A newer state cancels handling of an older one still in progress.
            mViewModel.leaderBoardUiState.collectLatest {
                render(it)
            }
        }
    }

    override fun render(state: LeaderBoardState) {
        // loadingState pairs the event that produced the state with its status; only the
        // leaderboard and top-three events are handled.
        if (state.loadingState.first == LeaderBoardState.getOnLeaderBoardAvailableEvent()) {
            when (state.loadingState.second) {

                LoadingStatus.COMPLETED -> {
                    mBinding?.loader?.hide()
                    mBinding?.rvItems?.show()
                    when (type) {
                        // Picks the data block matching this fragment's type, so one state can
                        // serve all three tabs.
                        LeaderBoardType.MINING_LEADERBOARD -> setAdapter(state.miningLeaderData.leaderboard)
                        LeaderBoardType.BIGGEST_ROOM_LEADERBOARD -> setAdapter(
                            state.biggestRoomLeaderData.leaderboard
                        )

                        LeaderBoardType.REFERRAL_LEADERBOARD -> setAdapter(state.referralLeaderData.leaderboard)
                    }
                }

                // While processing, the list stays visible and the loader stays hidden; the
                // adapter listener handles loading visuals.
                LoadingStatus.PROCESSING -> {
                    mBinding?.rvItems?.show()
                    mBinding?.layoutErrorView?.hide()
                    mBinding?.loader?.hide()
                }

                else -> {
                    // Any status other than COMPLETED or PROCESSING is shown as an error.
                    mBinding?.loader?.hide()
                    mBinding?.rvItems?.hide()
                    mBinding?.layoutErrorView?.show()
                }
            }
        } else if (state.loadingState.first == LeaderBoardState.getOnTop3AvailableEvent()) {
            // For top-three data, only a completed load changes the views; other statuses leave
            // the podium as it is.
            if (state.loadingState.second == LoadingStatus.COMPLETED) {
                when (type) {
                    LeaderBoardType.MINING_LEADERBOARD -> setTop3users(state.miningLeaderData.top3users)
                    LeaderBoardType.BIGGEST_ROOM_LEADERBOARD -> setTop3users(state.biggestRoomLeaderData.top3users)
                    LeaderBoardType.REFERRAL_LEADERBOARD -> setTop3users(state.referralLeaderData.top3users)
                }

            }
        }
    }

    private fun setAdapter(leaderboard: PagingData<LeaderBoardModel>?) {
        // submitData suspends while the data is shown, so it gets its own coroutine; a later
        // submission replaces the earlier one.
        lifecycleScope.launch {
            leaderboard?.let { mAdapterLeaderboard.submitData(it) }
        }
    }

    /**
     * Fills slots by list position. With two entries, rankOne and rankTwo are set and rankThree
     * keeps whatever it held before.
     */
    private fun setTop3users(top3users: List<LeaderBoardModel>?) {
        top3users?.let {
            if (top3users.isNotEmpty()) {
                mBinding?.rankOne = top3users[0]
                // The photo id is looked up in the avatar catalog; a null photo or an unmatched id
                // gives a null icon.
                setAvatarImage(
                    mBinding?.rankOne?.photo?.let { photo -> AvatarCatalog.instance.findById(photo) }?.icon,
                    mBinding?.ivFirstUser
                )
            }

            if (top3users.size > 1) {
                mBinding?.rankTwo = top3users[1]
                setAvatarImage(
                    mBinding?.rankTwo?.photo?.let { photo -> AvatarCatalog.instance.findById(photo) }?.icon,
                    mBinding?.ivSecondUser
                )
            }

            if (top3users.size > 2) {
                mBinding?.rankThree = top3users[2]
                setAvatarImage(
                    mBinding?.rankThree?.photo?.let { photo -> AvatarCatalog.instance.findById(photo) }?.icon,
                    mBinding?.ivThirdUser
                )
            }
        }
    }

    private fun setAvatarImage(icon: Int?, image: AppCompatImageView?) {
        // Needs the activity to load the placeholder drawable; if the fragment has no activity,
        // the image is left unchanged.
        this@LeaderBoardUserFragment.activity?.let { activity ->
            image?.let {
                BindingAdapters.setImageUrl(
                    image,
                    icon,
                    ContextCompat.getDrawable(activity, R.drawable.b),
                    1000
                )

            }
        }

    }

}
