/*
 * Scrolls itself by reposting one Runnable on the view's message queue. startAutoScroll sets the
 * flag and schedules the first step, each step moves SCROLL_PX to the right and reposts itself
 * after FRAME_MS, and stopAutoScroll clears the flag and removes the pending post. Detaching from
 * the window stops the loop, so no step runs on a detached view. Item taps come from the nested
 * item-touch listener, which watches gestures without consuming them.
 */
package com.velvera.withdrawfunds.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that scrolls on by itself (a few pixels each frame) until stopped, and reports
 * taps on its items.
 */
class VallaTixAutoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Checked both by start and by each step, so a step already dequeued after a stop exits
     * without reposting.
     */
    private var scrolling = false
    private var touchListener: RecyclerTouchListener? = null

    private val scrollStep = object : Runnable {
        override fun run() {
            if (!scrolling) return
            scrollBy(SCROLL_PX, 0)
            postDelayed(this, FRAME_MS)
        }
    }

    fun startAutoScroll() {
        // Without this check a second call would start a second chain and double the speed.
        if (scrolling) return
        scrolling = true
        postDelayed(scrollStep, FRAME_MS)
    }

    fun stopAutoScroll() {
        scrolling = false
        removeCallbacks(scrollStep)
    }

    fun setItemClickListeners(callback: RecyclerTouchListener.ItemClickCallback) {
        // Removing the old listener first keeps repeated calls from firing several callbacks per
        // tap.
        touchListener?.let { removeOnItemTouchListener(it) }
        touchListener = RecyclerTouchListener(this, callback).also { addOnItemTouchListener(it) }
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    /** Turns single taps on a child into ItemClickCallback.onItemClick(child, adapter position). */
    class RecyclerTouchListener(private val list: RecyclerView, private val callback: ItemClickCallback) : OnItemTouchListener {
        interface ItemClickCallback {
            fun onItemClick(view: View?, position: Int)
        }

        private val detector = GestureDetector(list.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            // The detector returns true only on the up of a single tap, so downs and moves pass
            // through untouched.
            if (child != null && detector.onTouchEvent(e)) {
                callback.onItemClick(child, rv.getChildAdapterPosition(child))
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private companion object {
        const val SCROLL_PX = 2
        const val FRAME_MS = 16L
    }
}
