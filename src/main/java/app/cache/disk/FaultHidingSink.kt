package app.cache.disk

import hh.e_2
import hh.n_2
import hh.s0_2

import java.io.IOException

internal class FaultHidingSink(delegate: s0_2, private val onException: (IOException) -> Unit) : n_2(delegate) {

    private var failed = false

    override fun p(source: e_2, byteCount: Long) {
        // Once any call has failed, bytes are skipped rather than passed on, so the source is
        // still consumed.
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.p(source, byteCount)
        } catch (e: IOException) {
            // Errors are reported, not thrown.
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
