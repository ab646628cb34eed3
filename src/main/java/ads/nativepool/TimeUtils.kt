package ads.nativepool

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

object TimeUtils {
    /** Milliseconds since [since], a SystemClock.elapsedRealtime() value. */
    @JvmStatic
    fun elapsedMillis(since: Long): Long = SystemClock.elapsedRealtime() - since
}

object PendingRewardListener {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [action] on the main thread after [delayMillis]. */
    @JvmStatic
    fun postDelayed(action: Runnable, delayMillis: Long) {
        main.postDelayed(action, delayMillis)
    }
}
