/*
 * Checks that the DSL wrappers hand each field through to the finished message: the ad request is
 * built, placed in a payload, the payload is set on a universal request, and the fields are read
 * back from that request's built form.
 */
package gateway.v1

import gateway.v1.`AdRequestOuterClass$AdRequest` as AdRequest
import gateway.v1.`UniversalRequestOuterClass$UniversalRequest` as UniversalRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An ad request goes out wrapped in a universal request's payload, each built through its DSL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // a plain Application: the test needs none of Controller's start-up
class GatewayDslTest {
    @Test
    fun adRequestReadsBackThroughPayloadAndUniversalRequest() {
        // Each setter goes through the DSL made over this fresh builder, and build() gives the
        // message the asserts read back.
        val adDsl = AdRequestDsl.create(AdRequest.newBuilder())
        adDsl.setPlacementId("rewarded-1")
        adDsl.setAdRequestType(AdRequestType.FULLSCREEN)
        adDsl.setWebviewVersion(7)
        val adRequest = adDsl.build()

        // apply keeps the DSL as receiver, so setAdRequest runs on it before build.
        val payload = PayloadDsl.create(UniversalRequest.Payload.newBuilder())
            .apply { setAdRequest(adRequest) }.build()
        val requestDsl = UniversalRequestDsls.UniversalRequestDsl.create(UniversalRequest.newBuilder())
        requestDsl.setPayload(payload)
        // assertSame, not assertEquals: the getter must give back the very payload object that was
        // set.
        assertSame(payload, requestDsl.getPayload())

        // The fields are read through the built request's payload, so the check covers both
        // layers.
        val sent = requestDsl.build().payload.adRequest
        assertEquals("rewarded-1", sent.placementId)
        assertEquals(AdRequestType.FULLSCREEN, sent.adRequestType)
        assertEquals(7, sent.webviewVersion)
    }
}
