package listener

import android.view.View

/** Hears an action on [view] with the objects it concerns. */
interface ActionListener {
    fun onAction(view: View?, vararg objects: Any)
}
