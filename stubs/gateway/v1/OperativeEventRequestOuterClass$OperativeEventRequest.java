/*
 * Collects an operative event's fields in a builder, and build() wraps a copy, so setters called
 * after it leave the built event unchanged, while the built event offers no getters.
 */
package gateway.v1;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message OperativeEventRequest (the SDK is not
 * served): the builder keeps what OperativeEventRequestDsl sets, build() takes a copy.
 */
public final class OperativeEventRequestOuterClass$OperativeEventRequest {
    private final Builder fields;

    private OperativeEventRequestOuterClass$OperativeEventRequest(Builder fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends StandInBuilder {
        private ByteString additionalData = ByteString.EMPTY;
        private CampaignStateOuterClass$CampaignState campaignState;
        private DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo;
        private ByteString eventId = ByteString.EMPTY;
        private OperativeEventType eventType = OperativeEventType.UNSPECIFIED;
        private ByteString impressionOpportunityId = ByteString.EMPTY;
        private SessionCountersOuterClass$SessionCounters sessionCounters;
        private String sid = "";
        private StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo;
        private ByteString trackingToken = ByteString.EMPTY;

        /**
         * These setters accept null, whereas protobuf's generated ones throw NullPointerException.
         */
        public Builder setAdditionalData(ByteString value) { additionalData = value; return this; }
        public Builder setCampaignState(CampaignStateOuterClass$CampaignState value) { campaignState = value; return this; }
        public Builder setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) { dynamicDeviceInfo = value; return this; }
        public Builder setEventId(ByteString value) { eventId = value; return this; }
        public Builder setEventType(OperativeEventType value) { eventType = value; return this; }
        public Builder setImpressionOpportunityId(ByteString value) { impressionOpportunityId = value; return this; }
        public Builder setSessionCounters(SessionCountersOuterClass$SessionCounters value) { sessionCounters = value; return this; }
        public Builder setSid(String value) { sid = value; return this; }
        public Builder setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) { staticDeviceInfo = value; return this; }
        public Builder setTrackingToken(ByteString value) { trackingToken = value; return this; }

        public OperativeEventRequestOuterClass$OperativeEventRequest build() {
            return new OperativeEventRequestOuterClass$OperativeEventRequest((Builder) snapshot());
        }
    }
}
