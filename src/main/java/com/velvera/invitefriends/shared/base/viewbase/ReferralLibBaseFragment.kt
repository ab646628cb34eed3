/*
 * Base for the referral screens. The constructor lambda inflates the binding in onCreateView and
 * ties it to the view's lifecycle. onViewCreated then wires the toolbar, builds the UI and loads
 * data, in that order. The binding lives only between onCreateView and onDestroyView. Each show
 * helper creates a new bottom sheet for a feature and shows it on the given fragment manager.
 */
package com.velvera.invitefriends.shared.base.viewbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.ui.contentcreator.ReferralLibBottomSheetContentCreator
import com.velvera.invitefriends.ui.friends.ReferralLibBottomSheetFriends
import com.velvera.invitefriends.ui.giveaways.ReferralLibBottomSheetGiveaway
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import com.velvera.invitefriends.ui.leaderboard.ReferralLibBottomSheetLeaderBoard
import com.velvera.invitefriends.ui.milestone.ReferralLibBottomSheetMileStone

/**
 * Fragment base of the referral library: inflates the binding, wires the toolbar clicks, then
 * calls [initUI] and [initDATA]; opens the feature sheets.
 */
abstract class ReferralLibBaseFragment<VDB : ViewDataBinding>(
    private val inflater: (LayoutInflater) -> VDB
) : Fragment(), View.OnClickListener {

    /**
     * Null outside the view's lifetime, so subclasses reach views through safe calls.
     */
    var mBinding: VDB? = null

    open fun getToolBarBinding(): ReferralLibLayoutToolbarBinding? = null

    abstract fun initUI()

    abstract fun initDATA()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // this.inflater is the constructor lambda, not the LayoutInflater parameter of the same
        // name.
        mBinding = this.inflater(inflater)
        // Uses the view's lifecycle owner rather than the fragment's, so LiveData bindings stop
        // observing when the view is destroyed.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can rely on the toolbar listener and initUI having run before initDATA.
        getToolBarBinding()?.setClickListener(this)
        initUI()
        initDATA()
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, which the fragment would otherwise
        // hold while on the back stack.
        mBinding = null
        super.onDestroyView()
    }

    fun showFriendsList(fragmentManager: FragmentManager) {
        ReferralLibBottomSheetFriends.newInstance().show(fragmentManager)
    }

    fun showLeaderBoard(feature: ReferralLibFeature, fragmentManager: FragmentManager) {
        ReferralLibBottomSheetLeaderBoard.newInstance(feature).show(fragmentManager)
    }

    fun showMileStone(feature: ReferralLibFeature, fragmentManager: FragmentManager) {
        ReferralLibBottomSheetMileStone.newInstance(feature).show(fragmentManager)
    }

    fun showGiveaways(feature: ReferralLibFeature, fragmentManager: FragmentManager) {
        ReferralLibBottomSheetGiveaway.newInstance(feature).show(fragmentManager)
    }

    fun showContentCreatorSection(feature: ReferralLibFeature, fragmentManager: FragmentManager) {
        ReferralLibBottomSheetContentCreator.newInstance(feature).show(fragmentManager)
    }
}
