/*
 * Counts elapsed time upward on the main thread and reports it as hours, minutes and seconds at a
 * fixed interval. start posts one tick runnable delayed by intervalMillis, and each tick reports
 * the time, adds the interval and reposts itself while running. pause and finish drop the pending
 * tick, and finish also reports the total. pause keeps elapsedMillis, so start resumes from it;
 * setElapsedMillis can seed it.
 */
package app.binding

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

class CountUpTimer(private val intervalMillis: Long, private var listener: CountUpTimerListener?) {
    private var handler: Handler? = null
    private var tickRunnable: Runnable? = null
    private var running: Boolean = false
    private var elapsedMillis: Long = 0

    init {
        initHandler()
    }

    private fun initHandler() {
        handler = Handler(Looper.getMainLooper())
        tickRunnable = Runnable {
            val hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis)
            // Each unit keeps only its remainder: 3,725,000 ms gives hours 1, minutes 62 − 60 = 2,
            // seconds 3725 − 3720 = 5.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsedMillis))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedMillis))

            // The value is reported before this increment, so the first tick after a fresh start
            // reports 0:0:0.
            elapsedMillis += intervalMillis
            listener?.onTimerUpdate(hours, minutes, seconds)

            // Checked after the callback, so a pause or finish called from inside onTimerUpdate
            // stops the chain.
            if (running) {
                postTick()
            }
        }
    }

    private fun removeTick() {
        tickRunnable?.let { handler?.removeCallbacks(it) }
    }

    private fun postTick() {
        tickRunnable?.let { handler?.postDelayed(it, intervalMillis) }
    }

    fun pause() {
        running = false
        removeTick()
    }

    fun finish() {
        running = false
        listener?.onTimerFinish(elapsedMillis)

        removeTick()
    }

    fun getElapsedMillis(): Long {
        return elapsedMillis
    }

    fun isRunning(): Boolean {
        return running
    }

    fun setElapsedMillis(millisUntilFinished: Long) {
        elapsedMillis = millisUntilFinished
    }

    fun start() {
        running = true
        // Removing first means repeated start calls leave only one pending tick instead of two
        // chains counting at double speed.
        removeTick()
        postTick()
    }

    interface CountUpTimerListener {
        fun onTimerUpdate(hour: Long, minutes: Long, seconds: Long)
        fun onTimerFinish(millisSecond: Long)
    }
}
