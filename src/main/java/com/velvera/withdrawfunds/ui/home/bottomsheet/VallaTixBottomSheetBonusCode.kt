/*
 * Shows a bottom sheet where the user enters a bonus code, and reports the result through a
 * callback. onCreate asks the view model for the withdraw config. render then reads the request
 * tag in loadingState. Under the config tag it switches between the loading layout and the content
 * layout. Under the bonus-code tag it drives the submit progress, the error hint and the callback.
 * Submit sends the code only after local validation passes. The callback gets true when the
 * completed state carries a reward, and false otherwise.
 */
package com.velvera.withdrawfunds.ui.home.bottomsheet

import android.os.Bundle
import android.view.View
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetSpecialRewardBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.home.event.VallaTixWithdrawConfigEvent
import com.velvera.withdrawfunds.ui.home.state.VallaTixWithdrawConfigState
import com.velvera.withdrawfunds.ui.home.viewmodel.VallaTixWithdrawConfigViewModel
import com.velvera.withdrawfunds.utility.Validator
import com.velvera.withdrawfunds.utility.getTrimmedText
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.makeInvisible
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show

internal class VallaTixBottomSheetBonusCode: VallaTixAdvanceBaseBottomSheetFragment<VallaTixBottomsheetSpecialRewardBinding, VallaTixWithdrawConfigEvent, VallaTixWithdrawConfigState, VallaTixWithdrawConfigViewModel>(
    VallaTixBottomsheetSpecialRewardBinding::inflate, VallaTixWithdrawConfigViewModel::class.java, isDraggable = true, closeDialogThroughBtnClose = true
) {

    /**
     * Set only through newInstance; when it is null, results of a code request are dropped without
     * notice.
     */
    private var mBonusRewardCallback: ((Boolean) -> Unit)? = null

    companion object{
        fun newInstance(onBonusRewardCallback: ((Boolean) -> Unit)?) =
            VallaTixBottomSheetBonusCode().apply {
                this.mBonusRewardCallback = onBonusRewardCallback
            }
    }


    private fun initViewModel(){
        // Starts the config load from onCreate, so the first render can already show the loading
        // layout; the boolean belongs to the event and is passed through unchanged.
        mViewModel.getWithdrawProcessing().send(VallaTixWithdrawConfigEvent.RequestVallaTixConfig(false))
    }

    /**
     * Makes the hint visible before setting its text; showProgressBar hides and clears the hint,
     * so this must run after it to stay on screen.
     */
    private fun showErrorHint(message: String){
        mBinding.txtErrorHint.show()
        mBinding.txtErrorHint.text = message
    }

    /**
     * Locks the input and button while a request runs and unlocks them afterwards; both branches
     * also reset the error hint, so an old message disappears when a request starts and when it
     * ends.
     */
    private fun showProgressBar(isShow: Boolean){
        if (isShow){
            mBinding.btnSubmit.isEnabled = false
            mBinding.edtCode.isEnabled = false
            mBinding.progressView.show()
        }else{
            mBinding.btnSubmit.isEnabled = true
            mBinding.edtCode.isEnabled = true
            mBinding.progressView.makeInvisible()
        }
        mBinding.txtErrorHint.makeInvisible()
        mBinding.txtErrorHint.text = ""
    }

    /**
     * Fails and shows a hint in two cases: when the validator rejects the trimmed code, or when
     * validation throws; a thrown exception shows the generic message instead of the invalid-code
     * message.
     */
    private fun valid(): Boolean {
        try {
            if (!Validator.isPasswordValid(mBinding.edtCode.getTrimmedText())){
                showErrorHint(getString(R.string.invalid_code))
                return false
            }
        }catch (exception: Exception){
            showErrorHint(getString(R.string.something_went_wrong))
            return false
        }
        return true
    }

    override fun init() {
        super.init()
        // Lets the layout's click bindings route taps to onClick below.
        mBinding.clickListener = this
    }

    override fun onClick(v: View?) {
        v?.performHapticFeedback()
        // Matches the tapped view against the binding's views; any other view only gets the haptic
        // feedback.
        when(v) {
            mBinding.layoutToolbar.btnBack, mBinding.layoutToolbar.btnClose -> {
                dismiss()
            }
            mBinding.btnSubmit -> {
                // Invalid input never reaches the view model, because valid() has already shown
                // the reason.
                if (valid()) {
                    mViewModel.getWithdrawProcessing().send(
                        VallaTixWithdrawConfigEvent.RequestBonusCodeReward(
                            mBinding.edtCode.getTrimmedText()
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With force set to false, attributes the theme already defines are not overridden by this
        // style.
        context?.theme?.applyStyle(R.style.BottomSheetDialogTheme, false)
        initViewModel()
    }

    override fun render(state: VallaTixWithdrawConfigState) {
        // The first value of loadingState names the request and the second gives its status; other
        // request tags are ignored.
        when (state.loadingState.first) {
            "getWithdrawedConfig" -> {
                when (state.loadingState.second) {
                    ViewStatus.COMPLETED -> {
                        mBinding.loadingLayout.root.hide()
                        // A completed load without a config keeps the content hidden, with the
                        // loading layout also hidden.
                        if (state.withdrawConfig != null){
                            mBinding.layoutContent.show()
                            mBinding.walletConfig = state.withdrawConfig
                        }else{
                            mBinding.layoutContent.hide()
                        }
                    }
                    ViewStatus.PROCESSING -> {
                        mBinding.loadingLayout.root.show()
                        mBinding.layoutContent.hide()
                    }
                    // On a config error both layouts are hidden and no message is shown.
                    ViewStatus.ERROR -> {
                        mBinding.layoutContent.hide()
                        mBinding.loadingLayout.root.hide()
                    }
                    else -> {}
                }
            }
            "getRewardFromBonusCode" -> {
                when (state.loadingState.second) {
                    ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        // The field is cleared on every completed request, whether or not a reward
                        // came back.
                        mBinding.edtCode.setText("")
                        // Reports true only when the state holds a reward; the sheet itself is not
                        // dismissed here.
                        if (state.earningReward != null){
                            mBonusRewardCallback?.invoke(true)
                        }else{
                            mBonusRewardCallback?.invoke(false)
                        }
                    }
                    ViewStatus.PROCESSING-> {
                        showProgressBar(true)
                    }
                    ViewStatus.ERROR -> {
                        showProgressBar(false)
                        // Runs after showProgressBar(false) so the reset inside it does not wipe
                        // this message.
                        showErrorHint(state.errorMessage)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

}
