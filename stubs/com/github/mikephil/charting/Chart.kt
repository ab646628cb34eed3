// Stand-in for MPAndroidChart (not served): a bar chart view that scales its data into its
// content area and hands the drawing to its renderer.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

open class BarChart(context: Context, attrs: AttributeSet?) : View(context, attrs), BarDataProvider {
    val animator = ChartAnimator()
    val viewPortHandler = ViewPortHandler()
    private val transformer = Transformer(viewPortHandler)
    private var renderer: BarChartRenderer? = null
    override var barData = BarData()
    override var isHighlightFullBarEnabled = false
    override var isDrawBarShadowEnabled = false
    var highlighted: Array<Highlight> = emptyArray()

    fun setRenderer(renderer: BarChartRenderer) {
        this.renderer = renderer
        invalidate()
    }

    /**
     * Both axis sides share one transformer and neither is ever inverted here, whereas
     * MPAndroidChart gives each y axis its own transformer and inversion setting.
     */
    override fun getTransformer(axis: YAxis.AxisDependency) = transformer
    override fun isInverted(axis: YAxis.AxisDependency) = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewPortHandler.contentRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (w - paddingRight).toFloat(), (h - paddingBottom).toFloat())
    }

    /**
     * Only the bars and the highlighted bars are drawn here, whereas MPAndroidChart also draws
     * axes, grid lines, values and the legend.
     */
    override fun onDraw(canvas: Canvas) {
        val entries = barData.dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
        if (entries.isEmpty()) return
        val xMin = entries.minOf { it.x } - barData.barWidth / 2f
        val xMax = entries.maxOf { it.x } + barData.barWidth / 2f
        val yMin = minOf(0f, entries.minOf { it.y })
        val yMax = maxOf(entries.maxOf { it.y }, yMin + 1f)
        transformer.prepareMatrix(xMin, xMax - xMin, yMin, yMax - yMin, false)
        renderer?.drawData(canvas)
        renderer?.drawHighlighted(canvas, highlighted)
    }
}
