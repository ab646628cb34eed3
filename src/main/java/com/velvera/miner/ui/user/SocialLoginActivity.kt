package com.velvera.miner.ui.user

import action.ContactUsAction
import app.prefs.UserSession
import com.velvera.miner.databinding.ActivitySocialLoginBinding
import com.velvera.miner.shared.base.NavigationBaseActivity
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import state.ContactUsState

/**
 * Sign-in host that LandingActivity opens on production when the user still needs a social login.
 * No sign-in service is linked, so Continue goes on with the device account: a user without a
 * country goes to the welcome screen, any other to home.
 */
class SocialLoginActivity :
    NavigationBaseActivity<ActivitySocialLoginBinding, ContactUsAction, ContactUsState, UserViewModel>(
        ActivitySocialLoginBinding::inflate,
        UserViewModel::class.java
    ) {

    override fun initUI() {
        binding?.btnContinue?.setOnClickListener {
            if (UserSession.getUser()?.country.isNullOrEmpty()) openWelComeActivity() else openHomeActivity()
        }
    }

    override fun initDATA() {}

    override fun render(state: ContactUsState) {}
}
