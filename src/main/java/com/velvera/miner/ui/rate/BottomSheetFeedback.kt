/*
 * Feedback bottom sheet that sends the typed message through UserViewModel and reports the outcome
 * to a callback. The constructor makes it closable by an outside touch, not draggable, and fully
 * expanded. init wires both buttons and watches the view model's state: send is disabled while a
 * request is in progress, and a completed sendMessageEstablished closes the sheet with true.
 */
package com.velvera.miner.ui.rate

import action.ContactUsAction
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.prefs.UserSession
import com.velvera.miner.databinding.BottomSheetFeedbackBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.bottomsheetbase.BaseBottomSheetFragment
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import kotlinx.coroutines.launch

/**
 * Sends the user's feedback as a contact message (sendMessageEstablished) under the stored user's
 * name and email; answers true once it was sent, false when closed without sending.
 */
class BottomSheetFeedback : BaseBottomSheetFragment<BottomSheetFeedbackBinding>(BottomSheetFeedbackBinding::inflate, true, false, true),
    View.OnClickListener {

    /**
     * Set only by newInstance and kept in a field.
     */
    private var callback: ((Boolean) -> Unit)? = null
    private val viewModel: UserViewModel by viewModels()

    companion object {
        fun newInstance(callback: (Boolean) -> Unit) = BottomSheetFeedback().apply { this.callback = callback }
    }

    override fun init() {
        binding.btnSend.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        lifecycleScope.launch {
            viewModel.userUiState.collect {
                // Pair equality: both the operation name and the COMPLETED status must match.
                if (it.loadState == "sendMessageEstablished" to LoadingStatus.COMPLETED) close(true)
                binding.btnSend.isEnabled = it.loadState.second != LoadingStatus.PROCESSING
            }
        }
    }

    override fun onClick(v: View?) {
        val message = binding.edtMessage.text?.toString()?.trim()
        // Any view other than the send button closes with false; send with an empty message after
        // trimming does nothing.
        if (v != binding.btnSend) close(false)
        else if (!message.isNullOrEmpty()) {
            val user = UserSession.getUser()
            // Missing user fields are sent as empty strings.
            viewModel.userUiState.send(ContactUsAction.SendMessageAction(user?.name ?: "", user?.email ?: "", message))
        }
    }

    private fun close(sent: Boolean) {
        // The sheet is dismissed before the callback runs, so the callback sees it already
        // closing.
        dismiss()
        callback?.invoke(sent)
    }
}
