/*
 * Ad result callback that ignores both flags and the optional ad.
 */
package com.velvera.miner.shared.base

import com.fenrinix.data.ads.model.VelveraAd

object AdResultCallback : (Boolean, Boolean, VelveraAd?) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean, p3: VelveraAd?) {}
}
