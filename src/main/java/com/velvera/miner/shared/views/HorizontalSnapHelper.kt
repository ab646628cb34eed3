/*
 * Snaps a RecyclerView item into place like LinearSnapHelper, but stops snapping once the first or
 * last item is fully visible, and makes a fling move exactly one item from the snapped view.
 * findTargetSnapPosition goes through the overridden findSnapView, so at either end a fling gets
 * no target either.
 */
package com.velvera.miner.shared.views

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class HorizontalSnapHelper : LinearSnapHelper() {
    /**
     * True only when item 0 and the last item are both not fully visible; a first-position result
     * of NO_POSITION still counts as not 0.
     */
    private fun needToDoSnap(linearLayoutManager: LinearLayoutManager) =
        linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.itemCount - 1

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return if (layoutManager is LinearLayoutManager && !needToDoSnap(layoutManager))
            null
        else super.findSnapView(layoutManager)
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
    ): Int {
        // With no snap view, NO_POSITION is returned and no target is chosen.
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        var currentPosition = layoutManager.getPosition(currentView)
        var target = RecyclerView.NO_POSITION

        // Zero velocity counts as forward, so it targets the next item.
        if (layoutManager.canScrollHorizontally()) {
            if (velocityX < 0) {
                target = currentPosition - 1
            } else {
                target = currentPosition + 1
            }
        }

        // When both axes can scroll, the vertical result replaces the horizontal one.
        if (layoutManager.canScrollVertically()) {
            if (velocityY < 0) {
                currentPosition -= 1
            } else {
                currentPosition += 1
            }
            target = currentPosition
        }

        // Clamps into the item range: current 0 with velocityX -3 gives -1, then 0; current 9 of
        // 10 items moving forward gives 10, then 9.
        return target.coerceAtLeast(0).coerceAtMost(layoutManager.itemCount - 1)
    }
}
