/*
 * Posts the foreground status and the collected event strings to the foregroundStatus endpoint
 * through the blocking MonetizationApi, so it must run off the main thread.
 */
package com.fenrinix.data.attributes.model

import com.fenrinix.data.ads.model.ImpressionResponse
import com.fenrinix.data.base.model.networkLayer.ApiResult
import com.fenrinix.data.base.model.networkLayer.MonetizationApi

/** Server calls about the user's ad session: foreground status with the collected events. */
object AttributesLogger {
    /**
     * The collection is copied to a list before it is serialized; visibleAdId and isForeground
     * take their defaults when left out.
     */
    fun sendForegroundStatus(adId: String, data: Collection<String>, visibleAdId: String = "", isForeground: Boolean = true): ApiResult<ImpressionResponse> =
        MonetizationApi.post(
            "foregroundStatus",
            mapOf("userId" to adId, "visibleAdId" to visibleAdId, "isForeground" to isForeground, "data" to data.toList()),
            ImpressionResponse::class.java,
        )
}
