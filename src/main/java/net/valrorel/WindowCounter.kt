/*
 * Keeps two running sums for one stream and reports their difference; every method locks the
 * instance, so reads see a consistent pair.
 */
package net.valrorel

/**
 * Counter used in flow control.
 */
internal class WindowCounter(private val streamId: Int) {

    private var total = 0L
    private var acknowledged = 0L

    @Synchronized
    fun getUnacknowledged(): Long {
        return total - acknowledged
    }

    @Synchronized
    fun update(total: Long = 0, acknowledged: Long = 0) {
        check(total >= 0)
        check(acknowledged >= 0)
        // Arguments are added as deltas, e.g. update(total = 100) then update(acknowledged = 40)
        // leaves 60 unacknowledged.
        this.total += total
        this.acknowledged += acknowledged
        check(this.acknowledged <= this.total)
    }

    override fun toString() =
        "WindowCounter(streamId=$streamId, total=$total, " +
            "acknowledged=$acknowledged, unacknowledged=${getUnacknowledged()})"
}
