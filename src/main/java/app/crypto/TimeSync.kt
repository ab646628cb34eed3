package app.crypto

/**
 * Server-time tracker. Returns the stored server time advanced by the local time elapsed since
 * `startTime`, or -1 when no server time is known.
 */
object TimeSync {
    private var baseOffset: Long? = null
    private var startTime: Long? = null
    fun getServerTime(): Long {
        val s = startTime
        if (s != null) {
            val elapsed: Long = System.currentTimeMillis() - s
            val b = baseOffset
            return b?.plus(elapsed) ?: -1
        }
        return baseOffset?: -1
    }
}
