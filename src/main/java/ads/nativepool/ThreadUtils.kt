/*
 * Runs work on the main thread: at once when already on it, else posted to its Handler.
 */
package ads.nativepool

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnMainThread(action: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else main.post(action)
    }
}
