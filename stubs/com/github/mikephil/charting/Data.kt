// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served on Maven Central):
// the bar data model RoundedBarChart reads. Called members only.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

open class Entry(var x: Float, var y: Float)

/** A bar; stacked when it has [yVals], whose ranges run from the axis outward. */
class BarEntry(x: Float, y: Float, val yVals: FloatArray? = null) : Entry(x, yVals?.sum() ?: y) {
    val isStacked: Boolean get() = yVals != null
    val positiveSum: Float get() = yVals?.filter { it > 0 }?.sum() ?: maxOf(y, 0f)
    val negativeSum: Float get() = -(yVals?.filter { it < 0 }?.sum() ?: minOf(y, 0f))
    val ranges: Array<com.github.mikephil.charting.highlight.Range>
        get() {
            var pos = 0f
            var neg = 0f
            return (yVals ?: floatArrayOf(y)).map {
                if (it >= 0) com.github.mikephil.charting.highlight.Range(pos, (pos + it).also { p -> pos = p })
                else com.github.mikephil.charting.highlight.Range(neg, (neg + it).also { n -> neg = n })
            }.toTypedArray()
        }
}

class BarData(vararg sets: IBarDataSet) {
    val dataSets: List<IBarDataSet> = sets.toList()
    var barWidth = 0.85f
    fun getDataSetByIndex(index: Int): IBarDataSet? = dataSets.getOrNull(index)
}
