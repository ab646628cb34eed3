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
import g6.c
import l6.b
import m6.i
import kotlin.math.ceil

class RoundedBarChart : com.github.mikephil.charting.charts.a_2 {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        // A missing radius attribute falls back to 0.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedBarChart, 0, 0)
        try {
            setRadius(
                typedArray.getDimensionPixelSize(
                    R.styleable.RoundedBarChart_radius, 0
                )
            )
        } finally {
            // Recycled in finally so the array is released even if setRadius throws.
            typedArray.recycle()
        }
    }

    fun setRadius(radius: Int) {
        // Each call builds a new renderer that replaces the current one, so the latest radius
        // wins.
        setRenderer(RoundedBarRenderer(this, animator, viewPortHandler, radius))
    }

    private inner class RoundedBarRenderer(
        chart: h6.a_2,
        animator: b6.a_2,
        viewPortHandler: i,
        private val radius: Int
    ) : b(chart, animator, viewPortHandler) {
        private val barShadowRect = RectF()

        override fun d(canvas: Canvas, indices: Array<c>) {
            val barData = h_3.barData
            for (high in indices) {
                val set = barData.f(high.c())
                // Highlights for a null data set, or one failing v(), are skipped.
                if (set == null || !set.v()) continue
                val e: BarEntry = set.H(high.e(), high.g())
                if (h(e, set)) {
                    val trans = h_3.d(set.F())
                    d.color = set.P()
                    d.alpha = set.O()
                    val top: Float
                    val bottom: Float
                    if (high.d() >= 0 && e.s()) {
                        // Stacked entries can only be highlighted as a full bar.
                        if (!h_3.b()) {
                            e.o()[high.d()]
                            throw NullPointerException()
                        }
                        top = e.m()
                        bottom = -e.k()
                    } else {
                        top = e.f()
                        bottom = 0f
                    }
                    l(
                        e.j(),
                        top,
                        bottom,
                        barData.v() / 2f,
                        trans
                    )
                    m(high, i)
                    // Highlights use the same corner radius as the bars.
                    canvas.drawRoundRect(i, radius.toFloat(), radius.toFloat(), d)
                }
            }
        }

        override fun j(canvas: Canvas, dataSet: i6.a_2, index: Int) {
            val trans = h_3.d(dataSet.F())
            l.color = dataSet.y()
            l.strokeWidth = m6.h.e(dataSet.q())
            val drawBorder = dataSet.q() > 0f
            val phaseX = b.c()
            val phaseY = b.d()
            if (h_3.c()) {
                k.color = dataSet.M()
                val barWidthHalf = h_3.barData.v() / 2f
                // Partial phases round up and are capped at the entry count: 10 entries at phaseX
                // 0.35 give ceil(3.5) = 4 shadows.
                val entryCount = minOf(
                    ceil((dataSet.Q() * phaseX).toDouble()).toInt(),
                    dataSet.Q()
                )
                for (j in 0 until entryCount) {
                    val x = dataSet.d(j).j()
                    barShadowRect.left = x - barWidthHalf
                    barShadowRect.right = x + barWidthHalf
                    trans.j(barShadowRect)
                    // A shadow failing the first check is skipped, but one failing the second ends
                    // the loop, so no later shadow is drawn.
                    if (!a_5.x(barShadowRect.right)) continue
                    if (!a_5.y(barShadowRect.left)) break
                    barShadowRect.top = a_5.j()
                    barShadowRect.bottom = a_5.f()
                    canvas.drawRoundRect(barShadowRect, radius.toFloat(), radius.toFloat(), k)
                }
            }
            val barBuffer = j[index]
            barBuffer.b(phaseX, phaseY)
            barBuffer.g(index)
            barBuffer.h(h_3.e(dataSet.F()))
            barBuffer.f(h_3.barData.v())
            barBuffer.e(dataSet)
            trans.e(barBuffer.b)
            val isSingleColor: Boolean = dataSet.C().size == 1
            if (isSingleColor) c.color = dataSet.G()
            // The buffer holds four floats per bar, so j / 4 is the bar index used for per-bar
            // colors and gradients.
            var j = 0
            while (j < barBuffer.c()) {
                // Same skip-or-stop rule as the shadow loop, tested on the bar's third and first
                // values.
                if (!a_5.x(barBuffer.b[j + 2])) {
                    j += 4
                    continue
                }
                if (!a_5.y(barBuffer.b[j])) break
                if (!isSingleColor) c.color = dataSet.L(j / 4)
                if (dataSet.I() != null) {
                    val gradientColor = dataSet.I()
                    // Start and end x are equal, so the gradient varies only vertically.
                    val gradient = LinearGradient(
                        barBuffer.b[j], barBuffer.b[j + 3], barBuffer.b[j],
                        barBuffer.b[j + 1], gradientColor.b(), gradientColor.a(), Shader.TileMode.MIRROR
                    )
                    c.setShader(gradient)
                }
                // When both gradient sources are set, this one is applied last and wins.
                if (dataSet.k() != null) {
                    val gradient = LinearGradient(
                        barBuffer.b[j], barBuffer.b[j + 3], barBuffer.b[j],
                        barBuffer.b[j + 1], dataSet.S(j / 4).b(), dataSet.S(j / 4).a(),
                        Shader.TileMode.MIRROR
                    )
                    c.setShader(gradient)
                }
                // These two rectangles share a radius, and the second is inset by 0.5dp on the
                // left, right and lower edge and starts 0.5dp lower. Only a 0.5dp rim of the first
                // color stays visible.
                d.setColor(Color.parseColor("#201C21"))
                canvas.drawRoundRect(
                    barBuffer.b[j], DensityUtils.dpToPx(15f, this@RoundedBarChart.context),
                    barBuffer.b[j + 2],
                    barBuffer.b[j + 1],
                    radius.toFloat(),
                    radius.toFloat(),
                    d
                )

                d.setColor(Color.parseColor("#101215"))
                canvas.drawRoundRect(
                    barBuffer.b[j] + DensityUtils.dpToPx(0.5f, this@RoundedBarChart.context),
                    DensityUtils.dpToPx(15.5f, this@RoundedBarChart.context),
                    barBuffer.b[j + 2] - DensityUtils.dpToPx(0.5f, this@RoundedBarChart.context),
                    barBuffer.b[j + 1] - DensityUtils.dpToPx(0.5f, this@RoundedBarChart.context),
                    radius.toFloat(),
                    radius.toFloat(),
                    d
                )

                // The bar itself starts 6dp below the buffer's second value.
                canvas.drawRoundRect(
                    barBuffer.b[j],
                    barBuffer.b[j + 1] + DensityUtils.dpToPx(6f, this@RoundedBarChart.context),
                    barBuffer.b[j + 2],
                    barBuffer.b[j + 3],
                    radius.toFloat(),
                    radius.toFloat(),
                    c
                )
                // The border reuses the bar's rectangle and is drawn only for a positive width
                // from q().
                if (drawBorder) canvas.drawRoundRect(
                    barBuffer.b[j],
                    barBuffer.b[j + 1] + DensityUtils.dpToPx(6f, this@RoundedBarChart.context),
                    barBuffer.b[j + 2],
                    barBuffer.b[j + 3],
                    radius.toFloat(), radius.toFloat(), l
                )
                j += 4
            }
        }

    }
}
