/*
 * Wraps VallaTixSdk calls so callers never pass the package name, the current language or the
 * signed-in user's details themselves. initConfig starts the SDK with ConfigFailureCallback and
 * ConfigSuccessCallback, and those write buildSucceeded when the SDK reports back, so it reads
 * false until a success arrives. The sheet, support-contact and language methods read the language
 * and user at call time, so a language change applies to the next call.
 */
package app.setup

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import app.prefs.LanguageManager
import app.prefs.UserSession
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import vallatix.facade.VallaTixSdk

object ConfigManager {
    /**
     * Written only through setCurrentFragment; the private setter keeps outside code from
     * replacing it directly.
     */
    var fragment: Fragment? = null
        private set
    var buildSucceeded = false

    fun initConfig() {
        Log.e("ConfigCall", "InitRequest")
        VallaTixSdk.initialize(
            ProcessLifecycleOwner.get(),
            Controller.instance.getApplicationContext()!!,
            "com.velvera.miner",
            "YOUR_APP_ID",
            LanguageManager.instance.getLanguage().locale,
            LanguageManager.instance.getLanguage().name,
            true,
            ConfigFailureCallback,
            ConfigSuccessCallback
        )
    }

    fun showUserDialog(fragmentManager: FragmentManager,callback: (Boolean)->Unit){
        VallaTixSdk.showBonusCodeSheet(
            UserSession.instance.getUser()?.id ?: "",
            UserSession.instance.getUser()?.email ?: "",
            "com.velvera.miner",
            LanguageManager.instance.getLanguage().locale,
            LanguageManager.instance.getLanguage().name,
            fragmentManager) {
            // Forwards the sheet's Boolean result to the caller unchanged.
            callback.invoke(it)
        }
    }

    fun showContactDialog(context: Context){
        VallaTixSdk.openSupportContact(
            context,
            UserSession.instance.getUser()?.name ?: "",
            UserSession.instance.getUser()?.email ?: "",
            context.getString(R.string.b)!!,
        )
    }

    fun setCurrentFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun applyLanguage(languageCode: String,languageName:String, loadingView: ViewGroup?) {
        VallaTixSdk.updateConfig(languageCode,languageName, loadingView)
    }
}
