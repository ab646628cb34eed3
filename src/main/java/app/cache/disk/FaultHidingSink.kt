/*
 * Wraps a sink so that IOExceptions from write, flush and close go to the onException callback
 * instead of being thrown. Any failure sets the failed flag. After that, writes drop their bytes
 * without reaching the delegate.
 */
package app.cache.disk

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

import java.io.IOException

internal class FaultHidingSink(delegate: Sink, private val onException: (IOException) -> Unit) : ForwardingSink(delegate) {

    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Consuming the bytes still drains the caller's buffer, as a real write would.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

}
