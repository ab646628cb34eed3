/*
 * Wraps a Pii builder so its two advertising identifier byte fields can be set from a DSL block
 * and then built into a message.
 */
package gateway.v1

import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`PiiOuterClass$Pii` as Pii

/**
 * DSL for creating Pii messages
 */
@ProtoDslMarker
public class PiiDsl private constructor(
    private val builder: Pii.Builder,
) {
    public companion object {
        @PublishedApi
        internal fun create(builder: Pii.Builder): PiiDsl = PiiDsl(builder)
    }

    @PublishedApi
    internal fun build(): Pii = builder.build()

    public fun setAdvertisingId(value: ByteString) {
        builder.setAdvertisingId(value)
    }

    public fun setOpenAdvertisingTrackingId(value: ByteString) {
        builder.setOpenAdvertisingTrackingId(value)
    }
}
