/*
 * Wraps a UniversalResponse builder so a DSL block can set its error field. The companion create
 * supplies the wrapper for a given builder, and build returns the finished message.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`ErrorOuterClass$Error` as Error
import gateway.v1.`UniversalResponseOuterClass$UniversalResponse` as UniversalResponse

/**
 * DSL for creating UniversalResponse messages
 */
@ProtoDslMarker
public class UniversalResponseDsl private constructor(
    private val builder: UniversalResponse.Builder,
) {
    public companion object {
        @PublishedApi
        internal fun create(builder: UniversalResponse.Builder): UniversalResponseDsl = UniversalResponseDsl(builder)
    }

    @PublishedApi
    internal fun build(): UniversalResponse = builder.build()

    public fun setError(value: Error) {
        builder.setError(value)
    }
}
