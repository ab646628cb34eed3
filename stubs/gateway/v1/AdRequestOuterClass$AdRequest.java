/*
 * Keeps an ad request's fields in a builder, and build() wraps a copy, so setter calls made
 * afterwards leave a built message unchanged.
 */
package gateway.v1;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message AdRequest (the SDK is not served): the
 * builder keeps what AdRequestDsl sets, build() takes a copy.
 */
public final class AdRequestOuterClass$AdRequest {
    private final Builder fields;

    private AdRequestOuterClass$AdRequest(Builder fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public AdRequestType getAdRequestType() {
        return fields.adRequestType;
    }

    public String getPlacementId() {
        return fields.placementId;
    }

    public int getWebviewVersion() {
        return fields.webviewVersion;
    }

    public static final class Builder extends StandInBuilder {
        private AdRequestType adRequestType = AdRequestType.UNSPECIFIED;
        private AdRequestOuterClass$BannerSize bannerSize;
        private CampaignStateOuterClass$CampaignState campaignState;
        private DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo;
        private ByteString impressionOpportunityId = ByteString.EMPTY;
        private String placementId = "";
        private boolean requestImpressionConfiguration;
        private SessionCountersOuterClass$SessionCounters sessionCounters;
        private StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo;
        private int webviewVersion;

        /**
         * Null is stored as given here, whereas protobuf's generated setters throw
         * NullPointerException for a null value.
         */
        public Builder setAdRequestType(AdRequestType value) { adRequestType = value; return this; }
        public Builder setBannerSize(AdRequestOuterClass$BannerSize value) { bannerSize = value; return this; }
        public Builder setCampaignState(CampaignStateOuterClass$CampaignState value) { campaignState = value; return this; }
        public Builder setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) { dynamicDeviceInfo = value; return this; }
        public Builder setImpressionOpportunityId(ByteString value) { impressionOpportunityId = value; return this; }
        public Builder setPlacementId(String value) { placementId = value; return this; }
        public Builder setRequestImpressionConfiguration(boolean value) { requestImpressionConfiguration = value; return this; }
        public Builder setSessionCounters(SessionCountersOuterClass$SessionCounters value) { sessionCounters = value; return this; }
        public Builder setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) { staticDeviceInfo = value; return this; }
        public Builder setWebviewVersion(int value) { webviewVersion = value; return this; }

        public AdRequestOuterClass$AdRequest build() {
            return new AdRequestOuterClass$AdRequest((Builder) snapshot());
        }
    }
}
