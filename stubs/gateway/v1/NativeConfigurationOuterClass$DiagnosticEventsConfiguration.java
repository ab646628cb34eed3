package gateway.v1;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message DiagnosticEventsConfiguration (the SDK is
 * not served): the builder keeps what DiagnosticEventsConfigurationDsl sets, build() takes a copy.
 */
public final class NativeConfigurationOuterClass$DiagnosticEventsConfiguration {
    private final Builder fields;

    private NativeConfigurationOuterClass$DiagnosticEventsConfiguration(Builder fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends StandInBuilder {
        private boolean enabled;
        private int maxBatchIntervalMs;
        private int maxBatchSize;
        private boolean ttmEnabled;

        public Builder setEnabled(boolean value) { enabled = value; return this; }
        public Builder setMaxBatchIntervalMs(int value) { maxBatchIntervalMs = value; return this; }
        public Builder setMaxBatchSize(int value) { maxBatchSize = value; return this; }
        public Builder setTtmEnabled(boolean value) { ttmEnabled = value; return this; }

        public NativeConfigurationOuterClass$DiagnosticEventsConfiguration build() {
            return new NativeConfigurationOuterClass$DiagnosticEventsConfiguration((Builder) snapshot());
        }
    }
}
