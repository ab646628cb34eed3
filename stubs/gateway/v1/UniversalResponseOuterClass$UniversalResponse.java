package gateway.v1;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message UniversalResponse (the SDK is not served):
 * the builder keeps what UniversalResponseDsl sets, build() takes a copy.
 */
public final class UniversalResponseOuterClass$UniversalResponse {
    private final Builder fields;

    private UniversalResponseOuterClass$UniversalResponse(Builder fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends StandInBuilder {
        private ErrorOuterClass$Error error;

        public Builder setError(ErrorOuterClass$Error value) { error = value; return this; }

        public UniversalResponseOuterClass$UniversalResponse build() {
            return new UniversalResponseOuterClass$UniversalResponse((Builder) snapshot());
        }
    }
}
