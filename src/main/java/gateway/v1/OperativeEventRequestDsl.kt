/*
 * Lets Kotlin code assemble an OperativeEventRequest protobuf message in a DSL block by wrapping
 * the builder passed to the companion create. Every setter copies its argument into the matching
 * builder field without checking it. build returns the message as it stands at that moment. The
 * wrapper holds no state of its own, so the builder carries all values between setter calls and
 * the final build.
 */
package gateway.v1

import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`CampaignStateOuterClass$CampaignState` as CampaignState
import gateway.v1.`DynamicDeviceInfoOuterClass$DynamicDeviceInfo` as DynamicDeviceInfo
import gateway.v1.`OperativeEventRequestOuterClass$OperativeEventRequest` as OperativeEventRequest
import gateway.v1.`SessionCountersOuterClass$SessionCounters` as SessionCounters
import gateway.v1.`StaticDeviceInfoOuterClass$StaticDeviceInfo` as StaticDeviceInfo

/**
 * DSL for creating OperativeEventRequest messages
 */
@ProtoDslMarker
public class OperativeEventRequestDsl private constructor(
    private val builder: OperativeEventRequest.Builder,
) {
    public companion object {
        @PublishedApi
        internal fun create(builder: OperativeEventRequest.Builder): OperativeEventRequestDsl = OperativeEventRequestDsl(builder)
    }

    /**
     * Building does not reset the builder, so the same wrapper can keep being changed and built
     * again. Each result reflects the fields set up to that call.
     */
    @PublishedApi
    internal fun build(): OperativeEventRequest = builder.build()

    public fun setAdditionalData(value: ByteString) {
        builder.setAdditionalData(value)
    }

    public fun setCampaignState(value: CampaignState) {
        builder.setCampaignState(value)
    }

    public fun setDynamicDeviceInfo(value: DynamicDeviceInfo) {
        builder.setDynamicDeviceInfo(value)
    }

    public fun setEventId(value: ByteString) {
        builder.setEventId(value)
    }

    public fun setEventType(value: OperativeEventType) {
        builder.setEventType(value)
    }

    public fun setImpressionOpportunityId(value: ByteString) {
        builder.setImpressionOpportunityId(value)
    }

    public fun setSessionCounters(value: SessionCounters) {
        builder.setSessionCounters(value)
    }

    public fun setSid(value: String) {
        builder.setSid(value)
    }

    public fun setStaticDeviceInfo(value: StaticDeviceInfo) {
        builder.setStaticDeviceInfo(value)
    }

    public fun setTrackingToken(value: ByteString) {
        builder.setTrackingToken(value)
    }
}
