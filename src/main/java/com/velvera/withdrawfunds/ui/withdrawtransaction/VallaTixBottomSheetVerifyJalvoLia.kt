/*
 * Shows a bottom sheet that asks for face verification, sends the request as an event on the SDK's
 * shared event flow, and waits on that same flow for a completion or failure event. Tapping verify
 * disables the button, shows progress and sets the started flag. When the fragment resumes after
 * that tap, a 30-second timer starts that shows the error state if no result has arrived. A
 * success result reports true through the callback given to create and then dismisses the sheet. A
 * failure result shows the error and re-enables the button.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetVerifyJalvoliaBinding
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixBaseBottomSheetFragment
import com.velvera.withdrawfunds.shared.model.VallaTixEventState
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import vallatix.facade.VallaTixSdk

class VallaTixBottomSheetVerifyJalvoLia : VallaTixBaseBottomSheetFragment<VallaTixBottomsheetVerifyJalvoliaBinding>(VallaTixBottomsheetVerifyJalvoliaBinding::inflate, true, true) {

    /**
     * Set only by create, and invoked only with true. If the fragment is built another way, it
     * stays null and no result is reported.
     */
    private var mCallback: ((Boolean?) -> Unit)? = null
    /**
     * Set on the verify tap and cleared once a result or the timeout is handled. Both onResume and
     * the timer need it to be true before they act.
     */
    private var wasJalvoLiaVerificationStarted = false
    /**
     * Nothing in this class resets it, so after the first result no later timer runs its fallback.
     */
    private var wasCallbackReceived = false
    /**
     * True only while the timer's fallback runs. While it is set, both result branches skip their
     * work.
     */
    private var isTimerJobExecuting = false
    private var callbackTimerJob: Job? = null

    override fun init() {
        super.init()
        mBinding.clickListener = this
        mBinding.config = VallaTixSdk.config
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        when (view) {
            mBinding.layoutToolbar.btnBack, mBinding.layoutToolbar.btnClose -> {
                // Cancels the pending timer before closing, so its fallback cannot change this
                // sheet's views afterwards.
                if (callbackTimerJob?.isActive == true) {
                    callbackTimerJob?.cancel()
                }
                dismiss()
            }

            mBinding.btnVerify -> {
                // The button stays disabled until a failure result or the timeout re-enables it,
                // which blocks repeated requests.
                mBinding.btnVerify.isEnabled = false
                mBinding.progressView.show()
                wasJalvoLiaVerificationStarted = true
                mBinding.txtErrorMessage.hide()
                lifecycleScope.launch {
                    // tryEmit does not suspend, and its Boolean result is not checked here.
                    VallaTixSdk.eventFlow.tryEmit(VallaTixEventState.OnVallaTixNeedFaceVerification)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the timer only after the verify tap, and only while no result has cleared the
        // started flag.
        if (wasJalvoLiaVerificationStarted && !isTimerJobExecuting) {
            VallaTixSdk.logWtf("Jalvolia","CallbackTimerJob:Set")
            startCallbackCheckTimer()
        }
    }

    override fun observerApiState() {
        super.observerApiState()
        observeVallaTixState()
    }

    private fun observeVallaTixState() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier event when a newer event arrives.
            VallaTixSdk.eventFlow.collectLatest { event ->
                when (event) {
                    is VallaTixEventState.OnVallaTixFaceVerificationComplete -> {
                        VallaTixSdk.logWtf("WithdrawJalvoLiaCallback", "Received-->true")
                        if (!isTimerJobExecuting) {
                            callbackTimerJob?.cancel()
                            wasJalvoLiaVerificationStarted = false
                            wasCallbackReceived = true
                            VallaTixSdk.resetEventState()
                            // View changes are posted to the main thread through MainScope.
                            MainScope().launch {
                                mBinding.progressView.hide()
                            }
                            onCodeVerified()
                        }
                    }
                    is VallaTixEventState.OnVallaTixFaceVerificationFailed -> {
                        VallaTixSdk.logWtf("WithdrawJalvoLiaCallback", "Received-->false")
                        if (!isTimerJobExecuting) {
                            callbackTimerJob?.cancel()
                            wasJalvoLiaVerificationStarted = false
                            wasCallbackReceived = true
                            VallaTixSdk.resetEventState()
                            MainScope().launch {
                                mBinding.progressView.hide()
                                mBinding.txtErrorMessage.show()
                                mBinding.btnVerify.isEnabled = true
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun onCodeVerified() {
        try {
            // The callback runs before dismiss. An exception from either one is printed and not
            // rethrown.
            mCallback?.invoke(true)
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Treats the verification as failed if no callback has arrived within 30 seconds.
    private fun startCallbackCheckTimer() {
        callbackTimerJob = GlobalScope.launch {
            delay(30000)
            // For example, tap verify and resume at t=0. If no result arrives by t=30s and the
            // fragment is still added, the error is shown and the button is enabled again.
            if (isAdded && !wasCallbackReceived && wasJalvoLiaVerificationStarted) {
                VallaTixSdk.logWtf("Jalvolia", "CallbackTimerJob:Triggered")
                isTimerJobExecuting = true
                wasJalvoLiaVerificationStarted = false
                VallaTixSdk.resetEventState()
                MainScope().launch {
                    mBinding.progressView.hide()
                    mBinding.txtErrorMessage.show()
                    mBinding.btnVerify.isEnabled = true
                }
                isTimerJobExecuting = false
            }
        }
    }

    companion object {
        /**
         * Stores onVerified on the new instance, which is what lets onCodeVerified report success.
         */
        fun create(onVerified: ((Boolean?) -> Unit)): VallaTixBottomSheetVerifyJalvoLia {
            val fragment = VallaTixBottomSheetVerifyJalvoLia()
            fragment.mCallback = onVerified
            return fragment
        }
    }

}
