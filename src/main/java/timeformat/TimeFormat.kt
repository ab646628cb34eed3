package timeformat

import java.util.Locale

/** Milliseconds as hours:minutes:seconds, e.g. 3_725_000 gives "01:02:05". */
fun Long.formatMillis(): String {
    val seconds = this / 1000
    return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
