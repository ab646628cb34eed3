package gateway.v1;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message StaticDeviceInfo (the SDK is not served): the DSLs
 * only pass it on, so it has no fields.
 */
public final class StaticDeviceInfoOuterClass$StaticDeviceInfo {
}
