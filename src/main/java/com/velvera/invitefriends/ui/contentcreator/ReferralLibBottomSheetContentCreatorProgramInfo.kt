/*
 * Shows a read-only bottom sheet with the content creator program details passed in by the main
 * content creator sheet. The info is kept in a field set by newInstance and bound into the layout
 * in init. The close and continue buttons post a result to the activity's fragment manager under
 * the main sheet's request key, then dismiss. The toolbar info button only dismisses.
 */
package com.velvera.invitefriends.ui.contentcreator

import android.os.Bundle
import android.view.View
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetContentCreatorInfoBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibBaseBottomSheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo
import app.debug.ReferralSdk

class ReferralLibBottomSheetContentCreatorProgramInfo :
    ReferralLibBaseBottomSheetFragment<ReferralLibBottomsheetContentCreatorInfoBinding>(
        ReferralLibBottomsheetContentCreatorInfoBinding::inflate,
        canceledOnTouchOutside = true,
        isDraggable = true,
    ) {


    /**
     * Stays null when the sheet is created without newInstance, and the layout is then bound with
     * null.
     */
    private var programInfo: ReferralLibContentCreatorInfo? = null

    companion object {
        fun newInstance(
            programInfo: ReferralLibContentCreatorInfo?
        ): ReferralLibBottomSheetContentCreatorProgramInfo {
            return ReferralLibBottomSheetContentCreatorProgramInfo().also {
                it.programInfo = programInfo
            }
        }

    }

    override val toolBarBinding: ReferralLibLayoutToolbarBinding
        get() = mBinding.layoutToolbar

    override fun init() {
        super.init()
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
        mBinding.contentCreatorProgramInfo = programInfo
    }

    /**
     * Every click gets haptic feedback first; views other than the three buttons are ignored.
     */
    override fun onClick(v: View?) {

        v?.performHapticFeedback()

        when (v) {
            // Closes this sheet without posting a result, so nothing reaches the main sheet's
            // listener.
            toolBarBinding.btnInfo -> {
                dismiss()
            }

            // Sends a true close flag under the main sheet's request key; requireActivity throws
            // if this fragment is no longer attached to an activity.
            toolBarBinding.btnClose -> {
                val result = Bundle()
                result.putBoolean(
                    ReferralLibBottomSheetContentCreator.CLOSE_CONTENT_CREATOR_POPUP,
                    true
                )
                requireActivity().supportFragmentManager.setFragmentResult(
                    ReferralLibBottomSheetContentCreator.REQUEST_TYPE_CONTENT_CREATOR_POPUP,
                    result
                )
                dismiss()
            }

            // Sends the same result as the close button before dismissing.
            mBinding.btnContinue -> {
                val result = Bundle()
                result.putBoolean(
                    ReferralLibBottomSheetContentCreator.CLOSE_CONTENT_CREATOR_POPUP,
                    true
                )
                requireActivity().supportFragmentManager.setFragmentResult(
                    ReferralLibBottomSheetContentCreator.REQUEST_TYPE_CONTENT_CREATOR_POPUP,
                    result
                )
                dismiss()
            }
        }
    }
}
