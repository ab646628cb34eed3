/*
 * Runs a repeating countdown on the main thread that follows a Lifecycle. Registering in the
 * constructor makes ON_CREATE start it, ON_PAUSE and ON_STOP pause it, ON_RESUME continue it, and
 * ON_DESTROY stop it and unregister. Each tick sends the remaining time to the listener, also
 * split into days, hours, minutes and seconds. It then lowers the time by mInterval and reposts
 * itself while hasResumed is true. Once 1000 ms or less remain, the listener gets onFinish once.
 */
package app.invite

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.concurrent.TimeUnit

class LifecycleCountdown(
    private val mTotalMillis: Long,
    private val mInterval: Long,
    private val lifecycle: Lifecycle,
    private var listener: CountdownListener?
) {

    private var mLeftMillis: Long = 0
    private var handler: Handler? = null
    private var mTickRunnable: Runnable? = null
    private val observer by lazy {
        LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    pause()
                }
                Lifecycle.Event.ON_CREATE -> {
                    startCountdown()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    stop()
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Resumes only after a pause and before stop. Once ON_CREATE has started the
                    // countdown, hasResumed is already true; after stop, mLeftMillis is 0.
                    if (!hasResumed && mLeftMillis != 0L) {
                        resume()
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    pause()
                }
                else -> {
                }
            }
        }
    }

    private var hasResumed = false
    private var finished = false

    init {
        initTimer()
        registerObserver()
    }

    private fun initTimer() {
        // At construction mLeftMillis is still 0, so this stop branch does not run from init.
        if (mLeftMillis != 0L && mTickRunnable != null) {
            stop()
        }
        mLeftMillis = mTotalMillis
        handler = Handler(Looper.getMainLooper())
        mTickRunnable = Runnable { tick() }
    }

    /**
     * Each part subtracts the whole larger units. For example, 90,061,000 ms gives days 1, hours
     * 25 − 24 = 1, minutes 1501 − 1500 = 1 and seconds 90061 − 90060 = 1. With a total of 3000 and
     * an interval of 1000, the ticks report 3000 and 2000, and the third tick finishes.
     */
    private fun tick() {
        if (mLeftMillis > 1000) {
            finished = false
            val days = TimeUnit.DAYS.convert(mLeftMillis, TimeUnit.MILLISECONDS)
            val hours = TimeUnit.HOURS.convert(mLeftMillis, TimeUnit.MILLISECONDS) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(mLeftMillis))
            val minutes = TimeUnit.MINUTES.convert(mLeftMillis, TimeUnit.MILLISECONDS) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mLeftMillis))
            val seconds = TimeUnit.SECONDS.convert(mLeftMillis, TimeUnit.MILLISECONDS) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mLeftMillis))
            listener?.onTickParts(
                days,
                hours,
                minutes,
                seconds
            )
            listener?.onTick(mLeftMillis)
            mLeftMillis -= mInterval
            if (hasResumed) {
                scheduleTick()
            }
        } else if (!finished) {
            // The finished flag keeps onFinish from repeating on later ticks once the time is
            // spent.
            finished = true
            listener?.onFinish()
        }
    }

    private fun registerObserver() {
        lifecycle.addObserver(observer)
    }

    private fun cancelTick() {
        if (mTickRunnable != null && handler != null) {
            handler?.removeCallbacks(mTickRunnable!!)
        }
    }

    private fun scheduleTick() {
        if (mTickRunnable != null && handler != null) {
            handler?.postDelayed(mTickRunnable!!, mInterval)
        }
    }

    /**
     * Restarts from the full total; the first tick comes one interval later.
     */
    private fun startCountdown() {
        cancelTick()
        hasResumed = true
        mLeftMillis = mTotalMillis
        scheduleTick()
    }

    /**
     * Unregisters first, so no later lifecycle event can restart or resume this instance.
     */
    fun stop() {
        lifecycle.removeObserver(observer)
        mLeftMillis = 0
        hasResumed = false
        cancelTick()
    }

    fun pause() {
        hasResumed = false
        cancelTick()
    }

    fun resume() {
        hasResumed = true
        cancelTick()
        scheduleTick()
    }

    fun isRunning(): Boolean {
        return hasResumed && !finished
    }

    /**
     * onTick has an empty default, so implementors must supply only onTickParts and onFinish.
     */
    interface CountdownListener {
        fun onTick(mLeftMillis: Long) {}
        fun onTickParts(days: Long, hours: Long, minutes: Long, seconds: Long)
        fun onFinish()
    }
}
