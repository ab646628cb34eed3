package gateway.v1;

/** Stand-in for the ad SDK's gateway.v1 enum OperativeEventType (the SDK is not served). */
public enum OperativeEventType {
    UNSPECIFIED
}
