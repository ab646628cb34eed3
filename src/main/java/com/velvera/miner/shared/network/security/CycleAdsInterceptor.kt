package com.velvera.miner.shared.network.security

import app.prefs.UserSession
import qg.b0_2
import qg.c0
import qg.e0_2
import qg.f0_2
import qg.x_2

class CycleAdsInterceptor : x_2 {

    override fun intercept(chain: x_2.a_2): e0_2 {
        val request: c0 = chain.request()

        // Requests are cut short only while cycle ads are on, either on the user object or in the
        // session, and no mining session is active. Otherwise every request passes through
        // unchanged.
        if (
            (UserSession.instance.getUser()?.shouldShowCycleAds == true || UserSession.instance.shouldShowCycleAds())
            && !UserSession.instance.isMiningSessionActive()
        ) {
            // These endpoints stay reachable during cycle ads. Matching is by substring, so any
            // request.m() containing one of these names also passes.
            if (request.m().toString().contains("checkVersionEstablished") ||
                request.m().toString().contains("loginEstablished") ||
                request.m().toString().contains("userClickOnAd") ||
                request.m().toString().contains("getReferralParams") ||
                request.m().toString().contains("registerForNotificationEstablished") ||
                request.m().toString().contains("getUser") ||
                request.m().toString().contains("menuListing") ||
                request.m().toString().contains("getActiveSession") ||
                request.m().toString().contains("endActiveSession")
            ) {
                return chain.a(request)
            }

            // Short-circuit with a dummy response carrying CYCLE_ADS_CODE
            val customResponse = e0_2.a_2()
                .e(CYCLE_ADS_CODE)
                .b(f0_2.Companion.c("", null))
                .o(b0_2.HTTP_2)
                .l("Dummy response")
                .q(chain.request())
                .c()

            return customResponse

        } else {
            return chain.a(request)
        }
    }

    companion object {
        const val CYCLE_ADS_CODE = 111111
    }
}
