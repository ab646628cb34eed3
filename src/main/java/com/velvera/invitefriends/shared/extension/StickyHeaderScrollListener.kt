/*
 * Scroll listener that shows or hides stickyView on each scroll. It first applies
 * updateStickyVisibility, using position and the layout of stickyHeaderView rather than the list
 * being scrolled. It then checks whether index is among the visible rows of the scrolled list, and
 * uses the scroll direction. Every branch of that second check sets visibility, so it decides the
 * final state.
 */
package com.velvera.invitefriends.shared.extension

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class StickyHeaderScrollListener(
    private val position: Int,
    private val stickyHeaderView: RecyclerView,
    private val stickyView: View,
    private val index: Int
): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        updateStickyVisibility(position, stickyHeaderView, stickyView, dy)

        // Example: visible rows 3..8 and index 5; scrolling down (dy > 0) hides the view, and
        // scrolling up shows it only when index is 8, the last visible row.
        if(index in firstVisibleItem..lastVisibleItem) {
            if(dy > 0) {
                stickyView.setGone()
            } else {
                if(index == lastVisibleItem) stickyView.setVisible() else stickyView.setGone()
            }
        } else {
            stickyView.setVisible()
        }
    }
}
