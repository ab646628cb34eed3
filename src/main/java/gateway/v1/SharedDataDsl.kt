/*
 * Wraps the builder of the SharedData message nested in UniversalRequest. It lets a DSL block set
 * start times, consent, session tokens, personal identifiers and timestamps. Each setter passes
 * its value to the builder unchanged, and build creates the message from whatever has been set.
 * Nested messages such as Pii must be built before they are passed to setPii.
 */
package gateway.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`DeveloperConsentOuterClass$DeveloperConsent` as DeveloperConsent
import gateway.v1.`PiiOuterClass$Pii` as Pii
import gateway.v1.`TimestampsOuterClass$Timestamps` as Timestamps
import gateway.v1.`UniversalRequestOuterClass$LimitedSessionToken` as LimitedSessionToken
import gateway.v1.`UniversalRequestOuterClass$UniversalRequest`.SharedData

/**
 * DSL for creating UniversalRequest.SharedData messages
 */
@ProtoDslMarker
public class SharedDataDsl private constructor(
    private val builder: SharedData.Builder,
) {
    public companion object {
        @PublishedApi
        internal fun create(builder: SharedData.Builder): SharedDataDsl = SharedDataDsl(builder)
    }

    @PublishedApi
    internal fun build(): SharedData = builder.build()

    /**
     * Takes the standard protobuf Timestamp type, as setSdkStartTime does, not the package's own
     * Timestamps message used by setTimestamps.
     */
    public fun setAppStartTime(value: Timestamp) {
        builder.setAppStartTime(value)
    }

    public fun setDeveloperConsent(value: DeveloperConsent) {
        builder.setDeveloperConsent(value)
    }

    public fun setLimitedSessionToken(value: LimitedSessionToken) {
        builder.setLimitedSessionToken(value)
    }

    public fun setPii(value: Pii) {
        builder.setPii(value)
    }

    public fun setSdkStartTime(value: Timestamp) {
        builder.setSdkStartTime(value)
    }

    public fun setSessionToken(value: ByteString) {
        builder.setSessionToken(value)
    }

    public fun setTimestamps(value: Timestamps) {
        builder.setTimestamps(value)
    }
}
