/*
 * Lays items out horizontally and rescales every attached child by its distance from the centre,
 * after each layout pass and after each horizontal scroll.
 */
package com.velvera.invitefriends.shared.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal layout manager that shrinks items by [scaleDownBy] the farther they sit from the centre.
 */
class ProminentLayoutManager(context: Context, private val scaleDownBy: Float = 0.5f) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }

    private fun scaleChildren() {
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Distance is a fraction of the width, capped at 1; zero width counts as centred. For
            // example, with width 1000 and a child centre at 750: 250/1000 = 0.25, so the scale is
            // 1 - 0.5*0.25 = 0.875. The smallest possible scale is 1 - scaleDownBy.
            val distance = if (width == 0) 0f else (abs(centre - childCentre) / width).coerceAtMost(1f)
            val scale = 1f - scaleDownBy * distance
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
