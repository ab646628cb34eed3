/*
 * Records two broadcast events: the time a package is added, and the cyclic-ad setting carried by
 * a custom action. Both values live in the companion object, so every receiver instance shares
 * them, and they start over with each new process. Only the add time has a public getter.
 */
package com.velvera.miner.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class PackageChangeReceiver : BroadcastReceiver(), CoroutineScope {

    companion object {
        /**
         * Stays zero until the first package-added broadcast arrives.
         */
        private var lastPackageAddedTime: Long = 0
        private var cycleAdEnabled: Boolean = true
        private var userSettingKey: String = "cyclic_ad_user_setting"

        fun getLastPackageAddedTime(): Long {
            return lastPackageAddedTime
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val dataString: Uri? = intent.data

        // new package added:
        when (action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                Log.e("check_cycle_ads", "ADDED " + dataString)
                lastPackageAddedTime = System.currentTimeMillis()
            }

            "com.appearnings.money.cyclic_ad_user_setting" -> {
                // A missing extra counts as disabled.
                cycleAdEnabled = intent.getBooleanExtra(userSettingKey, false)
                Log.e("check_cycle_ads", "StateChanged $cycleAdEnabled")
            }

            Intent.ACTION_PACKAGE_REMOVED -> {
            }
        }
    }
}
