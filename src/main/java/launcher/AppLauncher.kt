package launcher

import android.content.Context

object AppLauncher {
    /** Opens the installed app [packageName]; nothing happens when it has no launch activity. */
    fun launch(context: Context, packageName: String) {
        context.packageManager.getLaunchIntentForPackage(packageName)?.let { context.startActivity(it) }
    }
}
