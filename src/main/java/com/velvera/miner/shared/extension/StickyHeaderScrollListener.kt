package com.velvera.miner.shared.extension

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvera.invitefriends.shared.extension.updateStickyVisibility as updateStickyHeader
import com.velvera.miner.shared.extension.hide as hideStickyHeader
import com.velvera.miner.shared.extension.show as showStickyHeader

/**
 * Shows or hides stickyView from whether the item at index is on screen and the scroll direction.
 */
class StickyHeaderScrollListener(
    private val position: Int,
    private val stickyHeaderView: RecyclerView,
    private val stickyView: View,
    private val index: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Needs a LinearLayoutManager; any other layout manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Update the sticky header position
        updateStickyHeader(position, stickyHeaderView, stickyView, dy)

        // Check if the header is in view
        val isHeaderInVisibleRange = index in firstVisibleItem..lastVisibleItem

        // A dy of 0 takes the scrolling-up branch.
        if (isHeaderInVisibleRange) {
            // Scrolling down while the header item is visible
            if (dy > 0) {
                showStickyHeader(stickyView)
            } else {
                // Scrolling up: the header item is the last visible one
                if (index == lastVisibleItem) {
                    hideStickyHeader(stickyView)
                } else {
                    showStickyHeader(stickyView)
                }
            }
        } else {
            // The header item is out of view
            hideStickyHeader(
                stickyView
            )
        }
    }

}
