package com.fenrinix.data.base.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Formats epoch milliseconds in the default time zone, with a new SimpleDateFormat on each call,
 * since the class keeps mutable state.
 */
object DateFormatter {
    /** A time for file names. */
    fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date(time))

    fun formatLoggerDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(time))

    /**
     * The order of arguments does not matter: 5 and 8 give 3 either way.
     */
    fun durationBetween(first: Long, second: Long): Long = abs(first - second)
}
