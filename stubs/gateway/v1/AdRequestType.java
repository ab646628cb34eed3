package gateway.v1;

/** Stand-in for the ad SDK's gateway.v1 enum AdRequestType (the SDK is not served). */
public enum AdRequestType {
    UNSPECIFIED,
    FULLSCREEN,
    BANNER
}
