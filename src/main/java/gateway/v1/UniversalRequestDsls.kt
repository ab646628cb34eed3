/*
 * Groups the UniversalRequest DSL wrapper inside an object. The wrapper sets the payload and
 * shared data on a UniversalRequest builder, can read the payload back, and builds the request.
 */
package gateway.v1

import com.google.protobuf.kotlin.ProtoDslMarker
import gateway.v1.`UniversalRequestOuterClass$UniversalRequest` as UniversalRequest

/**
 * Serves only as a namespace, so the wrapper is referred to as
 * UniversalRequestDsls.UniversalRequestDsl.
 */
public object UniversalRequestDsls {
    @ProtoDslMarker
    public class UniversalRequestDsl private constructor(
        private val builder: UniversalRequest.Builder,
    ) {
        public companion object {
            @PublishedApi
            internal fun create(builder: UniversalRequest.Builder): UniversalRequestDsl = UniversalRequestDsl(builder)
        }

        @PublishedApi
        internal fun build(): UniversalRequest = builder.build()

        public fun setPayload(value: UniversalRequest.Payload) {
            builder.setPayload(value)
        }

        /**
         * Returns the payload currently held by the builder, so code can inspect or rework a
         * payload set earlier before build is called.
         */
        public fun getPayload(): UniversalRequest.Payload = builder.getPayload()

        public fun setSharedData(value: UniversalRequest.SharedData) {
            builder.setSharedData(value)
        }
    }
}
