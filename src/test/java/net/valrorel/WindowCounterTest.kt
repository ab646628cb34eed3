package net.valrorel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** HTTP/2 flow control: bytes taken in minus bytes acknowledged, never acknowledging more than taken. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // a plain Application: the test needs none of Controller's start-up
class WindowCounterTest {
    @Test
    fun countsUnacknowledgedBytesAndRefusesToAcknowledgeMore() {
        val counter = WindowCounter(streamId = 3)
        counter.update(total = 100)
        counter.update(total = 20, acknowledged = 70)
        assertEquals(50L, counter.getUnacknowledged())
        assertThrows(IllegalStateException::class.java) { counter.update(acknowledged = 51) }
        assertThrows(IllegalStateException::class.java) { counter.update(total = -1) }
    }
}
