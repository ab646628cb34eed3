/*
 * Density helpers: pixels are dp times the display density, so 10 dp at density 2.75 is 27.5 px,
 * which the Int form truncates to 27.
 */
package com.velvera.offerwall.utility

import android.content.Context
import android.view.View

object DensityUtils {
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}

fun Int.dpToPx(context: Context): Int = DensityUtils.dpToPx(toFloat(), context).toInt()

fun View.show() {
    visibility = View.VISIBLE
}
