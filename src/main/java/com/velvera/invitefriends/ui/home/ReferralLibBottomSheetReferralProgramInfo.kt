/*
 * Shows the referral program explanation as a full-height, cancelable bottom sheet and reports the
 * tapped button back to the home screen instead of acting on it. init gives the layout the SDK
 * config and this fragment as its click listener. onClick maps the tapped button to one boolean
 * key, posts that key as a fragment result, and then dismisses the sheet.
 */
package com.velvera.invitefriends.ui.home

import android.view.View
import androidx.core.os.bundleOf
import app.debug.ReferralSdk
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetReferralProgramInfoBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibBaseBottomSheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback

/**
 * Explains the referral program; its milestone button asks the home screen to open the milestones.
 */
class ReferralLibBottomSheetReferralProgramInfo :
    ReferralLibBaseBottomSheetFragment<ReferralLibBottomsheetReferralProgramInfoBinding>(
        ReferralLibBottomsheetReferralProgramInfoBinding::inflate, isFullHeight = true, isCancelable = true
    ) {

    companion object {
        fun newInstance() = ReferralLibBottomSheetReferralProgramInfo()
    }

    override val toolBarBinding: ReferralLibLayoutToolbarBinding get() = mBinding.layoutToolbar

    override fun init() {
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        // A tap on any other view returns here, so nothing is posted and the sheet stays open.
        val key = when (view) {
            mBinding.btnMilestones -> ReferralLibHomeFragment.OPEN_MILESTONE_FLOW
            mBinding.btnContinue, toolBarBinding.btnClose -> ReferralLibHomeFragment.CLOSE_PROGRAM_INFO_POPUP
            else -> return
        }
        // The result goes to the activity's fragment manager, so the home fragment has to listen
        // on that manager. The bundle holds a single key set to true.
        requireActivity().supportFragmentManager.setFragmentResult(
            ReferralLibHomeFragment.REQUEST_TYPE_PROGRAM_INFO_POPUP, bundleOf(key to true)
        )
        dismiss()
    }
}
