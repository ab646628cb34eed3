/*
 * Contact form screen: the user enters a name, email and message, and tapping send hides the
 * keyboard, validates the three fields in order and passes a SendMessageAction to the view model's
 * userUiState. The view model answers with ContactUsState objects, which render turns into loader
 * changes and dialogs. While a send is processing the button is disabled. Completion shows a
 * success dialog that closes the screen, and an error shows the state's message.
 */
package com.velvera.miner.ui.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.Validator
import app.prefs.UserSession
import action.ContactUsAction
import com.velvera.miner.R
import com.velvera.miner.databinding.ActivityContactUsBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.ToolBarBaseActivity
import com.velvera.miner.shared.extension.AppUtils
import com.velvera.miner.shared.extension.hideKeyboard
import com.velvera.miner.shared.extension.hideView
import com.velvera.miner.shared.extension.showAlertDialog
import com.velvera.miner.shared.extension.showView
import com.velvera.miner.shared.extension.textOf
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import state.ContactUsState
import kotlinx.coroutines.launch

class ContactUsActivity : ToolBarBaseActivity<ActivityContactUsBinding, ContactUsAction,ContactUsState, UserViewModel>(
    ActivityContactUsBinding::inflate, UserViewModel::class.java), View.OnClickListener {

    override fun initDATA() {}
    override fun getToolBarBinding(): LayoutToolbarBinding? {
        return binding?.layoutToolbar
    }
    override fun initUI() {
        // Binds the session's user config to the layout's data variable. Setting clickListener
        // routes layout clicks to onClick.
        binding?.data = UserSession.instance.getUserConfig()
        binding?.clickListener = this
    }

    /**
     * The keyboard is hidden for any clicked view, but only btnSend starts the validate-then-send
     * path.
     */
    override fun onClick(view: View?) {
        view?.hideKeyboard()
        if (view == binding?.btnSend){
            if (validate())
                sendMessage()
        }
    }

    /**
     * It is not cancelable, so pressing OK, which finishes the activity, is the way out.
     */
    fun openSuccessDialog(){
        showAlertDialog(title = getString(R.string.success_title), message = getString(R.string.message_sent),
            positiveRes = R.string.ok, positiveClick = { finish()}, cancelable = false,
            onDismiss = {}, onCancel = {})
    }
    /**
     * Raw field text is sent as typed; validate has already rejected an empty name, a bad email or
     * an empty message.
     */
    private fun sendMessage(){
        val userName = binding?.edtUserName?.text.toString()
        val email = binding?.edtEmail?.text.toString()
        val message = binding?.edtMessage?.text.toString()

        mViewModel?.userUiState?.send(ContactUsAction.SendMessageAction(userName, email, message))
    }
    /**
     * Disabling the button while loading blocks duplicate sends until render reports COMPLETED or
     * ERROR.
     */
    fun showLoader(isShow: Boolean) {
        if (isShow) {
            binding?.progressView?.showView()
            binding?.btnSend?.isEnabled = false
            binding?.btnSend?.text = getString(R.string.sending)
        } else {
            binding?.progressView?.hideView()
            binding?.btnSend?.isEnabled = true
            binding?.btnSend?.text = getString(R.string.send)
        }
    }

    /**
     * Checks run name, email, message and stop at the first failure, so only one toast appears.
     * For example, an empty name with a bad email reports just the name.
     */
    private fun validate():Boolean{
        val userName = binding?.edtUserName?.textOf()
        if (Validator.isNullOrEmpty(userName.toString())){
            AppUtils.showToast(this, getString(R.string.error_empty_user_name))
            return false
        }
        val email = binding?.edtEmail?.textOf()
        if (!Validator.isValidEmail(email)){
            AppUtils.showToast(this, getString(R.string.error_invalid_email))
            return false
        }
        val message = binding?.edtMessage?.textOf()
        if (Validator.isNullOrEmpty(message.toString())){
            AppUtils.showToast(this, getString(R.string.error_empty_message))
            return false
        }

        return true
    }
    /**
     * loadState pairs an operation name (first) with a status (second).
     */
    override fun render(state: ContactUsState) {
        lifecycleScope.launch {
            val operation = state.loadState.first
            when (state.loadState.second) {
                AdvanceBaseViewModel.LoadingStatus.PROCESSING -> {
                    // PROCESSING and COMPLETED act only for "sendMessageEstablished", while ERROR
                    // reacts to every operation.
                    if (operation == "sendMessageEstablished"){
                        showLoader(true)
                    }
                }
                AdvanceBaseViewModel.LoadingStatus.COMPLETED -> {
                    if (operation == "sendMessageEstablished"){
                        showLoader(false)
                        openSuccessDialog()
                    }
                }
                AdvanceBaseViewModel.LoadingStatus.ERROR -> {
                    // Re-enabling the button lets the user retry after reading the error.
                    showLoader(false)
                    showAlertDialog(title = getString(R.string.error_title), message = state.errorMessage,
                        positiveRes = R.string.ok, onDismiss = {}, imageRes = R.drawable.ic_error, onCancel = {})
                }
                else -> {}
            }
        }
    }

}
