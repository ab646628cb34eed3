/*
 * Shows the milestone program details in a full-height, cancelable bottom sheet and reports the
 * user's choice to the host. newInstance stores the info, and init binds it with the SDK config
 * and registers this sheet as click listener. Each button except info posts a Bundle under the
 * milestone popup request key on the activity's fragment manager before dismissing.
 */
package com.velvera.invitefriends.ui.milestone

import android.os.Bundle
import android.view.View
import app.debug.ReferralSdk
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetMilestoneProgramInfoBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibBaseBottomSheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo

class ReferralLibBottomSheetMilestoneProgramInfo : ReferralLibBaseBottomSheetFragment<ReferralLibBottomsheetMilestoneProgramInfoBinding>(
    ReferralLibBottomsheetMilestoneProgramInfoBinding::inflate, isFullHeight = true, isCancelable = true) {
    companion object{
        fun newInstance(milestoneProgramInfo: ReferralLibMilestoneInfo?): ReferralLibBottomSheetMilestoneProgramInfo {
            return ReferralLibBottomSheetMilestoneProgramInfo().apply {
                this.programInfo = milestoneProgramInfo
            }
        }
    }

    /**
     * Set only through newInstance and bound once in init; a null value is bound as it is.
     */
    private var programInfo: ReferralLibMilestoneInfo? = null

    override val toolBarBinding: ReferralLibLayoutToolbarBinding get() = mBinding.layoutToolbar

    override fun init() {
        super.init()
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
        mBinding.milestoneProgramInfo = programInfo
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        when(view){
            // Info dismisses without posting a result, so listeners receive nothing for it.
            toolBarBinding.btnInfo -> {
                this.dismiss()
            }
            toolBarBinding.btnClose -> {
                val bundle = Bundle()
                bundle.putBoolean("close_milestone_popup_dialog", true)
                requireActivity().supportFragmentManager.setFragmentResult("result_type_milestone_popup",bundle)
                this@ReferralLibBottomSheetMilestoneProgramInfo.dismiss()
            }
            // The referrals button sends its own flag, close_and_go_to_home, so the listener can
            // tell it apart from a plain close.
            mBinding.btnReferrals ->{
                val bundle = Bundle()
                bundle.putBoolean("close_and_go_to_home", true)
                requireActivity().supportFragmentManager.setFragmentResult("result_type_milestone_popup",bundle)
                this@ReferralLibBottomSheetMilestoneProgramInfo.dismiss()
            }
            // Continue sends the same close flag as the close button, so the listener cannot tell
            // the two apart.
            mBinding.btnContinue -> {
                val bundle = Bundle()
                bundle.putBoolean("close_milestone_popup_dialog", true)
                requireActivity().supportFragmentManager.setFragmentResult("result_type_milestone_popup",bundle)
                this@ReferralLibBottomSheetMilestoneProgramInfo.dismiss()
            }
        }
    }
}
