package ads.nativepool

import android.app.Activity
import android.content.Context

/** What a native-ad pool offers its screens. */
interface PoolContract {
    fun setActivity(activity: Activity)
    fun setActive(active: Boolean)
    fun fill()
    fun initialize()
    fun setContext(context: Context)
}
