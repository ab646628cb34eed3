/*
 * A callable that, when invoked, launches the item's package through AppLauncher using the stored
 * context.
 */
package app.campaign.ui

import android.content.Context
import launcher.AppLauncher
import unnamed.AppInfo

class OpenItemLambda(
    private val context: Context,
    private val item: AppInfo,
) : () -> Unit {
    override fun invoke() {
        AppLauncher.launch(context, item.packageName)
    }
}
