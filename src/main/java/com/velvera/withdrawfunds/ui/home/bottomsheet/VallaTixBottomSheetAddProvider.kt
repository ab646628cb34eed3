/*
 * A bottom sheet that reads a provider name, asks the shared withdraw view model to add it, and
 * reacts to the view model's processing stream. A tap on the add button sends a
 * RequestToAddNewProvider event. Results come back through the flow collected in observerApiState,
 * which toggles the progress view, shows a success dialog or shows an error hint. Build it with
 * create so the parent view is available for the background blur, and call setCallback before the
 * request completes so success can be reported to the caller.
 */
package com.velvera.withdrawfunds.ui.home.bottomsheet

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixBottomSheetAddWalletProviderBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.home.event.VallaTixWithdrawConfigEvent
import com.velvera.withdrawfunds.ui.home.viewmodel.VallaTixWithdrawConfigViewModel
import com.velvera.withdrawfunds.utility.blurBackground
import com.velvera.withdrawfunds.utility.makeInvisible
import com.velvera.withdrawfunds.utility.show
import com.velvera.withdrawfunds.utility.performHapticFeedback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A bottom sheet fragment for adding a new wallet provider.
 *
 * @property mParentView The parent view of the bottom sheet fragment.
 */
class VallaTixBottomSheetAddProvider :
    VallaTixBaseBottomSheetFragment<VallaTixBottomSheetAddWalletProviderBinding>(
        VallaTixBottomSheetAddWalletProviderBinding::inflate, true, closeDialogThroughBtnClose = true
    ) {

    /**
     * Set only by create and read once in init as the blur source; it stays null when the fragment
     * is built with its plain constructor.
     */
    private var mParentView: View? = null
    private val mViewModel by viewModels<VallaTixWithdrawConfigViewModel>()

    /**
     * Callback for the add provider success - will return the success status true/false
     */
    private var mCallback: ((Boolean) -> Unit)? = null


    companion object {
        /**
         * Sets the parent view directly on the new instance rather than passing it through
         * fragment arguments.
         */
        fun create(parent: View?): VallaTixBottomSheetAddProvider {
            val fragment = VallaTixBottomSheetAddProvider()
            fragment.mParentView = parent
            return fragment
        }
    }

    /**
     * Displays the error hint - for when any error occurs
     * */
    private fun showErrorHint(message: String) {
        mBinding.txtErrorHint.show()
        mBinding.txtErrorHint.text = message
    }

    /**
     * Show/Hide the progress view according to the process of adding a new provider
     * */
    private fun showProgressBar(state: Boolean) {
        if (state) {
            mBinding.btnAdd.isEnabled = false
            mBinding.edtInputField.isEnabled = false
            mBinding.progressView.show()
        } else {
            mBinding.btnAdd.isEnabled = true
            mBinding.edtInputField.isEnabled = true
            mBinding.progressView.makeInvisible()
        }
        mBinding.txtErrorHint.makeInvisible()
        mBinding.txtErrorHint.text = ""
    }

    override fun init() {
        super.init()
        // Hidden first and shown inside post, so root.height has been measured by the time it is
        // passed to blurBackground.
        mBinding.root.makeInvisible()
        mBinding.root.post {
            mBinding.root.show()
            // When the fragment is no longer attached, activity is null and the blur is skipped.
            activity?.let {
                it.blurBackground(mBinding.root.height, mParentView, mBinding.blurView)
            }
        }
        mBinding.clickListener = this
    }

    override fun observerApiState() {
        super.observerApiState()
        // Collection runs in the fragment's lifecycleScope, and collectLatest drops the handling
        // of an older emission when a newer one arrives.
        lifecycleScope.launch {
            mViewModel.getWithdrawProcessing().collectLatest { process ->
                if (process.loadingState.first == "addCustomProvider") {
                    // Only emissions whose loading key is "addCustomProvider" get this far; other
                    // operations sharing this view model are ignored.
                    when (process.loadingState.second) {
                        VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                            showProgressBar(true)
                        }
                        VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                            showProgressBar(false)
                            // The callback fires with true only when the user taps the positive
                            // button, which then closes the sheet.
                            showDialog(
                                message = getString(
                                    R.string.add_provider_success_message
                                ),
                                desc = getString(R.string.add_provider_success_desc),
                                positive = getString(
                                    R.string.add_provider_success_positive
                                ),
                                onPositiveClick = {
                                    mCallback?.invoke(true)
                                    dismiss()
                                }
                            )
                        }
                        // Ordering matters here: showProgressBar(false) clears the hint, so
                        // showErrorHint must run after it. The sheet stays open so the user can
                        // retry.
                        VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                            showProgressBar(false)
                            showErrorHint(process.errorMessage)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            v.performHapticFeedback()
        }
        mBinding.apply {
            when (v) {
                btnAdd -> {
                    // Only an empty field is rejected; text made of spaces alone is still sent.
                    if (mBinding.edtInputField.text.toString().isNotEmpty()) {
                        // Nothing is returned here; the outcome arrives through the flow that
                        // observerApiState collects.
                        mViewModel.getWithdrawProcessing().send(
                            VallaTixWithdrawConfigEvent.RequestToAddNewProvider(
                                mBinding.edtInputField.text.toString()
                            )
                        )
                    } else mBinding.edtInputField.error = getString(R.string.add_provider_input_required)
                }
            }
        }
    }

    /**
     * Replaces any earlier callback; with none set, the success dialog still dismisses the sheet.
     */
    fun setCallback(callback: (Boolean) -> Unit) {
        mCallback = callback
    }

}
