/*
 * Shows a bottom sheet where a member of the content creator program sees their program status and
 * submits a link to their content. It sends events through the view model's UI state object: a
 * program info load on start and once more on a retry, and a link submission from the submit
 * button. It then redraws in render from each state, which pairs a loading type with a loading
 * stage. The loaded program info is bound into the layout and also handed to a separate info sheet
 * opened from the toolbar, which reports back through an activity-level fragment result keyed by
 * the constants declared here.
 */
package com.velvera.invitefriends.ui.contentcreator

import android.view.View
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetContentCreatorBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibAdvanceBaseBottomsheetFragment
import com.velvera.invitefriends.shared.extension.enableUrlValidation
import com.velvera.invitefriends.shared.extension.hideKeyboard
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setVisible
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo
import com.velvera.invitefriends.ui.contentcreator.viewmodel.ReferralLibContentCreatorViewModel
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import app.debug.ReferralSdk
import events.ContentCreatorEvent
import states.ContentCreatorState

class ReferralLibBottomSheetContentCreator :
    ReferralLibAdvanceBaseBottomsheetFragment<ReferralLibBottomsheetContentCreatorBinding, ContentCreatorEvent, ContentCreatorState, ReferralLibContentCreatorViewModel>(
        ReferralLibBottomsheetContentCreatorBinding::inflate,
        ReferralLibContentCreatorViewModel::class.java,
        isDraggable = true,
        isExpand = false,
    ) {

    /**
     * Set through newInstance and read only to title the error page; when it is null, the title
     * passed there is null too.
     */
    private var featurePageInfo: ReferralLibFeature? = null
    /**
     * Makes the rejected-state reload happen once: the first Continue press on an ENTRY_REJECTED
     * program sets this and reloads, and the next press dismisses.
     */
    private var wasFlowRefreshForRejectState = false

    /**
     * Holds the last info sheet opened by showInfoPopup, so a still-visible one can be dismissed
     * before a new one is shown.
     */
    private var referralLibContentCreatorInfoPopup: ReferralLibBottomSheetContentCreatorProgramInfo? =
        null

    companion object {
        /**
         * Request key shared with the info sheet, which posts its close result under this key on
         * the activity's fragment manager; the listener below is registered on that same manager,
         * so both sides must use this exact key.
         */
        const val REQUEST_TYPE_CONTENT_CREATOR_POPUP =
            "result_type_content_creator_popup"

        /**
         * Bundle key for the boolean the info sheet sets to true when its close or continue button
         * is pressed.
         */
        const val CLOSE_CONTENT_CREATOR_POPUP = "close_content_creator_popup_dialog"


        /**
         * The feature is stored in a plain field on the new instance rather than in fragment
         * arguments.
         */
        fun newInstance(featurePageInfo: ReferralLibFeature): ReferralLibBottomSheetContentCreator {
            val fragment = ReferralLibBottomSheetContentCreator()
            fragment.featurePageInfo = featurePageInfo
            return fragment
        }
    }


    override val toolBarBinding: ReferralLibLayoutToolbarBinding
        get() = mBinding.layoutToolbar

    /**
     * Binds the SDK config and this fragment as click listener, turns on URL checking for the link
     * field, then asks the view model for program info; the answer arrives later through render.
     */
    override fun init() {
        super.init()
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
        mBinding.edtContentLink.enableUrlValidation()
        mViewModel.getContentCreatorUiState().emit(ContentCreatorEvent.LoadInfo(true))
        observeFragmentResult()
    }

    private fun observeFragmentResult() {
        // Registered with this fragment as lifecycle owner, so the listener is removed when the
        // fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_TYPE_CONTENT_CREATOR_POPUP,
            this
        ) { _, _ ->
        }
    }

    private fun checkForState() {
    }



    /**
     * Every click first gets haptic feedback and is then matched against the toolbar and layout
     * buttons; unmatched views do nothing.
     */
    override fun onClick(v: View?) {

        v?.performHapticFeedback()

        when (v) {
            toolBarBinding.btnInfo -> {
                showInfoPopup(mBinding.contentCreatorProgramInfo)
            }

            toolBarBinding.btnClose -> {
                dismiss()
            }

            mBinding.btnSubmitContentLink -> {
                // Blocks the submit when the field is empty or already shows an error, putting the
                // invalid-link message on the field and sending nothing; for example, an empty
                // field with no prior error still gets the message.
                if (mBinding.edtContentLink?.text.isNullOrEmpty() || !mBinding.edtContentLink.error.isNullOrEmpty()) {
                    mBinding.edtContentLink?.error = getString(R.string.referral_lib_invalid_content_link)
                    return
                }
                mBinding.edtContentLink?.hideKeyboard()
                progressContentLink()
            }

            mBinding.btnContinue -> {
                // For a rejected entry, the first press reloads program info instead of closing;
                // any other status, a null info, or a second press on a rejected entry falls
                // through to dismiss.
                when (mBinding.contentCreatorProgramInfo?.programStatus) {
                    ReferralLibContentCreatorInfo.ContentCreatorProgramState.ENTRY_REJECTED -> {
                        if (!wasFlowRefreshForRejectState) {
                            wasFlowRefreshForRejectState = true
                            mViewModel.getContentCreatorUiState().emit(ContentCreatorEvent.LoadInfo(true))
                            return
                        }
                    }

                    else -> {}
                }
                dismiss()
            }

        }
    }

    private fun progressContentLink() {
        // Disables the submit button at once so a second tap cannot send the link again before
        // render reacts; render re-enables it only on a submission ERROR.
        mBinding.btnSubmitContentLink.isEnabled = false
        mViewModel.getContentCreatorUiState().emit(
            ContentCreatorEvent.SubmitContentLink(
                mBinding.edtContentLink.text.toString()
            )
        )
    }

    /**
     * The first value of state.loading is the operation and the second is its stage; only the info
     * load and the link submission are handled, and other types or stages leave the view
     * unchanged.
     */
    override fun render(state: ContentCreatorState) {
        val loading = state.loading
        when (loading.first) {
            ReferralLibAdvanceBaseViewModel.LoadingType.GET_CONTENT_CREATOR_INFO -> {
                when (loading.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        // Binding the fresh info updates the layout and gives the info popup
                        // current data.
                        toggleToolbarButtonClickability(true)
                        mBinding.contentLinkSubmitProcessor.hide()
                        mBinding.contentCreatorProgramInfo = state.info
                        mBinding.loadingLayout.root.setGone()
                        mBinding.allContentGroup.setVisible()
                        checkForState()
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.PROCESSING -> {
                        // While loading, toolbar clickability is switched off and the content and
                        // Continue button are hidden behind the loading layout.
                        toggleToolbarButtonClickability(false)
                        hideErrorPage()
                        mBinding.contentLinkSubmitProcessor.hide()
                        mBinding.loadingLayout.root.setVisible()
                        mBinding.allContentGroup.setGone()
                        mBinding.btnContinue.setGone()
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {
                        mBinding.contentLinkSubmitProcessor.hide()
                        toggleToolbarButtonClickability(true)
                        // A failed load replaces the content with the error page, titled with the
                        // feature's title; toolbar clickability is restored so the close button
                        // works.
                        showErrorPage(
                            com.velvera.invitefriends.R.attr.referralLibErrorImage,
                            featurePageInfo?.title,
                            getString(R.string.referral_lib_content_creator_load_error)
                        )
                        mBinding.loadingLayout.root.setGone()
                        mBinding.allContentGroup.setGone()
                        mBinding.btnContinue.setGone()
                    }

                    else -> {

                    }
                }
            }

            ReferralLibAdvanceBaseViewModel.LoadingType.CONTENT_LINK_SUBMIT -> {
                when (loading.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        // After a successful submission, the updated info is bound and the field
                        // and button stay disabled, so the link cannot be resent from this sheet.
                        mBinding.contentCreatorProgramInfo = state.info
                        mBinding.contentLinkSubmitProcessor.hide()
                        mBinding.edtContentLink.isEnabled = false
                        mBinding.btnSubmitContentLink.isEnabled = false
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.PROCESSING -> {
                        mBinding.edtContentLink.isEnabled = false
                        mBinding.btnSubmitContentLink.isEnabled = false
                        mBinding.contentLinkSubmitProcessor.show()
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {
                        // A failed submission shows the error text when there is one and
                        // re-enables the field and button for a retry.
                        state.error?.let {
                            toast(it)
                        }
                        mBinding.edtContentLink.isEnabled = true
                        mBinding.btnSubmitContentLink.isEnabled = true
                        mBinding.contentLinkSubmitProcessor.hide()

                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
    }


    /**
     * Opens the program info sheet for the given info, doing nothing while no info has loaded.
     */
    private fun showInfoPopup(
        programInfo: ReferralLibContentCreatorInfo?
    ) {
        if (programInfo == null) return
        // Dismisses an earlier info sheet that is still showing, so two do not stack.
        if (referralLibContentCreatorInfoPopup?.dialog?.isShowing == true) {
            referralLibContentCreatorInfoPopup?.dismiss()
        }

        referralLibContentCreatorInfoPopup = ReferralLibBottomSheetContentCreatorProgramInfo
            .newInstance(
                programInfo = programInfo
            )
            .also {
                it.show(childFragmentManager)
            }
    }
}
