/*
 * Shrinks a view to 90% around its centre while it is pressed. It scales the view back on release,
 * on cancel, or when the finger leaves the area the view covered at press time. Every animation
 * sets fillAfter so the scaled size stays after it ends, and each new animation replaces the one
 * running.
 */
package com.fenrinix.data.base.extensions

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class PressScaleTouchListener(private val view: View) : View.OnTouchListener {
    /**
     * Recorded on ACTION_DOWN in the parent's coordinates and read on ACTION_MOVE. It stays null
     * until the first press.
     */
    private var pressedBounds: Rect? = null

    override fun onTouch(
        v: View?,
        event: MotionEvent?,
    ): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Capture bounds when view is pressed
                pressedBounds = Rect(view.left, view.top, view.right, view.bottom)
                val scaleAnimation =
                    ScaleAnimation(
                        1.0f,
                        0.9f,
                        1.0f,
                        0.9f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                    )
                // Without fillAfter the view would snap back to full size after 70 ms even while
                // the finger is still down.
                scaleAnimation.fillAfter = true
                scaleAnimation.duration = 70
                view.startAnimation(scaleAnimation)
                view.invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                // Check if finger moved outside the pressed bounds
                pressedBounds?.let { rect ->
                    val x = view.left + event.x.toInt()
                    // Event coordinates are relative to the view, so adding left and top moves
                    // them into the parent's space used by pressedBounds. With bounds (100, 50,
                    // 300, 150), a touch at x 220 becomes 320 and falls outside.
                    val y = view.top + event.y.toInt()
                    if (!rect.contains(x, y)) {
                        val scaleAnimation =
                            ScaleAnimation(
                                0.9f,
                                1.0f,
                                0.9f,
                                1.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                            )
                        scaleAnimation.fillAfter = true
                        scaleAnimation.duration = 70
                        view.startAnimation(scaleAnimation)
                        view.invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val scaleAnimation =
                    ScaleAnimation(
                        0.9f,
                        1.0f,
                        0.9f,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                    )
                scaleAnimation.fillAfter = true
                scaleAnimation.duration = 70
                // This animates the view passed to onTouch, not the stored one.
                v?.startAnimation(scaleAnimation)
                v?.invalidate()
            }
        }
        // Returning false leaves the event to the view's own onTouchEvent, so click handling still
        // runs. Later events reach this listener only if that handling consumes ACTION_DOWN.
        return false
    }
}
