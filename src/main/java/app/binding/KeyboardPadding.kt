/*
 * Keeps contentView's bottom padding equal to the screen height hidden below the window's visible
 * frame, such as the area taken by a soft keyboard. A global layout listener on the activity's
 * decor view recomputes this on each layout pass. It is added in init, re-added when contentView
 * attaches to a window and removed when it detaches. Padding is set only when the value changes,
 * which skips redundant setPadding calls.
 */
package app.binding

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity

class KeyboardPadding(act: FragmentActivity, private val contentView: View) {
    private val decorView: View? = act.window.decorView
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updatePadding(this, contentView)
    }

    init {
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing before adding keeps the listener registered once, since init already
                // added it.
                decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
                decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    companion object {
        // Pads the bottom of the content view by the part of the screen hidden below the visible frame
        private fun updatePadding(self: KeyboardPadding, contentView: View) {
            val rect = Rect()
            self.decorView?.getWindowVisibleDisplayFrame(rect)
            // If the decor view or its metrics are unavailable, the height falls back to 1.
            val screenHeight = self.decorView?.context?.resources?.displayMetrics?.heightPixels ?: 1
            // With heightPixels 2400 and a visible frame bottom of 1500, the padding becomes 900;
            // a frame bottom of 2400 gives 0.
            val keyboardHeight = screenHeight - rect.bottom

            if (keyboardHeight != 0) {
                if (contentView.paddingBottom != keyboardHeight) {
                    // Left, top and right are also forced to 0, replacing any padding already on
                    // those sides.
                    contentView.setPadding(0, 0, 0, keyboardHeight)
                }
            } else {
                if (contentView.paddingBottom != 0) {
                    contentView.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

}
