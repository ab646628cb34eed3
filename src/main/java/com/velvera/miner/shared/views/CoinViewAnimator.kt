/*
 * Inflates a coin item layout, places its root view at a stored x/y inside a ConstraintLayout and
 * hands it to AnimationHelper.animateOut. setPosition and setContainer return the same instance
 * for chaining. They must be called before start, because start inflates at once and reads both
 * values at that moment.
 */
package com.velvera.miner.shared.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AnimationHelper
import com.velvera.miner.databinding.ItemCoinViewBinding

class CoinViewAnimator(private val context: Context) {

    private var binding: ItemCoinViewBinding? = null

    private var container: ConstraintLayout? = null

    private var posX = 0F
    private var posY = 0F

    private fun getAnimView(): View {
        // Without a binding, each call returns a new View that is not attached anywhere.
        return if (hasBinding()) binding!!.root else View(context)
    }

    private fun inflateBinding() {
        binding = ItemCoinViewBinding.inflate(LayoutInflater.from(context), null, false)
        addAnimView()
    }

    private fun hasBinding() = binding != null

    private fun startAnimation(animView: View, parentView: ConstraintLayout) {
        if (!hasBinding()) return
        AnimationHelper.animateOut(animView, parentView) { }
    }

    private fun addAnimView() {
        if (!hasBinding()) return
        getAnimView().apply {
            x = posX
            y = posY
        }

        // Without a container, the inflated view gets its position but is never attached or
        // animated.
        container?.let {
            val view = getAnimView()
            it.addView(view)
            startAnimation(view, it)
        }
    }

    fun setPosition(x: Float, y: Float): CoinViewAnimator {
        posX = x
        posY = y
        return this
    }

    fun setContainer(container: ConstraintLayout): CoinViewAnimator {
        this.container = container
        return this
    }

    /**
     * Each call inflates a new binding and replaces the previous reference, while views already
     * added stay in their container.
     */
    fun start(viewCreatedListeners: ViewCreatedListener?) {
        inflateBinding()
    }

    interface ViewCreatedListener
}
