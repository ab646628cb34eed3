package gateway.v1;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message Pii (the SDK is not served): the builder
 * keeps what PiiDsl sets, build() takes a copy.
 */
public final class PiiOuterClass$Pii {
    private final Builder fields;

    private PiiOuterClass$Pii(Builder fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends StandInBuilder {
        private ByteString advertisingId = ByteString.EMPTY;
        private ByteString openAdvertisingTrackingId = ByteString.EMPTY;

        public Builder setAdvertisingId(ByteString value) { advertisingId = value; return this; }
        public Builder setOpenAdvertisingTrackingId(ByteString value) { openAdvertisingTrackingId = value; return this; }

        public PiiOuterClass$Pii build() {
            return new PiiOuterClass$Pii((Builder) snapshot());
        }
    }
}
