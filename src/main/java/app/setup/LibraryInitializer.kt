/*
 * Starts the offer-wall session for the signed-in user on the main scope and records success in
 * Controller.wasOfferwallInitialized; initialize is start with no callback.
 */
package app.setup

import android.app.Activity
import app.prefs.UserSession
import com.velvera.miner.controller.Controller
import initializer.InitCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import offerwall.OfferWall

/** Starts the offer-wall library for the signed-in user. */
object LibraryInitializer {
    fun initialize(activity: Activity) = builder(activity).start(null)

    fun builder(activity: Activity) = Builder(activity)

    class Builder(private val activity: Activity) {
        fun start(callback: InitCallback?) {
            // With no signed-in user the call fails at once, before any coroutine starts; with a
            // null callback this is a silent return.
            val userId = UserSession.user?.id ?: return callback?.onInitFailure() ?: Unit
            MainScope().launch {
                if (OfferWall.sessionStore.start(userId)) {
                    // The flag is set before onInitSuccess, so the callback already sees it.
                    Controller.wasOfferwallInitialized = true
                    callback?.onInitSuccess()
                } else callback?.onInitFailure()
            }
        }
    }
}
