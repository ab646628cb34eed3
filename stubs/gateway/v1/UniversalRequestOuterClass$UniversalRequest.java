/*
 * Builds a universal request from a payload and shared data, each a message with its own builder.
 * Every build() wraps a field-by-field copy of its builder, so setters called afterwards leave the
 * built message unchanged. A new request builder starts with an empty built payload and shared
 * data, and reading back runs from the request's payload to its ad request.
 */
package gateway.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message UniversalRequest with its Payload and
 * SharedData (the SDK is not served): each builder keeps what its DSL sets, build() takes a copy.
 */
public final class UniversalRequestOuterClass$UniversalRequest {
    private final Builder fields;

    private UniversalRequestOuterClass$UniversalRequest(Builder fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Payload getPayload() {
        return fields.payload;
    }

    public static final class Builder extends StandInBuilder {
        private Payload payload = Payload.newBuilder().build();
        private SharedData sharedData = SharedData.newBuilder().build();

        /**
         * Null is stored as given, whereas protobuf's generated setters throw
         * NullPointerException.
         */
        public Builder setPayload(Payload value) { payload = value; return this; }
        public Payload getPayload() { return payload; }
        public Builder setSharedData(SharedData value) { sharedData = value; return this; }

        public UniversalRequestOuterClass$UniversalRequest build() {
            return new UniversalRequestOuterClass$UniversalRequest((Builder) snapshot());
        }
    }

    public static final class Payload {
        private final Builder fields;

        private Payload(Builder fields) {
            this.fields = fields;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Gives null when no ad request was set, whereas protobuf's generated getter gives the
         * default instance.
         */
        public AdRequestOuterClass$AdRequest getAdRequest() {
            return fields.adRequest;
        }

        public static final class Builder extends StandInBuilder {
            private AdDataRefreshRequestOuterClass$AdDataRefreshRequest adDataRefreshRequest;
            private AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest adPlayerConfigRequest;
            private AdRequestOuterClass$AdRequest adRequest;
            private DiagnosticEventRequestOuterClass$DiagnosticEventRequest diagnosticEventRequest =
                new DiagnosticEventRequestOuterClass$DiagnosticEventRequest();
            private InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest initializationCompletedEventRequest;
            private InitializationRequestOuterClass$InitializationRequest initializationRequest;
            private OperativeEventRequestOuterClass$OperativeEventRequest operativeEvent;
            private PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest privacyUpdateRequest;
            private TransactionEventRequestOuterClass$TransactionEventRequest transactionEventRequest;

            public DiagnosticEventRequestOuterClass$DiagnosticEventRequest getDiagnosticEventRequest() { return diagnosticEventRequest; }
            /**
             * Like every setter in these builders, this one accepts null, unlike protobuf's.
             */
            public Builder setAdDataRefreshRequest(AdDataRefreshRequestOuterClass$AdDataRefreshRequest value) { adDataRefreshRequest = value; return this; }
            public Builder setAdPlayerConfigRequest(AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest value) { adPlayerConfigRequest = value; return this; }
            public Builder setAdRequest(AdRequestOuterClass$AdRequest value) { adRequest = value; return this; }
            public Builder setDiagnosticEventRequest(DiagnosticEventRequestOuterClass$DiagnosticEventRequest value) { diagnosticEventRequest = value; return this; }
            public Builder setInitializationCompletedEventRequest(InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest value) { initializationCompletedEventRequest = value; return this; }
            public Builder setInitializationRequest(InitializationRequestOuterClass$InitializationRequest value) { initializationRequest = value; return this; }
            public Builder setOperativeEvent(OperativeEventRequestOuterClass$OperativeEventRequest value) { operativeEvent = value; return this; }
            public Builder setPrivacyUpdateRequest(PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest value) { privacyUpdateRequest = value; return this; }
            public Builder setTransactionEventRequest(TransactionEventRequestOuterClass$TransactionEventRequest value) { transactionEventRequest = value; return this; }

            public Payload build() {
                return new Payload((Builder) snapshot());
            }
        }
    }

    public static final class SharedData {
        private final Builder fields;

        private SharedData(Builder fields) {
            this.fields = fields;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends StandInBuilder {
            private Timestamp appStartTime;
            private DeveloperConsentOuterClass$DeveloperConsent developerConsent;
            private UniversalRequestOuterClass$LimitedSessionToken limitedSessionToken;
            private PiiOuterClass$Pii pii;
            private Timestamp sdkStartTime;
            private ByteString sessionToken = ByteString.EMPTY;
            private TimestampsOuterClass$Timestamps timestamps;

            /**
             * A null timestamp or message is stored as given here, unlike protobuf's.
             */
            public Builder setAppStartTime(Timestamp value) { appStartTime = value; return this; }
            public Builder setDeveloperConsent(DeveloperConsentOuterClass$DeveloperConsent value) { developerConsent = value; return this; }
            public Builder setLimitedSessionToken(UniversalRequestOuterClass$LimitedSessionToken value) { limitedSessionToken = value; return this; }
            public Builder setPii(PiiOuterClass$Pii value) { pii = value; return this; }
            public Builder setSdkStartTime(Timestamp value) { sdkStartTime = value; return this; }
            public Builder setSessionToken(ByteString value) { sessionToken = value; return this; }
            public Builder setTimestamps(TimestampsOuterClass$Timestamps value) { timestamps = value; return this; }

            public SharedData build() {
                return new SharedData((Builder) snapshot());
            }
        }
    }
}
