/*
 * Screen that edits the stored user's name and avatar. Save sends an UpdateProfile action into the
 * view model's channel, and render follows that request: it shows a spinner, then stores the
 * returned user and closes, or shows the server's error in a snackbar.
 */
package com.velvera.miner.ui.settings

import action.ContactUsAction
import app.prefs.UserSession
import com.velvera.miner.databinding.ActivityEditProfileBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.ToolBarBaseActivity
import com.velvera.miner.ui.user.adapter.AvatarAdapter
import com.velvera.miner.ui.user.model.User
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import state.ContactUsState

/** Edits the user's name and avatar (changeUserFieldEstablished); the saved user replaces the stored one and the screen closes. */
class EditProfileActivity : ToolBarBaseActivity<ActivityEditProfileBinding, ContactUsAction, ContactUsState, UserViewModel>(
    ActivityEditProfileBinding::inflate, UserViewModel::class.java
) {
    override fun getToolBarBinding(): LayoutToolbarBinding? = binding?.layoutToolbar

    /** The avatar picked in the list, saved with the name; null keeps the user's. */
    private var photo: String? = null

    override fun initUI() {
        // Prefilled from the stored user; with no stored user the field starts empty.
        binding?.edtName?.setText(UserSession.getUser()?.name)
        binding?.rvAvatars?.adapter = AvatarAdapter { photo = it.id }
        binding?.btnSave?.setOnClickListener {
            val name = binding?.edtName?.text?.toString()?.trim()
            // A name that trims to nothing sends no request. A null photo leaves the photo key out
            // of the request (UserViewModel uses listOfNotNull).
            if (!name.isNullOrEmpty()) mViewModel?.userUiState?.send(ContactUsAction.UpdateProfile(name, photo))
        }
    }

    override fun initDATA() {}

    override fun render(state: ContactUsState) {
        // The shared view model reports every request under its own key; this screen handles only
        // the profile update.
        if (state.loadState.first != "changeUserFieldEstablished") return
        when (state.loadState.second) {
            LoadingStatus.PROCESSING -> showProgressBar()
            LoadingStatus.COMPLETED -> {
                hideProgressBar()
                // `as?` hands saveUser null when the payload isn't a User.
                UserSession.saveUser(state.pendingRequest.second as? User)
                onUserInfoUpdate()
                // The stored user is saved and onUserInfoUpdate runs before the screen closes.
                finish()
            }
            LoadingStatus.ERROR -> {
                hideProgressBar()
                showSnackBar(binding?.root, state.errorMessage)
            }
            else -> {}
        }
    }
}
