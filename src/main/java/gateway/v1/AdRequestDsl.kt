/*
 * Lets Kotlin code fill in an AdRequest protobuf message through a DSL block by wrapping an
 * existing AdRequest builder. An instance can only come from the companion create, which takes the
 * builder to wrap. Each setter writes one field straight into that builder. build then turns
 * whatever has been set so far into an immutable message. The wrapped builder is the only state,
 * so setters must run before build for their values to be included.
 */
package gateway.v1

import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`AdRequestOuterClass$AdRequest` as AdRequest
import gateway.v1.`AdRequestOuterClass$BannerSize` as BannerSize
import gateway.v1.`CampaignStateOuterClass$CampaignState` as CampaignState
import gateway.v1.`DynamicDeviceInfoOuterClass$DynamicDeviceInfo` as DynamicDeviceInfo
import gateway.v1.`SessionCountersOuterClass$SessionCounters` as SessionCounters
import gateway.v1.`StaticDeviceInfoOuterClass$StaticDeviceInfo` as StaticDeviceInfo

/**
 * DSL for creating AdRequest messages
 */
@ProtoDslMarker
public class AdRequestDsl private constructor(
    private val builder: AdRequest.Builder,
) {
    public companion object {
        @PublishedApi
        internal fun create(builder: AdRequest.Builder): AdRequestDsl = AdRequestDsl(builder)
    }

    @PublishedApi
    internal fun build(): AdRequest = builder.build()

    public fun setAdRequestType(value: AdRequestType) {
        builder.setAdRequestType(value)
    }

    public fun setBannerSize(value: BannerSize) {
        builder.setBannerSize(value)
    }

    public fun setCampaignState(value: CampaignState) {
        builder.setCampaignState(value)
    }

    public fun setDynamicDeviceInfo(value: DynamicDeviceInfo) {
        builder.setDynamicDeviceInfo(value)
    }

    public fun setImpressionOpportunityId(value: ByteString) {
        builder.setImpressionOpportunityId(value)
    }

    public fun setPlacementId(value: String) {
        builder.setPlacementId(value)
    }

    public fun setRequestImpressionConfiguration(value: Boolean) {
        builder.setRequestImpressionConfiguration(value)
    }

    public fun setSessionCounters(value: SessionCounters) {
        builder.setSessionCounters(value)
    }

    public fun setStaticDeviceInfo(value: StaticDeviceInfo) {
        builder.setStaticDeviceInfo(value)
    }

    public fun setWebviewVersion(value: Int) {
        builder.setWebviewVersion(value)
    }
}
