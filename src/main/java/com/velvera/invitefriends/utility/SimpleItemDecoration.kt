/*
 * Pads every row of a RecyclerView above and below by a fixed pixel amount.
 */
package com.velvera.invitefriends.utility

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even vertical spacing between list rows.
 */
class SimpleItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * 4 dp converted to pixels and truncated: at density 2.625 this is 10.5, kept as 10.
     */
    private val space = (4 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both edges get the space, so neighbouring rows end up 2 × space apart.
        outRect.set(0, space, 0, space)
    }
}
