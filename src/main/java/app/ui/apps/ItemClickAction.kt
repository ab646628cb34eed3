/*
 * Binds a row index and item to a callback and passes both when invoked.
 */
package app.ui.apps

import unnamed.AppInfo

class ItemClickAction(private val onItemClick: (Int, AppInfo) -> Unit, private val index: Int, private val item: AppInfo) : () -> Unit {
    override fun invoke() = onItemClick(index, item)
}
