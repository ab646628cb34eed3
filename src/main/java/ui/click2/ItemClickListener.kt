package ui.click2

import android.view.View

/**
 * All parameters are nullable, so implementations must handle a null view, position or actionType.
 * The default onItemClick2 ignores every argument, including its extra value, and does nothing.
 */
interface ItemClickListener {
    /**
     * Called when an item is clicked.
     *
     * @param view The view that was clicked.
     * @param position The position of the clicked item.
     * @param actionType The type of action performed.
     * @param objects Optional additional objects associated with the clicked item.
     */
    fun onItemClick(view: View?, position: Int?, actionType: Int?, vararg objects: Any?)

    /**
     * Default implementations for [ItemClickListener].
     */
    object ItemClickListenerDefaults {
        /**
         * No-op handler.
         *
         * @param listener The listener the call is made for.
         * @param position The position of the clicked item.
         * @param actionType The type of action performed.
         * @param value An additional value for the click.
         * @param objects Optional additional objects associated with the clicked item.
         */
        @JvmStatic
        fun onItemClick2(
            listener: ItemClickListener?,
            position: Int?,
            actionType: Int?,
            value: Int?,
            vararg objects: Any?
        ) {
            // Do nothing by default.
        }
    }
}
