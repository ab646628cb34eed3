/*
 * Starts ReferralSdk with the app's package, a version string and the current language, and keeps
 * a setupComplete flag that follows the SDK's success and failure callbacks. resetSetup clears the
 * flag and pushes the current language to ReferralSdk and, through ConfigManager, to VallaTixSdk,
 * without starting either SDK again.
 */
package app.setup

import androidx.lifecycle.ProcessLifecycleOwner
import app.debug.ReferralSdk
import app.prefs.LanguageManager
import com.velvera.miner.controller.Controller

/**
 * Starts and resets the [ReferralSdk] with the current app language.
 */
object SetupManager {

    private var setupComplete: Boolean = false

    fun startSetup(onSetupCompleted: (() -> Unit)? = null, onSetupFailure: (() -> Unit)? = null) {
        val locale = LanguageManager.instance.getLanguage().locale
        val languageName = LanguageManager.instance.getLanguage().name
        ReferralSdk.initialize(
            ProcessLifecycleOwner.get(),
            Controller.instance.getApplicationContext()!!,
            "com.velvera.miner",
            "4.8",
            locale,
            languageName,
            true,
            {
                // The flag is updated before the optional callback runs, so the callback sees the
                // new value.
                setupComplete = false
                onSetupFailure?.invoke()
            },
            {
                setupComplete = true
                onSetupCompleted?.invoke()
            }
        )
    }

    /**
     * Pushes the current language to both ReferralSdk and VallaTixSdk, with no loading view.
     */
    fun resetSetup() {
        // The flag stays false after a reset until a success callback sets it again.
        setupComplete = false
        val locale = LanguageManager.instance.getLanguage().locale
        val languageName = LanguageManager.instance.getLanguage().name
        ReferralSdk.updateLanguage(locale, languageName, null)
        ConfigManager.applyLanguage(locale, languageName, null)
    }

}
