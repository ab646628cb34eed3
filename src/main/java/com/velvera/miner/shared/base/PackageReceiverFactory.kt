/*
 * Supplies a new PackageChangeReceiver each call, as a no-argument factory function.
 */
package com.velvera.miner.shared.base

import com.velvera.miner.service.PackageChangeReceiver

internal object PackageReceiverFactory : () -> PackageChangeReceiver {

    override fun invoke() = PackageChangeReceiver()

}
