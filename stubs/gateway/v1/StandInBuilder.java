package gateway.v1;

/**
 * Part of the stand-ins for the ad SDK's gateway.v1 protobuf messages (the SDK is not served):
 * a builder whose build() hands its message a copy of the fields set so far.
 */
abstract class StandInBuilder implements Cloneable {
    final Object snapshot() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
