package com.velvera.miner.ui.user

import action.ContactUsAction
import androidx.fragment.app.Fragment
import app.prefs.UserSession
import com.velvera.miner.databinding.ActivityIntroductionBinding
import com.velvera.miner.shared.base.NavigationBaseActivity
import com.velvera.miner.shared.base.ViewPagerAdapter
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import state.ContactUsState

/**
 * Tutorial: one page (IntroFragment) per image of UserConfig.tutorial. Opened with intent_type
 * REQUEST_DEFAULT after the first profile, Start goes home; opened from settings
 * (REQUEST_TUTORIAL), it returns there.
 */
class TutorialActivity :
    NavigationBaseActivity<ActivityIntroductionBinding, ContactUsAction, ContactUsState, UserViewModel>(
        ActivityIntroductionBinding::inflate,
        UserViewModel::class.java
    ) {

    override fun initUI() {
        binding?.viewPager?.adapter = ViewPagerAdapter(this, ArrayList<Fragment>(UserSession.getUserConfig()?.tutorial.orEmpty().map { IntroFragment.newInstance(it) }))
        binding?.btnStart?.setOnClickListener {
            if (intent.getIntExtra(INTENT_KEY, REQUEST_DEFAULT) == REQUEST_DEFAULT) openHomeActivity() else finish()
        }
    }

    override fun initDATA() {}

    override fun render(state: ContactUsState) {}
}
