/*
 * Gates outgoing OkHttp requests while cycle ads are due. When either the cached user or the
 * session reports that cycle ads should show, and no mining session is active, an allowlist of
 * endpoint names is forwarded as usual. Every other request is answered locally with a synthetic
 * response carrying CYCLE_ADS_CODE and an empty body, so it never reaches the server. In every
 * other state, requests pass through unchanged.
 */
package com.velvera.miner.shared.network.security

import app.prefs.UserSession
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CycleAdsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // Either flag is enough to start gating. An active mining session overrides both: with the
        // user flag true and mining active, the request still proceeds normally.
        if (
            (UserSession.instance.getUser()?.shouldShowCycleAds == true || UserSession.instance.shouldShowCycleAds())
            && !UserSession.instance.isMiningSessionActive()
        ) {
            // These endpoints stay reachable during cycle ads. Matching is by substring, so any
            // request.url containing one of these names also passes.
            if (request.url.toString().contains("checkVersionEstablished") ||
                request.url.toString().contains("loginEstablished") ||
                request.url.toString().contains("userClickOnAd") ||
                request.url.toString().contains("getReferralParams") ||
                request.url.toString().contains("registerForNotificationEstablished") ||
                request.url.toString().contains("getUser") ||
                request.url.toString().contains("menuListing") ||
                request.url.toString().contains("getActiveSession") ||
                request.url.toString().contains("endActiveSession")
            ) {
                return chain.proceed(request)
            }

            // Short-circuit with a dummy response carrying CYCLE_ADS_CODE
            val customResponse = Response.Builder()
                .code(CYCLE_ADS_CODE)
                .body("".toResponseBody(null))
                .protocol(Protocol.HTTP_2)
                .message("Dummy response")
                .request(chain.request())
                .build()

            // The synthetic response reuses the original request and has no media type on its
            // empty body.
            return customResponse

        } else {
            return chain.proceed(request)
        }
    }

    companion object {
        /**
         * Public so code reading responses can recognise the synthetic reply by its status code.
         */
        const val CYCLE_ADS_CODE = 111111
    }
}
