/*
 * Wraps a DiagnosticEventsConfiguration builder so its flags and batch limits can be set in a DSL
 * block. Each setter writes through to the builder, and build produces the message.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`NativeConfigurationOuterClass$DiagnosticEventsConfiguration` as DiagnosticEventsConfiguration

/**
 * DSL for creating DiagnosticEventsConfiguration messages
 */
@ProtoDslMarker
public class DiagnosticEventsConfigurationDsl private constructor(
    private val builder: DiagnosticEventsConfiguration.Builder,
) {
    public companion object {
        @PublishedApi
        internal fun create(builder: DiagnosticEventsConfiguration.Builder): DiagnosticEventsConfigurationDsl = DiagnosticEventsConfigurationDsl(builder)
    }

    @PublishedApi
    internal fun build(): DiagnosticEventsConfiguration = builder.build()

    public fun setEnabled(value: Boolean) {
        builder.setEnabled(value)
    }

    public fun setMaxBatchIntervalMs(value: Int) {
        builder.setMaxBatchIntervalMs(value)
    }

    public fun setMaxBatchSize(value: Int) {
        builder.setMaxBatchSize(value)
    }

    public fun setTtmEnabled(value: Boolean) {
        builder.setTtmEnabled(value)
    }
}
