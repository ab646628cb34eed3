/*
 * Asks the snap helper for its snap view and reports that view's adapter position, either on every
 * scroll callback or only when scrolling stops. It reports only when the position differs from the
 * last one reported.
 */
package com.velvera.invitefriends.shared.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position the snap helper snaps to, on every scroll or when scrolling settles.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val mode: ScrollMode,
    private val listener: SnapPositionListener
) : RecyclerView.OnScrollListener() {

    enum class ScrollMode { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    interface SnapPositionListener {
        fun onSnapPositionChanged(position: Int)
    }

    /**
     * Starts at NO_POSITION, so the first real snap position is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (mode == ScrollMode.NOTIFY_ON_SCROLL) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (mode == ScrollMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) notifyIfChanged(recyclerView)
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        // With no layout manager nothing happens; with no snap view the position becomes
        // NO_POSITION and is reported like any other change.
        val position = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION
        if (position != snapPosition) {
            snapPosition = position
            listener.onSnapPositionChanged(position)
        }
    }
}
