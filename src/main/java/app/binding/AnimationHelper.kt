/*
 * Plays a two-stage exit animation on a view inside a ConstraintLayout, then removes the view and
 * hands it back. animateOut starts popUp, whose end listener starts shrinkAndFade, whose end
 * listener removes the view from parentView and invokes the callback. The callback therefore runs
 * only after both stages, about 450 ms plus a 1000 ms delay plus 1200 ms. A null view does
 * nothing, and the callback never runs.
 */
package app.binding

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvera.offerwall.utility.dpToPx
import com.velvera.offerwall.utility.show

object AnimationHelper {
    /**
     * Grows the view to 2.3 times its size and lifts it 40 px over 450 ms; stage two starts only
     * from onAnimationEnd.
     */
    private fun popUp(animView: View?, parentView: ConstraintLayout, callback: (View) -> Unit) {
        animView?.let {
            // Translation is an offset from the layout position, and here it is set from the
            // view's current translation.
            it.animate().scaleY(2.3f).scaleX(2.3f).translationX(it.translationX)
                .translationY(it.translationY - 40).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        it.show()
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // onAnimationCancel is empty, so this cancel cannot re-enter this listener
                        // before stage two starts.
                        animator.cancel()
                        shrinkAndFade(animView, parentView) { view -> callback(view) }
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                }).duration = 450
        }
    }


    private fun shrinkAndFade(animView: View?, parentView: ConstraintLayout, callback: (View) -> Unit) {
        animView?.let {
            it.animate().translationX(it.translationX)
                .translationY((parentView.top - 50.dpToPx(it.context) - it.top).toFloat()).scaleY(0.5f)
                .scaleX(0.5f).alpha(0.25f).setStartDelay(1000).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        it.show()
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        animator.cancel()
                        it.clearAnimation()
                        // The view is detached before the callback, so the callback receives a
                        // view that is no longer in parentView.
                        parentView.removeView(it)
                        callback(it)
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                }).duration = 1200
        }
    }

    fun animateOut(animView: View?, parentView: ConstraintLayout, callback: (View) -> Unit) {
        popUp(animView, parentView) { view -> callback(view) }
    }
}
