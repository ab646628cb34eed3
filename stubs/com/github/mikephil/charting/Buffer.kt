// Stand-in for MPAndroidChart (not served): the bars of one data set as left, top, right, bottom values.
package com.github.mikephil.charting.buffer

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/**
 * A stacked entry gives one bar of its summed y here, whereas MPAndroidChart's BarBuffer writes
 * one rectangle per stack value.
 */
class BarBuffer(size: Int) {
    val buffer = FloatArray(size)
    private var count = 0
    private var phaseX = 1f
    private var phaseY = 1f
    private var inverted = false
    private var barWidth = 1f

    fun setPhases(phaseX: Float, phaseY: Float) { this.phaseX = phaseX; this.phaseY = phaseY }
    fun setDataSet(index: Int) {}
    fun setInverted(inverted: Boolean) { this.inverted = inverted }
    fun setBarWidth(width: Float) { barWidth = width }
    fun size() = count

    fun feed(set: IBarDataSet) {
        count = 0
        for (i in 0 until minOf(kotlin.math.ceil(set.entryCount * phaseX).toInt(), set.entryCount, buffer.size / 4)) {
            val e = set.getEntryForIndex(i)
            val top = maxOf(e.y, 0f) * phaseY
            val bottom = minOf(e.y, 0f) * phaseY
            buffer[count++] = e.x - barWidth / 2f
            buffer[count++] = if (inverted) bottom else top
            buffer[count++] = e.x + barWidth / 2f
            buffer[count++] = if (inverted) top else bottom
        }
    }
}
