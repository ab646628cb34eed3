/*
 * Gives screens shared navigation helpers on top of the view-model base activity: bottom-sheet
 * pickers, intents that start other screens, links from the user config, and the rating flow.
 * Login, welcome, splash, home and default tutorial screens replace this one by finishing it,
 * while the others stack on top. The rating flow chains up to three steps: the rate sheet, then a
 * feedback sheet on answer 2, then a thank-you dialog once feedback is sent. Each later step is
 * launched in lifecycleScope after a short delay, and Controller flags plus UserSession
 * preferences guard against repeats.
 */
package com.velvera.miner.shared.base

import android.content.Intent
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.binding.Alerts
import app.prefs.UserSession
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.shared.extension.showAlertDialog
import com.velvera.miner.ui.country.BottomSheetCountry
import com.velvera.miner.ui.home.HomeActivity
import com.velvera.miner.ui.home.mining.MiningActivity
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.language.BottomSheetLanguage
import com.velvera.miner.ui.language.model.Language
import com.velvera.miner.ui.notification.NotificationActivity
import com.velvera.miner.ui.rate.BottomSheetFeedback
import com.velvera.miner.ui.rate.BottomSheetRate
import com.velvera.miner.ui.settings.ContactUsActivity
import com.velvera.miner.ui.settings.EditProfileActivity
import com.velvera.miner.ui.settings.WithdrawActivity
import com.velvera.miner.ui.user.LandingActivity
import com.velvera.miner.ui.user.SettingsActivity
import com.velvera.miner.ui.user.SocialLoginActivity
import com.velvera.miner.ui.user.TutorialActivity
import com.velvera.miner.ui.user.WelcomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class NavigationBaseActivity<
        VDB : ViewDataBinding,
        INTENT : ViewIntent,
        STATE : ViewState,
        VM : AdvanceBaseViewModel<INTENT, STATE>
        >(
    bindingFactory: (LayoutInflater) -> VDB,
    modelClass: Class<VM>
) :
    AdvancedBaseActivity<VDB, INTENT, STATE, VM>(bindingFactory, modelClass) {

    abstract override fun render(state: STATE)
    open fun checkForAfkCycle() {}

    fun showLanguageDialog(selectedLanguage: Language?, callback: (Language) -> Unit) {
        // The sheet may report null; the caller's callback runs only for a non-null language.
        BottomSheetLanguage.newInstance(selectedLanguage) { selectedLanguage ->
            selectedLanguage?.let(callback::invoke)
        }.show(supportFragmentManager)
    }

    fun showCountryDialog(selectedCountry: String?, callback: (String) -> Unit) {
        BottomSheetCountry.newInstance(selectedCountry) { selectedCountry ->
            callback(selectedCountry)
        }.show(supportFragmentManager)
    }

    fun openContactUsActivity() {
        val intent = Intent(this, ContactUsActivity::class.java)
        startActivity(intent)
    }

    fun openLoginActivity() {
        val intent = Intent(this, SocialLoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun openWelComeActivity() {
        val intent = Intent(this, WelcomeActivity::class.java)
        startActivity(intent)
        finish()
    }


    /**
     * With REQUEST_DEFAULT (0) this screen finishes so the tutorial replaces it; other types such
     * as REQUEST_TUTORIAL (2) keep this screen underneath.
     */
    fun openTutorialActivity(intentType: Int = 0) {
        val intent = Intent(this, TutorialActivity::class.java)
        intent.putExtra(INTENT_KEY, intentType)
        startActivity(intent)
        if (intentType == REQUEST_DEFAULT) {
            finish()
        }
    }


    fun openSettingsActivity() {
        val intent = Intent(this, SettingsActivity::class.java)
        startActivity(intent)
    }

    fun openNotificationActivity() {
        val intent = Intent(this, NotificationActivity::class.java)
        startActivity(intent)
    }

    fun openWithdrawActivity() {
        val intent = Intent(this, WithdrawActivity::class.java)
        startActivity(intent)
    }

    fun openEditProfileActivity() {
        val intent = Intent(this, EditProfileActivity::class.java)
        startActivity(intent)
    }

    /**
     * The default null lets callers open mining without a pool.
     */
    fun openMiningActivity(mPoolInfo: PoolModel? = null) {
        val intent = Intent(this, MiningActivity::class.java)
        intent.putExtra("earning_data", mPoolInfo)
        startActivity(intent)
    }

    fun openSplashActivity() {
        val intent = Intent(this, LandingActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK drops the back stack, so LandingActivity starts as the only
            // screen, and finishAffinity closes this activity's affinity as well.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finishAffinity()
    }

    fun openHomeActivity(intentType: Int = REQUEST_DEFAULT) {
        // FORCE_REFRESH_HOME (7) goes back to the screen below instead of starting Home. Any other
        // type starts Home with the type as an extra and finishes every activity in the affinity.
        if (intentType == FORCE_REFRESH_HOME) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            val intent = Intent(this, HomeActivity::class.java).apply {
                putExtra(INTENT_KEY, intentType)
            }
            startActivity(intent)
            finishAffinity()
        }
    }


    fun openPrivacyPolicyLink() {
        val userConfig = UserSession.instance.getUserConfig()
        // Nothing opens when the config or the URL is null or the URL is empty;
        // openTermsConditionLink follows the same rule.
        userConfig?.privacyPolicyUrl?.apply {
            if (isNotEmpty()) Alerts.openUrl(this@NavigationBaseActivity, this)
        }
    }

    fun openTermsConditionLink() {
        val userConfig = UserSession.instance.getUserConfig()
        userConfig?.termsAndConditionUrl?.apply {
            if (isNotEmpty()) Alerts.openUrl(this@NavigationBaseActivity, this)
        }
    }

    override fun showAppRatingDialog() {
        super.showAppRatingDialog()
    }

    fun openAppRatingDialog() {
        val userSession = UserSession.instance
        // Non-production users return first. A finishing or destroyed activity or an active mining
        // session also returns early, before any flag is changed.
        if (!userSession.isUserOnProduction()) return
        if (isFinishing || isDestroyed || userSession.isMiningSessionActive()) return
        // Show the rating sheet only when no feedback was given yet and it is not the first login
        if (!userSession.wasFeedbackShown() && !userSession.isFirstLogin() && !Controller.isFeedbackShown) {
            // Set before showing, so a second call while the sheet is open returns early.
            Controller.isFeedbackShown = true
            BottomSheetRate.newInstance { positive ->
                Controller.isFeedbackShown = true
                Controller.needToShowRatingFlow = false
                // Answer 1 marks feedback as shown and opens the store, 2 opens the feedback
                // sheet, and any other value only clears the flow flags.
                if (positive == 1) {
                    UserSession.instance.setFeedbackShown(true)
                    Alerts.openStore(this)
                } else if (positive == 2) {
                    openFeedbackDialog()
                }
            }.show(supportFragmentManager)
            // Returning here skips the reset below, so the first-login mark stays unchanged.
            return
        }
        // Reached only when the sheet is not shown; it ends the pending rating flow and clears
        // first login, so a later call can pass the guard above.
        Controller.needToShowRatingFlow = false
        userSession.setFirstLogin(false)
    }

    private fun openFeedbackDialog() {
        // Runs 10 ms later, outside the rate sheet's callback; the state check avoids showing a
        // sheet on a finishing or destroyed activity.
        lifecycleScope.launch {
            delay(10)
            if (isFinishing || isDestroyed) return@launch
            BottomSheetFeedback.newInstance { feedbackSend ->
                if (feedbackSend) {
                    openFeedbackThankYouDialog()
                }
                // Marked whatever the answer, so declining to send still counts as feedback shown.
                UserSession.instance.setFeedbackShown(true)
            }.show(supportFragmentManager)
        }
    }

    private fun openFeedbackThankYouDialog() {
        lifecycleScope.launch {
            delay(10)
            // Feedback is marked shown again before the dialog appears.
            UserSession.instance.setFeedbackShown(true)
            this@NavigationBaseActivity.showAlertDialog(
                title = getString(R.string.G0),
                subtitle = getString(R.string.H0),
                negativeRes = R.string.h,
                onDismiss = {},
                positiveClick = {},
                negativeClick = {}
            )
        }
    }

    companion object {
        /**
         * INTENT_KEY carries one of these codes to the tutorial and home screens; openHomeActivity
         * handles FORCE_REFRESH_HOME itself and does not send it.
         */
        const val INTENT_KEY = "intent_type"
        const val REQUEST_DEFAULT = 0
        const val REQUEST_PROFILE = 1
        const val REQUEST_TUTORIAL = 2
        const val FORCE_REFRESH_HOME = 7
    }
}
