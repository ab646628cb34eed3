// Stand-in for MPAndroidChart (not served): the content area, value-to-pixel mapping, dp helper.
package com.github.mikephil.charting.utils

import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.RectF

object Utils {
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}

class ViewPortHandler {
    val contentRect = RectF()
    fun contentTop() = contentRect.top
    fun contentBottom() = contentRect.bottom
    fun isInBoundsLeft(x: Float) = contentRect.left <= x + 1
    fun isInBoundsRight(x: Float) = contentRect.right >= x - 1
}

/** Maps chart values (x, y) into the content rectangle of [viewPort]. */
class Transformer(private val viewPort: ViewPortHandler) {
    private val matrix = Matrix()

    fun prepareMatrix(xMin: Float, xRange: Float, yMin: Float, yRange: Float, inverted: Boolean) {
        val r = viewPort.contentRect
        matrix.reset()
        matrix.postTranslate(-xMin, -yMin)
        matrix.postScale(r.width() / xRange, (if (inverted) 1 else -1) * r.height() / yRange)
        matrix.postTranslate(r.left, if (inverted) r.top else r.bottom)
    }

    /**
     * Maps through one matrix built only from prepareMatrix's ranges, with no zoom, pan or offset
     * step, unlike MPAndroidChart's Transformer.
     */
    fun rectValueToPixel(rect: RectF) { matrix.mapRect(rect) }
    fun pointValuesToPixel(pts: FloatArray) = matrix.mapPoints(pts)
}
