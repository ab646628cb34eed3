/*
 * Shows a bottom sheet where the user enters a verification code, with a countdown before a new
 * code can be requested. On init it starts a 30-second timer and asks the shared view model to
 * send a code. render then reacts to the view model's loading state, which is keyed by operation
 * name and status. It toggles progress, shows errors, restarts the timer after a resend and
 * reports success through the callback passed to newInstance. The countdown is a chain of
 * coroutines in lifecycleScope, each stored in timerJob so that a restart can cancel the running
 * one.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetVerifyCodeBinding
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.withdrawtransaction.event.VallaTixTransactionEvent
import com.velvera.withdrawfunds.ui.withdrawtransaction.state.VallaTixTransactionState
import com.velvera.withdrawfunds.ui.withdrawtransaction.viewmodel.VallaTixTransactionViewModel
import com.velvera.withdrawfunds.utility.CommonUtils
import com.velvera.withdrawfunds.utility.Validator
import com.velvera.withdrawfunds.utility.getTrimmedText
import com.velvera.withdrawfunds.utility.makeInvisible
import com.velvera.withdrawfunds.utility.show
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.setClickableLinks
import com.velvera.withdrawfunds.utility.setClickableTexts
import vallatix.facade.VallaTixSdk
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VallaTixBottomSheetVerifyCode : VallaTixAdvanceBaseBottomSheetFragment<VallaTixBottomsheetVerifyCodeBinding, VallaTixTransactionEvent, VallaTixTransactionState, VallaTixTransactionViewModel>(VallaTixBottomsheetVerifyCodeBinding::inflate, VallaTixTransactionViewModel::class.java, false, true, true) {


    /**
     * Set only through newInstance, and this class only ever invokes it with true, once a code
     * check completes.
     */
    private var mCallback: ((Boolean?) -> Unit)? = null
    companion object {
        fun newInstance(onVerified: ((isVerified: Boolean?) -> Unit)?) = VallaTixBottomSheetVerifyCode().apply {
            mCallback = onVerified
        }
    }

    override fun init() {
        super.init()
        mBinding.setClickListener(this)
        mBinding.setConfig(VallaTixSdk.config)
        startTimer()
        // The COMPLETED state of this send shows a toast and calls startTimer again, resetting the
        // countdown to 30 seconds.
        mViewModel.walletTransactionUiState.send(VallaTixTransactionEvent.SendVerificationCode)
    }


    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        when(view) {
            mBinding.layoutToolbar.btnBack, mBinding.layoutToolbar.btnClose -> {
                dismiss()
            }
            mBinding.btnVerify -> {
                // The same trimmed text that validate just checked is what gets sent for
                // verification.
                if(validate()) mViewModel.walletTransactionUiState.send(VallaTixTransactionEvent.VerifyCode(mBinding.edtCode.getTrimmedText()))
            }
        }
    }

    override fun render(state: VallaTixTransactionState) {
        // loadingState pairs an operation name with a ViewStatus, and states for any other
        // operation name are ignored here.
        when(state.loadingState.first) {
            "checkVerificationCode", "sendVerificationCode" -> {
                when(state.loadingState.second)
                {
                    com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        when(state.loadingState.first) {
                            "checkVerificationCode" -> {
                                onCodeVerified()
                            }
                            "sendVerificationCode" -> {
                                toast(getString(R.string.lib_code_sent_message))
                                startTimer()
                            }
                        }
                    }
                    com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        showProgressBar(true)
                    }
                    com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        showProgressBar(false)
                        // This runs after showProgressBar(false), which clears the hint, so the
                        // message stays visible.
                        showErrorHint(state.errorMessage)
                    }
                    else -> {

                    }
                }
            }

        }
    }

    private fun showErrorHint(message: String?) {
        mBinding.txtErrorHint.show()
        mBinding.txtErrorHint.text = message
    }


    private fun showProgressBar(isShow: Boolean) {
        when(isShow) {
            true -> {
                mBinding.progressView.show()
                mBinding.btnVerify.isEnabled = false
            }
            else -> {
                mBinding.progressView.makeInvisible()
                mBinding.btnVerify.isEnabled = true
            }
        }
        // Both branches clear the error hint, so any error text must be set after this call, not
        // before.
        mBinding.txtErrorHint.makeInvisible()
        mBinding.txtErrorHint.text = ""
    }





    private fun startTimer() {
        // Cancelling first stops an earlier chain, so that two chains never decrement milliseconds
        // at once; 30000 gives thirty one-second ticks.
        timerJob?.cancel()
        milliseconds = 30000
        updateTimer()
    }


    private var milliseconds: Long = 0L

    private var timerJob: Job? = null

    // Shows the remaining time, then re-schedules itself every second until the countdown ends.
    private fun updateTimer() {
        // Each tick launches a new coroutine and overwrites timerJob, so it always holds the
        // latest link; cancelling it during delay ends the chain.
        timerJob = lifecycleScope.launch {
            when
            {
                // At zero the label becomes a resend prompt, and its link text calls
                // onResendClick.
                milliseconds <= 0L -> {
                    mBinding.btnResend.setText(R.string.lib_resend_code_text)
                    mBinding.btnResend.setClickableLinks(
                        links = *arrayOf(
                            Pair(first = getString(R.string.lib_resend), second = View.OnClickListener(::onResendClick))
                        )
                    )
                }
                else -> {
                    val elapsedTime = CommonUtils.formatCountdown(milliseconds)
                    mBinding.btnResend.setText(getString(R.string.lib_resend_code_in) + " " +elapsedTime)
                    mBinding.btnResend.setClickableTexts(
                        *arrayOf(elapsedTime)
                    )
                    // The label for the current value is drawn before waiting, so 30000 shows
                    // first and zero is reached after thirty delays.
                    delay(1000)
                    milliseconds -= 1000
                    updateTimer()
                }
            }
        }
    }

    private fun onResendClick(view: View) {
        // The timer is not restarted here; render restarts it only when the send reports
        // COMPLETED.
        mViewModel.walletTransactionUiState.send(VallaTixTransactionEvent.SendVerificationCode)
    }


    /**
     * Returns true only for a trimmed code of six or more characters. Empty or shorter input shows
     * a toast and returns false, and any exception during the checks also returns false with a
     * generic toast.
     */
    private fun validate() : Boolean{
       try {
          when
           {
               Validator.isEmpty(mBinding.edtCode.getTrimmedText()) -> toast(message = getString(R.string.lib_please_enter_your_code))
               mBinding.edtCode.getTrimmedText().length < 6 -> toast(message = getString(R.string.lib_please_enter_your_valid_code))
               else -> return true
           }
       }catch (e: Exception) {
           toast(getString(R.string.lib_something_went_wrong))
       }
        return false
    }

    private fun onCodeVerified() {
        try {
            // The callback runs before dismiss, so if it throws, the exception is printed and the
            // sheet stays open.
            mCallback?.invoke(true)
            dismiss()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
