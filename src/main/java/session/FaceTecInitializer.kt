package session

import android.content.Context
import app.jalvolia.JalvoLiaManager
import com.jalvolia.sdk.JalvoLiaSDK

/** Initializes the face SDK with the keys of the JalvoLia configuration. */
object FaceTecInitializer {
    fun getCustomization() = JalvoLiaSDK.JalvoLiaCustomization()

    fun initialize(context: Context, callback: (Boolean) -> Unit) = JalvoLiaSDK.initialize(
        context, JalvoLiaManager.productionKey, JalvoLiaManager.deviceKey, JalvoLiaManager.faceScanPublicKey, callback
    )
}
