package adapters

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.Group
import com.google.android.material.textview.MaterialTextView

/** Binding adapters of the ad-loader debugger sheet. */
object ViewBindingAdapters {
    /** Green for an active status, red otherwise. */
    @JvmStatic
    fun setStatusActive(view: MaterialTextView, active: Boolean) {
        view.setTextColor(if (active) Color.rgb(46, 125, 50) else Color.rgb(198, 40, 40))
    }

    @JvmStatic
    fun setText(view: MaterialTextView, text: String?) {
        view.text = text
    }

    /** A mediator's buttons show only once it is initialized. */
    @JvmStatic
    fun setGroupActive(group: Group, active: Boolean) {
        group.visibility = if (active) View.VISIBLE else View.GONE
    }
}
