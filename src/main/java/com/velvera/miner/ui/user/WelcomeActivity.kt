package com.velvera.miner.ui.user

import action.ContactUsAction
import app.prefs.UserSession
import com.velvera.miner.databinding.ActivityWelcomeBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.NavigationBaseActivity
import com.velvera.miner.ui.user.adapter.AvatarAdapter
import com.velvera.miner.ui.user.model.User
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import state.ContactUsState

/**
 * First profile: the user picks an avatar (photo) and a country, which populateUser stores; the
 * saved user then goes on to the tutorial.
 */
class WelcomeActivity :
    NavigationBaseActivity<ActivityWelcomeBinding, ContactUsAction, ContactUsState, UserViewModel>(
        ActivityWelcomeBinding::inflate,
        UserViewModel::class.java
    ) {

    /** The avatar picked in the list, sent with the country. */
    private var photo: String? = null

    override fun initUI() {
        binding?.rvAvatars?.adapter = AvatarAdapter { photo = it.id }
        binding?.btnCountry?.setOnClickListener {
            showCountryDialog(UserSession.getUser()?.country) { country ->
                mViewModel?.userUiState?.send(ContactUsAction.ProfileEvent(mapOf("country" to country) + listOfNotNull(photo?.let { "photo" to it })))
            }
        }
    }

    override fun initDATA() {}

    override fun render(state: ContactUsState) {
        if (state.loadState.first != "populateUser") return
        when (state.loadState.second) {
            LoadingStatus.COMPLETED -> {
                UserSession.saveUser(state.pendingRequest.second as? User)
                openTutorialActivity()
            }
            LoadingStatus.ERROR -> showSnackBar(binding?.root, state.errorMessage)
            else -> {}
        }
    }
}
