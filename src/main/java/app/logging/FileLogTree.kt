/*
 * Timber tree that stores each log line in memory under a sequence key, then launches an IO
 * coroutine that rewrites the shared log file with every stored entry in key order. The file
 * reference sits in the companion, so all instances share it, and each construction sets it.
 */
package app.logging

import android.content.Context

import timber.log.Timber

import com.fenrinix.data.base.extensions.DateFormatter
import com.fenrinix.data.base.extensions.LogFileProvider

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A log tree implementation to save logs under a file.
 * @param appContext the application context for logging report.
 */
class FileLogTree(private val appContext: Context) : Timber.Tree() {
    companion object {
        /**
         * Shared by every instance, so constructing another tree replaces the target file; writers
         * lock on this object.
         */
        val logFile = AtomicReference<File>()
    }

    /**
     * Keyed by a zero-padded sequence number, so every message is kept and keys sort in logging
     * order.
     */
    private val pendingLogs = ConcurrentHashMap<String, String>()
    private val sequence = AtomicLong()

    /**
     * A SupervisorJob stops one failed flush from cancelling the scope, so later log calls can
     * still launch flushes.
     */
    private val job = SupervisorJob()
    private val exceptionHandler = LoggingExceptionHandler(key = CoroutineExceptionHandler)
    private val loggingContext = Dispatchers.IO + job + exceptionHandler
    private val scope = CoroutineScope(loggingContext)

    init {
        logFile.lazySet(LogFileProvider.provideLogFile(appContext))
    }

    private fun launchFlush() = scope.launch {
        writeLogs()
    }

    // Rewrites the log file with all collected entries.
    private suspend fun writeLogs() {
        runCatching {
            // Each log call launches its own flush, so this lock keeps concurrent rewrites of the
            // file from interleaving.
            synchronized(logFile) {
                val file = logFile.get()
                file.bufferedWriter().use {
                    it.write(pendingLogs.toSortedMap().values.joinToString(""))
                }
            }
        }.onFailure {
            // The failure is only printed; the entries stay in the map and are written again by
            // the next flush.
            it.printStackTrace()
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            val text = DateFormatter.formatLoggerDate(System.currentTimeMillis())
            // Padding to 19 digits makes string order match numeric order: 9 becomes
            // 0000000000000000009, which sorts before 0000000000000000010.
            val key = "%019d".format(sequence.getAndIncrement())
            pendingLogs[key] = "$text => $tag :  $message \n"
            launchFlush()
        } catch (e: IOException) {
            Timber.e("Error while logging into file: $e")
        }
    }

    class LoggingExceptionHandler(
        key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Catch: $exception")
        }
    }
}
