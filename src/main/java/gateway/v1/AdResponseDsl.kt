/*
 * Wraps an AdResponse protobuf builder so that ad data, tokens, versions, an error and webview
 * settings can be set from a Kotlin DSL block. The companion create wraps a builder the caller
 * supplies. Setters forward each value unchanged to that builder, and build produces the finished
 * message from it.
 */
package gateway.v1

import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`AdResponseOuterClass$AdResponse` as AdResponse
import gateway.v1.`ErrorOuterClass$Error` as Error
import gateway.v1.`WebviewConfiguration$WebViewConfiguration` as WebViewConfiguration

/**
 * DSL for creating AdResponse messages
 */
@ProtoDslMarker
public class AdResponseDsl private constructor(
    private val builder: AdResponse.Builder,
) {
    public companion object {
        @PublishedApi
        internal fun create(builder: AdResponse.Builder): AdResponseDsl = AdResponseDsl(builder)
    }

    /**
     * Each call builds a new message from the builder's current state. Setter calls made
     * afterwards change the builder but not a message already returned.
     */
    @PublishedApi
    internal fun build(): AdResponse = builder.build()

    public fun setAdData(value: ByteString) {
        builder.setAdData(value)
    }

    public fun setAdDataRefreshToken(value: ByteString) {
        builder.setAdDataRefreshToken(value)
    }

    public fun setAdDataVersion(value: Int) {
        builder.setAdDataVersion(value)
    }

    public fun setError(value: Error) {
        builder.setError(value)
    }

    public fun setImpressionConfiguration(value: ByteString) {
        builder.setImpressionConfiguration(value)
    }

    public fun setImpressionConfigurationVersion(value: Int) {
        builder.setImpressionConfigurationVersion(value)
    }

    public fun setTrackingToken(value: ByteString) {
        builder.setTrackingToken(value)
    }

    public fun setWebviewConfiguration(value: WebViewConfiguration) {
        builder.setWebviewConfiguration(value)
    }
}
