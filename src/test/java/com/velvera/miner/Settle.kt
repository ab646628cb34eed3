package com.velvera.miner

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper and lets background work (the stand-in's requests) go on for up to 10 s, until [next] gives a value. */
fun <T> settle(next: () -> T?): T {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        next()?.let { return it }
        Thread.sleep(100)
    }
    fail("timed out"); error("")
}

/** [settle] until [done] holds. */
fun settleUntil(done: () -> Boolean) = settle { done().takeIf { it } }
