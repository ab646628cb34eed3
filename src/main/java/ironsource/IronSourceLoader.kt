/*
 * Starts the LevelPlay mediation SDK and mirrors its progress in the ad-loader debugger of
 * MonetizationManager. The state is set to Initializing before the call, then to Loaded or Failed
 * by the listener.
 */
package ironsource

import ads.reward.MonetizationManager
import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.attributes.model.IronSourceAdConfig
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

/** Initializes IronSource (LevelPlay) with the config's app key; skipped without one. */
object IronSourceLoader {
    fun load(activity: FragmentActivity, config: IronSourceAdConfig?) {
        val appKey = config?.appKey
        // Without a non-blank key the method returns before touching the debugger state, so that
        // state keeps whatever value it had.
        if (appKey.isNullOrBlank()) return
        MonetizationManager.adLoaderDebugger.wasIronSourceMediatorInitialized = InitializationState.Initializing
        LevelPlay.init(activity, LevelPlayInitRequest(appKey), object : LevelPlayInitListener {
            override fun onInitSuccess() {
                MonetizationManager.adLoaderDebugger.wasIronSourceMediatorInitialized = InitializationState.Loaded
            }

            override fun onInitFailed(error: String) {
                MonetizationManager.adLoaderDebugger.wasIronSourceMediatorInitialized = InitializationState.Failed
                // The failure text from LevelPlay also goes to MonetizationManager's log.
                MonetizationManager.log("IronSource init failed: $error")
            }
        })
    }
}
