package animation

import android.animation.ObjectAnimator
import android.view.View

object ShakeAnimator {
    /** Shakes [view] sideways to mark it as wrong. */
    fun shake(view: View) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(500).start()
    }

    /** Blinks [views] for [duration] ms to draw the eye to them. */
    fun flashButtons(duration: Long, vararg views: View) {
        views.forEach { ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0.2f, 1f, 0.2f, 1f).setDuration(duration).start() }
    }
}
