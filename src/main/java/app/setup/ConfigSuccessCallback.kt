package app.setup

import android.util.Log

/**
 * Marks the VallaTixSdk build as succeeded for ConfigManager.buildSucceeded readers.
 */
val ConfigSuccessCallback: () -> Unit = {
    ConfigManager.buildSucceeded = true
    Log.e("ConfigCall","Built successfully")
}
