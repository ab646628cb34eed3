package gateway.v1;

/**
 * Stand-in for the ad SDK's gateway.v1 protobuf message InitializationRequest (the SDK is not served): the DSLs
 * only pass it on, so it has no fields.
 */
public final class InitializationRequestOuterClass$InitializationRequest {
}
