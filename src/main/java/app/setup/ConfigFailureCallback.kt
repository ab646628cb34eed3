package app.setup

import android.util.Log

/**
 * Ignores the message string and marks the VallaTixSdk build as failed.
 */
val ConfigFailureCallback: (String) -> Unit = {
    ConfigManager.buildSucceeded = false
    Log.e("ConfigCall","FailedToBuild")
}
