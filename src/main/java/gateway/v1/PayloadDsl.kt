/*
 * Wraps the builder of the Payload message nested in UniversalRequest. A DSL block uses it to
 * place one kind of request, such as an ad, initialization, operative-event, privacy, transaction
 * or diagnostic request, into the payload. Setters forward their message argument to the builder,
 * and build yields the finished Payload. Only the diagnostic event request can also be read back
 * through the wrapper, which lets a block inspect or extend what is already stored before
 * building.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`AdDataRefreshRequestOuterClass$AdDataRefreshRequest` as AdDataRefreshRequest
import gateway.v1.`AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest` as AdPlayerConfigRequest
import gateway.v1.`AdRequestOuterClass$AdRequest` as AdRequest
import gateway.v1.`DiagnosticEventRequestOuterClass$DiagnosticEventRequest` as DiagnosticEventRequest
import gateway.v1.`InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest` as InitializationCompletedEventRequest
import gateway.v1.`InitializationRequestOuterClass$InitializationRequest` as InitializationRequest
import gateway.v1.`OperativeEventRequestOuterClass$OperativeEventRequest` as OperativeEventRequest
import gateway.v1.`PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest` as PrivacyUpdateRequest
import gateway.v1.`TransactionEventRequestOuterClass$TransactionEventRequest` as TransactionEventRequest
import gateway.v1.`UniversalRequestOuterClass$UniversalRequest` as UniversalRequest

/**
 * DSL for creating UniversalRequest.Payload messages
 */
@ProtoDslMarker
public class PayloadDsl private constructor(
    private val builder: UniversalRequest.Payload.Builder,
) {
    public companion object {
        @PublishedApi
        internal fun create(builder: UniversalRequest.Payload.Builder): PayloadDsl = PayloadDsl(builder)
    }

    @PublishedApi
    internal fun build(): UniversalRequest.Payload = builder.build()

    /**
     * Reads the value straight from the wrapped builder, so it reflects earlier setter calls in
     * the same block. When the field has not been set, protobuf returns the default instance
     * rather than null.
     */
    public fun getDiagnosticEventRequest(): DiagnosticEventRequest = builder.getDiagnosticEventRequest()

    public fun setAdDataRefreshRequest(value: AdDataRefreshRequest) {
        builder.setAdDataRefreshRequest(value)
    }

    public fun setAdPlayerConfigRequest(value: AdPlayerConfigRequest) {
        builder.setAdPlayerConfigRequest(value)
    }

    public fun setAdRequest(value: AdRequest) {
        builder.setAdRequest(value)
    }

    public fun setDiagnosticEventRequest(value: DiagnosticEventRequest) {
        builder.setDiagnosticEventRequest(value)
    }

    public fun setInitializationCompletedEventRequest(value: InitializationCompletedEventRequest) {
        builder.setInitializationCompletedEventRequest(value)
    }

    public fun setInitializationRequest(value: InitializationRequest) {
        builder.setInitializationRequest(value)
    }

    public fun setOperativeEvent(value: OperativeEventRequest) {
        builder.setOperativeEvent(value)
    }

    public fun setPrivacyUpdateRequest(value: PrivacyUpdateRequest) {
        builder.setPrivacyUpdateRequest(value)
    }

    public fun setTransactionEventRequest(value: TransactionEventRequest) {
        builder.setTransactionEventRequest(value)
    }
}
