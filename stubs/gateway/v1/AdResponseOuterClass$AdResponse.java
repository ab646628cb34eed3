/*
 * Keeps an ad response's fields in a builder, and build() wraps a copy, while the built message
 * offers no getters.
 */
package gateway.v1;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message AdResponse (the SDK is not served): the
 * builder keeps what AdResponseDsl sets, build() takes a copy.
 */
public final class AdResponseOuterClass$AdResponse {
    private final Builder fields;

    private AdResponseOuterClass$AdResponse(Builder fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends StandInBuilder {
        private ByteString adData = ByteString.EMPTY;
        private ByteString adDataRefreshToken = ByteString.EMPTY;
        private int adDataVersion;
        private ErrorOuterClass$Error error;
        private ByteString impressionConfiguration = ByteString.EMPTY;
        private int impressionConfigurationVersion;
        private ByteString trackingToken = ByteString.EMPTY;
        private WebviewConfiguration$WebViewConfiguration webviewConfiguration;

        /**
         * A null is kept as given, unlike protobuf's generated setters, which throw
         * NullPointerException.
         */
        public Builder setAdData(ByteString value) { adData = value; return this; }
        public Builder setAdDataRefreshToken(ByteString value) { adDataRefreshToken = value; return this; }
        public Builder setAdDataVersion(int value) { adDataVersion = value; return this; }
        public Builder setError(ErrorOuterClass$Error value) { error = value; return this; }
        public Builder setImpressionConfiguration(ByteString value) { impressionConfiguration = value; return this; }
        public Builder setImpressionConfigurationVersion(int value) { impressionConfigurationVersion = value; return this; }
        public Builder setTrackingToken(ByteString value) { trackingToken = value; return this; }
        public Builder setWebviewConfiguration(WebviewConfiguration$WebViewConfiguration value) { webviewConfiguration = value; return this; }

        public AdResponseOuterClass$AdResponse build() {
            return new AdResponseOuterClass$AdResponse((Builder) snapshot());
        }
    }
}
