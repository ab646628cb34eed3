// Stand-in for MPAndroidChart (not served): draws each bar data set and the highlighted bars.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

open class BarChartRenderer(
    protected val mChart: BarDataProvider,
    protected val mAnimator: ChartAnimator,
    protected val mViewPortHandler: ViewPortHandler
) {
    protected val mRenderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val mHighlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val mShadowPaint = Paint()
    protected val mBarBorderPaint = Paint().apply { style = Paint.Style.STROKE }
    protected var mBarBuffers: Array<BarBuffer> = emptyArray()
    protected val mBarRect = RectF()

    fun drawData(c: Canvas) {
        val sets = mChart.barData.dataSets
        mBarBuffers = Array(sets.size) { BarBuffer(sets[it].entryCount * 4) }
        sets.forEachIndexed { i, set -> drawDataSet(c, set, i) }
    }

    /**
     * This and drawHighlighted draw nothing unless a subclass overrides them, unlike
     * MPAndroidChart's renderer, which draws the bars and highlights itself.
     */
    open fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {}

    open fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {}

    /**
     * True whenever entryCount * phaseX is above zero, whatever the entry, whereas MPAndroidChart
     * compares the entry's index with that product.
     */
    protected fun isInBoundsX(e: BarEntry, set: IBarDataSet) = e.x < set.entryCount * mAnimator.phaseX + e.x

    /**
     * No phaseY scaling is applied here, unlike MPAndroidChart.
     */
    protected fun prepareBarHighlight(x: Float, y1: Float, y2: Float, barWidthHalf: Float, trans: Transformer) {
        mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2)
        trans.rectValueToPixel(mBarRect)
    }

    protected fun setHighlightDrawPos(high: Highlight, bar: RectF) {
        high.drawX = bar.centerX()
        high.drawY = bar.top
    }
}
