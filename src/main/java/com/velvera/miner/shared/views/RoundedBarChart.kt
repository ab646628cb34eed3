/*
 * Draws an MPAndroidChart bar chart whose bars, shadows and highlights have rounded corners, with
 * the radius read from the view's XML attributes. Setting the radius installs a new inner
 * renderer, which overrides how highlights and each data set are drawn and uses the library's bar
 * buffers and transformers to turn values into pixels. Each bar is drawn over a two-layer rounded
 * track that runs from a fixed top inset down to the bar's top. The colored bar follows with its
 * top shortened, optionally with a border.
 */
package com.velvera.miner.shared.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.github.mikephil.charting.data.BarEntry
import com.velvera.miner.R
import com.velvera.offerwall.utility.DensityUtils
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil

class RoundedBarChart : BarChart {

    /**
     * Only the XML constructor exists, so the radius always comes from attributes at inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        // A missing radius attribute gives 0, which means square corners.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedBarChart, 0, 0)
        try {
            setRadius(
                typedArray.getDimensionPixelSize(
                    R.styleable.RoundedBarChart_radius, 0
                )
            )
        } finally {
            // Recycled in finally, so the TypedArray is released even if setRadius throws.
            typedArray.recycle()
        }
    }

    fun setRadius(radius: Int) {
        // Each call builds a new renderer with the chart's current animator and viewport handler,
        // replacing the previous renderer.
        setRenderer(RoundedBarRenderer(this, animator, viewPortHandler, radius))
    }

    /**
     * Inner, so it can read the outer chart's context for dp conversions.
     */
    private inner class RoundedBarRenderer(
        chart: BarDataProvider,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler,
        private val radius: Int
    ) : BarChartRenderer(chart, animator, viewPortHandler) {
        /**
         * Reused for every shadow bar: only left and right come from the data, while top and
         * bottom come from the content area.
         */
        private val barShadowRect = RectF()

        /**
         * Draws each highlight as a rounded rectangle and skips data sets that are missing or have
         * highlighting disabled.
         */
        override fun drawHighlighted(canvas: Canvas, indices: Array<Highlight>) {
            val barData = mChart.barData
            for (high in indices) {
                val set = barData.getDataSetByIndex(high.dataSetIndex)
                if (set == null || !set.isHighlightEnabled) continue
                val e: BarEntry = set.getEntryForXValue(high.x, high.y)
                if (isInBoundsX(e, set)) {
                    val trans = mChart.getTransformer(set.axisDependency)
                    mHighlightPaint.color = set.highLightColor
                    mHighlightPaint.alpha = set.highLightAlpha
                    val top: Float
                    val bottom: Float
                    if (high.stackIndex >= 0 && e.isStacked) {
                        // A stacked entry highlights the whole bar, or only the highlighted stack's range.
                        if (mChart.isHighlightFullBarEnabled) {
                            top = e.positiveSum
                            bottom = -e.negativeSum
                        } else {
                            val range = e.ranges[high.stackIndex]
                            top = range.from
                            bottom = range.to
                        }
                    } else {
                        top = e.y
                        bottom = 0f
                    }
                    // Builds mBarRect in pixels, reaching half the bar width to each side of the
                    // entry's x.
                    prepareBarHighlight(
                        e.x,
                        top,
                        bottom,
                        barData.barWidth / 2f,
                        trans
                    )
                    // Stores the rectangle's position in the Highlight before it is painted.
                    setHighlightDrawPos(high, mBarRect)
                    canvas.drawRoundRect(mBarRect, radius.toFloat(), radius.toFloat(), mHighlightPaint)
                }
            }
        }

        override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
            val trans = mChart.getTransformer(dataSet.axisDependency)
            mBarBorderPaint.color = dataSet.barBorderColor
            mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
            // Whether a border is drawn depends on the width in dp, not on the converted pixel
            // width.
            val drawBorder = dataSet.barBorderWidth > 0f
            val phaseX = mAnimator.phaseX
            val phaseY = mAnimator.phaseY
            if (mChart.isDrawBarShadowEnabled) {
                mShadowPaint.color = dataSet.barShadowColor
                val barWidthHalf = mChart.barData.barWidth / 2f
                // Shadows follow the X animation: 10 entries at phaseX 0.35 give ceil(3.5) = 4
                // shadows.
                val entryCount = minOf(
                    ceil((dataSet.entryCount * phaseX).toDouble()).toInt(),
                    dataSet.entryCount
                )
                for (j in 0 until entryCount) {
                    val x = dataSet.getEntryForIndex(j).x
                    barShadowRect.left = x - barWidthHalf
                    barShadowRect.right = x + barWidthHalf
                    trans.rectValueToPixel(barShadowRect)
                    // Entries are walked left to right: a shadow ending left of the viewport is
                    // skipped, and the first one starting right of it ends the loop.
                    if (!mViewPortHandler.isInBoundsLeft(barShadowRect.right)) continue
                    if (!mViewPortHandler.isInBoundsRight(barShadowRect.left)) break
                    barShadowRect.top = mViewPortHandler.contentTop()
                    barShadowRect.bottom = mViewPortHandler.contentBottom()
                    canvas.drawRoundRect(barShadowRect, radius.toFloat(), radius.toFloat(), mShadowPaint)
                }
            }
            // After feed and pointValuesToPixel, the buffer holds four pixel values per bar: left,
            // top, right and bottom at j to j + 3.
            val barBuffer = mBarBuffers[index]
            barBuffer.setPhases(phaseX, phaseY)
            barBuffer.setDataSet(index)
            barBuffer.setInverted(mChart.isInverted(dataSet.axisDependency))
            barBuffer.setBarWidth(mChart.barData.barWidth)
            barBuffer.feed(dataSet)
            trans.pointValuesToPixel(barBuffer.buffer)
            // With one color the paint is set once here; otherwise it is set for each bar inside
            // the loop.
            val isSingleColor: Boolean = dataSet.colors.size == 1
            if (isSingleColor) mRenderPaint.color = dataSet.color
            var j = 0
            while (j < barBuffer.size()) {
                // A bar whose right edge lies left of the viewport is skipped by a full four-value
                // step.
                if (!mViewPortHandler.isInBoundsLeft(barBuffer.buffer[j + 2])) {
                    j += 4
                    continue
                }
                if (!mViewPortHandler.isInBoundsRight(barBuffer.buffer[j])) break
                // j / 4 is the bar index, so j = 8 is bar 2.
                if (!isSingleColor) mRenderPaint.color = dataSet.getColor(j / 4)
                val gradientColor = dataSet.gradientColor
                // Vertical gradient from the bar's bottom (j + 3) to its top (j + 1).
                if (gradientColor != null) {
                    val gradient = LinearGradient(
                        barBuffer.buffer[j], barBuffer.buffer[j + 3], barBuffer.buffer[j],
                        barBuffer.buffer[j + 1], gradientColor.startColor, gradientColor.endColor, Shader.TileMode.MIRROR
                    )
                    mRenderPaint.setShader(gradient)
                }
                // A per-entry gradient is applied after the set-wide one, so it wins when both are
                // present.
                if (dataSet.gradientColors != null) {
                    val gradient = LinearGradient(
                        barBuffer.buffer[j], barBuffer.buffer[j + 3], barBuffer.buffer[j],
                        barBuffer.buffer[j + 1], dataSet.getGradientColor(j / 4).startColor, dataSet.getGradientColor(j / 4).endColor,
                        Shader.TileMode.MIRROR
                    )
                    mRenderPaint.setShader(gradient)
                }
                // mHighlightPaint is reused as the track paint, and drawHighlighted sets its own
                // color and alpha again before use. The outer track runs from 15 dp below the
                // canvas top down to the bar's top.
                mHighlightPaint.setColor(Color.parseColor("#201C21"))
                canvas.drawRoundRect(
                    barBuffer.buffer[j], DensityUtils.dpToPx(15f, this@RoundedBarChart.context),
                    barBuffer.buffer[j + 2],
                    barBuffer.buffer[j + 1],
                    radius.toFloat(),
                    radius.toFloat(),
                    mHighlightPaint
                )

                // Inner track, inset 0.5 dp on the left, top, right and bottom, so the first color
                // shows only as a thin outline.
                mHighlightPaint.setColor(Color.parseColor("#101215"))
                canvas.drawRoundRect(
                    barBuffer.buffer[j] + DensityUtils.dpToPx(0.5f, this@RoundedBarChart.context),
                    DensityUtils.dpToPx(15.5f, this@RoundedBarChart.context),
                    barBuffer.buffer[j + 2] - DensityUtils.dpToPx(0.5f, this@RoundedBarChart.context),
                    barBuffer.buffer[j + 1] - DensityUtils.dpToPx(0.5f, this@RoundedBarChart.context),
                    radius.toFloat(),
                    radius.toFloat(),
                    mHighlightPaint
                )

                // The bar's top is moved 6 dp down, which leaves a gap between the track and the
                // bar.
                canvas.drawRoundRect(
                    barBuffer.buffer[j],
                    barBuffer.buffer[j + 1] + DensityUtils.dpToPx(6f, this@RoundedBarChart.context),
                    barBuffer.buffer[j + 2],
                    barBuffer.buffer[j + 3],
                    radius.toFloat(),
                    radius.toFloat(),
                    mRenderPaint
                )
                // The border reuses the bar's rectangle and is drawn only for a positive width
                // from barBorderWidth.
                if (drawBorder) canvas.drawRoundRect(
                    barBuffer.buffer[j],
                    barBuffer.buffer[j + 1] + DensityUtils.dpToPx(6f, this@RoundedBarChart.context),
                    barBuffer.buffer[j + 2],
                    barBuffer.buffer[j + 3],
                    radius.toFloat(), radius.toFloat(), mBarBorderPaint
                )
                // Advances by one bar's four buffer values.
                j += 4
            }
        }

    }
}
