/*
 * Formats milliseconds as zero-padded h:m:s and drops the sub-second rest; hours do not wrap, so
 * 90_000_000 gives 25:00:00.
 */
package timeformat

import java.util.Locale

/** Milliseconds as hours:minutes:seconds, e.g. 3_725_000 -> "01:02:05". */
fun Long.formatMillis(): String {
    val s = this / 1000
    return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
}
