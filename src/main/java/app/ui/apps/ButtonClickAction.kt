/*
 * Binds one item to a callback so that invoking it passes that item.
 */
package app.ui.apps

import unnamed.AppInfo

class ButtonClickAction(private val onButtonClick: (AppInfo) -> Unit, private val item: AppInfo) : () -> Unit {
    override fun invoke() = onButtonClick(item)
}
